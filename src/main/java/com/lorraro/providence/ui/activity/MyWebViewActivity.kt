/*
 * Shows an in-app web page in the SDK WebView. onCreateV reads the "URL" extra, configures the
 * settings and registers this activity as the "Gaorenhui" script bridge. It then loads the address
 * with uid, token and device query parameters appended. The chrome client keeps the toolbar title
 * and shareTitle in step with the page, while the view client records each navigation in shareUrl,
 * hands the listed app schemes to other apps and shows a loading overlay for every page after the
 * first. The share button builds its dialog from those two fields, back walks the web history, and
 * page scripts reach native screens through openAppPage.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.MyWebViewBinding
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.G_TOKEN
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMainPage
import com.lorraro.providence.ext.startMessageListPage
import com.lorraro.providence.ext.startMinePage
import com.lorraro.providence.ext.startOrderListActivity
import com.lorraro.providence.ext.startQaActivity
import com.lorraro.providence.ext.visible

class MyWebViewActivity : BaseActivity() {

    private lateinit var binding: MyWebViewBinding

    /**
     * Cached on the first share tap and stays null until getSystemInfoData returns a value.
     */
    private var systemInfoBean: SystemInfoBean? = null
    /**
     * False until the first onPageFinished. It decides whether page events drive the LoadSir
     * success state (first load) or the showLoading2/hideLoading2 overlay (later navigations).
     */
    private var loadComplete: Boolean = false
    /**
     * The "URL" extra without the appended parameters. It is the fallback share link when
     * shouldOverrideUrlLoading gets a null URL, and it is what the pay-page check inspects.
     */
    private var url: String = ""
    private var shareUrl: String = "" // 用于分享的链接，随页面跳转更新
    private var shareTitle: String = "" // 用于分享的标题，从web页面获取

    override fun getLayoutId(): Int =
        R.layout.my_web_view

    /**
     * Inflates through view binding instead of the layout id, so binding must be assigned here
     * before initViews, onCreateV, initToolbar or the clients read it; an earlier read would hit
     * an uninitialized lateinit.
     */
    override fun setContentView(layoutResID: Int) {
        binding = MyWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        // 审核分支隐藏分享icon
        if (needAudit()) {
            binding.toolbarLayout.commonShare?.gone()
        }
        binding.toolbarLayout.commonShare?.singleClickListener {
            // If system info is unavailable, the tap returns without opening a dialog; otherwise
            // the value is kept for later taps.
            if (systemInfoBean == null)
                systemInfoBean = getSystemInfoData() ?: return@singleClickListener
            // An empty title, for example after the page reported none, falls back to the
            // configured share title and then to a fixed default.
            if (shareTitle == "")
                shareTitle = systemInfoBean?.shareTitle ?: "易问君分享"
            val shareDialog: ShareDialog = ShareDialog.getInstance(this@MyWebViewActivity)
            shareDialog.show()
            // Filled on every tap after show(), so the dialog always gets the current shareUrl and
            // shareTitle rather than those of the first tap.
            shareDialog.setShareData(
                shareTitle,
                systemInfoBean?.shareDesc ?: "",
                null,
                shareUrl,
                systemInfoBean?.shareImage ?: ""
            )
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // The returned service is captured by onPageFinished, which switches it to success once
        // the first page finishes loading.
        val loadSir: LoadService<*>? = LoadSir.getDefault().register(binding.smartRefreshLayout, Callback.OnReloadListener {

        })
        sTitle("易问君")
        window.setFormat(PixelFormat.TRANSLUCENT)
        // A missing extra becomes an empty string, which still goes to loadUrl with the parameters
        // appended.
        url = intent.getStringExtra("URL") ?: ""
        shareUrl = url // 初始的时候，分享的地址赋值为打开的链接

        // 支付页面隐藏分享按钮
        if (url.contains("webapp.example/Pay/Paypalpay"))
            binding.toolbarLayout.commonShare?.gone()
        val webSettings = binding.webview.settings
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // mixedContentMode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        // Exposes this activity to page scripts under the name "Gaorenhui"; openAppPage carries
        // the @JavascriptInterface annotation for this bridge, and onDestroy removes it again.
        binding.webview.addJavascriptInterface(this, "Gaorenhui")
        loadUrl(url)
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, i: Int) {
                super.onProgressChanged(webView, i)
            }

            /**
             * 获取web页面中的标题，用于分享标题
             */
            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                // shareTitle follows the latest page title, and a null title clears it so the
                // share button falls back to the title from systemInfoBean.
                shareTitle = p1 ?: ""
                if (TextUtils.isEmpty(p1))
                    sTitle("易问君")
                else
                    sTitle(p1 ?: "易问君")
            }
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                // On the first finish, mark loadComplete and let LoadSir show the content. On
                // later finishes, close the overlay opened in onPageStarted, with hideLoading2
                // errors swallowed.
                if (!loadComplete) {
                    loadComplete = true
                    loadSir?.showSuccess()
                } else {
                    try {
                        hideLoading2()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onPageStarted(
                webView: WebView?,
                s: String?,
                bitmap: Bitmap?
            ) {
                super.onPageStarted(webView, s, bitmap)
                // No overlay for the first page, because LoadSir covers it until onPageFinished
                // sets loadComplete.
                if (loadComplete) {
                    try {
                        showLoading2()
                    } catch (e: Exception) {
                    }
                }
            }

            // 根据链接协议决定跳转方式
            override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
                try {
                    // 在webview内部点击url，会进入到这里，更新分享链接
                    shareUrl = s ?: url
                    // Customer-service links open in an external app through ACTION_VIEW, and this
                    // page then finishes. If the activity is no longer alive, the URL is consumed
                    // without starting anything.
                    if (s != null && s.startsWith("weixin://biz/ww/kefu")) {
                        if (!ActivityUtils.isActivityAlive(this@MyWebViewActivity))
                            return true
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(s)
                        ActivityUtils.startActivity(intent)
                        finish()
                        return true
                    } else if (s != null && s.startsWith("weixin://wap/pay?")) {
                        if (!ActivityUtils.isActivityAlive(this@MyWebViewActivity))
                            return true
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(s)
                        ActivityUtils.startActivity(intent)
                        return true
                    }
                    // Either prefix is sent to an external app. If starting it throws, a toast
                    // says the client is missing, unless the activity is already gone.
                    if (s is String && (s.startsWith("alipays:") || s.startsWith("alipay"))) {
                        try {
                            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
                        } catch (e: Exception) {
                            if (!ActivityUtils.isActivityAlive(this@MyWebViewActivity))
                                return true
                            showShortMsg("未检测到支付宝客户端，请安装后重试")
                        }
                        return true
                    }
                } catch (e: Exception) {
                }
                return if (s is String) {
                    if (s.startsWith("http://") || s.startsWith("https://") ||
                        s.startsWith("www.")
                    ) {
                        super.shouldOverrideUrlLoading(binding.webview, s)
                    } else true
                } else {
                    super.shouldOverrideUrlLoading(binding.webview, s)
                }
            }
        }
    }

    /**
     * Chooses the separator by whether a "?" is present, so "a.html" becomes
     * "a.html?ztmuid=…&ztmtoken=…&device=android" and "a.html?x=1" becomes "a.html?x=1&ztmuid=…".
     * Links followed inside the page do not pass through here.
     */
    private fun loadUrl(url: String) {
        var temp = url
        temp += "${
            if (url.split("?").size > 1)
                "&ztmuid=" + G_UID + "&ztmtoken=" +
                        G_TOKEN + "&device=android"
            else
                "?ztmuid=" + G_UID + "&ztmtoken=" +
                        G_TOKEN + "&device=android"
        }"

        binding.webview.loadUrl(temp)
    }


    override fun fetchData() {
    }

    /**
     * The toolbar back button and the system back key both go through backFun. The close button
     * finishes the activity directly and is made visible here.
     */
    override fun initToolbar() {
        binding.toolbarLayout.commonBack?.setOnClickListener {
            backFun()
        }

        binding.toolbarLayout.commonClose?.singleClickListener {
            ActivityUtils.finishActivity(this, true)
        }
        binding.toolbarLayout.commonClose?.visible()
    }

    /**
     * Loads a blank page and removes the bridge before destroying the view, so page script can no
     * longer call into the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val webView = binding.webview
        if (webView != null) {
            webView.loadUrl("about:blank")
            webView.removeJavascriptInterface("Gaorenhui")
            webView.destroy()
        }
    }

    override fun onBackPressed() {
        backFun()
    }

    /**
     * Steps back through the WebView history while there is one, so the activity only finishes
     * from the first page of that history.
     */
    private fun backFun() {
        val webView = binding.webview
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            ActivityUtils.finishActivity(this, true)
        }
    }

    /**
     * 基础功能针对H5代码的补充js交互接口
     * @param action 页面类型
     */
    @JavascriptInterface
    fun openAppPage(action: String? = null) {
        // Null or empty actions return at once, and unknown strings match no branch, so both are
        // ignored.
        if (TextUtils.isEmpty(action)) {
            return
        }
        when (action) {
            "orderList" -> openOrderListPage()
            "messageList" -> openMessageListPage()
            "member" -> openMinePage()
            "interactionMain" -> openInteractionPage()
            "home" -> openMainPage()
        }
    }

    /**
     * 打开我的订单页面
     */
    fun openOrderListPage() {
        // Unlike the other openers, which start their screens directly, this start call is wrapped
        // in needLoginIISuccessCallback; 3 is passed to startOrderListActivity as it stands.
        this@MyWebViewActivity.needLoginIISuccessCallback {
            this@MyWebViewActivity.startOrderListActivity(this@MyWebViewActivity, 3)
        }
    }

    fun openMessageListPage() {
        this@MyWebViewActivity.startMessageListPage(this@MyWebViewActivity)
    }

    fun openMainPage() {
        this@MyWebViewActivity.startMainPage(this@MyWebViewActivity)
    }

    fun openInteractionPage() {
        this@MyWebViewActivity.startQaActivity(this@MyWebViewActivity)
    }

    fun openMinePage() {
        this@MyWebViewActivity.startMinePage(this@MyWebViewActivity)
    }
}
