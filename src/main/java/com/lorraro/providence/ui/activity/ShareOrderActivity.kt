/*
 * Lets the user write share text and pick up to three images, then uploads each compressed image
 * through ImageUploadViewModel and, once the number of returned paths matches the number of
 * images, posts the text and JSON-encoded path lists through OrderViewModel. The upload observer
 * and publishThis share the two path lists, which the publish button empties before each round of
 * uploads. The image grid is rebuilt from the images list whenever that list changes. A success
 * flag from the order view model's live data closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityShareOrderPublishBinding
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import java.io.File
import java.util.HashMap

class ShareOrderActivity : BaseVmActivity<OrderViewModel?>() {
    private lateinit var binding: ActivityShareOrderPublishBinding

    override fun createVm() = OrderViewModel()
    override fun getLayoutId() = R.layout.activity_share_order_publish
    /**
     * Replaces inflation by layout id with view binding, so binding is assigned whenever the base
     * class sets the content view by id.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityShareOrderPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    val imageUploadViewModel: ImageUploadViewModel by lazy {
        ImageUploadViewModel()
    }

    override fun initViews() {
        sTitle("晒单")
        // Falls back to an empty string when the extra is absent, and that value is sent as the
        // doid field.
        doid = intent.getStringExtra("DOID") ?: ""
        binding.editText.textChange {
            // The counter only reports length, for example 12 characters shows "12/300"; it does
            // not cap the input.
            binding.tv.text = "${it.length}/300"
        }

        binding.enterPublish.singleClickListener {
            // Text made only of whitespace counts as empty, and the keyboard is raised instead of
            // showing a message.
            if (TextUtils.isEmpty((binding.editText.text?.toString() ?: "").trim())) {
                KeyboardUtils.showSoftInput(binding.enterPublish)
                return@singleClickListener
            }
            if (images.size == 0) {
                showShortMsg("请选择晒单图片")
                return@singleClickListener
            }
            // Both lists are emptied so paths from an earlier attempt do not count toward the
            // completion check below.
            uploadImagePathBig.clear()
            uploadImagePathNormall.clear()
            showLoading2()
            // Starts one upload per selected image; a null compressPath becomes an empty file
            // path.
            images.forEach {
                imageUploadViewModel.uploadImage(File(it.compressPath ?: ""), "4")
            }
        }

        imageUploadViewModel.liveData.observe(this) { bean ->
            if (images == null) return@observe
            // A response without an image hides the loading indicator and adds nothing to either
            // list.
            if (bean.image == null) {
                hideLoading2()
            } else {
                uploadImagePathBig.add(bean.image?.big ?: "")
                uploadImagePathNormall.add(bean.image?.ztm ?: "")
            }
            // Each successful response adds one entry to each list, so with 3 images publishing
            // starts after the third successful response.
            if (uploadImagePathNormall.size == images.size)
                publishThis()
        }
    }

    private fun publishThis() {
        val longInfo = binding.editText.text?.toString() ?: ""
        // Both lists are serialized as JSON arrays in the order the responses arrived.
        val image = GsonUtils.toJson(uploadImagePathBig)
        val imageNormall = GsonUtils.toJson(uploadImagePathNormall)
        val map = HashMap<String, String>()
        map["doid"] = doid
        map["shareImg"] = imageNormall
        map["bigImg"] = image
        map["shareContent"] = longInfo
        map["act"] = "0"
        vm?.shareOrderPublish(map)
    }

    override fun fetchData() {

    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Building the grid at creation shows the add tile even while no image is chosen.
        createImageFlex()
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    private var uploadImagePathNormall = ArrayList<String>()
    private var uploadImagePathBig = ArrayList<String>()
    private var doid = ""
    override fun initObserver() {
        super.initObserver()
        // Any emission hides the loading indicator, but only the success flag shows the message
        // and finishes the activity.
        vm?.liveData?.observe(this) {
            hideLoading2()
            when {
                it?.shareOrderPublishSuccess == true -> {
                    showShortMsg("晒单成功")
                    ActivityUtils.finishActivity(this, true)
                }
            }
        }
    }

    val images: MutableList<LocalMedia> = mutableListOf()
    val dp70 = 70.getDp()
    /**
     * Clears the grid and adds one thumbnail per image, then an add tile only while fewer than 3
     * children exist, so with 3 images no add tile appears.
     */
    fun createImageFlex() {
        if (binding.imageFlex.childCount > 0) {
            binding.imageFlex.removeAllViews()
        }
        images.forEach {
            val path = it.compressPath
            val i = MyImageView(this)
            binding.imageFlex.addView(i)
            i.requestWh(dp70, dp70)
            i.scaleType = ImageView.ScaleType.CENTER_CROP
            i.loadRound(path)
            // Tapping a thumbnail removes that image and rebuilds the grid.
            i.setOnClickListener { _ ->
                images.remove(it)
                createImageFlex()
            }
        }
        if (binding.imageFlex.childCount < 3) {
            val i = MyImageView(this)
            binding.imageFlex.addView(i)
            i.requestWh(dp70, dp70)
            i.scaleType = ImageView.ScaleType.FIT_XY
            i.setImageResource(R.mipmap.dd_pj_tp)
            i.setOnClickListener {
                // The picker opens with the current images preselected and allows at most 3, with
                // compression enabled so compressPath is filled.
                PictureSelector.create(this)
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
                            // The result replaces the list rather than extending it, because the
                            // current images were already passed in as the preselection.
                            images.clear()
                            images.addAll(result)
                            createImageFlex()
                        }

                        override fun onCancel() {}

                    })
            }
        }
    }
}
