package com.lorraro.providence.entity

/**
 * Every property is nullable and starts as null, so any key the data leaves out stays null.
 * Switches such as IsShowWxPay and ForceUpdateAndroid are strings, not booleans. Property names
 * match the sample keys in the KDoc letter for letter.
 */
class SystemInfoBean {
    /**
     * UserSelectQudao : [{"name":"百度","value":"1"},{"name":"抖音","value":"2"}]
     * LoginReminder :
     * Service :
     * androidOpen :
     * OpenImage : /aaa
     * OpenURL : www.baidu.com
     * Version : 1.12
     * UpgradeMSG : 更新信息
     * DownloadURL : https://www.baidu.com/
     * ShareImage : /aaa
     * Device : ok
     * ShareTitle : dasfasdf
     * ShareDesc : dasfasdf
     * ShareURL : baidu.com
     * NeedRead :
     * AddCredit :
     * TotalCredit :
     * Alert : alert
     * Banner : [{"Path":"/Uploads/Ad/1.jpg","Url":""},{"Path":"/Uploads/Ad/Upgrade.png","Url":""}]
     * HomeAdvert : {"Path":"/Uploads/Ad/2.jpg","Url":""}
     * IsOrder :
     * IsOrderMsg :
     * WebviewPay :
     * ForceUpdateAndroid :
     * AllServiceGID :
     * ServiceGID :
     * IsShowWxPay :
     * IsShowAliPay :
     * IsShowPalPay :
     * IsShowAdapayFastPay :
     * IsShowJdPay :
     * ServiceWeCom :
     */
    var UserSelectQudao: ArrayList<UserSelectQudaoBean>? = null
    var LoginReminder: String? = null
    var Service: String? = null
    var androidOpen: String? = null
    var OpenImage: String? = null
    var OpenURL: String? = null
    var Version: String? = null
    var Version_IOS: String? = null
    var DownloadURL: String? = null
    var UpgradeMSG: String? = null
    var ShareImage: String? = null
    var Device: String? = null
    var ShareTitle: String? = null
    var ShareDesc: String? = null
    var ShareURL: String? = null
    var NeedRead: String? = null
    var AddCredit: String? = null
    var TotalCredit: String? = null
    var Alert: String? = null
    /**
     * Each banner pairs an image Path with a link Url. The sample leaves Url empty, so callers
     * must handle a blank link.
     */
    var Banner: ArrayList<BannerBean>? = null
    var HomeAdvert: HomeAdvertBean? = null
    var IsOrder: String? = null
    var IsOrderMsg: String? = null
    var WebviewPay: String? = null
    var ForceUpdateAndroid: String? = null
    var AllServiceGID: String? = null
    var ServiceGID: String? = null
    var IsShowWxPay: String? = null
    var IsShowAliPay: String? = null
    var IsShowPalPay: String? = null
    var IsShowAdapayFastPay: String? = null
    var AdapayFastPaySubtitle:String? = null
    var IsShowJdPay: String? = null
    var ServiceWeCom: String? = null

    /**
     * Each entry pairs a display name with a string code, for example 百度 with "1".
     */
    class UserSelectQudaoBean {
        /**
         * name : 百度
         * value : 1
         */
        var name: String? = null
        var value: String? = null
    }

    class BannerBean {
        /**
         * Path : /Uploads/Ad/1.jpg
         * Url :
         */
        var Path: String? = null
        var Url: String? = null
        var ID: String? = null

        /**
         * Delegating to super keeps identity comparison, so two banners with equal fields are
         * still unequal in sets and list diffs.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class HomeAdvertBean {
        /**
         * Path : /Uploads/Ad/2.jpg
         * Url :
         */
        var Path: String? = null
        var Url: String? = null
    }
}
