/*
 * A full-screen home-page advertisement dialog that shows an image and a close button. The back
 * key and outside touches cannot cancel it. createDialog builds the AppCompatDialog with
 * custom_dialog3, inflates the layout, runs initView to bind the views and set up the window,
 * applies the settings and then attaches the content. setData must be called after that, because
 * it works on the image view found in initView. A tap on the image dismisses the dialog and then
 * opens either a web page or a main-activity page, depending on the path.
 */
package com.lorraro.providence.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.coder.zzq.toolkit.Utils
import com.lorraro.providence.R
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.RatioImageView

/**
 * 首页广告弹出
 */
class MainAdvertisingDialog : NormalDialog<MainAdvertisingDialog>() {
    /**
     * Both views stay null until initView binds them, so setData has no effect before the dialog
     * is created.
     */
    var image: RatioImageView? = null
    var close: MyImageView? = null

    override fun provideContentLayout(): Int {
        return R.layout.dialog_advertising
    }

    override fun provideDialogStyle() = R.style.custom_dialog3

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        image = contentView?.findViewById(R.id.image)
        close = contentView?.findViewById(R.id.close)
        windowBackground(R.color.transparency)
        close?.singleClickListener {
            dismiss()
        }
        //禁止对话框显示时点击返回键取消
        dialog?.setCancelable(false)
        //设置触摸对话框以外的地方不取消对话框
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        //设置窗口显示动画
        window?.setWindowAnimations(R.style.dialogWindowAnimAlpha)
        val wl = window?.attributes
        wl?.height = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        //应用窗口参数
        window?.attributes = wl
        //设置对话框中的内容没有间距
        window?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun createDialog(activity: Activity): AppCompatDialog {
        val dialog = AppCompatDialog(activity, provideDialogStyle())
        // The layout is inflated with no parent, and initView runs on it before setContentView, so
        // the views and window settings are ready before the content is attached.
        mContentView = Utils.inflate(provideContentLayout(), null)
        initView(dialog, mContentView)
        applySetting(dialog)
        dialog.setContentView(mContentView!!)
        return dialog
    }

    //设置图片地址与点击跳转路径
    fun setData(imageUrl: String? = null, path: String? = null) {
        // A null URL becomes an empty string; a non-null one first passes through fullImageUrl.
        image?.loadRound(imageUrl?.fullImageUrl() ?: "")
        image?.singleClickListener {
            dismiss()
            // With a null or empty path, the tap only closes the dialog.
            if (TextUtils.isEmpty(path)) return@singleClickListener
            // A path containing "http", such as any https address, opens the web view activity.
            // Any other path becomes the pagetype of a NotificationBean that is passed to
            // startMainActivity.
            if (path != null && path?.contains("http")!!) {
                image?.context?.run {
                    startWebViewActivity(this@MainAdvertisingDialog, this, path)
                }
            } else {
                image?.context?.run {
                    val bean = NotificationBean()
                    bean.pagetype=path
                    startMainActivity(this@MainAdvertisingDialog, this, bean)
                }
            }
        }
    }
}
