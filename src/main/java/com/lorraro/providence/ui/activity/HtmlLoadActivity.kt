/*
 * Shows an HTML string in a Tencent X5 WebView. Callers go through startLoadHtmlActivity, which
 * stores the markup in a companion field and starts the activity. initViews then reads that field
 * and loads it, so the field must be set before the activity builds its views. When the activity
 * finishes, onDestroy clears the field.
 */
package com.lorraro.providence.ui.activity

import android.os.Build
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.smtt.sdk.WebSettings
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity

class HtmlLoadActivity : BaseActivity() {

    companion object{
        /**
         * The field is shared by every instance, so the last call wins. If two launches happen
         * before either page is built, both show the most recent string.
         */
        var htmlLoadStr:String? = null
        fun startLoadHtmlActivity(htmlStr:String){
            htmlLoadStr = htmlStr
            ActivityUtils.startActivity(HtmlLoadActivity::class.java)
        }
    }
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_html_load;
    }

    /**
     * Configures the WebView and then loads the stored markup. It reads htmlLoadStr once, so a
     * later startLoadHtmlActivity call leaves an already shown page unchanged.
     */
    override fun initViews() {
        val webView = findViewById<com.tencent.smtt.sdk.WebView>(R.id.webView)

        val websettings = webView.settings
        websettings.allowFileAccess = true // 设置允许访问文件数据
        websettings.domStorageEnabled = true
        websettings.databaseEnabled = true
        websettings.setSupportZoom(false) // 不支持缩放
        websettings.useWideViewPort = true;
        websettings.setLoadWithOverviewMode(true)
        websettings.defaultTextEncodingName = "utf-8"
        websettings.loadsImagesAutomatically = true
        websettings.loadWithOverviewMode = true
        websettings.cacheMode = WebSettings.LOAD_NO_CACHE// 不使用缓存

        if (Build.VERSION.SDK_INT >= 21) {
            //允许加载http图片
            websettings.mixedContentMode = 0
        }
        websettings.blockNetworkImage = false        // 是否阻止网络图像
        websettings.javaScriptEnabled = true        // 支持js
        // There is no base URL or history URL, and the string is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, htmlLoadStr, "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when the activity finishes, so a launch that bypasses startLoadHtmlActivity gets null instead of
        // the previous HTML.
        if (isFinishing) htmlLoadStr = null
    }
}
