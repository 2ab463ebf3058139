/*
 * Shows a first-launch agreement overlay above a one-page pager and routes the user to the main
 * screen, either directly or through needLoginIISuccessCallback. initViews wires the pager
 * buttons, shows or hides the agreement layouts depending on the lazily read first-open flag, and
 * builds the tappable agreement sentence. Tapping enter clears that flag, runs the consent calls
 * and hides both layouts; in needAudit mode it also hides the pager and goes on only through
 * needLoginIISuccessCallback. preUserPhoneNum runs in fetchData and again after consent.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.mob.MobSDK
import com.lorraro.providence.MyApplication
import com.lorraro.providence.R
import com.lorraro.providence.adapter.GuidePageAdapter
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivityGuidePageBinding
import com.lorraro.providence.ext.clearAllSp
import com.lorraro.providence.ext.getIS_FIRST_OPEN
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.preUserPhoneNum
import com.lorraro.providence.ext.setG_CHANNEL
import com.lorraro.providence.ext.setIS_FIRST_OPEN
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.ClickIntervalUtil

class GuidePageActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_guide_page
    private lateinit var binding: ActivityGuidePageBinding

    /**
     * Inflates through the generated binding and ignores layoutResID; binding is assigned only
     * here, so touching it before this override runs throws an uninitialized-property exception.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityGuidePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        val needAudit = needAudit()

        binding.viewPager.adapter = adapter
        // A single item, so the pager holds exactly one page.
        adapter.setNewInstance(mutableListOf("2"))
        // Only these three ids reach the listener below; a new button must be registered here as
        // well.
        adapter.addChildClickViewIds(R.id.loginBtn, R.id.registerBtn, R.id.goMainBtn)
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                // Login and register act the same: both reach startMain only through
                // needLoginIISuccessCallback.
                R.id.loginBtn -> {
                    this@GuidePageActivity.needLoginIISuccessCallback {
                        startMain()
                    }
                }
                R.id.registerBtn -> {
                    this@GuidePageActivity.needLoginIISuccessCallback {
                        startMain()
                    }
                }
                R.id.goMainBtn -> {
                    startMain()
                }
            }
        }

        // isFirstOpen is read once per activity instance, on first access here.
        if (isFirstOpen) { // 未同意
            clearAllSp()
            binding.agreementLayout1.visible()
            // If reading the channel meta-data throws, the error is swallowed and no channel is
            // stored.
            try {
                val channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
                setG_CHANNEL(channel)
            } catch (e: Exception) {
            }
        } else { // 已同意
            binding.agreementLayout1.gone()
            binding.agreementLayout2.gone()
        }

        binding.enter.singleClickListener {
            // Set before the try block, so the flag stays false even if a consent call throws.
            setIS_FIRST_OPEN(false)
            try {
                MobSDK.submitPolicyGrantResult(true)
                preUserPhoneNum()
                (application as MyApplication).initPrivacyAgreement()
            } catch (e: Exception) {
            }
            binding.agreementLayout1.gone()
            binding.agreementLayout2.gone()

            // Outside audit mode enter only hides the layouts, leaving the pager buttons as the
            // way forward.
            if (needAudit) {
                this@GuidePageActivity.needLoginIISuccessCallback {
                    startMain()
                }
                try { ActivityUtils.finishActivity(this@GuidePageActivity, false) } catch (e: Exception) { }
            }
        }
        // disagree and tryRead swap the two agreement layouts, so only one is shown until enter or
        // exitApp is tapped.
        binding.disagree.singleClickListener {
            binding.agreementLayout1.gone()
            binding.agreementLayout2.visible()
        }
        binding.tryRead.singleClickListener {
            binding.agreementLayout1.visible()
            binding.agreementLayout2.gone()
        }

        binding.exitApp.singleClickListener {
            ActivityUtils.finishActivity(this@GuidePageActivity)
        }

        // Span ranges are character indices into this sentence: 8 until 14 covers 《用户协议》 (index 8
        // is 《, index 13 is 》), and 15 until 21 covers 《隐私政策》; editing the text means recomputing
        // both ranges.
        with(SpannableStringBuilder("请充分阅读并理解《用户协议》和《隐私政策》")) {
            val clickWithTime1 = ClickIntervalUtil()
            val clickWithTime2 = ClickIntervalUtil()

            // Sets both throttles to 3000 ms; it is called at the end of this block, after the
            // spans are attached but before any tap can arrive.
            fun onCreate() {
                clickWithTime1.setIntervalTime(3000)
                clickWithTime2.setIntervalTime(3000)
            }
            // Each link has its own ClickIntervalUtil, so throttling one link never blocks the
            // other.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = clickWithTime1.intervalExe {
                    startWebViewActivity(this@GuidePageActivity, "https://www.app-site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D21840C47")
                }
                // Blue text with no underline, and a transparent highlight so a tap leaves no
                // coloured background.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = "#00A2FF".toColorInt() // 字体颜色
                    ds.isUnderlineText = false
                    // 设置点击后的颜色为透明
                    ds.bgColor = Color.TRANSPARENT
                    ds.linkColor = Color.TRANSPARENT
                }
            }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = clickWithTime2.intervalExe {
                    startWebViewActivity(this@GuidePageActivity, "https://www.app-site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D1912E109")
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = "#00A2FF".toColorInt()
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT // 设置点击后的颜色为透明
                    ds.linkColor = Color.TRANSPARENT
                }
            }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.agreementTopTv.text = this
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
            binding.agreementTopTv.movementMethod = LinkMovementMethod.getInstance()

            onCreate()
        }

        // In audit mode the pager is hidden whether or not this is the first launch.
        if (needAudit) binding.run {
            viewPager?.gone()
        }
    }

    /**
     * Runs preUserPhoneNum on every start, while the enter button runs it again only after
     * consent.
     */
    override fun fetchData() { // 初始化数据流程
        preUserPhoneNum()
    }


    val isFirstOpen by lazy { getIS_FIRST_OPEN() } // 是否第一次开启app
    /**
     * Created on first use in initViews, so setting the pager adapter and the listener
     * registration share one instance.
     */
    val adapter: GuidePageAdapter by lazy { GuidePageAdapter() }
    override fun onCreateV(savedInstanceState: Bundle?) {
    }


    /**
     * Shared exit path used by all three pager buttons and by the audit branch of enter.
     */
    fun startMain() {
        startMainActivity(this)
    }


}
