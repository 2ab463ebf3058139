/*
 * Extends the map from steps 1 and 2 with the payee account, the ID-card images and the
 * qualification photos, then submits it. Each pick goes through the gallery picker and uploads the
 * file through ImageUploadViewModel, tagged with its slot. The upload answer is routed by its own
 * type, or by pendingType when it has none, into idFront, idBack or photos. submit() validates the
 * fields, adds the phone number and the photo list as JSON, and sends the application; an accepted
 * status opens step 4 and closes steps 1 to 3.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.widget.ImageView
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
import com.lorraro.providence.databinding.ActivityMasterComeIn3Binding
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getG_USER_PHONE
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterComeInActivity4
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.view.MyImageView
import java.io.File

/**
 * 老师招募, step 3 of 4: the payee account (支付宝 account and name), both sides of the ID card and up to
 * three qualification photos. Each photo is uploaded when picked; "提交申请" sends everything gathered in
 * steps 1-3 (applyMasterComeIn) and, once accepted, opens step 4.
 */
class MasterComeIn3Activity : BaseVmActivity<MineViewModel>() {

    lateinit var binding: ActivityMasterComeIn3Binding
    private var bean: MasterComeInBean? = null
    private val params = HashMap<String, String>()
    /**
     * A separate view model for uploads, observed in initObserver next to vm.
     */
    private val imageUploadViewModel by lazy { ImageUploadViewModel() }

    /**
     * Server paths of the uploaded ID-card sides. Each stays null until an upload for that side
     * succeeds, and submit stops while either is null.
     */
    private var idFront: String? = null
    private var idBack: String? = null
    /**
     * Server paths of the qualification photos. There are at most MAX_PHOTOS, because the add tile
     * disappears at that count.
     */
    private val photos = ArrayList<String>()

    /** The slot of the photo being uploaded (the upload answer names it only for plain paths). */
    private var pendingType = TYPE_PHOTO

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int = R.layout.activity_master_come_in_3

    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterComeIn3Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun needUseSoftInput() = true

    override fun initViews() {
        sTitle("老师招募")
        bean = intent.getParcelableExtra("BEAN")
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("PARAMS") as? HashMap<String, String>)?.let { params.putAll(it) }
        binding.idZPhoto.singleClickListener { pick(TYPE_FRONT) }
        binding.idFPhoto.singleClickListener { pick(TYPE_BACK) }
        refreshPhotos()
        binding.enter.singleClickListener { submit() }
    }

    private fun pick(type: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(false)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val media = result.firstOrNull() ?: return
                    // Takes the first non-null path in this order: the compressed file, then the
                    // Android Q copy, the real path and the raw path. If all are null, the pick is
                    // ignored.
                    val path = media.compressPath ?: media.androidQToPath ?: media.realPath ?: media.path ?: return
                    showLoading2()
                    // Set before the upload, so that an answer without a type can still be routed
                    // to this slot.
                    pendingType = type
                    // The slot type goes along with the file so the answer can name it.
                    imageUploadViewModel.uploadImage(File(path), "2", type)
                }

                override fun onCancel() {}
            })
    }

    /** The picked qualification photos and, while fewer than three, an add button. */
    private fun refreshPhotos() {
        // Rebuilds the whole row each time, so the index captured by each long-press handler
        // matches its photo.
        binding.imagePhoto.removeAllViews()
        photos.forEachIndexed { index, url ->
            val img = photoView()
            img.loadNormal(url.fullImageUrl())
            // A long press removes that photo and redraws the row. For example, removing index 1
            // of three photos moves the third photo to index 1 and brings back the add tile.
            img.setOnLongClickListener {
                photos.removeAt(index)
                refreshPhotos()
                true
            }
            binding.imagePhoto.addView(img)
        }
        // With 0, 1 or 2 photos an add tile follows them. At 3 there is no tile, so no more photos
        // can be picked.
        if (photos.size < MAX_PHOTOS) {
            val add = photoView()
            add.setImageResource(R.mipmap.dd_pj_tp)
            add.singleClickListener { pick(TYPE_PHOTO) }
            binding.imagePhoto.addView(add)
        }
    }

    private fun photoView(): MyImageView {
        val img = MyImageView(this)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        val lp = FlexboxLayout.LayoutParams(80.dp, 80.dp)
        lp.setMargins(0, 0, 10.dp, 10.dp)
        img.layoutParams = lp
        return img
    }

    private fun submit() {
        val aliId = binding.aliId.text?.toString()?.trim().orEmpty()
        val aliName = binding.aliName.text?.toString()?.trim().orEmpty()
        when {
            aliId.isEmpty() -> showShortMsg("请填写支付宝账号")
            aliName.isEmpty() -> showShortMsg("请填写支付宝姓名")
            idFront == null -> showShortMsg("请上传身份证正面照片")
            idBack == null -> showShortMsg("请上传身份证反面照片")
            else -> {
                val map = HashMap(params)
                map["mobile"] = getG_USER_PHONE()
                map["alipay_id"] = aliId
                map["alipay_name"] = aliName
                // orEmpty only satisfies the type, since the checks above already require both
                // values.
                map["idcard_z"] = idFront.orEmpty()
                map["idcard_f"] = idBack.orEmpty()
                // The photo paths go as one JSON array string, for example ["a.jpg","b.jpg"].
                // Photos are optional, and with none the value is "[]".
                map["images"] = GsonUtils.toJson(photos)
                // The loading indicator is hidden when an answer with applyMasterStatus arrives.
                showLoading2()
                vm?.applyMasterComeIn(map)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        imageUploadViewModel.liveData.observe(this) { model ->
            hideLoading2()
            // Accepts either a plain path or the image's big variant. If neither is present, the
            // upload is treated as failed.
            val url = model.path ?: model.image?.big
            if (url.isNullOrEmpty()) {
                showShortMsg("图片上传失败")
                return@observe
            }
            // The answer's own type wins, and pendingType covers answers without one. Any type
            // other than front or back counts as a qualification photo.
            when (model.type ?: pendingType) {
                TYPE_FRONT -> {
                    idFront = url
                    binding.idZPhoto.loadNormal(url.fullImageUrl())
                }
                TYPE_BACK -> {
                    idBack = url
                    binding.idFPhoto.loadNormal(url.fullImageUrl())
                }
                else -> {
                    photos.add(url)
                    refreshPhotos()
                }
            }
        }
        vm?.liveData?.observe(this) { model ->
            model?.applyMasterStatus?.let { ok ->
                hideLoading2()
                if (ok) {
                    startMasterComeInActivity4(this, bean)
                    // Steps 1 and 2 are closed so that going back from step 4 does not return to
                    // the finished form.
                    ActivityUtils.finishActivity(MasterComeInActivity::class.java)
                    ActivityUtils.finishActivity(MasterComeIn2Activity::class.java)
                    ActivityUtils.finishActivity(this)
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    companion object {
        private const val TYPE_FRONT = 1
        private const val TYPE_BACK = 2
        private const val TYPE_PHOTO = 3
        private const val MAX_PHOTOS = 3
    }
}
