/*
 * Shows a splash screen whose countdown runs as this Runnable, re-posted on a Handler once a
 * second until a display time chosen from the first-open flag runs out. It then opens the main
 * screen, or the guide page on a first open. In parallel the view model loads system info. Its
 * arrival is stored, posted as a sticky event and may show an opening image whose tap opens the
 * main screen with a web URL. The skip label, the image tap and the timer all cancel pending ticks
 * and set clickImage so only one path navigates.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySplashBinding
import com.lorraro.providence.db.db.save
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getIS_FIRST_OPEN
import com.lorraro.providence.ext.getIS_NOT_USER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.preUserPhoneNum
import com.lorraro.providence.ext.setG_ANDROID_IS_AUDIT
import com.lorraro.providence.ext.setG_ANDROID_IS_AUDIT_SYSTEM
import com.lorraro.providence.ext.setG_CHANNEL
import com.lorraro.providence.ext.setG_WEBVIEW_PAY_URL
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startGuidePageActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.util.HXUser
import org.greenrobot.eventbus.EventBus

@Suppress("unused")
class SplashActivity : BaseVmActivity<MainViewModel>(), Runnable {
    /**
     * Milliseconds of the countdown already elapsed, raised by S1 on each tick that does not
     * navigate.
     */
    var currentS = 0L
    val handler = Handler()
    val S1 = 1000L
    /**
     * Read once on first use; canGoMainPage returns its negation.
     */
    val isFirstOpen: Boolean by lazy {
        (getIS_FIRST_OPEN(this))
    }
    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private lateinit var binding: ActivitySplashBinding

    /**
     * Ignores the given resource id and inflates the view binding instead; binding is lateinit, so
     * any access to it before this runs throws.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending tick so run is not called after the screen is destroyed.
        try {
            handler?.removeCallbacks(this)
        } catch (e: Exception) {
        }
    }

    override fun run() {
        try {
            if (ActivityUtils.isActivityAlive(this@SplashActivity) && !clickImage) {
                // Navigates on the tick where one second remains. For 3000 ms, ticks see currentS
                // 0, 1000 and then 2000, and the label shows 2s, then 1s, before navigating. For
                // 1000 ms, the first tick navigates at once.
                if (currentS == MyConstants.START_UP_DISPLAY_TIME || MyConstants.START_UP_DISPLAY_TIME - currentS == S1) {
                    if (!ActivityUtils.isActivityAlive(this@SplashActivity) || clickImage

                    ) {
                        return
                    }
                    // Clears any queued tick so navigation happens only once.
                    handler?.removeCallbacks(this)
                    when {
                        canGoMainPage() -> ActivityUtils.startActivity(MainActivity::class.java)
                        else -> this@SplashActivity.startGuidePageActivity(this)
                    }
                    ActivityUtils.finishActivity(this, true)
                } else {
                    currentS += S1
                    handler?.postDelayed(this, S1)
                }

                if (ActivityUtils.isActivityAlive(this@SplashActivity) && !clickImage) {
                    binding.apply {
                        skipTv?.text =
                            "跳过  ${(MyConstants.START_UP_DISPLAY_TIME - currentS) / S1}s"
                    }

                } else {
                    return
                }

            } else {
                return
            }
        } catch (e: Exception) {
            ActivityUtils.startActivity(MainActivity::class.java)
            ActivityUtils.finishActivity(this, true)
        }
    }

    override fun initViews() {
        // On a first open the skip label is hidden and the wait is one second; otherwise it is
        // three seconds. The value is written into the shared MyConstants field that run reads.
        if (!canGoMainPage()) {
            binding.skipTv.gone()
            MyConstants.START_UP_DISPLAY_TIME = 1000L
        } else {
            MyConstants.START_UP_DISPLAY_TIME = 3000L
        }

        handler.postDelayed(this, S1)
        binding.apply {
            skipTv.text =
                "跳过  ${MyConstants.START_UP_DISPLAY_TIME / S1}s"
        }
        // Setting clickImage makes a tick already in flight return without navigating or updating
        // the label.
        binding.skipTv?.singleClickListener {
            clickImage = true
            handler?.removeCallbacks(this)


            when {
                canGoMainPage() -> ActivityUtils.startActivity(MainActivity::class.java)
                else -> this.startGuidePageActivity(this)
            }

            ActivityUtils.finishActivity(this, false)

        }


    }


    override fun onBackPressed() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Both audit flags are always stored as true here, and the channel comes from the app's
        // manifest meta-data.
        setG_ANDROID_IS_AUDIT(this, true)
        setG_ANDROID_IS_AUDIT_SYSTEM(this, true)
        val umengChannel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        setG_CHANNEL(this, umengChannel)
        // Triggers the skip listener right away, leaving the splash before the countdown ends.
        if (getIS_NOT_USER(this)) {
            binding.skipTv?.performClick()
        }
    }


    override fun fetchData() {

        vm?.loadSystemInfo()
        preUserPhoneNum(this)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { mainUiModel ->

            mainUiModel?.systemInfoBean?.let { systemInfoBan ->
                if(!ActivityUtils.isActivityAlive(this@SplashActivity)){
                    return@Observer
                }
                // Stores an empty string when the info has no pay URL.
                @Suppress("NAME_SHADOWING") setG_WEBVIEW_PAY_URL(
                        this@SplashActivity,
                        systemInfoBan.webviewPay ?: ""
                )
                try {
                    // Keeps the system info as JSON under a fixed uid; save failures are
                    // swallowed.
                    save(HXUser().apply {
                        uid = "systeminfobean"
                        name = GsonUtils.toJson(systemInfoBan)
                        avatar = ""
                    })
                } catch (e: Exception) {
                }
                // Sticky, so subscribers that register later still receive this info.
                EventBus.getDefault().postSticky(systemInfoBan)
                val openImage = systemInfoBan.openImage
                // Without an opening image there is nothing to show, so the screen is skipped at
                // once.
                if (TextUtils.isEmpty(openImage)) {
                    binding.skipTv?.performClick()
                    return@Observer
                }
                // This shows the skip label even on a first open, where initViews had hidden it.
                binding.skipTv?.visible()

                // The image is loaded only when the user is not opening the app for the first
                // time.
                if (canGoMainPage()) {
                    Glide.with(this)
                            .asDrawable()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(openImage?.fullImageUrl())
                            .fitCenter()
                            .into(binding.startUpPageImage)
                }

                binding.startUpPageImage.singleClickListener {
                    try {
                        if (!canGoMainPage()) {
                            return@singleClickListener
                        }
                        // A tap does nothing without an open URL; otherwise the URL is passed to
                        // the main screen as the WEB_URL extra.
                        val openStr: String = systemInfoBan.openURL ?: return@singleClickListener
                        if (!ActivityUtils.isActivityAlive(this@SplashActivity)) {
                            return@singleClickListener
                        }
                        handler?.removeCallbacks(this)
                        clickImage = true
                        ActivityUtils.startActivity(Intent(this@SplashActivity, MainActivity::class.java)
                                .apply {
                                    putExtra("WEB_URL", openStr)
                                }
                        )
                        ActivityUtils.finishActivity(this, true)
                    } catch (e: Exception) {
                    }
                }

            }

        })
    }

    /**
     * Set by the skip label or an image tap; run checks it to stop the countdown from navigating.
     */
    private var clickImage = false
    private fun canGoMainPage(): Boolean {
        return !isFirstOpen
    }
}
