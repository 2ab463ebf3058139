/*
 * Shows a QR code, a title and a guide image loaded through MineViewModel, and lets the user save
 * the QR image to the system gallery. fetchData starts the request, and the result comes back
 * through the liveData watched in initViews. That observer fills the text and the QR view, then
 * sizes the guide image and wires the save button. The view binding is assigned in the
 * setContentView override, before any view is touched.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityCollectionAccountSetBinding
import com.lorraro.providence.entity.CollectionAccountSetBean
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.util.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionAccountSetActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivityCollectionAccountSetBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_collection_account_set
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }
    override fun initViews() {
        sTitle("微信扫二维码进行实名绑卡")
        // Runs on every emission; emissions whose collectionAccountSetBean is null change nothing.
        vm?.liveData?.observe(this) {
            it.collectionAccountSetBean?.let {

                binding.topContent.text = it.title
                binding.qrCode.loadNormal(it.qrImg)

                dealGuideImage(it)
                saveBmpClick(it)
            }
        }
    }

    /**
     * The passed layout id is ignored; the view is inflated through view binding, the only place
     * binding is assigned.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityCollectionAccountSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    private fun dealGuideImage(bean: CollectionAccountSetBean) {
        lifecycleScope.launch {
            // The blocking submit().get() has to run off the main thread; any load failure yields
            // null, which falls through to the plain load in the else branch.
            val bmp = withContext(Dispatchers.IO) {
                try {
                    Glide.with(this@CollectionAccountSetActivity)
                        .asBitmap()
                        .load(bean.guideImg)
                        .submit().get()
                } catch (e: Exception) {
                    null
                }
            }

            // Only portrait images get an explicit height. For example, a 1000x2000 bitmap on a
            // 1080 px wide screen gives a scale of 2.0 and a height of 2160 px, so FIT_XY fills
            // the view without distortion.
            if (bmp != null && bmp.height > bmp.width) {
                val heightScale =
                    (bmp.height.toFloat() / bmp.width.toFloat())
                //height>width
                binding.guideImage.scaleType = ImageView.ScaleType.FIT_XY
                binding.guideImage.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (heightScale * ScreenUtils.getScreenWidth()).toInt()
                )
                Glide.with(this@CollectionAccountSetActivity)
                    .asBitmap()
                    .load(bean.guideImg)
                    .into(binding.guideImage)
            } else {
                binding.guideImage.loadNormal(bean.guideImg)
            }
        }
    }

    private fun saveBmpClick(bean: CollectionAccountSetBean) {
        binding.saveBtn.singleClickListener {
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showLoading2()
                        // A null qrImg is passed as an empty string. The loading indicator is
                        // hidden whatever the outcome, but only success shows a toast, so a
                        // failure is silent.
                        BitmapUtils.getBmpAndSaveSystemGallery(
                            this@CollectionAccountSetActivity,
                            bean.qrImg ?: ""
                        ) { isSuccess ->
                            hideLoading2()
                            if (isSuccess) {
                                ToastUtils.showLong("保存成功")
                            }
                        }
                    }
                }
        }
    }

    /**
     * The result arrives through the liveData observed in initViews.
     */
    override fun fetchData() {
        vm?.qingfuAuthenticationGuide()
    }

    /**
     * Left empty; setup happens in initViews and fetchData.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
    }
}
