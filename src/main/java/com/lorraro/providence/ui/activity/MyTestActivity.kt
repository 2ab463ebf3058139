/*
 * Portrait activity with a transparent, light-mode status bar and no title bar; it sets no content
 * view.
 */
package com.lorraro.providence.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils

class MyTestActivity : AppCompatActivity() {

    /**
     * The persistable overload only calls super and adds nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        //设置状态栏字体
        BarUtils.setStatusBarLightMode(this, true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // requestWindowFeature must run before any content is added, which holds here because no
        // content view is ever set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
