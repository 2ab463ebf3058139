package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.os.Handler
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivityAboutUsBinding
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startFeedbackActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.util.AppStoreUtils
import java.util.Calendar
import java.util.Date

/**
 *
 * @ClassName:      AboutUsActivity
 * @Description:     关于我们
 */
class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * The layoutResID argument is ignored; the view comes from the binding, which must be set here
     * before initViews touches it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("关于我们")
        binding.versionCode.text = "版本号：" + AppUtils.getAppVersionName()
        binding.goAppStore.singleClickListener {
            if (RomUtils.isHuawei()) {
                goFeedback()
                return@singleClickListener
            }
            // Falls back to feedback if the app store did not take over the screen
            Handler().postDelayed({
                // Checked after the 300 ms delay: a launched store screen pauses this activity and
                // suppresses feedback, and a destroyed activity opens nothing.
                if (!isPause) {
                    if (!ActivityUtils.isActivityAlive(this)) return@postDelayed
                    goFeedback()
                }
            }, 300)
            try {
                val appStoreIntent = AppStoreUtils.getAppStoreIntent()
                if (appStoreIntent == null) {
                    goFeedback()
                    return@singleClickListener
                }
                if (!ActivityUtils.startActivity(appStoreIntent)) {
                    goFeedback()
                }
            } catch (e: Exception) {
                goFeedback()
            }
        }
        binding.privacyStatement.singleClickListener {
            startWebViewActivity(this, "")
        }
        val cd = Calendar.getInstance()
        cd.time = Date()
        val year: Int = cd.get(Calendar.YEAR) //获取年
        binding.tvCopyright.text = "示例应用版权所有©2016-$year"
    }

    fun goFeedback() {
        startFeedbackActivity(this)
    }

    /**
     * Written only by the lifecycle callbacks below and read only by the delayed runnable in
     * initViews.
     */
    private var isPause = false

    override fun fetchData() {
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }
}
