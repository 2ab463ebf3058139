/*
 * Holds the app-wide settings payload that Gson builds from JSON: promotion channels, launch and
 * share content, upgrade info, banners, the home advert, service group ids and which payment
 * options to show. Properties marked @SerializedName take their JSON key from the annotation.
 * Unmarked ones such as Version_IOS or IsShowJdPay are read, under Gson's default naming, from a
 * key spelled exactly like the property, so renaming them changes what is parsed. Every property
 * is nullable and absent keys stay null. Flags, versions and counts arrive as strings that callers
 * must null-check and parse themselves.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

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
    @SerializedName("UserSelectQudao") var userSelectQudao: ArrayList<UserSelectQudaoBean>? = null
    @SerializedName("LoginReminder") var loginReminder: String? = null
    @SerializedName("Service") var service: String? = null
    /**
     * No annotation, unlike its neighbours, so the JSON key must be exactly androidOpen, lowercase
     * first letter included.
     */
    var androidOpen: String? = null
    @SerializedName("OpenImage") var openImage: String? = null
    @SerializedName("OpenURL") var openURL: String? = null
    @SerializedName("Version") var version: String? = null
    var Version_IOS: String? = null
    @SerializedName("DownloadURL") var downloadURL: String? = null
    var UpgradeMSG: String? = null
    @SerializedName("ShareImage") var shareImage: String? = null
    var Device: String? = null
    @SerializedName("ShareTitle") var shareTitle: String? = null
    @SerializedName("ShareDesc") var shareDesc: String? = null
    @SerializedName("ShareURL") var shareURL: String? = null
    var NeedRead: String? = null
    var AddCredit: String? = null
    var TotalCredit: String? = null
    var Alert: String? = null
    /**
     * A missing Banner key leaves this null rather than an empty list, so callers iterating it
     * must null-check first.
     */
    @SerializedName("Banner") var banner: ArrayList<BannerBean>? = null
    @SerializedName("HomeAdvert") var homeAdvert: HomeAdvertBean? = null
    @SerializedName("IsOrder") var isOrder: String? = null
    @SerializedName("IsOrderMsg") var isOrderMsg: String? = null
    @SerializedName("WebviewPay") var webviewPay: String? = null
    var ForceUpdateAndroid: String? = null
    @SerializedName("AllServiceGID") var allServiceGID: String? = null
    @SerializedName("ServiceGID") var serviceGID: String? = null
    var IsShowWxPay: String? = null
    var IsShowAliPay: String? = null
    var IsShowPalPay: String? = null
    var IsShowAdapayFastPay: String? = null
    var AdapayFastPaySubtitle:String? = null
    var IsShowJdPay: String? = null
    var ServiceWeCom: String? = null

    /**
     * One selectable channel as a name and value pair; both property names already match the JSON
     * keys, so no annotation is needed.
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
        @SerializedName("Path") var path: String? = null
        @SerializedName("Url") var url: String? = null
        var ID: String? = null

        /**
         * Delegates to Any, so two banners with the same path and url are still unequal unless
         * they are the same instance; hashCode follows the same identity rule.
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
        @SerializedName("Path") var path: String? = null
        @SerializedName("Url") var url: String? = null
    }
}
