/*
 * Base activity for every screen: its onCreate runs a fixed sequence of window setup, layout,
 * status bar, optional LoadSir wrapping, then the subclass hooks for view models, views,
 * observers, data and extra setup. It also manages a floating playback bar (globalView) that is
 * added to the content frame on resume when the application holds a current video and a player
 * manager. Touch dispatch hides or reveals that bar on vertical drags and dismisses the keyboard
 * on outside taps. Lifecycle callbacks pair registrations, such as the network listener in
 * onResume/onPause, FloatingView in onStart/onStop and EventBus in onCreate/onDestroy.
 */
package com.lorraro.providence.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.exoplayer2.Player
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.umeng.analytics.MobclickAgent
import com.lorraro.providence.MyApplication
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.dialog.LoadingViewDialog2
import com.lorraro.providence.ext.addNetworkChangeListener
import com.lorraro.providence.ext.removeNetworkChangeListener
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.IS_FIRST_OPEN
import com.lorraro.providence.ext.pauseOtherMp3
import com.lorraro.providence.ext.startVideoPlayerActivity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.util.Mp3Util
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.floatingview.FloatingView

import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply getLayoutId, initViews, fetchData and onCreateV, and opt into features by
 * overriding the boolean hooks such as openLoadSir, openEventBus, needUseSoftInput and
 * needMonitorNetworkChange.
 */
abstract class BaseActivity : FragmentActivity() {
    /**
     * Wall-clock millis captured in onCreate; getLookPageTime subtracts it from now, so creation
     * at 10000 and a call at 25000 give 15000 ms on the page.
     */
    private var onCreateTime = 0L

    /**
     * Set only when openLoadSir returns true, and registered on the activity itself so it covers
     * the whole content.
     */
    open var loadService: LoadService<Any>? = null//加在activity之上的
    /**
     * The JvmName renames the generated getter so it does not clash with the explicit
     * getViewLoadSir below, which has the same JVM signature.
     */
    @get:JvmName("viewLoadSir")
    var viewLoadSir: LoadService<Any>? = null
    fun getViewLoadSir(): LoadService<Any>? = viewLoadSir

    /**
     * Built on first access, so screens that never show the loading dialog never create one.
     */
    open val mLoadingView2 by lazy {
        LoadingViewDialog2.getInstance(this)
    }

    /**
     * Hook that runs after the window features are requested and before setContentView.
     */
    protected open fun beforeLoadContentView() {}

    // 设置toolbar
    open fun initToolbar() {
        // The lookup is nullable, so layouts without the shared back button skip this.
        findViewById<FrameLayout>(R.id.commonBack)?.setOnClickListener {
            ActivityUtils.finishActivity(this, true)
        }
    }

    //设置标题
    open fun sTitle(title: String) {
        findViewById<MyTextView>(R.id.commonTitle)?.text = title
    }

    /**
     * The floating playback bar; null whenever no bar is attached, which the touch, pause and
     * status code treat as having no bar.
     */
    var globalView: View? = null//全局播放view

