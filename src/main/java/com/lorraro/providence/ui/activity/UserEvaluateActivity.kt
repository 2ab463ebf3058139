/*
 * Collects a review for one order: three star ratings, up to three tags, a comment of at most 140
 * characters shown on the counter, and, when sharing is switched on, up to three photos. On
 * submit, with sharing off the review is posted at once. With sharing on, each photo is uploaded
 * first, and the review is posted once the count of upload results matches the photo count. The
 * tag map, the rating fields, the photo list and the two upload-path lists are shared between the
 * click handlers, the upload observer and publishThis. A true orderReviewStatus from the order
 * view model shows a message and then closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityUserEvaluateBinding
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import java.io.File

class UserEvaluateActivity : BaseVmActivity<OrderViewModel>() {

    override fun createVm(): OrderViewModel = OrderViewModel()

    override fun getLayoutId(): Int = R.layout.activity_user_evaluate

    private lateinit var binding : ActivityUserEvaluateBinding

    /**
     * The layout id passed in is not used; the view binding is inflated and its root is set
     * through the View overload of setContentView, so this override does not call itself again.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityUserEvaluateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    var needShareOrder = false

    val imageUploadViewModel by lazy { ImageUploadViewModel() }

    /**
     * Thumbnail paths from upload results, in the order the results arrive; index-aligned with
     * uploadImagePathBig because each result adds to both lists.
     */
    private var uploadImagePathNormall = arrayListOf<String>()

    private var uploadImagePathBig = arrayListOf<String>()

    /**
     * Order id from the "DOID" extra, or empty when the extra is missing; sent as the "doid"
     * parameter.
     */
    private var doid = ""

    override fun initViews() {
        doid = intent.getStringExtra("DOID") ?: ""
        sTitle("咨询订单评价")

        tagHashMap.clear()

        createImageFlex()

        // "%.0f" shows the rating with no decimals, so 4.0 shows as "4"; the float itself is
        // stored for publishThis.
        binding.serviceAttitudeStar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
            binding.serviceAttitudeText.text = String.format("%.0f", rating)+"分"
            serviceAttitude = rating
        }

        binding.replySpeedStar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
            binding.replySpeedText.text = String.format("%.0f", rating)+"分"
            replySpeed = rating
        }

        binding.qualityStar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
            binding.qualityText.text = String.format("%.0f", rating)+"分"
            quality = rating
        }

        // The extra is cast unchecked to ArrayList<String>; a null extra or an empty list adds no
        // tag views.
        val tags = intent.getSerializableExtra("TAGS")

        if(tags!=null){
            val tagList = tags as ArrayList<String>
            if(tagList.size>0){
                // Each tag is a third of the usable width less getDp(1), so three fit per row;
                // e.g. if getScreenWidth gives 1080 and getDp(60) gives 180, each tag is 900 / 3 =
                // 300 minus getDp(1).
                val screenWidth = getScreenWidth(this)-getDp(60)
                val temp = screenWidth/3 - getDp(1)
                val dp35 = getDp(35)
                tagList.forEachIndexed { index, s ->
                   createTag(temp,dp35,s,index)
                }
            }
        }

        binding.content.textChange {
            binding.contentNum.text = "${it.length}/140"
        }

        // Stopping the parent from intercepting lets the text field scroll its own text; returning
        // false leaves the event to the field's normal handling.
        binding.content.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                binding.content.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

        // A positive height means the soft keyboard is open, so the tag area and the other views
        // are hidden to make room, and shown again when it closes.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it > 0) {
                binding.tempView.gone()
                binding.tabLayout.gone()
                binding.v1.gone()
                binding. v2.gone()
                binding. v3.gone()
            } else {
                binding.tempView.visible()
                binding.tabLayout.visible()
                binding.v1.visible()
                binding.v2.visible()
                binding.v3.visible()
            }
        }

        // Each tap flips sharing; the icon and the visibility of the photo grid follow the new
        // value.
        binding.shareLayout.setOnClickListener {
            this.needShareOrder = !this.needShareOrder
            if (this.needShareOrder) {
                binding.shareIcon.setImageResource(R.mipmap.dd_pj_sd1)
            } else {
                binding.shareIcon.setImageResource(R.mipmap.dd_pj_sd2)
            }

            if (this.needShareOrder) {
                binding.imageFlex.visible()
                // Posted so the scroll runs after the newly shown grid is laid out, bringing it
                // into view.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else {
                binding.imageFlex.gone()
            }
        }

        // A blank comment, spaces only included, blocks submission and opens the keyboard on the
        // field.
        binding.enter.singleClickListener {
            val content = binding.content.text?.toString() ?: ""
            if(TextUtils.isEmpty(content.trim())){
                showShortMsg("请输入评价内容")
                KeyboardUtils.showSoftInput(binding.content)
                return@singleClickListener
            }

            if (this.needShareOrder) {
                if (images.size == 0) {
                    showShortMsg("请选择晒单图片")
                } else {
                    // Cleared so results from an earlier attempt do not count toward this one.
                    uploadImagePathBig.clear()
                    uploadImagePathNormall.clear()
                    this.showLoading2()

                    // Each photo's compressed file is uploaded separately; results come back
                    // through the observer below, not here.
                    images.forEachIndexed { index, localMedia ->
                        imageUploadViewModel.uploadImage(
                            File(localMedia.compressPath ?: ""),
                            "4"
                        )
                    }
                }

            } else {
                this.showLoading2()
                publishThis()
            }
        }

        // Each upload result adds one entry to both path lists; a result without an image only
        // hides the loading indicator.
        imageUploadViewModel.liveData?.observe(this) {
            val model = it.image
            if(model == null){
                this.hideLoading2()
            }else{
                uploadImagePathBig.add(model.big ?: "")
                uploadImagePathNormall.add(model.ztm ?: "")
            }
            // Publishing is triggered when the thumbnail count equals the photo count; e.g. with 3
            // photos, the third successful result calls publishThis.
            if(uploadImagePathNormall.size == images.size){
                publishThis()
            }
        }
    }

    /**
     * Builds the form sent to postOrderReview from the current fields; the outcome arrives through
     * the observer in initObserver.
     */
    private fun publishThis(){
        val param = hashMapOf<String, String>()
        param["doid"] = doid
        val content = binding.content.text?.toString() ?: ""

        param["content"] = content

        // Tags are joined by commas and the trailing comma is dropped: "A" and "B" give "A,B," and
        // then "A,B". The order follows the HashMap's values, not the order of selection.
        if(tagHashMap.size>0){
            var tag = ""
            tagHashMap.values.forEach {
                tag+="$it,"
            }
            param["tag"] = tag.take(tag.length-1)
        }

        // toInt drops any fraction, so a rating of 4.0 is sent as "4".
        param["manner"] = serviceAttitude.toInt().toString()
        param["respond"] = replySpeed.toInt().toString()
        param["precision"] = quality.toInt().toString()
        param["flag"] = "2"

        // photosurl is a JSON array of two arrays, thumbnails first and large images second.
        if (this.needShareOrder && uploadImagePathNormall.size > 0) {
            val urlData = arrayListOf<ArrayList<String>>()
            urlData.add(uploadImagePathNormall)
            urlData.add(uploadImagePathBig)
            val photosurl = GsonUtils.toJson(urlData)
            param["photosurl"] = photosurl
        }
        getVm()?.postOrderReview(param)
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) { model ->
            model?.apply {
                val result = this.orderReviewStatus
                // Only an explicit true closes the screen, and only after the message's callback
                // runs; null or false leaves the form open.
                if(result != null && result){
                    this@UserEvaluateActivity.showShortMsg("评价成功", this@UserEvaluateActivity){
                        ActivityUtils.finishActivity(this@UserEvaluateActivity,true)
                    }
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * 评价标签
     */
    val tagHashMap = hashMapOf<Int, String>()

    /**
     * Adds one selectable tag view of the given size; the view must be added to the FlexboxLayout
     * before its layout params can be cast to FlexboxLayout.LayoutParams.
     */
    private fun createTag(width: Int, height: Int, tag: String, position: Int) {
        val myTextView = MyTextView(this)
        binding.tabLayout.addView(myTextView)
        val layoutParams = myTextView.layoutParams as FlexboxLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        myTextView.layoutParams = layoutParams
        myTextView.text = tag
        myTextView.gravity = Gravity.CENTER

        myTextView.setBackgroundResource(R.drawable.user_evaluate_selector_bg)
        myTextView.textSize = 13F
        val colorStateList =
            ContextCompat.getColorStateList(this, R.color.user_evaluate_tag_color)
        myTextView.setTextColor(colorStateList)

        // A tap on a selected tag deselects it; a tap on an unselected one is refused while three
        // are already selected.
        myTextView.setOnClickListener { view ->
            if (tagHashMap.containsKey(position)) {
                tagHashMap.remove(position)
            } else {
                //最多3个标签
                if (tagHashMap.values.size == 3) {
                    showShortMsg("最多可选择3个标签")
                    return@setOnClickListener
                }
                tagHashMap[position] = tag
            }

            val tabLayout = binding.tabLayout
            // Selection state is reapplied to every child, taking child index i as tag position i,
            // so the drawable and colour selectors match the map.
            for (i in 0 until tabLayout.childCount) {
                tabLayout.getChildAt(i).isSelected = tagHashMap.containsKey(i)
            }
        }
    }

    /**
     * 评分
     */
    var serviceAttitude = 5F
    var replySpeed = 5.0F
    var quality = 5.0F

    /**
     * Photos picked for sharing; createImageFlex rebuilds the grid from this list, and its size
     * decides when publishing starts.
     */
    val images: MutableList<LocalMedia> = arrayListOf()
    val dp70 = getDp(70)

    /**
     * Rebuilds the photo grid from images: one rounded thumbnail per photo, then an add button
     * while fewer than three views are present.
     */
    fun createImageFlex() {
        if (binding.imageFlex.childCount > 0) {
            binding.imageFlex.removeAllViews()
        }

        images.forEachIndexed { index, localMedia ->
            val path = localMedia.compressPath
            val imageView = MyImageView(this)
            binding.imageFlex.addView(imageView)
            imageView.requestWh(dp70, dp70)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            imageView.loadRound(path)
            //点击事件
            imageView.setOnClickListener {
                // Tapping a thumbnail removes that photo and rebuilds the grid, which brings the
                // add button back.
                images.remove(localMedia)
                createImageFlex()
            }
        }

        // With three photos there are three children and no add button; the picker's limit of 3
        // keeps the list from growing past that.
        if (binding.imageFlex.childCount < 3) {
            val imageView = MyImageView(this)
            binding.imageFlex.addView(imageView)
            imageView.requestWh(dp70, dp70)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(R.mipmap.dd_pj_tp)

            imageView.setOnClickListener {

                // The picker starts with the current photos selected and returns compressed
                // images; its result replaces the whole list and the grid is rebuilt, while
                // cancelling leaves both unchanged.
                PictureSelector.create(this@UserEvaluateActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isWeChatStyle(true)
                    .selectionData(images)
                    .maxSelectNum(3)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .minimumCompressSize(1)
                    .queryMaxFileSize(5f)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            images.clear()
                            images.addAll(result)
                            createImageFlex()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }

    override fun fetchData() {

    }

    override fun needUseSoftInput(): Boolean = true
}
