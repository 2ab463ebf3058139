/*
 * Builds a question publishing form: the question text, a project picked from a popup, personal
 * info (sex, birthday, birthplace, three numbers), a credit choice and up to three gallery images.
 * A bottom card (cardView) moves by changing its translationY. It settles at INIT_POSITION,
 * MIDDLE_POSITION or MAX_POSITION, and the touch drags, the bottom buttons and the soft keyboard
 * listener animate it between these. selectImages maps image grid adapter positions to picked
 * media and is shared by the grid, the thumbnail strip and the submit step. On a confirmed submit,
 * the images are compressed and uploaded; the imageUploadViewModel observer collects the returned
 * paths and calls publishThis once their count matches compressImages, which fills valueParams and
 * calls vm.publishTie.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.AndroidQTransformUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lorraro.providence.R
import com.lorraro.providence.adapter.ImageItemAdapter
import com.lorraro.providence.adapter.RecycleGridDivider
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityQaPublishBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.CreditItemBean
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.screenHeight
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showRequestPermissionTipDialog
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

import java.io.File

import kotlin.math.abs

import top.zibin.luban.Luban

const val MAX_IMAGE_COUNT = 3
const val IMAGE_MAX_SIZE = 5

/**
 * Also acts as the touch listener for infoLayout, creditLayout and tempScrollView, so one onTouch
 * handles card drags from any of them.
 */
class QaPublishActivity : BaseVmActivity<MainViewModel>(), View.OnTouchListener {
    lateinit var binding: ActivityQaPublishBinding

    lateinit var inf: LayoutInflater
    /**
     * Built directly here rather than through createVm; initViews observes its liveData to track
     * each image upload.
     */
    val imageUploadViewModel: ImageUploadViewModel? by lazy { ImageUploadViewModel() }
    /**
     * Zero until topLayout is measured in initViews, then screenHeight - topHeight - 63dp;
     * checkBorder and QaPublishActivityTranslateYAnim use it as the photo panel height at
     * MAX_POSITION.
     */
    var menuContentHeight: Int = 0
    private var topHeight: Int = 0