    private fun setActivityCommonConfig() {
        try {
            // 设置竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // requestWindowFeature throws once content has been set, which is why onCreate calls
            // this before setContentView; failures are swallowed.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Raw Y of the last ACTION_DOWN, recorded only while a bar exists and compared on ACTION_UP.
     */
    var g_downY = 0f
    /**
     * Showing fades alpha 0 to 1 and returns early if alpha is already 1; hiding slides down by
     * half of 57dp (85.5px at density 3) while fading out, and the bar is set gone when the
     * animation ends.
     */
    private fun animShowG(show: Boolean) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        globalView?.apply {
            var animShow = show
            if (animShow && alpha == 1f) {
                return
            }
            var beginY = translationY
            var endY = 0f
            if (show) {
                beginY = translationY
                endY = 0f
            } else {
                beginY = 0f
                endY = 57.dp / 2.toFloat()
            }
            AnimatorSet().apply {
                // Three keyframes: the current offset, then beginY, then endY, so a hide starts
                // from wherever the bar currently sits.
                val translation = ObjectAnimator.ofFloat(
                    globalView, "translationY",
                    translationY,
                    beginY,
                    endY
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    // Visibility changes only at the ends so the view stays laid out during the
                    // fade, and only while the activity is alive.
                    override fun onAnimationEnd(animation: Animator) {
                        if (ActivityUtils.isActivityAlive(this@BaseActivity) && !animShow) {
                            globalView?.gone()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                        if (ActivityUtils.isActivityAlive(this@BaseActivity) && animShow) {
                            globalView?.visible()
                        }
                    }
                })


                var alpha2 = ObjectAnimator.ofFloat(
                    globalView,
                    "alpha",
                    if (animShow) 0f else 1f,
                    if (animShow) 1f else 0f
                )
                playTogether(translation, alpha2)

                // The set duration applies to both animators, so the slide and the fade finish
                // together.
                duration = 300
                start()
            }
        }
    }


    /**
     * Runs before any child sees the event, so keyboard hiding and bar gestures work on every
     * subclass screen; the event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
            if (globalView != null) {
                g_downY = ev.rawY
            }
        }

        if (globalView != null && ev.action == MotionEvent.ACTION_UP) {
            val moveDiff = ev.rawY
            //点击
            if (Math.abs(g_downY - moveDiff) < 10.dp) {
                return super.dispatchTouchEvent(ev)
            }
            //上滑
            if (g_downY - moveDiff > 50.dp) {
                animShowG(false)
            } else {
                animShowG(true)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Return whether the touch is outside the focused EditText.
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only when the subclass opts into soft input and an EditText holds focus; screen
        // coordinates are used so they match the event's raw coordinates, and a touch exactly on
        // an edge counts as outside.
        if (v is EditText && needUseSoftInput()) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }


    /**
     * Zero saturation turns the whole window gray, since the paint's color filter is applied
     * through a hardware layer on the decor view.
     */
    private fun setMournTheme() {
        if (MyConstants.IS_GRAY) {
            try {
                //全局设置灰色
                val cm = Paint()
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val grayColorFilter = ColorMatrixColorFilter(matrix)
                cm.colorFilter = (grayColorFilter)
                window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, cm)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Makes the status bar transparent; then, unless the navigation bar is in light mode, it sets
     * the status text color on API 23 and above, or on older versions a tinted bar for screens
     * with a toolbar and for MainActivity.
     */
    private fun initStatusBar() {
        try {
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
            if (!BarUtils.isNavBarLightMode(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //垂直的状态栏显示黑色的文字，这个方法只有（android6.0以上的版本）才有效
                    BarUtils.setStatusBarLightMode(this, statusTextColorIsBlack())
                } else {
                    if (findViewById<View>(R.id.toolbar) != null) {
                        BarUtils.setStatusBarColor(this, Color.parseColor("#80000000"))
                    } else if (this is MainActivity) {
                        BarUtils.setStatusBarColor(this, Color.parseColor("#80000000"))
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and window features come before setContentView, and the status bar after it
        // because it looks up the toolbar; the subclass hooks then run in the order view model,
        // views, observers, data, so fetchData can rely on observers being in place.
        super.onCreate(savedInstanceState)

        onCreateTime = Date().time
        setMournTheme()
        setActivityCommonConfig()

        beforeLoadContentView()
        setContentView(getLayoutId())
        initStatusBar()

        if (openLoadSir()) {
            // The empty lambda is the reload callback, so retry taps do nothing at this level.
            loadService =
                LoadSir.getDefault().register(this) { }
        }

        createVmFunc()
        initViews()
        initObserver()
        fetchData()

        //统一设置toolbar
        initToolbar()
        toolbarAnim()

        //留着用,activity里重写这个方法
        onCreateV(savedInstanceState)

        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception, when a subclass has already registered.
        if (openEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (MyConstants.LOG_SHOW) {
            Log.e("currentActivity", javaClass.name)
        }

        // The keyboard layout and leak workarounds are applied only to screens that opt in, and
        // their errors are ignored.
        if (needUseSoftInput()) {
            try {
                KeyboardUtils.fixAndroidBug5497(this)
                KeyboardUtils.fixSoftInputLeaks(this)
            } catch (e: Exception) {

            }
        }

    }

    fun appInstance(): MyApplication? = application as MyApplication?

    override fun onResume() {
        // Page analytics are skipped while IS_FIRST_OPEN is set; the network listener is added
        // here and removed in onPause, so it only reports while the screen is in front.
        super.onResume()
        if (!IS_FIRST_OPEN)
            MobclickAgent.onResume(this) //友盟页面统计

        if (needMonitorNetworkChange()) {
            addNetworkChangeListener(onNetworkStatusChangedListener)
        }
        if (Mp3Util.noShow(this)) {
            return
        }
        try {
            // The bar is wanted only when the application holds both a current video and a player
            // manager.
            var showG = false
            appInstance()?.run {
                if (currentVideo != null && exoPlayerManager != null) {
                    showG = true
                }
            }

            val rootView = (window.decorView as FrameLayout).findViewById<FrameLayout>(android.R.id.content)
            // Creation is delayed by one second, so the refresh below only affects a bar that
            // survived an earlier resume.
            rootView?.postDelayed({ createGlobalPlayView(showG, rootView) }, 1000)

            rootView?.run {
                if (globalView == null || !ActivityUtils.isActivityAlive(this@BaseActivity)) {
                    return
                }
                // Refreshes cover, texts and the play icon so they match the player after
                // returning to this screen.
                if (showG) {//有需要置顶状态的
                    setViewStatus(rootView)
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * With showG false it releases the player and removes any bar; with showG true it inflates a
     * bar only when none exists and the application still has a video and a player.
     */
    private fun createGlobalPlayView(showG: Boolean, rootView: FrameLayout) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }

        if (showG) {
            if (globalView == null && globalView?.parent != rootView) {
                if (appInstance()?.currentVideo == null || appInstance()?.exoPlayerManager == null) {
                    return
                }
                // Inflated with the root for layout params but not attached, then added explicitly
                // so its FrameLayout params can be adjusted.
                globalView = LayoutInflater.from(this).inflate(
                    R.layout.global_play_view,
                    rootView,
                    false
                )
                rootView.addView(globalView)

                val mLayoutParams = (globalView?.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.BOTTOM
                    // bottomSpace lets screens with their own bottom bar lift the floating bar
                    // above it.
                    bottomMargin = bottomSpace() + 10.dp
                }
                globalView?.layoutParams = mLayoutParams
                // A tap opens the player screen for the current video; if the video has been
                // cleared and the player is gone, the bar is removed instead.
                globalView?.singleClickListener {
                    val currentVideo = appInstance()?.currentVideo
                    val myPlayer = appInstance()?.exoPlayerManager

                    if (currentVideo != null) {
                        startVideoPlayerActivity(
                            this,
                            appInstance()?.allBean,
                            appInstance()?.currentVideo,
                            false
                        )
                    } else if (myPlayer == null) {
                        closeSuspendLayout(rootView)
                    }
                }
                setViewStatus(rootView)

                // Fades the new bar in over 500 ms after it has been attached and bound.
                val alpha2 = ObjectAnimator.ofFloat(
                    globalView,
                    "alpha",
                    0f,
                    1f
                )
                alpha2.duration = 500
                alpha2.start()
            }

        } else {
            appInstance()?.releaseMp3Player()
            closeSuspendLayout(rootView)
        }
    }

    /**
     * 子类没必要逐一点击,在这暂停了父类播放的音频
     */
    fun pauseMyMp3() {
        // Clicks the bar's own play button instead of pausing the player directly, so the icon and
        // the player state change together.
        val view = globalView ?: return
        try {
            val playImg = view.findViewById<MyImageView>(R.id.play)
            val playerManager = appInstance()?.exoPlayerManager
            if (playerManager != null && playerManager.isPlaying) {
                playImg?.performClick()
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Binds cover, title, byline and play icon; the click handlers capture the player manager read
     * at this moment, so a replaced manager needs another call.
     */
    fun setViewStatus(rootView: FrameLayout) {
        if (globalView == null) return
        val bean = appInstance()?.allBean
        val playerManager = appInstance()?.exoPlayerManager
        val currentVideo = appInstance()?.currentVideo

        val img = globalView?.findViewById<MyImageView>(R.id.img)
        img?.loadNormal(bean?.thumbnail?.fullImageUrl())

        // Removes the bar before releasing the player.
        globalView?.findViewById<View>(R.id.close)?.setOnClickListener {
            closeSuspendLayout(rootView)
            appInstance()?.releaseMp3Player()
        }

        val play = globalView?.findViewById<MyImageView>(R.id.play)//暂停、播放
        if (playerManager != null && playerManager.isPlaying) {
            play?.setImageResource(R.mipmap.yxt_zt)
        } else {
            play?.setImageResource(R.mipmap.yxt_bf)
        }

        // Pauses by clearing playWhenReady; resumes by restarting a finished track or by setting
        // playWhenReady, then pauses other audio and notifies the subclass.
        play?.setOnClickListener {
            if (playerManager != null && playerManager.isPlaying) {
                play?.setImageResource(R.mipmap.yxt_bf)
                playerManager?.player?.playWhenReady = false
            } else {
                play?.setImageResource(R.mipmap.yxt_zt)
                if (playerManager?.player?.playbackState == Player.STATE_ENDED) {
                    playerManager?.startPlayer()
                } else {
                    playerManager?.player?.playWhenReady = true
                }
                pauseOtherMp3()
                onPlayBtnClick()
            }
        }

        globalView?.findViewById<MyTextView>(R.id.title)?.let {
            it.text = currentVideo?.title ?: "易问君"
        }

        globalView?.findViewById<MyTextView>(R.id.name)?.let {
            it.text = bean?.byName ?: ""
        }

    }

    /**
     * Hook for subclasses, called after the bar resumes playback.
     */
    open fun onPlayBtnClick() {}

    /**
     * Removes the bar only when it is attached to this root, and clears the field so a later
     * resume can create a new one.
     */
    private fun closeSuspendLayout(rootView: FrameLayout) {
        globalView?.run {
            if (parent == rootView) {
                rootView.removeView(globalView)
                globalView = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!IS_FIRST_OPEN)
            MobclickAgent.onPause(this) //友盟页面统计
        if (needMonitorNetworkChange()) {
            removeNetworkChangeListener(onNetworkStatusChangedListener)
        }
    }

    /**
     * FloatingView is attached to each activity while it is visible and detached once it is
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        FloatingView.get().attach(this)
    }

    override fun onStop() {
        super.onStop()
        FloatingView.get().detach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference; EventBus is unregistered under the same openEventBus check
        // that was used for registration.
        onNetworkStatusChangedListener = null
        if (openEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        window?.setBackgroundDrawable(null)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    open fun initObserver() {}

    protected open fun openLoadSir(): Boolean = false

    protected open fun openEventBus(): Boolean = false

    open fun statusTextColorIsBlack(): Boolean = true

    /**
     * Same version split as initStatusBar, for screens that change their status text color after
     * creation.
     */
    open fun setStatusTextColorIsBlack(blackTvColor: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //垂直的状态栏显示黑色的文字，这个方法只有（android6.0以上的版本）才有效
            BarUtils.setStatusBarLightMode(this, blackTvColor)
        } else {
            if (findViewById<View>(R.id.toolbar) != null) {
                BarUtils.setStatusBarColor(this, Color.parseColor("#80000000"))
            } else if (this is MainActivity) {
                BarUtils.setStatusBarColor(this, Color.parseColor("#80000000"))
            }
        }
    }

    private fun toolbarAnim() {
    }

    /**
     * 描述：是否需要使用软键盘
     */
    open fun needUseSoftInput(): Boolean {
        return false
    }

    /**
     * 描述：是否需要监听网络状态变换
     */
    open fun needMonitorNetworkChange(): Boolean {
        return false
    }

    open fun onNetworkConnect() {}

    open fun onNetworkDisConnect() {}

    /**
     * Millis since onCreate, based on the wall clock, so a clock change alters the result.
     */
    fun getLookPageTime(): Long {
        return Date().time - onCreateTime
    }

    /**
     * 描述：布局 id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 描述：初始化部分
     */
    protected abstract fun initViews()

    /**
     * 描述：viewModel相关
     */
    open fun createVmFunc() {}

    /**
     * 描述：获取数据
     */
    abstract fun fetchData()

    /**
     * 描述：activity相关数据传下来的或执行的方法
     */
    protected abstract fun onCreateV(savedInstanceState: Bundle?)

    /**
     * Kept in a nullable field so onDestroy can drop it; callbacks reach the subclass only while
     * the activity is alive and still opts into monitoring.
     */
    private var onNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener? =
        object : NetworkUtils.OnNetworkStatusChangedListener {

            override fun onDisconnected() {
                // The disconnect message is shown even if the activity is already finishing.
                showShortMsg("网络链接已断开")
                if (ActivityUtils.isActivityAlive(this@BaseActivity) && needMonitorNetworkChange()) {
                    onNetworkDisConnect()
                }
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                if (ActivityUtils.isActivityAlive(this@BaseActivity) && needMonitorNetworkChange()) {
                    onNetworkConnect()
                }
            }
        }


    open fun showViewLoadSir(v: View) {
        try {
            // Wraps one view, replacing any earlier registration; if registration throws,
            // viewLoadSir keeps its previous value.
            viewLoadSir = LoadSir.getDefault().register(v)
        } catch (e: java.lang.Exception) {

        }
    }

    open fun bottomSpace(): Int {
        return 0
    }

    open fun hideViewLoadSir(block: (() -> Unit)? = null) {
        if (viewLoadSir != null) {
            // The no-argument Handler binds to the calling thread's looper, so this must be called
            // on a looper thread; after 300 ms it runs block, shows success and clears the field,
            // unless the activity has died.
            Handler().postDelayed({
                if (!ActivityUtils.isActivityAlive(this)) {
                    return@postDelayed
                }
                block?.invoke()
                viewLoadSir?.showSuccess()
                viewLoadSir = null
            }, 300)
        }
    }

    /**
     * Same as hideViewLoadSir, but immediate and without a callback.
     */
    open fun hideViewLoadSirNOW() {
        if (viewLoadSir != null) {
            viewLoadSir?.showSuccess()
            viewLoadSir = null
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Adds the keep-screen-on flag while true and clears it when called with false.
     */
    fun keepScreenLight(yes: Boolean = true) {
        if (yes) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//播放的时候不允许锁屏
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}
