/*
 * Models an e-classroom detail response read by Gson: community posts, online course videos, an
 * untyped offline list, categories, banners and news items. Only newList is guarded against null;
 * every other list stays null when its key is missing. VideoDataBean is Serializable and offers a
 * date-only view of its creation time.
 */
package com.lorraro.providence.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EClassRoomDetailBean {

    var communityList: ArrayList<MasterSayBean>? = null
    var onlineList: List<VideoDataBean>? = null
    var offlineList: List<*>? = null
    var cateList: ArrayList<CateListBean>? = null
    var banner: ArrayList<SystemInfoBean.BannerBean>? = null
    /**
     * Gson writes the backing field by reflection, bypassing the setter, so the getter also swaps
     * null for an empty list; until a value arrives, each read yields a new empty ArrayList.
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

        @SerializedName("BuyNum") var buyNum: String? = null
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("CID") var cid: String? = null
        var MTitle: String? = null
        @SerializedName("PhotoUrl") var photoUrl: String? = null
        @SerializedName("Price") var price: String? = null
        @SerializedName("Summary") var summary: String? = null
        @SerializedName("Type") var type: String? = null
        @SerializedName("Title") var title: String? = null
        @SerializedName("CourseNum") var courseNum: String? = null
        var CreateTime: String? = null

        /**
         * Keeps the text before the first space, so "A B" gives "A"; text with no space comes back
         * whole, and null or empty comes back unchanged.
         */
        val formatCreateTime: String? get() {
            return if (TextUtils.isEmpty(CreateTime)) {
                CreateTime
            } else CreateTime?.split(" ")?.get(0)
        }
    }

    class CateListBean {

        @SerializedName("CatId") var catId: String? = null
        @SerializedName("CatName") var catName: String? = null
        var ImgUrl: String? = null
    }

    class NewListBean {

        var ImageURL: String? = null
        var NID: String? = null
        var NTID: String? = null
        var Title: String? = null
    }
}
