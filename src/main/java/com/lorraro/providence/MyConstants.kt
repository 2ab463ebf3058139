/*
 * Holds app-wide keys, codes and mutable global flags in a companion object, so callers read and
 * write them as MyConstants.X without an instance. Besides intent and bundle keys, it builds
 * request URLs from BASEURL and APP and maps bank names to an icon and color pair. It also keeps
 * process-wide state that other code reads and writes, such as draftMap, MY_ONLINE_MAP and
 * MY_NTID. Nothing here synchronizes that state. The top-level clearNTID helpers reset MY_NTID to
 * an empty string.
 */
package com.lorraro.providence

import android.graphics.Color
import com.lorraro.providence.entity.OnLineStatusBean

class MyConstants {

    companion object {
        //appid和key
        const val BUGLY_APPID = "BUGLY_APPID"
        const val BUGLY_APPKEY = "BUGLY_APPKEY"

        //appid和key
        const val EASEMOB_KEY = "EASEMOB_APPKEY"
        const val JPUSH_KEY = "JPUSH_APPKEY"


        //默认密码
        const val HX_DEFAULT_PASSWORD = "HX_DEFAULT_PASSWORD"

        //各种key
        const val KEY = "KEY"
        const val IS_SENDER = "ISSENDER"
        const val MUID = "MUID"
        const val NTID = "NTID"
        const val RID = "RID"
        const val KID = "KID"
        const val DOID = "DOID"
        const val MASTER_ID = "MASTER_ID"
        const val FLAG = "FLAG"

        const val KEY_PHONE = "PHONE"
        const val KEY_PHONE_PASSWORD = "KEY_PHONE_PASSWORD"

        //预登录是否成功
        var isPreLoginSuccess = false
        var START_UP_DISPLAY_TIME = 3000L

        val LOG_SHOW = false

        const val MESSAGE_ID = "msgId"
        const val MASTER_DPID = "MASTER_DPID"
        const val MASTER_DPNAME = "MASTER_DPNAME"

        //审核时默认的 dpid 和名称
        var AUDIT_DEFAULT_DPID = "38"
        var AUDIT_DEFAULT_DPNAME = "限时特价"

        const val ADMIN_REMARK_ITEM_COUNT: Int = 100

        var ADMIN = "admin"
        var DEFAULT_ADMIN = "admin"

        var APP_IS_RUN_FOREGROUND = true
        var NETWORK_IS_CONNECTED = true

        //聊天草稿 Map
        val draftMap = HashMap<String, String>()

        var MAIN_EASE_NOTIFICATION_OPEN = true

        const val AREA_CODE = "AREA_CODE"
        /*我的接口API*/
        const val REQUEST_API = "Api"
        const val REQUEST_DIVINE = "Divine"
        const val REQUEST_SHOP = "Shop"
        const val REQUEST_PAY = "Pay"

        /**
         * Joins BASEURL, module, controller and method with slashes, then appends the fixed app
         * and version query. For example, getUrl(REQUEST_API, "User", "login") gives BASEURL +
         * "Api/User/login?app=yiwenjun&v=7.00". No part is URL-encoded, so a '/' or '?' inside an
         * argument goes into the path as is.
         */
        fun getUrl(m: String, controler: String, method: String): String {
            return BASEURL + m + "/" + controler + "/" + method + "?app=" + APP + "&v=7.00"
        }

        const val VOICE_MESSAGE_ACTION_REFUSE: String = "voice_refuse"
        const val VOICE_MESSAGE_ACTION_CANCEL: String = "voice_cancel"

        const val SYS_TOTAL_MESSAGE_COUNT = 30

        //orderId
        const val ORDER_ID = "ORDER_ID"

        //用户协议和隐私政策
        const val LINK_USER_PROTOCOL = "https://www.site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D21840C47"
        const val LINK_PRIVATE_PROTOCOL = "https://www.site.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D1912E109"

        const val RESULT_CODE = 111
        const val REQUEST_CODE = 110

        const val ONE2ONE_STATUS_BUSY = -1
        const val ONE2ONE_STATUS_INVITE = -2
        const val ONE2ONE_STATUS_FINISH = -3

        const val ANIM_SHOW_TIME: Long = 300
        const val SUCCESS_CODE = "200"

        const val FROM = "FROM"
        const val FROM_ECLASS_LIST = "FROM_ECLASS_LIST"
        const val FROM_ECLASS_MAIN = "FROM_ECLASS_MAIN"

        const val GROUP_CHAT = "groupChat"

        //主题色
        const val THEME_COLOR = "#f85f48"
        const val THEME_COLOR_0X: Int = -0x7a0b8

        var IS_GRAY = false

        const val PARAMS = "PARAMS"

        var MASTER_ONLY_ONCE_SHOW = false

        const val REQUEST_CODE_FOR_SUB_ASK = 700

        //一些传递
        const val DATA_LIST = "DATA_LIST"
        const val INDEX = "INDEX"
        const val URL = "URL"
        const val TYPE = "TYPE"
        const val TEXT = "TEXT"
        const val ID = "ID"
        const val UPDATE_MASTER = "UPDATE_MASTER"
        const val OPEN_MAIN_PAGE_VAL = "OPEN_MAIN_PAGE_VAL"
        const val MSG_ID = "MSG_ID"

        var FROM_ORDER_DETAIL = "FROM_ORDER_DETAIL"
        var CLICK_SHORT_EVENT = 0
        var CLICK_LONG_EVENT = 1

        var PAY_CHANNEL = ""
        var GOODS_PAY_SOURCE = ""

        //quick login
        const val OPEN_QUICK_LOGIN_SWITCH = true
        const val APP = "yiwenjun"
        const val FORGET_PASSWORD = "FORGET_PASSWORD"
        const val PASSWORD = "PASSWORD"

        //同时关闭登录页
        var meanwhileCloseLoginPage = true

        const val BEAN = "BEAN"
        const val BOOL = "BOOL"
        const val SHORT_CLICK = 2
        const val LONG_CLICK = 1

        var NEED_AUDIT = true
        /**
         * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000. It is computed in Int
         * arithmetic and then widened to Long, which works because the product stays below Int's
         * maximum of about 2.1 billion.
         */
        val TIME3DAY: Long = 3 * 24 * 60 * 60 * 1000

        const val TO_USERNAME = "TO_USERNAME"
        val SYS_BEAN = "sysbeaninfo"
        const val SYSTEM_INFO_BEAN = "systeminfobean"

        //wxpay
        var WX_PAY_TYPE = ""
        var WX_MINIPAY_STATUS = false

        //极光推送 转发消息
        const val CHANNEL_KEY_TITLE = "n_title"
        const val CHANNEL_KEY_CONTENT = "n_content"
        const val CHANNEL_KEY_EXTRAS = "n_extras"
        const val CHANNEL_KEY_WHICH_PUSH_SDK = "rom_type"
        const val CHANNEL_KEY_MSGID = "msg_id"

        const val AMOUNT = "AMOUNT"

        const val TAGS = "TAGS"
        const val KEYWORD = "KEYWORD"

        var REFRESHONLINESTATUS: Boolean = true

        var MASTER_ONLY_ONCE_SHOW_CONTENT = "您已关闭线上咨询，是否开启？"
        var MY_NTID: String = ""

        const val MP3_BROADCAST_ACTION = "MP3_BROADCAST_ACTION"
        const val MP3_NOTIFICATION_CODE = 110

        //pay
        val RECORD_CLASS_USERNAME = "RECORDUSER01"
                .lowercase()
        const val JF = 1
        const val YE = 0
        const val ZC = 1
        const val SR = 0

        const val BASEURL = "https://api.site.example/"

        const val DECORATIONS_URL = "https://www.site.example/Shop/Member/ordersShow/oid/"

        /**
         * Declared var, so code elsewhere can replace the whole map as well as change its entries.
         * Readers should fetch it again rather than keep a reference to it.
         */
        var MY_ONLINE_MAP = HashMap<String, OnLineStatusBean>()



        //加载状态
        const val NORMAL_LOADING = 1
        const val PAGE_LOADING = 0
        const val EMPTY_LOADING = 2


        /**
         * 各种q渠道银行卡
         */
        val quickBindCardChannelMap by lazy {
            mapOf(
                Pair("中国银行", Pair(R.mipmap.pay_zg, Color.parseColor("#FF9E1F31"))),
                Pair("华夏银行", Pair(R.mipmap.pay_hx, Color.parseColor("#FFE60012"))),
                Pair("光大银行", Pair(R.mipmap.pay_gd, Color.parseColor("#FF621687"))),
                Pair("浦东发展银行", Pair(R.mipmap.pay_pf, Color.parseColor("#FF14377E"))),
                Pair("浦发银行", Pair(R.mipmap.pay_pf, Color.parseColor("#FF14377E"))),
                Pair("平安银行", Pair(R.mipmap.pay_pa, Color.parseColor("#FFEC681B"))),
                Pair("邮政储蓄银行", Pair(R.mipmap.pay_yz, Color.parseColor("#FF007E3E"))),
                Pair("邮政银行", Pair(R.mipmap.pay_yz, Color.parseColor("#FF007E3E"))),
                Pair("上海银行", Pair(R.mipmap.pay_sh, Color.parseColor("#FF314693"))),
                Pair("江苏银行", Pair(R.mipmap.pay_js, Color.parseColor("#FF095CAA"))),
                Pair("南京银行", Pair(R.mipmap.pay_nj, Color.parseColor("#FFBB001C"))),
                Pair("渤海银行", Pair(R.mipmap.pay_bh, Color.parseColor("#FF00428E"))),
                Pair("北京银行", Pair(R.mipmap.pay_bj, Color.parseColor("#FFE8252A"))),
                Pair("青岛银行", Pair(R.mipmap.pay_qd, Color.parseColor("#FFD8353B"))),
                Pair("浙商银行", Pair(R.mipmap.pay_zs, Color.parseColor("#FFDFB711"))),
                Pair("兰州银行", Pair(R.mipmap.pay_lz, Color.parseColor("#FF004999"))),
                Pair("广发银行", Pair(R.mipmap.pay_gf, Color.parseColor("#FF9B0016")))
            )
        }

        /**
         * 随机获取快捷卡的背景信息：icon 、颜色
         */
        fun getQuickBindCardChannel(name: String): Pair<Int, Int> {
            // Tries an exact-name lookup first. An unknown name falls back to the color of a
            // random entry paired with the default icon, so the same unknown name can get a
            // different color on each call. random() cannot throw here, because the map always
            // holds 17 entries.
            var result = quickBindCardChannelMap[name]
            if (result == null) {
                result = quickBindCardChannelMap.values.random()
                result = Pair(R.mipmap.pay_default, result.second)
            }
            return result
        }
    }

}

//清空当前的 NTID
fun Any.clearNTID() {
    // The extension ignores its receiver, so any object can call it. The check only skips the
    // write when MY_NTID is already empty.
    if (MyConstants.MY_NTID != "") {
        MyConstants.MY_NTID = ""
    }
}

/**
 * Without the JvmName, this function and the extension above would both compile to
 * clearNTID(Object) in the same file class and clash. The annotation gives this one a distinct JVM
 * name.
 */
@JvmName("clearNTIDOf")
fun clearNTID(receiver: Any) = receiver.clearNTID()
