/*
 * Splash screen with a skip button and a one-second countdown, run by a Handler that reposts this
 * activity as a Runnable. fetchData stores the channel from manifest meta-data and asks
 * MineViewModel for system info. The observer stores the open and needTask flags and saves the
 * system info as JSON in an HXUser record. The end of the countdown and the skip tap each open
 * MainActivity and finish, and clickImage and removeCallbacks keep a pending tick from launching
 * it again.
 */
package com.torvibex.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.torvibex.app.HMSPushHelper
import com.torvibex.app.MyConstants
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.db.HXUser
import com.torvibex.app.db.db.save
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.preUserPhoneNum
import com.torvibex.app.ext.setG_CHANNEL
import com.torvibex.app.ext.setG_NEED_TASK
import com.torvibex.app.ext.setG_OPEN
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.mvvm.vm.MineViewModel.MineUiModel
import com.lorraro.providence.ui.activity.MainActivity
import kotlinx.android.synthetic.main.ew_activity_splash.*

class SplashActivity : BaseVmActivity<MineViewModel>(), Runnable {
    override fun getLayoutId(): Int {
        return R.layout.ew_activity_splash
    }

     // Created without a Looper, so it posts to the looper of the thread that constructs the
     // activity.
     val handler = Handler()

     val S1 = 1000L
     // Milliseconds counted so far, which run compares with START_UP_DISPLAY_TIME.
     var currentS = 0L
    private var clickImage = false
    override fun onCreateV(savedInstanceState: Bundle?) {
        //华为平台
        HMSPushHelper.getInstance().getHMSToken(this)

        initView()
    }

    override fun fetchData() {
        super.fetchData()
        val channel: String? = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        setG_CHANNEL(this, channel!!)
        getVm()?.loadSystemInfo()
        preUserPhoneNum(this)
    }

    private fun initView() {
        visible(skip_tv)
        // Set before the label and the first post, so the countdown starts at 3 seconds.
        MyConstants.START_UP_DISPLAY_TIME = 3000
        skip_tv.text = "跳过  " + MyConstants.START_UP_DISPLAY_TIME / S1 + "s"

        skip_tv?.singleClickListener {
            clickImage = true
            handler?.removeCallbacks(this)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        handler.postDelayed(this, S1)
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            handler?.removeCallbacks(this)
        }catch (e:Exception){}
    }
    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, object :androidx.lifecycle.Observer<MineUiModel>{
            override fun onChanged(uiModel: MineUiModel?) {
                uiModel?.let { it ->
                    it.systemInfo?.let {
                        // open is stored as "0" only when it equals "0" and as "1" otherwise,
                        // including null. needTask is stored as text, or as "0" when it is empty
                        // or null.
                        setG_OPEN(this@SplashActivity,if (TextUtils.equals("0", it.open)) "0" else "1")
                        ////////////////////////是否需要做任务
                        setG_NEED_TASK(this@SplashActivity,
                                if (!TextUtils.isEmpty(it.needTask)) java.lang.String.valueOf(it.needTask) else "0")
                        try {
                            // The whole system info goes into the name field of a record with the
                            // fixed uid "systeminfobean", and any failure while saving is dropped
                            // silently.
                            val me = HXUser()
                            me.uid = "systeminfobean"
                            me.name = GsonUtils.toJson(it)
                            me.avatar = ""
                            me.save()
                        }catch (e:Exception){}
                    }
                }
            }
        })
    }

    fun isActivityAlive(activity: Activity?): Boolean {
        // isDestroyed is only consulted from API level 17, where it exists.
        return (activity != null && !activity.isFinishing
                && (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed))
    }

    override fun run() {
        try {
            if(isActivityAlive(this) && !clickImage){
                // With 3000 ms and 1000 ms ticks, the ticks at 1 s and 2 s advance currentS to
                // 1000 and 2000 and relabel to 2s and 1s. The tick at 3 s sees 3000 - 2000 == 1000
                // and opens MainActivity.
                if (MyConstants.START_UP_DISPLAY_TIME - currentS == S1) {
                    if(!isActivityAlive(this)|| clickImage){
                        return
                    }
                    gone(skip_tv)
                    handler?.removeCallbacks(this)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    currentS += S1
                    //不断发递送消息，循环操作
                    handler.postDelayed(this, S1)

                    skip_tv?.text = "跳过  " + (MyConstants.START_UP_DISPLAY_TIME - currentS) / S1 + "s"
                }
                if(isActivityAlive(this)){

                }
            }
        }catch (e:Exception){
            // Any exception during a tick still moves on to MainActivity.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
