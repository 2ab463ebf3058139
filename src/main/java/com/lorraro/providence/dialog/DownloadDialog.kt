/*
 * Shows a download dialog with a progress bar, fetches an APK file and hands it to the system
 * installer. initView finds the bar views, and download() builds the request, starts a pulsing
 * hint animation and streams the file into app storage. Progress callbacks resize the bar on the
 * UI thread and swap the pulsing hint for a percentage label. Each failure, completion or
 * exception path cancels the animator through stopTvAnim and dismisses the dialog.
 * canRequestInstall checks separately whether the app may request package installs.
 */
package com.lorraro.providence.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.request.RequestCall
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

import java.io.File

import okhttp3.Call

class DownloadDialog : NormalDialog<DownloadDialog>() {

    /**
     * Built on the first download() call and reused by later calls, so a later SystemInfoBean's
     * URL is not picked up.
     */
    private var requestCall: RequestCall? = null

    /**
     * downView is the filled part of the bar; its width is set from bottomView's measured width
     * times progress.
     */
    private var downView: View? = null
    private var bottomView: View? = null
    private var tvTemp: MyTextView? = null
    private var tv: MyTextView? = null

    /**
     * Pulses tvTemp during the first few percent and is set back to null when cancelled, so a
     * later download() can create a new one.
     */
    private var valueTvAnim: ValueAnimator? = null

    override fun provideDialogStyle(): Int = R.style.custom_dialog3

    override fun provideContentLayout(): Int = R.layout.dialog_download

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)

        windowBackground(R.drawable.transparency)
        val window = dialog?.window
        window?.setWindowAnimations(R.style.dialogWindowAnimAlpha)

        // These lookups need the view IDs in dialog_download; a missing ID leaves the field null
        // and the safe calls below do nothing.
        downView = contentView?.findViewById(R.id.down_width)
        bottomView = contentView?.findViewById(R.id.bottom_view)
        tvTemp = contentView?.findViewById(R.id.tvTemp)
        tv = contentView?.findViewById(R.id.tv)
    }

    fun download(sys: SystemInfoBean? = null) {
        try {
            if (requestCall == null) {
                // A null sys gives a URL with no host, which fails in the request or in the catch
                // below.
                requestCall = OkHttpUtils.get().url("${sys?.downloadURL ?: ""}").build()
            }
            val ownerActivity = mNestedDialog?.ownerActivity
            // Stops before starting the animator or request when the owning activity is gone, so
            // no callback touches a dead window.
            if (!ActivityUtils.isActivityAlive(ownerActivity)) {
                return
            }
            if (valueTvAnim == null) {
                // Alpha goes 0 to 1 to 0 each second and repeats until progress passes 3% or
                // stopTvAnim runs.
                valueTvAnim = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f)
                valueTvAnim?.addUpdateListener { animation ->
                    val value = animation?.animatedValue as Float?
                    if (value != null) {
                        tvTemp?.alpha = value
                    }
                }
                valueTvAnim?.duration = 1000
                valueTvAnim?.repeatCount = ValueAnimator.INFINITE
                valueTvAnim?.start()

            }
            requestCall?.run {
                // Saves into the app's own Downloads folder, or the external storage root when
                // that folder is unavailable.
                val path = ownerActivity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                    ?: Environment.getExternalStorageDirectory().absolutePath

                // The file is named from the version, for example "grh_2.1.apk" for version 2.1.
                execute(object : FileCallBack(path, "grh_${sys?.version}.apk") {

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        stopTvAnim()
                        dismiss()
                    }

                    override fun onResponse(file: File, id: Int) {
                        stopTvAnim()
                        // If the activity is gone by then, the file stays on disk and no dismiss
                        // or install is attempted.
                        if (!ActivityUtils.isActivityAlive(mNestedDialog?.ownerActivity)) {
                            return
                        }
                        dismiss()
                        AppUtils.installApp(file)
                    }

                    override fun inProgress(progress: Float, total: Long, id: Int) {
                        super.inProgress(progress, total, id)
                        val activity = mNestedDialog?.ownerActivity
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            return
                        }
                        // Only a BaseActivity owner gets UI updates, because this callback posts
                        // its view changes through that activity's runOnUiThread.
                        if (activity is BaseActivity) {
                            activity.runOnUiThread {
                                val value0 = (progress * 100).toInt()
                                // A width of 0 means the bar has not been laid out yet, so that
                                // update is skipped.
                                val allWidth = bottomView?.width ?: 0
                                if (allWidth != 0) {
                                    // For example, a 600 px bar at progress 0.25 gives a 150 px
                                    // fill and the label "25%".
                                    val width = allWidth * progress
                                    val params = downView?.layoutParams as ConstraintLayout.LayoutParams?
                                    params?.width = width.toInt()
                                    downView?.layoutParams = params
                                    if (value0 > 3) {
                                        tvTemp?.gone()
                                        if (valueTvAnim != null) {
                                            if (valueTvAnim?.isStarted == true || valueTvAnim?.isRunning == true) {
                                                valueTvAnim?.cancel()
                                                valueTvAnim = null
                                            }
                                        }
                                        downView?.visible()
                                    } else if (value0 < 3) {
                                        tvTemp?.visible()
                                        downView?.gone()
                                    }
                                    if (value0 > 10) {
                                        tv?.text = "$value0%"
                                    } else if (value0 < 10) {
                                        tv?.text = ""
                                    }
                                    // At 100% the label briefly shows the completed text before
                                    // dismiss; onResponse then runs the install.
                                    if (progress >= 1.0f) {
                                        tv?.text = "下载完成"
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            stopTvAnim()
            dismiss()
        }
    }

    private fun stopTvAnim() {
        valueTvAnim?.cancel()
        valueTvAnim = null
    }

    /**
     * Below Android O this returns true; from O it returns the package manager's answer, null for
     * a null context, and keeps true if the call throws.
     */
    fun canRequestInstall(context: Context?): Boolean? {
        var haveInstallPermission: Boolean? = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                haveInstallPermission = context?.packageManager?.canRequestPackageInstalls()
            } catch (e: Exception) {
            }
        }

        return haveInstallPermission
    }
}
