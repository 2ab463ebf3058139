/*
 * Lets the user review one ordered goods item with a star rating, text and up to three picked
 * photos. fetchData loads the item's thumbnail, name and attributes by soid and sid, and the vm
 * observer fills the header. On submit, each picked image is uploaded through
 * imageUploadViewModel, and every returned path is collected in serviceImages. Once the count of
 * collected paths matches images, publishEvaluate posts the review. A true status from the vm
 * closes the screen, and createImageFlex rebuilds the photo row whenever the selection changes.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityGoodsOrderEvaluateBinding
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import java.io.File

class GoodsOrderEvaluateActivity : BaseVmActivity<GoodsViewModel>() {

    private lateinit var binding : ActivityGoodsOrderEvaluateBinding
    lateinit var inf: LayoutInflater
    val imageUploadViewModel: ImageUploadViewModel by lazy { ImageUploadViewModel() }
    /**
     * Stays at 5 if the rating bar is never touched, so the score sent is "5.0".
     */
    var starPoint: Float = 5F
    var soid: String = ""
    var sid: String = ""
    val dpWh: Int = getDp(80)
    val images: MutableList<LocalMedia> = mutableListOf<LocalMedia>()
    /**
     * Server paths returned by the uploads, in the order the results arrive.
     */
    private val serviceImages: ArrayList<String> = arrayListOf()
    override fun createVm(): GoodsViewModel = GoodsViewModel()

    override fun getLayoutId(): Int = R.layout.activity_goods_order_evaluate
    /**
     * Ignores layoutResID and installs the binding root through the View overload, so binding is
     * ready before initViews uses it.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        binding = ActivityGoodsOrderEvaluateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        soid = intent.getStringExtra("soid") ?: ""
        sid = intent.getStringExtra("sid") ?: ""

        showViewLoadSir(binding.scrollView)
        // The counter shows the current length, e.g. "12/300" after twelve characters.
        binding.evaluateEdit?.textChange {
            binding.evaluateTv?.text = it.length.toString() + "/300"
        }
        binding.star.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            starPoint = rating
        }
        createImageFlex()
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("发表评价")
        binding.toolbarLayout.commonRightTv?.apply {
            visible()
            text = "提交"
            singleClickListener {
                val evaluate = binding.evaluateEdit?.text?.toString()
                if (TextUtils.isEmpty(evaluate)) {
                    showShortMsg("请填写评价内容")
                    return@singleClickListener
                }
                showLoading2()
                // Cleared before each submit because the upload observer compares its size with
                // images.size, and old paths would make it publish too early.
                if (serviceImages.size > 0) {
                    serviceImages.clear()
                }
                if (images.isNotEmpty()) {
                    images.forEach {
                        it?.let {
                                imageUploadViewModel.uploadImage(File(it.compressPath), "2")
                        }
                    }
                } else {
                    // With no photos the review is posted at once, and the photos key is left out.
                    publishEvaluate()
                }
            }
        }
    }

    private fun publishEvaluate() {
        var map = hashMapOf<String, String>()
        map["soid"] = soid
        map["sid"] = sid
        val evaluate = binding.evaluateEdit?.text?.toString()
        // The click handler has already rejected empty text before this runs.
        map["content"] = evaluate.toString()
        if (serviceImages.isNotEmpty()) {
            // Sent as a JSON array string, e.g. ["a.jpg","b.jpg"].
            map["photos"] = GsonUtils.toJson(serviceImages)
        }
        map["score"] = starPoint.toString()
        vm?.postOrderGoodsReview( map )
    }

    override fun initObserver() {
        super.initObserver()
        imageUploadViewModel.liveData?.observe(this) {
            // A null path is stored as an empty string so the count can still reach images.size.
            serviceImages.add(it.path ?: "")
            // With three picked images, the review is posted only when the third upload result
            // arrives.
            if (serviceImages.size == images.size) {
                publishEvaluate()
            }
        }
        vm?.liveData?.observe(this){
            //订单商品信息
            it.goodsOrderEvaluateInfoBean?.apply {
                // Removes the load placeholder set over scrollView in initViews once item info
                // arrives.
                hideViewLoadSir()
                binding.thumbImg?.loadRound(thumb?.fullImageUrl())
                binding.name?.text = name.toString()
                binding.desc?.text = attrStr.toString()
            }

            //评价是否成功
            it.goodsEvaluateStatus?.also {
                hideLoading2()
                // A false status only hides the dialog and leaves the screen open, so the user can
                // submit again.
                if (it) {
                    showShortMsg("评价成功！")
                    ActivityUtils.finishActivity(this)
                }
            }
        }
    }

    /**
     * Uses the same soid and sid keys as publishEvaluate, and the answer comes back as
     * goodsOrderEvaluateInfoBean in the vm observer.
     */
    override fun fetchData() {
        val map = hashMapOf<String, String>()
        map["soid"] = soid
        map["sid"] = sid
        vm?.getOrderGoodsReviewInfo( map )
    }

    /**
     * Clears and rebuilds the photo row from images: it adds one thumbnail per image, where
     * tapping a thumbnail removes that image and rebuilds the row, then a picker button if there
     * are fewer than three children.
     */
    fun createImageFlex(){
        if (!::inf.isInitialized){
            inf = LayoutInflater.from(this)
        }

        if (binding.imageFlex.childCount > 0){
            binding.imageFlex.removeAllViews()
        }
        images.forEach {
            it?.also {p: LocalMedia ->
                val path = p.compressPath
                val view = inf.inflate(R.layout.item_feedback_img, binding.imageFlex, false)
                val rootView = view.findViewById<View>(R.id.rootView)
                val img = view.findViewById<MyImageView>(R.id.img)
                binding.imageFlex.addView(view)

                rootView.requestWh(dpWh, dpWh)
                img.loadRound(path)

                rootView.setOnClickListener {
                    images.remove(p)
                    createImageFlex()
                }
            }
        }
        // With three images the picker button is not added, and with zero to two images it follows
        // the thumbnails.
        if (binding.imageFlex.childCount < 3){
            val img = MyImageView(this)
            binding.imageFlex.addView(img)
            img.requestWh(getDp(70), getDp(70))
            img.setScaleType(ImageView.ScaleType.FIT_XY)
            img.setImageResource(R.mipmap.dd_pj_tp)

            img.setOnClickListener {
                // The picker preselects the current images and is capped at three, so its result
                // is the whole new selection. It compresses each image, and compressPath is then
                // used for both display and upload.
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
                    .queryMaxFileSize(5F)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // Replaces the list instead of appending because the result already
                            // holds the preselected images.
                            images.clear()
                            images.addAll(result)
                            createImageFlex()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun onCreateV(savedInstanceState: Bundle?) {}
}
