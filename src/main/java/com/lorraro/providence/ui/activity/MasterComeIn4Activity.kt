/*
 * Fills the page twice through fill(): first from the bean passed in, then from the recruitment
 * data fetched through vm. fill() also copies the exam link into the held bean when the bean has
 * none, so the finish button can use a link that only the fetched data carries. The QR code is
 * saved by loading its full URL as a drawable and writing the bitmap to the gallery as a PNG.
 */
package com.lorraro.providence.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterComeIn4Binding
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadBitmapForResult
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.mvvm.vm.MineViewModel

/**
 * 老师招募, step 4 of 4: the application is in. Shows the recruitment's closing title and prompt and the
 * QR code to add (which can be saved to the gallery); "完成" opens the exam page when there is one,
 * otherwise closes.
 */
class MasterComeIn4Activity : BaseVmActivity<MineViewModel>() {

    lateinit var binding: ActivityMasterComeIn4Binding
    private var bean: MasterComeInBean? = null

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int = R.layout.activity_master_come_in_4

    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterComeIn4Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("老师招募")
        bean = intent.getParcelableExtra("BEAN")
        binding.enter.singleClickListener {
            val exam = bean?.ExamUrl
            // Without an exam link the button only closes the page. With a link, the web page
            // opens and this page still closes.
            if (!TextUtils.isEmpty(exam)) startWebViewActivity(this, exam)
            ActivityUtils.finishActivity(this)
        }
        binding.saveCode.singleClickListener { saveQrCode() }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) { model ->
            model?.masterComeInBean?.let { fill(it) }
        }
    }

    override fun fetchData() {
        bean?.let { fill(it) }
        // Only the texts and QR code travel in the parcel; the titles come from the recruitment data.
        vm?.getMasterComeInData()
    }

    private fun fill(b: MasterComeInBean) {
        // A missing title falls back to the default text, and a missing prompt shows nothing.
        binding.alertTitle.text = b.CompleteTitle ?: "申请已提交"
        binding.alertContent.text = b.CompletePrompt.orEmpty()
        // When there is no QR code, both the image and its save button are hidden.
        if (TextUtils.isEmpty(b.Qrcode)) {
            binding.qrCode.gone()
            binding.saveCode.gone()
        } else {
            binding.qrCode.loadNormal(b.Qrcode?.fullImageUrl())
        }
        // Fills in the held bean's link only when it has none, so a link that came with the intent
        // is kept over the fetched one.
        if (!TextUtils.isEmpty(b.ExamUrl) && bean?.ExamUrl.isNullOrEmpty()) bean?.ExamUrl = b.ExamUrl
    }

    private fun saveQrCode() {
        val url = bean?.Qrcode
        if (TextUtils.isEmpty(url)) return
        // The empty check above ensures the non-null assertion holds.
        url!!.fullImageUrl().loadBitmapForResult(this) { drawable ->
            val bitmap = (drawable as? BitmapDrawable)?.bitmap
            // The save counts as failed when the drawable is not a BitmapDrawable or when
            // save2Album returns null.
            val saved = bitmap != null && ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null
            showShortMsg(if (saved) "已保存到相册" else "保存失败")
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }
}
