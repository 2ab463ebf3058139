/*
 * Lets the user publish a post with a title, content, one project from a fixed menu and up to
 * three pictures. Pictures chosen through PictureSelector are kept in images and drawn into a
 * flexbox by createTopImagesLayout, which redraws after each change. publishThis checks the form,
 * then either publishes at once or uploads every picture through ImageUploadViewModel. The upload
 * observer gathers the returned paths and calls publish once there is one per picture. publish
 * hands the form to MasterViewModel, and its observer closes the screen when the result is true.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MasterViewModel
import java.io.File

class PublishMasterSayActivity : BaseVmActivity<MasterViewModel>() {
    lateinit var inf: LayoutInflater
    private var popupWindow: PopupWindow? = null
    override fun createVm(): MasterViewModel = MasterViewModel()
    private var selectProjectBean: SelectProjectBean? = null
    val imageUploadViewModel by lazy { ImageUploadViewModel() }
    private var selectProjectLinearLayout: LinearLayout? = null
    /**
     * Each call to finish plays the close animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mastersay_publish
    }

    /**
     * Upload answers land here in arrival order, small paths in this list and big ones in the
     * next, so the same index in both belongs to one upload.
     */
    private var uploadImagePathNormall = arrayListOf<String>()
    private var uploadImagePathBig = arrayListOf<String>()

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        inf = LayoutInflater.from(this)
        findViewById<View>(R.id.close).setOnClickListener { finish() }
        findViewById<View>(R.id.publish).singleClickListener { publishThis() }
        findViewById<View>(R.id.select_project).setOnClickListener { v ->
            if (selectProjectLinearLayout == null) {
                val popView = inf.inflate(R.layout.publish_popupwindow_root, null)
                selectProjectLinearLayout = popView.findViewById(R.id.l)
                selectProjectLinearLayout?.orientation = LinearLayout.VERTICAL
                arrayListSelectProjects.forEach { bean ->
                    selectProjectLinearLayout?.addView(MyTextView(this).apply {
                        text = bean.name
                        setOnClickListener { selectProjectBean = bean; setProjectText(); popupWindow?.dismiss() }
                    })
                }
                popupWindow = PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            }
            popupWindow?.showAsDropDown(v)
        }
        createTopImagesLayout()
        // Publishes once every picked picture has an upload answer; a failed upload stops there.
        imageUploadViewModel.liveData.observe(this) { bean ->
            if (bean.image == null) {
                hideLoading2()
                return@observe
            }
            uploadImagePathBig.add(bean.image?.big ?: "")
            uploadImagePathNormall.add(bean.image?.ztm ?: "")
            // With three pictures, publish runs only when the third path is added, and the paths
            // go in the order the answers arrive.
            if (uploadImagePathNormall.size == images.size) publish()
        }
    }

    override fun fetchData() {
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it.let { it ->
                it.publishMasterSayStatus?.let {
                    hideLoading2()
                    if (it) {
                        showShortMsg("发布成功，审核通过后展示")
                        ActivityUtils.finishActivity(this, true)
                    }
                }
            }
        })
    }

    override fun needUseSoftInput(): Boolean = true

    private fun publishThis() {
        val title = findViewById<EditText>(R.id.m_title).text.toString().trim()
        val content = findViewById<EditText>(R.id.content).text.toString().trim()
        // Checks run in this order and stop at the first failure, so an empty title reports only
        // the title even if the content is empty too. With no pictures the form is sent straight
        // away without the loading view.
        when {
            title.isEmpty() -> showShortMsg("请输入标题")
            content.isEmpty() -> showShortMsg("请输入内容")
            selectProjectBean == null -> showShortMsg("请选择项目")
            images.isEmpty() -> publish()
            else -> {
                // Clearing first keeps paths from an earlier attempt out of the count that
                // triggers publish.
                uploadImagePathNormall.clear()
                uploadImagePathBig.clear()
                showLoading2()
                // Each picture is uploaded on its own, and a missing compressPath becomes an empty
                // file path.
                images.forEach { imageUploadViewModel.uploadImage(File(it.compressPath ?: ""), "4") }
            }
        }
    }

    private fun publish() {
        val map = hashMapOf(
            "title" to findViewById<EditText>(R.id.m_title).text.toString().trim(),
            "content" to findViewById<EditText>(R.id.content).text.toString().trim(),
            "ntid" to selectProjectBean?.dpId.orEmpty()
        )
        // Picture keys are sent only when pictures exist, each as a JSON array of the collected
        // paths.
        if (images.isNotEmpty()) {
            map["imagesurl"] = GsonUtils.toJson(uploadImagePathNormall)
            map["bigImg"] = GsonUtils.toJson(uploadImagePathBig)
        }
        vm?.publishMasterSay(map)
    }

    /**
     * Menu entries pair a name with the id sent as ntid, and the popup lists them in this order.
     */
    private val arrayListSelectProjects = mutableListOf(
        SelectProjectBean("风水堪舆", "1"),
        SelectProjectBean("四柱八字", "2"),
        SelectProjectBean("手相面相", "3"),
        SelectProjectBean("五行能量", "4"),
        SelectProjectBean("紫微斗数", "5"),
        SelectProjectBean("梅花易数", "6"),
        SelectProjectBean("奇门遁甲", "7"),
        SelectProjectBean("六爻", "8"),
        SelectProjectBean("六壬", "9"),
        SelectProjectBean("起名改名", "10"),
        SelectProjectBean("择日择吉", "11"),
        SelectProjectBean("塔罗占星", "12")
    )

    /** The picked pictures, each with its remove button, then the add tile while fewer than 3. */
    private fun createTopImagesLayout() {
        val flex = findViewById<FlexboxLayout>(R.id.publish_image_flex)
        // Redrawing from scratch keeps the tiles in step with images after every add or remove.
        flex.removeAllViews()
        images.forEach { media ->
            val view = inf.inflate(R.layout.publish_top_image_layout, flex, false)
            flex.addView(view)
            view.requestWh(77.dp, 77.dp)
            view.findViewById<MyImageView>(R.id.image).loadRound(media.compressPath)
            view.findViewById<View>(R.id.close).setOnClickListener {
                // Removing a picture and redrawing also brings back the add tile, since fewer than
                // three remain.
                images.remove(media)
                createTopImagesLayout()
            }
        }
        // Two pictures show two tiles plus the add tile, while three hide it.
        if (images.size < 3) {
            val add = MyImageView(this)
            flex.addView(add)
            add.requestWh(77.dp, 77.dp)
            add.scaleType = ImageView.ScaleType.FIT_XY
            add.setImageResource(R.mipmap.hd_ft_zp)
            add.setOnClickListener {
                // The current pictures are preselected, so the result replaces the list.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .selectionData(images)
                    .maxSelectNum(3)
                    .isCamera(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            images.clear()
                            images.addAll(result)
                            createTopImagesLayout()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    private fun setProjectText() {
        findViewById<TextView>(R.id.select_project_tv).text = selectProjectBean?.name
    }

    /**
     * Shared by the tile layout, the picker, publishThis and the upload observer, whose count of
     * paths is compared with its size.
     */
    val images = mutableListOf<LocalMedia>()
}
