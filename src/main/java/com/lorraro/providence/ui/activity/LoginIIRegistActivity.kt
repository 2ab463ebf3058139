/*
 * Drives phone-number login, with an optional one-tap path through the verify SDK's auth page
 * started at creation. Otherwise it takes a phone number and area code, asks LoginViewModel for an
 * SMS code, and opens VerifyCodeActivity when the view model reports success. The auth callbacks
 * and this page share MyConstants.meanwhileCloseLoginPage: VerifyListener sets it, and the cmd 1
 * page event reads it to decide whether this page finishes as well. A token result goes to
 * vm.quickLogin, and the observer passes the returned bean to quickLoginOrRegist after hiding the
 * loading dialog shown over the CtLoginActivity that getAuthActivity finds by reflection.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.CtLoginActivity
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.VerifyListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityLoginIiRegistBinding
import com.lorraro.providence.dialog.LoadingViewDialog2
import com.lorraro.providence.ext.quickLogin
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.getG_USER_PHONE
import com.lorraro.providence.ext.getG_CHANNEL
import com.lorraro.providence.ext.quickLoginOrRegist
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.pressedScale
import com.lorraro.providence.ext.grayButtonBackground
import com.lorraro.providence.ext.priButtonBackground
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.LoginViewModel
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

class LoginIIRegistActivity : BaseVmActivity<LoginViewModel>() {

    /**
     * Assigned in the setContentView override below; any view access before that throws, since the
     * property is lateinit.
     */
    lateinit var binding: ActivityLoginIiRegistBinding

    override fun getLayoutId(): Int = R.layout.activity_login_ii_regist

    /**
     * Gates the enter button. It is true while the phone field holds text, set either by the
     * stored-number prefill or by buttonStyleChange.
     */
    private var canLogin: Boolean = false
    /**
     * Captured at click time, so the observer hands VerifyCodeActivity the same number that was
     * sent to getVerifyCode, not whatever the field holds later.
     */
    private var phoneStr: String = ""
    private var openQuickLogin: Boolean = true
    /**
     * Starts as "86" and changes only when SelectAreaCodeActivity returns a different non-null
     * AREA_CODE. It is sent both with the SMS request and to VerifyCodeActivity.
     */
    private var mCode = "86"

    override fun createVm(): LoginViewModel {
        return LoginViewModel()
    }

    /**
     * The layout id is ignored in favour of view binding. The call below is the View overload, so
     * it does not recurse into this method.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityLoginIiRegistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {

    }

    override fun initObserver() {

    }

    override fun needUseSoftInput(): Boolean = true

    override fun onCreateV(savedInstanceState: Bundle?) {
        // A missing "BOOL" extra counts as true. The close flag is raised before starting, so the
        // cmd 1 event finishes this page unless a token result clears it first.
        openQuickLogin = intent?.getBooleanExtra("BOOL", true) ?: true
        if (openQuickLogin) {
            MyConstants.meanwhileCloseLoginPage = true
            currentPageQuickLogin()
        }

        // One emission can carry both fields, and each is handled on its own. A quick-login bean
        // is ignored when this page was opened with quick login off.
        vm?.liveData?.observe(this, Observer {
            if (openQuickLogin) {
                it?.loginByQuickBean?.let { loginBean ->
                    hideAuthLoading()
                    quickLoginOrRegist(loginBean)
                }
            }
            // Only true opens the code page; false or null does nothing here.
            it?.smsGetSuccess?.let { success ->
                if (success) {
                    val intent = Intent(this, VerifyCodeActivity::class.java)
                    intent.putExtra("PHONE", phoneStr)
                    intent.putExtra("AREA_CODE", mCode)
                    ActivityUtils.startActivity(intent)
                }
            }
        })


        binding.enter.pressedScale()
        binding.enter.grayButtonBackground()
        binding.deleteInput.expandClickArea()
        binding.normalLogin.expandClickArea()

        // The textChange listener is not registered yet, so setText here does not run
        // buttonStyleChange. canLogin and the button style are therefore set by hand.
        val phoneHistory = getG_USER_PHONE()
        if (phoneHistory.isNotEmpty()) {
            binding.enter.priButtonBackground()
            canLogin = true
            binding.phone.setText(phoneHistory)
            binding.phone.setSelection(phoneHistory.length)
        }

        // Checks run in order: input present, activity alive, agreement box ticked. The first one
        // that fails stops the request.
        binding.enter.singleClickListener {
            if (!canLogin) return@singleClickListener
            if (!ActivityUtils.isActivityAlive(this@LoginIIRegistActivity)) return@singleClickListener
            if (!binding.checkBox.isChecked) {
                showShortMsg("请阅读并同意用户协议及隐私政策")
                return@singleClickListener
            }

            // The number is not checked for format; any non-empty text is sent.
            phoneStr = binding.phone.text.toString()
            vm?.getVerifyCode(phoneStr,mCode)
        }

        binding.deleteInputLayout.setOnClickListener {
            // Clearing the text fires textChange, which turns canLogin off and greys the button.
            binding.phone.setText("")
        }

        binding.normalLogin.setOnClickListener {
            ActivityUtils.startActivity(Intent(this@LoginIIRegistActivity, LoginByAccountPasswordActivity::class.java))
        }

        binding.p86Layout.singleClickListener {
            // The chosen code comes back through onActivityResult under MyConstants.REQUEST_CODE.
            ActivityUtils.startActivityForResult(this@LoginIIRegistActivity,SelectAreaCodeActivity::class.java,MyConstants.REQUEST_CODE)
        }

        binding.phone.textChange { buttonStyleChange() }

        // A positive height means the keyboard is showing, so the protocol link is hidden while
        // the user types.
        KeyboardUtils.registerSoftInputChangedListener(this@LoginIIRegistActivity) { height ->
            if (height > 0) {
                binding.protocol.gone()
            } else {
                binding.protocol.visible()
            }
        }

        binding.protocol.singleClickListener {
            startWebViewActivity(this@LoginIIRegistActivity,"https://www.app-site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D21840C47")
        }

        // In audit mode the protocol view keeps its click listener but shows no text.
        if (MyConstants.NEED_AUDIT) binding.protocol.text = ""

        binding.useAgreement.singleClickListener {
            startWebViewActivity(this@LoginIIRegistActivity,"https://www.app-site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D21840C47")
        }

        binding.privacyAgreement.singleClickListener {
            startWebViewActivity(this@LoginIIRegistActivity,"https://www.app-site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D1912E109")
        }
    }

    override fun fetchData() {
    }

    /**
     * 在当前页添加本页的一键登录事件
     */
    private fun currentPageQuickLogin() {

        // Passes two listeners to quickLogin: one for the login result and one for events from the
        // auth page.
        quickLogin(this@LoginIIRegistActivity,
            object : VerifyListener {
                override fun onResult(code: Int, msg: String?, operator: String?) {


                    // Results can arrive after this page is gone; they are ignored then.
                    if (!ActivityUtils.isActivityAlive(this@LoginIIRegistActivity)) return

                    // Only this code with a non-empty msg is treated as a token to send. An empty
                    // msg falls to the else branch, and any other code is shown as a failure. For
                    // example, code 6001 shows "登录失败<6001>".
                    if (code == 6000) {
                        // 获取成功,
                        MyConstants.isPreLoginSuccess = false
                        if (!TextUtils.isEmpty(msg)) {
                            // 发起登录请求
                            this@LoginIIRegistActivity.showLoading2()
                            // Sends the token together with the stored channel. The flag is then
                            // lowered, so the cmd 1 event leaves this page open while the request
                            // runs.
                            val map = HashMap<String, String>()
                            map["token"] = msg ?: ""
                            map["channel"] = getG_CHANNEL()
                            vm?.quickLogin(map)
                            MyConstants.meanwhileCloseLoginPage = false
                        } else {
                            // On failure the flag is raised again, so this page closes together
                            // with the auth page, and the loading dialog is dismissed.
                            MyConstants.meanwhileCloseLoginPage = true
                            hideAuthLoading()
                            showShortMsg(msg.toString())
                        }
                    } else {
                        MyConstants.meanwhileCloseLoginPage = true
                        hideAuthLoading()
                        showShortMsg(
                            "登录失败<$code>"
                        )
                    }
                }
            }, object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    // Finishes this page without an animation, but only when the shared flag is
                    // still true.
                    if (cmd == 1) {
                        if (!ActivityUtils.isActivityAlive(this@LoginIIRegistActivity)) return

                        if (MyConstants.meanwhileCloseLoginPage) {
                            // 如果 meanwhileCloseLoginPage 是true,则同时关闭当前登录页
                            ActivityUtils.finishActivity(this@LoginIIRegistActivity, false)
                        }
                    } else if (cmd == 8) {
                        // Shows the loading dialog over the auth page; cmd 7 instead prompts the
                        // user to accept the one-tap terms.
                        showAuthLoading()
                    } else if (cmd == 7) {
                        showShortMsg(
                            "请先同意一键登录相关条款"
                        )
                    }
                }
            }
        )

    }

    private fun buttonStyleChange() {
        // Every case ends with canLogin matching whether the field has text.
        if (binding.phone.text == null) return
        if (binding.phone.text.toString().isNotEmpty()) {
            canLogin = true
            binding.enter.priButtonBackground()

        } else {
            canLogin = false
            binding.enter.grayButtonBackground()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The label changes only when both request and result codes match and the code is new. For
        // example, "852" replaces "86" and the label reads "+852".
        if (requestCode == MyConstants.REQUEST_CODE) {
            if (resultCode == MyConstants.RESULT_CODE) {
                // 选择了区号
                if (data != null) {
                    val code = data.getStringExtra("AREA_CODE")
                    if (code != null && mCode != code) {
                        mCode = code
                        binding.p86.text = "+$mCode"
                    }

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The button is enabled only while the page is resumed, so taps during pause or
        // transitions do nothing.
        binding.enter.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.enter.isEnabled = false
    }

    // 获取当前处于栈顶的Activity
    fun getAuthActivity(): Activity? {
        // Reads ActivityThread.mActivities by reflection and returns the activity of the first
        // record whose paused field is false, following map iteration order. The reflection errors
        // listed below are printed and give null; any other exception reaches the caller.
        try {
            //获取到ActivityThread的class
            val forName = Class.forName("android.app.ActivityThread")
            //获取ActivityThread中的currentActivityThread方法
            val currentActivityThreadMethod = forName.getMethod("currentActivityThread")
            //执行该方法，返回一个ActivityThread实例
            val currentActivityThread = currentActivityThreadMethod.invoke(null)
            //获取ActivityThread中的mActivities变量，该变量中存储当前已启动的 Activity
            val arrayMapField = forName.getDeclaredField("mActivities")
            //允许访问mActivities变量
            arrayMapField.isAccessible = true
            //从ActivityThread实例中获取mActivities变量的值
            val o: Any? = arrayMapField[currentActivityThread]
            //将mActivities转为map对象
            val map = o as Map<*, *>?
            if (map != null) {
                //循环遍历mActivities按value取出ActivityClientRecord实例
                for (activityClientRecord in map.values) {
                    //获取ActivityClientRecord的class
                    val activityClientRecordClass: Class<*> = activityClientRecord?.javaClass ?: continue
                    //获取ActivityClientRecord实例中的paused变量，Activity失去焦点时，该变量为true
                    val pausedField = activityClientRecordClass.getDeclaredField("paused")
                    //允许访问paused变量
                    pausedField.isAccessible = true
                    //判断当前Activity是否在栈顶
                    if (pausedField != null && !pausedField.getBoolean(activityClientRecord)) {
                        //获取ActivityClientRecord实例中的activity变量（ActivityClientRecord类中变量activity即代表栈顶Activity）
                        val activityField = activityClientRecordClass.getDeclaredField("activity")
                        //允许访问activity变量
                        activityField.isAccessible = true
                        return (activityField[activityClientRecord] as Activity)
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Created against the first auth activity found, then reused on later shows.
     */
    private var authLoadingViewDialog2: LoadingViewDialog2? = null
    private fun showAuthLoading() {
        try {
            getAuthActivity()?.also { activity ->
                if (activity !is CtLoginActivity) return
                if (!ActivityUtils.isActivityAlive(activity)) return
                if (authLoadingViewDialog2 == null) {
                    authLoadingViewDialog2 = LoadingViewDialog2.getInstance(activity)
                }
                authLoadingViewDialog2?.showDialog()
            }
        } catch (e: Exception) {
        }
    }

    private fun hideAuthLoading() {
        try {
            // Does nothing if the dialog was never created; errors while hiding are swallowed.
            authLoadingViewDialog2?.hideDialog()
        } catch (e: Exception) {
        }
    }
}
