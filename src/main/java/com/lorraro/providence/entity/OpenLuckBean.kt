package com.lorraro.providence.entity

import java.io.Serializable

/**
 * The user's fortune page (Divine/Users/userLuck): birth data and the eight characters, the five
 * elements, the indexes and scores, this month's and this year's luck, and the live rooms, store
 * categories and goods shown under it. Numbers come as text.
 */
class OpenLuckBean {
    var birthday: String? = null
    /** "1" male, anything else female. */
    var sex: String? = null
    var bazi: BaziBean? = null
    var wuXing: WuXingBean? = null
    var wealthValue: String? = null
    var charmIndex: String? = null
    var stableIndex: String? = null
    var hillValue: String? = null
    var averageIndex: String? = null
    var wealthScore: String? = null
    var assistScore: String? = null
    var shengXiaoNoble: String? = null
    var shengXiaoBad: String? = null
    var luckInfo: LuckInfoBean? = null
    var shopEntrance: String? = null
    var liveList: ArrayList<LiveListBean>? = null
    var shopCate: ArrayList<ShopCateBean>? = null
    var wuxingShop: ArrayList<WuxingShopBean?>? = null

    /** The eight characters: year, month, day and hour, each a heavenly stem (T) over an earthly branch (D). */
    class BaziBean {
        var YT: ZiBean? = null
        var MT: ZiBean? = null
        var DT: ZiBean? = null
        var HT: ZiBean? = null
        var YD: ZiBean? = null
        var MD: ZiBean? = null
        var DD: ZiBean? = null
        var HD: ZiBean? = null
    }

    /** One character and its colour ("#RRGGBB"). */
    class ZiBean {
        var zi: String? = null
        var color: String? = null
    }

    /** The weight of each element, in the order the pie chart draws them. */
    class WuXingBean {
        var JIN: String? = null
        var MU: String? = null
        var SHUI: String? = null
        var HUO: String? = null
        var TU: String? = null
    }

    class LuckInfoBean {
        var monthTitle: String? = null
        var monthDate: String? = null
        var yearsTitle: String? = null
        var yearsDate: String? = null
        var month: ArrayList<LuckItemBean?>? = null
        var years: ArrayList<LuckItemBean?>? = null
    }

    class LuckItemBean {
        var content: String? = null
    }

    /** A live room. status "1": announced, not started (statusStr says when). */
    class LiveListBean : Serializable {
        var lid: String? = null
        var chatRoomID: String? = null
        var userid: String? = null
        var anchor_id: String? = null
        var byName: String? = null
        var theme: String? = null
        var coverUrl: String? = null
        var coverColor: String? = null
        var peopleNumber: String? = null
        var masterTag: ArrayList<String?>? = null
        var status: String? = null
        var statusStr: String? = null

        /** Set on the bound room while the user is on the mic; not sent by the API. */
        var isUpMic: Boolean = false

        val LID: String? get() = lid
    }

    /** A store category: a tap opens its goods list (cateid) when it has a url (StoreClickAction). */
    class ShopCateBean {
        var id: String? = null
        var cateid: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var url: String? = null
    }

    /** Goods recommended for the user's weak element. */
    class WuxingShopBean {
        var id: String? = null
        var sid: String? = null
        var name: String? = null
        var thumb: String? = null
        var price: String? = null
        var order_count: String? = null
    }
}
