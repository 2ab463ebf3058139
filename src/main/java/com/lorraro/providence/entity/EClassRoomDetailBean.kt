package com.lorraro.providence.entity

import android.text.TextUtils
import java.io.Serializable

class EClassRoomDetailBean {

    var communityList: ArrayList<MasterSayBean>? = null
    var onlineList: List<VideoDataBean>? = null
    var offlineList: List<*>? = null
    var cateList: ArrayList<CateListBean>? = null
    var banner: ArrayList<SystemInfoBean.BannerBean>? = null
    /**
     * Never read as null: a null from the setter is stored as an empty list, and a never-set field
     * yields a new empty list on every read.
     */
    var newList: List<NewListBean>? = null
        get() = if (field == null) {
            ArrayList()
        } else field
        set(value) {
            field = if (value == null) {
                ArrayList()
            } else value
        }

    class VideoDataBean: Serializable {

        var BuyNum: String? = null
        var ByName: String? = null
        var CID: String? = null
        var MTitle: String? = null
        var PhotoUrl: String? = null
        var Price: String? = null
        var Summary: String? = null
        var Type: String? = null
        var Title: String? = null
        var CourseNum: String? = null
        var CreateTime: String? = null

        /**
         * Null or empty is returned unchanged; otherwise only the text before the first space,
         * e.g. "a b" gives "a". Text without a space is returned whole.
         */
        fun getFormatCreateTime(): String? {
            return if (TextUtils.isEmpty(CreateTime)) {
                CreateTime
            } else CreateTime?.split(" ")?.get(0)
        }
    }

    class CateListBean {

        var CatId: String? = null
        var CatName: String? = null
        var ImgUrl: String? = null
    }

    class NewListBean {

        var ImageURL: String? = null
        var NID: String? = null
        var NTID: String? = null
        var Title: String? = null
    }
}
