/*
 * Obtains the user's Alipay authorization and shows the bound account. onCreateV starts the
 * OpenAuthTask flow at once and covers the root view with a loading state. A successful callback
 * passes the auth_code to masterAlipayAuthorize, and the LiveData observer then lifts the cover,
 * posts AuthResultSuccess on EventBus, and fills in the nickname, user id and avatar. btn2 reruns
 * the flow and btn1 closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer

import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAliAuthBinding
import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.ext.G_TOKEN
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MineViewModel

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class AliAuthActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivityAliAuthBinding
    override fun createVm() = MineViewModel()
    override fun getLayoutId() = R.layout.activity_ali_auth
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAliAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {

    }

    override fun fetchData() {

    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle("支付宝授权")

        aluAuth()
        binding.btn1?.singleClickListener {
            ActivityUtils.finishActivity(this)
        }
        binding.btn2?.singleClickListener {
            aluAuth()
        }
        showViewLoadSir(binding.rootview)
        // Any reply lifts the cover, but the event and the account details follow only when
        // authResultSuccessBean is present.
        vm?.liveData?.observe(this, Observer {
            hideViewLoadSir()
            if (it.authResultSuccessBean != null) {
                EventBus.getDefault().post(AuthResultSuccess())
                binding.nickName?.text = it.authResultSuccessBean?.nick_name.toString()
                binding.aliIdTv?.text = it.authResultSuccessBean?.user_id.toString()
                binding.userHead?.loadNormal(it.authResultSuccessBean?.avatar)

            }
        })

    }

    fun aluAuth() {
        // G_TOKEN is embedded in the state parameter, wrapped by the fixed au and g text.
        val map = mapOf<String, String>("url" to "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=au${G_TOKEN}g")
        // The callback reaches the activity only through this weak reference, so it holds no
        // strong reference to the activity. If the activity has already been collected, the
        // callback skips its work.
        val ctxRef = WeakReference(this)
        OpenAuthTask(this)
            .execute(
                "__grhalipayauth__",
                OpenAuthTask.BizType.AccountAuth, map,
                OpenAuthTask.Callback { i, s, bundle ->
                    val info = ctxRef.get()
                    if (info != null && i == OpenAuthTask.OK) { // 在这里拿到 auth_code

                        // Only a successful result is sent; a missing or non-string auth_code is
                        // sent as an empty code.
                        val auth_code = (bundle.get("auth_code") as? String) ?: ""
                        vm?.masterAlipayAuthorize(mapOf("code" to auth_code))
                    } else {
                        // A failed or cancelled authorization sends nothing, so the loading cover
                        // is lifted here and btn2 can start it again.
                        info?.runOnUiThread { info.hideViewLoadSir() }
                    }
                }, true
            )
    }

}
