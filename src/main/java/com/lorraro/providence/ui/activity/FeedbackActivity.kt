/*
 * Collects a feedback form (contact, content, up to three picked images and, in service-rating
 * mode, one selected tag) and submits it through MineViewModel. On submit each selected image is
 * uploaded through ImageUploadViewModel, and the returned paths collect in serviceImages. Once
 * their count equals images.size, publishFeedback builds the request map, or it is called at once
 * when no images are picked. The success observer hides the loading indicator and finishes the
 * activity. fromAnim, currentServiceId and serviceOnlyFeedBack are set in initViews and tag
 * clicks, and are read later when the map is built.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityFeedbackBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.FeedBackServiceBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getG_USER_PHONE
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showRequestPermissionTipDialog
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import java.io.File

class FeedbackActivity : BaseVmActivity<MineViewModel>() {
    override fun createVm(): MineViewModel = MineViewModel()
    private lateinit var binding: ActivityFeedbackBinding
    /**
     * The passed layout ID is ignored; the view binding is inflated and its root set as content,
     * which is what initializes binding before initViews touches it.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initViews() {
        sTitle("投诉与建议")
     // Missing extra defaults to false, giving the plain complaint mode; true switches to rating a
     // service agent.
     fromAnim = intent.getBooleanExtra("fromAnim",false)
     if (fromAnim){
         sTitle("评价客服")
         binding.myContent.hint = "对客服的服务你还有什么建议吗？请告诉我们。"
         binding.serviceLayout?.visible()
         // Becomes an empty string when the extra is absent, and publishFeedback then omits the
         // "aid" entry.
         currentServiceId = intent.getStringExtra("currentService")?:""
         // Clears earlier tags so a repeated initViews does not add a second set of four.
         if (binding.serviceLayout.childCount>0){
             binding.serviceLayout.removeAllViews()
         }
         // Each tag's id is later sent as the "type" value, e.g. "违规操作" sends "4".
         arrayListOf(
             FeedBackServiceBean("1","服务满意"),
             FeedBackServiceBean("2","回复太慢"),
             FeedBackServiceBean("3","态度不好"),
             FeedBackServiceBean("4","违规操作"),
             ).forEachIndexed { index, any ->
             createTag(any,index)
         }
         // Clicking the first tag preselects it, so serviceOnlyFeedBack starts as the "1" item
         // instead of null.
         if (binding.serviceLayout.childCount>0){
             binding.serviceLayout.getChildAt(0).run {
                 this.performClick()
             }
         }
     }
        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "提交"
        binding.toolbarLayout.commonRightTv?.singleClickListener {
            // Blank or whitespace-only content stops here, before the loading indicator is shown.
            if (TextUtils.isEmpty(binding.myContent.text?.trim())){
                showShortMsg("请填写反馈内容")
                return@singleClickListener
            }
            showLoading2()
            // Drops paths from a previous attempt so the size comparison in the upload observer
            // counts only this submission.
            if (serviceImages.size>0){
                serviceImages.clear()
            }
            if (images.size>0){
                // One upload per selected image, each reading the compressed file path.
                images.forEachIndexed { index, localMedia ->
                    imageUploadViewModel.uploadImage(File(localMedia.compressPath),"2")
                }
            }else{
                publishFeedback()
            }
        }
        createImageFlex()
        binding.myTitle.rFocus(true)
        // Every upload result appends its path, or "" when null; with 3 images, the third result
        // makes the sizes equal and triggers the publish.
        imageUploadViewModel.liveData?.observe(this){
            serviceImages.add(it.path?:"")
            if (serviceImages.size==images.size)publishFeedback()
        }

        // Prefills the contact field with the stored phone, puts the cursor at its end and moves
        // focus to the content field.
        val phone = getG_USER_PHONE()
        if (!phone.isNullOrEmpty()){
            binding.myTitle.setText(phone)
            binding.myTitle.setSelection(phone.length)
            binding.myContent.rFocus(true)
        }
    }

    var fromAnim:Boolean  = false
    var currentServiceId :String? = null
    lateinit var inf:LayoutInflater
    /**
     * Entries go into the map only when non-empty after trimming. For example, in rating mode with
     * "回复太慢" selected, the map gets type "2" plus aid; outside that mode type is always "0".
     */
    private fun publishFeedback() {
        val map = hashMapOf<String,String>()
        binding.myTitle?.text?.toString()?.trim()?.let {
            if (!TextUtils.isEmpty(it))map["contact"] = it
        }
        binding.myContent?.text?.toString()?.trim()?.let {
            if (!TextUtils.isEmpty(it))map["content"] = it
        }
        // Image paths are sent as one JSON array string, e.g. ["a","b"].
        if (serviceImages.size>0)map["imagesurl"] = GsonUtils.toJson(serviceImages)
        map["type"] = "1"
        if (fromAnim){
            if (!TextUtils.isEmpty(currentServiceId))map["aid"] = currentServiceId?:""
            if (serviceOnlyFeedBack != null)map["type"] = serviceOnlyFeedBack?.strId?:""
        }else{
            map["type"] = "0"
        }
        vm?.postFeedback(map)
    }

    val imageUploadViewModel:ImageUploadViewModel by lazy {
        ImageUploadViewModel()
    }
    override fun initObserver() {
        super.initObserver()
        // Only emissions carrying feedBackSuccess react. Loading is hidden for both true and
        // false, but the activity finishes only on true.
        vm?.liveData?.observe(this){
            it?.feedBackSuccess?.let {
                hideLoading2()
                if (it){
                    showShortMsg("提交成功！")
                    ActivityUtils.finishActivity(this,true)
                }
            }
        }
    }
    /**
     * The current picker selection; it feeds both the thumbnails and the uploads, so removing an
     * item here removes it from the submission.
     */
    val images = mutableListOf<LocalMedia>()
    /**
     * Rebuilds the whole row from images. For example, 2 images give 2 thumbnails plus the add
     * button, while 3 give no add button.
     */
    fun createImageFlex() {
        //绘制3张图片，如果没有添加图片超过3张，就多绘制一个+号
        if (!::inf.isInitialized)inf = LayoutInflater.from(this)
        if (binding.imageFlex.childCount>0)binding.imageFlex.removeAllViews()
        images.forEachIndexed { index, localMedia ->
            val path = localMedia.compressPath
            var view = inf.inflate(R.layout.item_feedback_img,binding.imageFlex,false)
            var rootView = view.findViewById<View>(R.id.rootView)
            var img = view.findViewById<MyImageView>(R.id.img)
            var dpWh = this.dpWh
            binding.imageFlex.addView(view)
            rootView.requestWh(dpWh,dpWh)
            img.loadRound(path)
            // Tapping a thumbnail removes that image and redraws the row from scratch.
            rootView.setOnClickListener {
                images.remove(localMedia)
                createImageFlex()
            }
        }
        // The count covers only thumbnails at this point, because the row was emptied above.
        if (binding.imageFlex.childCount<3){
            var myImageView = MyImageView(this)
            binding.imageFlex.addView(myImageView)
            myImageView.requestWh(70.dp,70.dp)
            myImageView.scaleType = ImageView.ScaleType.FIT_XY
            myImageView.setImageResource(R.mipmap.dd_pj_tp)
            myImageView.setOnClickListener {
                val strings = arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
                // A tip dialog is shown first; the second callback asks for camera and storage
                // permissions.
                showRequestPermissionTipDialog("",{

                },{
                    PermissionX.init(this@FeedbackActivity)
                        .permissions(*strings)
                        .onExplainRequestReason { scope, deniedList ->

                        }.request { allGranted, grantedList, deniedList ->
                            if (allGranted){
                                // The current images are passed in as preselected, with the limit
                                // at 3. Compression is on, producing the compressPath that
                                // thumbnails and uploads read.
                                PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.MULTIPLE).isWeChatStyle(true).selectionData(images)
                                    .maxSelectNum(3)
                                    .isPreviewImage(true).isCamera(true).isEnableCrop(false).isCompress(true)
                                    .minimumCompressSize(1).queryMaxFileSize(5f)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(object : OnResultCallbackListener<LocalMedia>{
                                        // The result replaces the list rather than appending,
                                        // since it already contains the preselected items.
                                        override fun onResult(result: MutableList<LocalMedia>) {
                                            images.clear()
                                            images.addAll(result)
                                            createImageFlex()
                                        }

                                        override fun onCancel() {

                                        }
                                    })

                            }else{
                                // On denial, button index 0 opens the app's system settings page;
                                // any exception from that launch is swallowed.
                                CommonDialog.getInstance().run {
                                    showInActivity(this@FeedbackActivity)
                                    title("您拒绝了相关权限，如需完整体验请重新赋予权限")
                                    enterText("去设置")
                                    cancelText("取消")
                                    setOnClick {
                                        if (it==0){
                                            try {
                                                PermissionUtils.launchAppDetailsSettings()
                                            }catch (e:Exception){

                                            }
                                        }
                                    }
                                }
                            }
                        }
                },*strings)

            }
        }
    }
    /**
     * Thumbnail edge size, applied to both width and height.
     */
    val dpWh = 80.dp
    private fun createTag(item: FeedBackServiceBean? = null,index:Int) {
        var myTextView = MyTextView(this)
        binding.serviceLayout.addView(myTextView)
        val lp = myTextView.layoutParams as FlexboxLayout.LayoutParams
        lp.height = 24.dp
        // The screen width minus 30dp and three 20dp gaps, split four ways. For example, a 1080px
        // screen at density 3 gives (1080−90−180)/4 = 202px per tag.
        lp.width = (getScreenWidth()-30.dp-20.dp*3)/4
        myTextView.layoutParams = lp
        myTextView.text = item?.strText.toString()
        myTextView.gravity  = Gravity.CENTER
        myTextView.setBackgroundResource(R.drawable.feed_back_item)
        myTextView.textSize = 12f
        myTextView.setTextColor(ContextCompat.getColorStateList(this,R.color.feed_back_item))
        // Deselects every tag, then selects the tapped one, so only one tag is selected at a time
        // and serviceOnlyFeedBack follows it.
        myTextView.setOnClickListener {
            binding.serviceLayout?.let {
                it.forEach {
                    it.isSelected = false
                }
            }
            it.isSelected = true
            serviceOnlyFeedBack = item
        }
    }
    var serviceOnlyFeedBack:FeedBackServiceBean? = null
    /**
     * Paths returned by the image uploads, filled by the upload observer and sent as imagesurl.
     */
    private val serviceImages = arrayListOf<String>()

    override fun getLayoutId(): Int =
        R.layout.activity_feedback


    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    override fun needUseSoftInput() = true
}
