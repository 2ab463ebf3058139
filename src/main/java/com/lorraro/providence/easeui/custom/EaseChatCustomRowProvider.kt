package com.lorraro.providence.easeui.custom

import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.easeui.widget.chatrow.EaseCustomChatRowProvider
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

/**
 * The rows of the app's own text messages, chosen by their "messageType" attribute: goods ("0"),
 * order notices ("5" change of master, "6" tip, "8" invitation to rate, "9" appointment, "15"
 * delay), system notices ("7"; a call invitation "voice_Request" and "11" get the call row), the
 * user's details ("10"), a recommended master ("12"), service Q&A ("13") and the service rating
 * ("8000"). Each kind has a view type per direction, as several rows use other layouts for sent
 * messages.
 */
class EaseChatCustomRowProvider : EaseCustomChatRowProvider {
    private enum class Kind { GOODS, ORDER_NOTICE, SYSTEM, VOICE_CALL, USER_INFO, R_MASTER, ADMIN_QA, EVALUATE_KF }

    private fun kindOf(message: EMMessage?): Kind? {
        if (message == null || message.type != EMMessage.Type.TXT) return null
        return when (message.getStringAttribute(HxMessageType.TYPE, "")) {
            HxMessageType.MESSAGE_TYPE_GOODS -> Kind.GOODS
            HxMessageType.MESSAGE_TYPE_CANCEL_ORDER, HxMessageType.MESSAGE_TYPE_COMPENSATION,
            HxMessageType.MESSAGE_TYPE_INVITATION_EVALUATE, HxMessageType.MESSAGE_TYPE_SUBSCRIBE_ASK,
            HxMessageType.MESSAGE_DELAY_CHAT -> Kind.ORDER_NOTICE
            HxMessageType.MESSAGE_SYSTEM ->
                if (message.getStringAttribute(HxMessageType.MESSAGE_ACTION, "") == "voice_Request") Kind.VOICE_CALL else Kind.SYSTEM
            HxMessageType.START_VOICE_CHAT -> Kind.VOICE_CALL
            HxMessageType.MESSAGE_TYPE_USER_INFO_SHOW -> Kind.USER_INFO
            HxMessageType.MESSAGE_ADMIN_ONLY_R_MASTER -> Kind.R_MASTER
            HxMessageType.MESSAGE_ADMIN_QA -> Kind.ADMIN_QA
            HxMessageType.MESSAGE_USER_EVALUATE_KF -> Kind.EVALUATE_KF
            else -> null
        }
    }

    override fun getCustomChatRowTypeCount(): Int = Kind.values().size * 2

    override fun getCustomChatRowType(message: EMMessage?): Int {
        val kind = kindOf(message) ?: return 0
        return kind.ordinal * 2 + if (message?.direct() == EMMessage.Direct.RECEIVE) 1 else 2
    }

    override fun getCustomChatRow(message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRowPresenter? =
        when (kindOf(message)) {
            Kind.GOODS -> EaseChatGoodsPresenter()
            Kind.ORDER_NOTICE -> EaseChaInvitationEvaluatePresenter()
            Kind.SYSTEM -> EaseChatSystemPresenter()
            Kind.VOICE_CALL -> EaseChatSystemVoiceChatPresenter()
            Kind.USER_INFO -> EaseChatUserInfoPresenter()
            Kind.R_MASTER -> EaseChatAdminRMasterPresenter()
            Kind.ADMIN_QA -> EaseChatAdminQAPresenter()
            Kind.EVALUATE_KF -> EaseChatUserEvaluateKFPresenter()
            null -> null
        }
}