    override fun createVm() = MainViewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_qa_publish
    }

    /**
     * The layoutResID argument is ignored and the view binding is inflated instead, so binding
     * exists only after this call and everything reading it must run later.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityQaPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each holds a number picked in showNumSelect as a string; null means not chosen yet, which
     * checkGoneAndVisible, exitPage and the submit checks all rely on.
     */
    var num1: String? = null
    var num2: String? = null
    var num3: String? = null
    var numOptions: OptionsPickerView<String>? = null

    /**
     * All positions are cardView translationY values, where more negative means higher on screen.
     * MIDDLE_POSITION becomes INIT_POSITION minus the keyboard height once the keyboard opens.
     * MAX_POSITION becomes -(screenHeight - topHeight) after measurement; for example, a 2000px
     * screen with a 300px top layout gives -1700.
     */
    val INIT_POSITION = -63.dp.toFloat()//初始化位置
    var MAX_POSITION = 0f//最高点位置
    var MIDDLE_POSITION = -300.dp.toFloat()//中心点位置
    /**
     * Written on every ACTION_MOVE from the direction relative to the down point, then read on
     * ACTION_UP to pick the snap target.
     */
    private var slideUp = false//标识用户是否是滑动菜单 false:向下滑动，true:向上滑动
    /**
     * The local y values give the drag offset in ACTION_MOVE, while the raw screen values drive
     * the 10px tap threshold and the direction.
     */
    private var upY = 0f
    private var downY = 0f

    private var upRawY = 0f
    private var downRawY = 0f
    /**
     * Last positive keyboard height, 0 until the keyboard has opened once; translateYAnim hides
     * tempScrollView only while it is still 0.
     */
    var keyBordHeight = 0

    override fun initViews() {
        inf = LayoutInflater.from(this)
        binding.selectProject.singleClickListener(block = QaPublishActivitySelectProjectClick(this))
        createTopImagesLayout()
        binding.infoLayout.setOnTouchListener(this)
        binding.creditLayout.setOnTouchListener(this)

        binding.close.singleClickListener {
            exitPage()
        }
        binding.publish.expandClickArea()
        // Each emission is one upload result. A null path hides the loading indicator and adds
        // nothing; otherwise the path is appended. Emissions are ignored until the submit flow has
        // set compressImages. With two compressed images, publishThis runs only after the second
        // successful path arrives.
        this.imageUploadViewModel?.liveData?.observe(this) {
            if (compressImages == null) return@observe
            if (it.path == null) hideLoading2()
            else uploadImagePath.add(it.path!!)
            val size = uploadImagePath.size
            if (compressImages != null && size == compressImages!!.size) {
                publishThis()
            }
        }

        binding.publish.singleClickListener(block = QaPublishActivitySubmitClick(this))

        // The card starts at its resting position with the input toggle marked as open.
        binding.cardView.setTranslationY(INIT_POSITION)
        selectInput()

        binding.openInput.expandClickArea(30.dp)

        binding.openInput.setOnClickListener {
            if (binding.openInput.isSelected) {
                KeyboardUtils.hideSoftInput(binding.content)
            } else {
                KeyboardUtils.showSoftInput(binding.content)
            }
        }

        binding.info.setOnClickListener(onBottomBtnClick)
        binding.credit.setOnClickListener(onBottomBtnClick)
        binding.photo.setOnClickListener(onBottomBtnClick)
        binding.info.expandClickArea()
        binding.credit.expandClickArea()
        binding.photo.expandClickArea()

        // When the keyboard opens with height h, MIDDLE_POSITION becomes INIT_POSITION - h and the
        // card follows it there; for example, -189px and h = 800 give -989. When it closes while
        // the toggle is open, the card returns to INIT_POSITION and the photo button and panel are
        // selected, and the INIT end handler in translateYAnim then resets the panels and
        // selection.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                keyBordHeight = height
                MIDDLE_POSITION = (INIT_POSITION - height)
                translateYAnim(MIDDLE_POSITION)
                selectInput(true)
                resetBottomBtnTextStyle()//恢复菜单样式
                resetBottomLayout()//隐藏展开布局
            } else {
                if (binding.openInput.isSelected) {
                    selectInput(false)
                    translateYAnim(INIT_POSITION)
                    resetBottomLayout()
                    resetBottomBtnTextStyle(binding.photo)
                    resetBottomLayout(binding.photoLayout)
                }
            }
        }

        // The keyboard is opened after a 210ms delay, and only if the activity is still alive at
        // that point.
        binding.content.postDelayed({
            if (ActivityUtils.isActivityAlive(this)) {
                KeyboardUtils.showSoftInput(binding.content)
            }
        }, 210)

        binding.tempScrollView.setOnTouchListener(this)

        // The height is read once topLayout has a measured size; it then fixes the menu content
        // height and the highest reachable card position.
        SizeUtils.forceGetViewSize(binding.topLayout,
            SizeUtils.OnGetSizeListener {
                topHeight = it.height
                menuContentHeight =
                    screenHeight - topHeight - 63.dp
                binding.menuContent.requestHeight(menuContentHeight)
                MAX_POSITION = -(screenHeight - topHeight).toFloat()
            })//获取顶部布局的高度

        // While the EditText can scroll its own text, the parent is told not to intercept, so a
        // drag scrolls the text instead of the container; ACTION_UP lifts that block. Returning
        // false lets the EditText handle the event as usual.
        binding.content.setOnTouchListener { v, event ->
            if (canVerticalScroll(binding.content as EditText)) {
                binding.content.parent.requestDisallowInterceptTouchEvent(true) //子View进行滑动操作，不允许父布局进行拦截
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false) //手指离开后恢复
            }
            if (!KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.showSoftInput(binding.content)
            false
        }
        // Any non-empty text switches the publish button to its active style, and the counter
        // shows the length out of 300, e.g. "12/300".
        binding.content.textChange {
            if (it.isNotEmpty()) {
                binding.publish?.setBackgroundResource(R.drawable.publish_select)
                binding.publish?.setTextColor(Color.WHITE)
            } else {
                binding.publish?.setBackgroundResource(R.drawable.qa_publish_bg)
                binding.publish?.setTextColor(0xff333333.toInt())
            }
            binding.canInputNum?.text = "${it.length}/300"
        }
        initMenuViews()
        initInfoViews()
    }

    /**
     * Flattens areaListData into three parallel lists for a three-level picker: province names,
     * each province's city names, and each city's area names, with null names becoming "". For
     * example, province A with cities B (areas x, y) and C (no areas) gives [A], [[B, C]] and
     * [[[x, y], []]]. The lists are never cleared, so a second call appends everything again.
     */
    fun initAreaBean() {
        for (element in areaListData) {
            options1Items.add(element.name ?: "")
        }
        for (i in areaListData.indices) {
            val cityList: ArrayList<String> = ArrayList()
            val provinceCityList = ArrayList<MutableList<String>>()
            val cityLength = areaListData[i].city?.size ?: 0
            for (j in 0 until cityLength) {
                cityList.add(areaListData[i].city?.get(j)?.name ?: "")
                val areaList: ArrayList<String> = ArrayList()
                areaList.addAll(areaListData[i].city?.get(j)?.area ?: ArrayList())
                provinceCityList.add(areaList)
            }
            options2Items.add(cityList)
            options3Items.add(provinceCityList)
        }
    }

    /**
     * Sex is stored as "1" or "2" and the two selection marks are kept mutually exclusive; each
     * change refreshes the hint views.
     */
    private fun initInfoViews() {
        binding.selectManLayout.setOnClickListener {
            sex = "1"
            binding.selectMan.isSelected = true
            binding.selectWoman.isSelected = false
            checkGoneAndVisible()
        }
        binding.selectWomanLayout.setOnClickListener {
            sex = "2"
            binding.selectMan.isSelected = false
            binding.selectWoman.isSelected = true
            checkGoneAndVisible()
        }

        binding.address.singleClickListener(block = AreaPickerClick(this))
        binding.birthday.singleClickListener(block = TimePickerClick(this))
        binding.num1.setOnClickListener {
            showNumSelect()
        }
        binding.num2.setOnClickListener {
            showNumSelect()
        }
        binding.num3.setOnClickListener {
            showNumSelect()
        }
    }

    /**
     * numArray is filled with "0" to "99" on first use. The picker is built and given its three
     * identical wheels only once, then reused. Confirming writes all three numbers together,
     * whichever number field opened it.
     */
    private fun showNumSelect() {
        if (numArray.isEmpty()) {
            for (i in 0 until 100) numArray.add(i.toString())
        }
        if (numOptions == null) {
            numOptions = let {
                OptionsPickerBuilder(
                    this
                ) { options1, option2, options3, _ ->
                    binding.num1.text = numArray[options1]
                    binding.num2.text = numArray[option2]
                    binding.num3.text = numArray[options3]
                    num1 = numArray[options1]
                    num2 = numArray[option2]
                    num3 = numArray[options3]
                    binding.num1.setTextColor(ContextCompat.getColor(this, R.color.black333))
                    binding.num2.setTextColor(ContextCompat.getColor(this, R.color.black333))
                    binding.num3.setTextColor(ContextCompat.getColor(this, R.color.black333))
                    checkGoneAndVisible()
                }
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择数字")
                    .setBgColor(0x1000000)
                    .setContentTextSize(14)
                    .setLabels("", "", "")
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true)
                    .isDialog(false)
                    .build<String>()
            }
            numOptions!!.setNPicker(numArray, numArray, numArray)
        }
        numOptions!!.show()
    }

    val numArray = ArrayList<String>()
    /**
     * Request parameters filled by publishThis; the submit click clears the map before validating.
     */
    val valueParams = HashMap<String, String>()
    var selectProjectBean: SelectProjectBean? = null
    var sex: String? = null
    var birthdayStr: String? = null
    var addressStr: String? = null
    /**
     * Server paths returned by the uploads, cleared before each confirmed publish and compared
     * against compressImages to decide when to publish.
     */
    var uploadImagePath = ArrayList<String>()
    var uploadImagelist: ArrayList<LocalMedia>? = null
    /**
     * Set by the submit flow before uploads start; its size is the number of successful uploads
     * the observer waits for.
     */
    var compressImages: ArrayList<File>? = null
    var creditItemBean: CreditItemBean? = null
    /**
     * Shows the credit hint only while no credit is chosen, and hides the info hint only when sex,
     * birthday, birthplace and all three numbers are set.
     */
    fun checkGoneAndVisible() {
        if (creditItemBean == null) binding.pCredit?.visible()
        else binding.pCredit?.gone()
        if (sex != null && birthdayStr != null && addressStr != null && num1 != null && num2 != null && num3 != null) {
            binding.pInfo?.gone()
        } else {
            binding.pInfo?.visible()
        }
    }

    var myCredit = 0
    /**
     * A missing value is sent as "", except sex, which defaults to "0". imagesurl is added only
     * when at least one image was uploaded, as a JSON array, and material joins the numbers with
     * commas, e.g. "3,14,59".
     */
    fun publishThis() {
        valueParams["dpid"] = selectProjectBean?.dpId ?: ""
        valueParams["credit"] = creditItemBean?.sendParams ?: ""
        valueParams["content"] = binding.content.text.toString()
        if (uploadImagePath.size != 0) valueParams["imagesurl"] = GsonUtils.toJson(uploadImagePath)
        valueParams["sex"] = sex ?: "0"
        valueParams["birthday"] = birthdayStr ?: ""
        valueParams["birth_address"] = addressStr ?: ""
        valueParams["material"] = "$num1,$num2,$num3"
        vm?.publishTie(valueParams)
    }

    override fun initObserver() {
        super.initObserver()
        // PublishObserver handles the result of vm.publishTie.
        vm?.liveData?.observe(this, PublishObserver(this))
    }

    var popupWindow: PopupWindow? = null

    var creditData: ArrayList<CreditItemBean> = arrayListOf(
        CreditItemBean("100太极铢", "5次互动", "100"),
        CreditItemBean("300太极铢", "15次互动", "300"),
        CreditItemBean("500太极铢", "25次互动", "500"),
        CreditItemBean("900太极铢", "45次互动", "900")
    )

    /**
     * Clears the selected state of all three bottom buttons and then selects only tv; passing null
     * leaves none selected.
     */
    private fun resetBottomBtnTextStyle(tv: MyTextView? = null) {
        binding.info.isSelected = false
        binding.credit.isSelected = false
        binding.photo.isSelected = false
        tv?.isSelected = true
    }

    /**
     * Rebuilds the thumbnail strip from scratch: one 77dp thumbnail per selected image in
     * ascending adapter position, then an add tile while fewer than three are selected, then a
     * hint text when the add tile is the only child. No selection gives the add tile plus the
     * hint; three give three thumbnails and nothing else.
     */
    private fun createTopImagesLayout() {
        binding.publishImageFlex.removeAllViews()
        if (selectImages.size == 0) {
            binding.pPhoto?.visible()
        } else {
            binding.pPhoto?.gone()
        }
        val sortedKeys = selectImages.keys.sorted()
        for (k in sortedKeys) {
            val media = selectImages[k]
            val view = inf.inflate(R.layout.publish_top_image_layout, null)
            binding.publishImageFlex.addView(view)
            view.requestWh(77.dp, 77.dp)
            val image = view.findViewById<MyImageView>(R.id.image)
            val close = view.findViewById<View>(R.id.close)
            close.expandClickArea(20.dp)
            // The key is the adapter position, so the grid item at that position is unchecked
            // before the entry is removed and the strip is rebuilt.
            close.setOnClickListener {
                val data = imageAdapter.data[k]
                data?.isChecked = false
                imageAdapter.data[k] = data
                imageAdapter.notifyDataSetChanged()
                selectImages.remove(k)
                createTopImagesLayout()
            }

            // The preview gets all selected media in the same sorted order along with the tapped
            // image's index in it; any exception from the preview is caught and ignored.
            image.singleClickListener() {
                try {
                    val param = ArrayList<LocalMedia?>()
                    var size = 0
                    for (index in sortedKeys.indices) {
                        param.add(selectImages[sortedKeys[index]])
                        if (sortedKeys[index] == k) size = index
                    }
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(size, param)
                } catch (e: Exception) {
                }

            }


            Glide.with(this)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(media?.path)
                .centerCrop()
                .into(image)
        }
        // The add tile forwards its click to the photo button, which opens the photo panel.
        if (selectImages.size != 3) {
            val image = MyImageView(this)
            binding.publishImageFlex.addView(image)
            image.setImageResource(R.mipmap.hd_ft_zp)
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.requestWh(77.dp, 77.dp)
            image.setOnClickListener {
                binding.photo.performClick()
            }
        }
        // A single child means only the add tile exists, i.e. no image is selected.
        if (binding.publishImageFlex.childCount == 1) {
            val textView = MyTextView(this)
            if (needAudit()) {
                textView.text = "选填"
            } else {
                textView.text = "选填，可添加手面相照片"
            }
            binding.publishImageFlex.addView(textView)
            val layoutParams = textView.layoutParams
            layoutParams.height = 77.dp
            textView.layoutParams = layoutParams
            textView.setTextColor(ActivityCompat.getColor(this, R.color.c999))
            textView.setTextSize(13f)
            textView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    var selectProjectLinearLayout: LinearLayout? = null
    /**
     * If the card is resting, it is first raised to MIDDLE_POSITION. Tapping an already selected
     * button only has an effect for photo, which checks again whether the first gallery page needs
     * loading. An unselected button opens its panel, lifts the card, marks the input toggle
     * closed, becomes the only selected button and hides the keyboard.
     */
    private val onBottomBtnClick = View.OnClickListener {
        it?.run {
            if (binding.cardView.translationY == INIT_POSITION) {
                translateYAnim(MIDDLE_POSITION)
            }
            if (isSelected) {
                when (this) {
                    binding.photo -> {
                        initFirstPageImage()
                    }
                }
            } else {
                //未选中时展开此条目对应的布局
                when (this) {
                    binding.info -> resetBottomLayout(binding.infoLayout)
                    binding.credit -> resetBottomLayout(binding.creditLayout)
                    binding.photo -> initFirstPageImage()
                }
                translateYAnim(MIDDLE_POSITION)
                selectInput(false)
                resetBottomBtnTextStyle()
                isSelected = true
                KeyboardUtils.hideSoftInput(binding.content)
            }
        }
    }

    /**
     * Hides every panel except showLayout and then shows it; with null, all three panels are
     * hidden.
     */
    private fun resetBottomLayout(showLayout: View? = null) {
        if (showLayout != binding.infoLayout) binding.infoLayout.gone()
        if (showLayout != binding.creditLayout) binding.creditLayout.gone()
        if (showLayout != binding.photoLayout) binding.photoLayout.gone()
        showLayout?.visible()
    }

    override fun fetchData() {
    }

    /**
     * Sets up a three-column gallery grid. Position 0 holds a placeholder LocalMedia whose path is
     * the literal "拍照"; it can never be selected, and every gallery item comes after it. Selection
     * is toggled only through the child view R.id.select. When scrolling stops at the bottom edge,
     * the next page is requested.
     */
    private fun initMenuViews() {
        binding.imageRecycler.setAdapter(imageAdapter)
        imageAdapter.setOnItemClickListener(MenuItemClickListener(this))
        imageAdapter.addChildClickViewIds(R.id.select)
        // Tapping select toggles the item in selectImages under its position. A fourth selection
        // shows a message and changes nothing. After each change, the adapter and the thumbnail
        // strip are refreshed.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = imageAdapter.data[position]
            if (item != null && item.path != "拍照" && view.id == R.id.select) {
                if (selectImages.containsKey(position)) {
                    selectImages.remove(position)
                    item.isChecked = false
                } else {
                    if (selectImages.size == 3) {
                        showShortMsg("最多可选择3张图片")
                        return@setOnItemChildClickListener
                    }
                    item.isChecked = true
                    selectImages[position] = item
                }

                imageAdapter.data[position] = item
                adapter.notifyDataSetChanged()
                createTopImagesLayout()
            }
        }
        val element1 = LocalMedia()
        element1.path = "拍照"
        imageAdapter.addData(element1)
        binding.imageRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.imageRecycler.addItemDecoration(RecycleGridDivider())
        binding.imageRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isToUp = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!binding.imageRecycler.canScrollVertically(1)) {
                        loadData()
                    } else if (!binding.imageRecycler.canScrollVertically(-1)) {
                        //判断顶部
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Each hint view forwards its click to the matching bottom button, opening that panel.
        binding.pInfo?.setOnClickListener { binding.info.performClick() }
        binding.pCredit?.setOnClickListener { binding.credit.performClick() }
        binding.pPhoto?.setOnClickListener { binding.photo.performClick() }
    }

    /**
     * Keys are adapter positions in imageAdapter, so any insertion into the adapter must shift
     * these keys, as onActivityResult does.
     */
    val selectImages = HashMap<Int, LocalMedia>()

    //判断EditText是否可以垂直滚动
    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val scrollRange = editText.layout.height
        val scrollExtent =
            editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        val scrollDifference = scrollRange - scrollExtent
        if (scrollDifference == 0) {
            return false
        }
        return scrollY > 0 || scrollY < scrollDifference - 1
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display.
        vm?.getSurplusTaijiPoint()
    }

    /**
     * Always opens the photo panel, but asks for storage permissions only while the adapter holds
     * nothing beyond the placeholder. The tip dialog runs FirstPageImagePermissionAction as the
     * granted action.
     */
    fun initFirstPageImage() {
        resetBottomLayout(binding.photoLayout)
        if (imageAdapter.data != null && imageAdapter.data.size <= 1) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            showRequestPermissionTipDialog(
                "",
                {},
                FirstPageImagePermissionAction(this, permissions),
                *permissions
            )
        }
    }

    /**
     * isHasMore is stored from the loader's result; isNotFirstOpenImage is read by
     * QaPublishActivityTranslateYAnim before it triggers a first page load.
     */
    var isHasMore = true
    var isNotFirstOpenImage = false

    /**
     * Incremented before each query, so the first loadData call asks for page 1.
     */
    var mPage = 0

    /**
     * Shows loading first. On Android Q and above, content URIs are copied to a readable path on
     * an IO thread and stored in androidQToPath, and compression starts when the copy succeeds.
     * Below Q, compression starts directly, and a null list does nothing.
     */
    private fun compressImage1(result: List<LocalMedia>?) {
        showLoading2()
        if (SdkVersionUtils.checkedAndroid_Q()) {
            PictureThreadUtils.executeByIo(object :
                PictureThreadUtils.SimpleTask<List<LocalMedia>>() {
                override fun doInBackground(): List<LocalMedia>? {
                    for (i in 0 until (result?.size ?: 0)) {
                        val media = result?.get(i)
                        if (media != null && PictureMimeType.isContent(media.path)) {
                            media.androidQToPath =
                                AndroidQTransformUtils.copyPathToAndroidQ(
                                    this@QaPublishActivity, media.id, media.path,
                                    media.width,
                                    media.height,
                                    media.mimeType,
                                    "copy_" + media.fileName
                                )
                        }
                    }
                    return result
                }

                override fun onSuccess(result: List<LocalMedia>?) {
                    if (result != null) {
                        compressToLuban(result)
                    }
                }
            })
        } else {
            result?.run { compressToLuban(result) }
        }
    }

    /**
     * Uses androidQToPath when set and falls back to the original path. Output goes to the app's
     * external pictures directory, and ignoreBy(1) sets Luban's size threshold below which files
     * are left uncompressed.
     */
    private fun compressToLuban(result: List<LocalMedia>) {
        val images: ArrayList<String?> = ArrayList()
        for (media in result) {
            if (media != null) {
                images.add(if (media.androidQToPath == null) media.path else media.androidQToPath)
            }
        }
        Luban.with(this@QaPublishActivity)
            .load(images)
            .ignoreBy(1)
            .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath)
            .filter(GifExcludingPredicate)
            .setCompressListener(EmptyLubanCompressListener())
            .setRenameListener(CatchPrefixRename)
            .launch()
    }

    /**
     * Queries the media bucket given by the bucket_id extra (-1 when absent), page by page.
     * Results arriving after the activity is finishing or dead are dropped. Items at or above size
     * 5120000 are filtered out, and a page left empty by the filter immediately triggers a query
     * for the next page.
     */
    fun loadData() {
        val intExtra = intent.getLongExtra("bucket_id", -1)
        mPage++

        val config1 = PictureSelectionConfig.getCleanInstance()
        config1.chooseMode = 1
        config1.isCompress = true
        LocalMediaPageLoader.getInstance(this).loadPageMediaData(
            intExtra, mPage,
            OnQueryDataResultListener<LocalMedia> { result, currentPage, isHasMore ->
                LogUtils.eTag("DDDDD---$currentPage", GsonUtils.toJson(result))
                if (isFinishing || !ActivityUtils.isActivityAlive(this)) {
                    return@OnQueryDataResultListener
                }
                this.isHasMore = isHasMore
                if (isHasMore) {

                    val temp = ArrayList<LocalMedia>()
                    for (element in result) {
                        if (element != null && element.size < 5120000) {
                            temp.add(element)
                        }
                    }
                    if (temp.size > 0 && imageAdapter != null) {
                        imageAdapter.addData(temp)
                    } else {
                        loadData()
                    }
                }
            })
    }

    /**
     * 限制菜单的位移不超出上下边界
     */
    private fun checkBorder() {
        if (binding.cardView.getTranslationY() < MAX_POSITION) {
            binding.cardView.setTranslationY(MAX_POSITION)
            binding.photoLayout.requestHeight(menuContentHeight)
        } else if (binding.cardView.getTranslationY() > INIT_POSITION) binding.cardView.setTranslationY(
            INIT_POSITION
        )
    }

    /**
     * Source list that initAreaBean flattens into options1Items, options2Items and options3Items.
     */
    var areaListData: ArrayList<CitysBean> = ArrayList()
    var pvOptions: OptionsPickerView<String>? = null
    var options1Items: MutableList<String> = ArrayList()
    var options2Items: MutableList<MutableList<String>> = ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()

    var pvTime: TimePickerView? = null
    /**
     * Clears the picture selector's cache directories before preselecting a project from the
     * intent.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
        PictureFileUtils.deleteAllCacheDirFile(this)
        refreshInitProjectStatus()
    }

    /**
     * A MASTER_DPID extra of "-1", or none, leaves the project unset; otherwise the entry whose
     * dpId matches is chosen and shown, e.g. "2" selects the second entry.
     */
    fun refreshInitProjectStatus() {
        val masterDpId = intent.getStringExtra("MASTER_DPID") ?: "-1"
        if (masterDpId != "-1") {
            arrayListSelectProjects.forEach {
                if (it.dpId == masterDpId) {
                    selectProjectBean = it
                    setProjectText()
                }
            }
        }
    }

    fun setProjectText() {
        binding.selectProjectTv.text = selectProjectBean?.name
    }

    /**
     * Four fixed project entries; QaPublishActivitySelectProjectClick may replace this list with a
     * filtered copy when needAudit() is true.
     */
    var arrayListSelectProjects: MutableList<SelectProjectBean> =
        mutableListOf(
            SelectProjectBean("事业情感", "1"),
            SelectProjectBean("占卜断事", "2"),
            SelectProjectBean("周公解梦", "3"),
            SelectProjectBean("学术交流", "4")
        )

    val imageAdapter: ImageItemAdapter by lazy { ImageItemAdapter() }

    /**
     * New media from request 909 are inserted at position 1, right after the placeholder, so every
     * selected key shifts by the number of new items; for example, {1, 4} with two new items
     * becomes {3, 6}. A single new item is also selected automatically when fewer than three are
     * already selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 909) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            imageAdapter.addData(1, selectList)
            //已选图片的位置随新插入的图片后移
            val map = HashMap<Int, LocalMedia>()
            for ((key, value) in selectImages) {
                map[key + selectList.size] = value
            }
            selectImages.clear()
            selectImages.putAll(map)
            createTopImagesLayout()
            if (selectImages.size != 3 && selectList.size == 1 && imageAdapter.data.size > 1) {
                val media = imageAdapter.data[1]
                media?.isChecked = true
                imageAdapter.data[1] = media
                selectImages[1] = media ?: LocalMedia()
                imageAdapter.notifyItemChanged(1)
                createTopImagesLayout()
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim)
    }

    override fun onBackPressed() {
        exitPage()
    }

    /**
     * Leaves at once when the text and all info fields are empty; project and credit are not
     * checked. Otherwise a confirm dialog appears, and button 0 finishes the activity. Any
     * exception falls back to the default back behavior.
     */
    private fun exitPage() {
        try {
            if (
                binding.content.text.isNullOrEmpty() &&
                sex == null &&
                birthdayStr == null &&
                addressStr == null &&
                num1 == null &&
                num2 == null &&
                num3 == null
            ) {
                super.onBackPressed()
            } else {
                val dialog = CommonDialog.getInstance()
                dialog.showInActivity(this)
                dialog.title("关闭后信息会被清空")
                    .setOnClick {
                        if (it == 0) ActivityUtils.finishActivity(this, true)
                    }
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    override fun needUseSoftInput(): Boolean = false

    /**
     * The selected state of openInput stands for the keyboard being open; its click handler uses
     * it to decide whether to hide or show the keyboard.
     */
    private fun selectInput(select: Boolean = true) {
        binding.openInput.isSelected = select
    }

    /***
     * 为cardView设置动画
     * @param toY cardView的最终位置
     */
    private fun translateYAnim(toY: Float) {
        if (toY == binding.cardView.getTranslationY()) return
        val animator = ObjectAnimator.ofFloat(binding.cardView, "translationY", binding
            .cardView.getTranslationY(), toY)
        animator.duration = 250
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                if (toY == INIT_POSITION) {
                    binding.tempScrollView.visibility = View.VISIBLE
                    KeyboardUtils.hideSoftInput(binding.content)
                    resetBottomLayout()
                    resetBottomBtnTextStyle()
                    selectInput(false)
                    return
                }
                if (keyBordHeight == 0) {
                    binding.tempScrollView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Consumes every event, and ignores all of them while the keyboard is open with the toggle
     * selected. On release, moves under 10px count as taps. Otherwise the card snaps by direction
     * and position: with MIDDLE_POSITION at -900, a card at -1000 goes to MAX_POSITION when moving
     * up and to -900 when moving down.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (binding.openInput.isSelected && KeyboardUtils.isSoftInputVisible(this)) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                upY = event.y
                upRawY = event.rawY

                if (abs(upRawY - downRawY) < 10) {
                    return true
                }

                if (upRawY == downRawY) return true
                if (slideUp) {
                    if (binding.cardView.translationY < MIDDLE_POSITION) translateYAnim(
                        MAX_POSITION
                    ) else if (binding.cardView.translationY < INIT_POSITION) translateYAnim(
                        MIDDLE_POSITION
                    )
                } else {
                    if (binding.cardView.translationY < MIDDLE_POSITION) translateYAnim(
                        MIDDLE_POSITION
                    ) else if (binding.cardView.translationY < INIT_POSITION) translateYAnim(
                        INIT_POSITION
                    )
                }
                checkBorder()
            }
            // Moves under 10px from the down point are ignored. Outside [MAX_POSITION,
            // INIT_POSITION] the card is not moved; inside it, the card shifts by the local y
            // offset from the down point and is then clamped.
            MotionEvent.ACTION_MOVE -> {

                if (abs(event.rawY - downRawY) < 10) {
                    return true
                }

                slideUp = downRawY - event.rawY > 0
                if (binding.cardView.translationY < MAX_POSITION) {
                    return true
                }

                if (binding.cardView.translationY > INIT_POSITION) {
                    return true
                }

                binding.cardView.translationY -= downY - event.y

                checkBorder()
            }
        }
        return true
    }

}
