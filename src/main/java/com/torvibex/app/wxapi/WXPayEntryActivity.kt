/*
 * Receives callbacks that the WeChat SDK sends to this activity for payments and mini-program
 * launches. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which reports back
 * through onReq and onResp. onResp posts a PaySuccess with platform "WX" on the default EventBus
 * when errCode is 0, and shows a toast when the user cancels.
 */
package com.torvibex.app.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorraro.providence.KEYS
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.ext.showShortMsg
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, KEYS.WECHAT_APPID)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current; the new intent is then parsed, so a repeated delivery
        // still reaches onResp.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are only logged as JSON.
     */
    override fun onReq(req: BaseReq) {
        LogUtils.eTag("WXPayonReq", GsonUtils.toJson(req))
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.eTag("WXPayonResp", resp.errCode)
        // Mini-program results post the same PaySuccess as payments, but unlike the payment branch
        // this one does not call finish().
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            val extMsg = (resp as WXLaunchMiniProgram.Resp).extMsg
            when (resp.errCode) {
                0 -> {
                    val paySuccess = PaySuccess()
                    paySuccess.platform="WX"
                    EventBus.getDefault().post(paySuccess)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> showShortMsg(this, "取消支付")
            }
        }
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // Only errCode 0 posts PaySuccess with platform "WX". Codes other than 0 and
                // ERR_USER_CANCEL (-2, the user cancelled) produce no event and no message.
                0 -> {
                    val paySuccess = PaySuccess()
                    paySuccess.platform="WX"
                    EventBus.getDefault().post(paySuccess)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> showShortMsg(this, "取消支付")
            }
            // Any payment response closes this activity once it is handled, whatever its code.
            finish()
        }
    }


}
