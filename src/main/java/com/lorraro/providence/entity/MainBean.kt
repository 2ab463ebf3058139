/*
 * Gson maps a JSON response onto this tree of mutable, nullable holders. The outer class carries
 * lists of the nested item types plus two nested objects, and one of those nested objects repeats
 * the share, product and master lists alongside its own entries. Every class here implements
 * Serializable. Fields marked @SerializedName read capitalized JSON keys, and the rest match their
 * property names exactly, so renaming an unannotated property changes which key it reads.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MainBean : Serializable {
    var notice: List<NoticeBean>? = null
    var special: List<SpecialBean>? = null
    var product: List<ProductBean>? = null
    var master: List<MasterBean>? = null
    var share: List<ShareBean>? = null
    var androidOpen: String? = null
    /**
     * Nested block with its own banner, news and list entries; its share, product and master lists
     * are parsed separately from the outer ones of the same type.
     */
    var huaweiData: HuaWeiDataClass? = null
    var deleteReviewInfo: DeleteReviewInfo? = null
    @SerializedName("AlipayAuthorize") var alipayAuthorize: String? = null

    class DeleteReviewInfo : Serializable {
        var title: String? = null
        var price: String? = null
    }

    class HuaWeiDataClass : Serializable {
        var freeService: String? = null
        var banner: SystemInfoBean.BannerBean? = null
        var news: ArrayList<NewsItemBean>? = null
        var share: List<ShareBean>? = null
        var product: List<ProductBean>? = null
        var master: List<MasterBean>? = null
        var shengxiao: ArrayList<SxBean>? = null
    }

    class SxBean : Serializable {
        @SerializedName("Name") var name: String? = null
        @SerializedName("Image") var image: String? = null
        @SerializedName("Url") var url: String? = null
    }


    /**
     * Mapping is mixed: the annotated fields read capitalized keys, while ReadCount, ReviewNum,
     * FavourNum, LikeNum, Summary and NTID are matched to JSON keys spelled exactly as the
     * property names.
     */
    class NoticeBean : Serializable {
        /*文章标题*/
        @SerializedName("Title") var title: String? = null

        /*文章配图*/
        @SerializedName("ImageURL") var imageURL: String? = null

        /*文章id*/
        @SerializedName("NID") var nid: String? = null

        /*阅读次数*/
        var ReadCount: String? = null

        /*评论次数*/
        var ReviewNum: String? = null

        /*点赞次数*/
        var FavourNum: String? = null

        /*喜欢次数*/
        var LikeNum: String? = null

        /*摘要*/
        var Summary: String? = null

        /*创建时间*/
        @SerializedName("CreateTime") var createTime: String? = null

        var NTID: String? = null

        @SerializedName("Url") var url: String? = null
    }

    class SpecialBean : Serializable {
        @SerializedName("ImageURL") var imageURL: String? = null
        var id: String? = null
        var name: String? = null
        var url: String? = null
    }

    /**
     * Equality is identity only, so two parsed products with the same DPID count as different in
     * sets, maps and list lookups.
     */
    class ProductBean : Serializable {
        var DPName: String? = null
        /**
         * Computed getter with no backing field, so Gson never reads or writes it; the value lives
         * in DPName.
         */
        val dpName: String? get() = DPName
        @SerializedName("ImageURL") var imageURL: String? = null
        @SerializedName("DPID") var dpid: String? = null
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (this === other)
        }
    }

    /**
     * mScoreFloat keeps its 5f default when the JSON has no MScoreFloat key, because Gson builds
     * this class through its no-arg constructor, which runs the initializer.
     */
    class ShareBean : Serializable {
        var DOID: String? = null

        //大师名称
        @SerializedName("ByName") var byName: String? = null

        //分享者昵称
        @SerializedName("NickName") var nickName: String? = null

        //创建时间
        @SerializedName("CreateTime") var createTime: String? = null

        //产品名称
        var DPName: String? = null
        val dpName: String? get() = DPName
        @SerializedName("ShareContent") var shareContent: String? = null
        var MUID: String? = null


        /*图片*/
        var BigImg: List<String>? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        /**
         * Not filled from any annotated key; as a plain field Gson still reads or writes it under
         * the name isLast.
         */
        @JvmField var isLast = false
        /**
         * Alias over isLast with no backing field of its own.
         */
        var last: Boolean
            get() = isLast
            set(value) { isLast = value }
        var ShareLike: String? = null
        /**
         * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, list,
         * string, number or boolean.
         */
        var SharePhoto: Any? = null
        var ShareImg: List<String>? = null
        @SerializedName("Title") var title: List<String>? = null
        var DPID: String? = null
        val dpid: String? get() = DPID

        //大师头像
        @SerializedName("MasterPhotoURL") var masterPhotoURL: String? = null

        //评论
        @SerializedName("MScore") var mScore: String? = null

        //转换评论星级
        @SerializedName("MScoreFloat") var mScoreFloat: Float = 5f

        /**
         * Sums the two hashes, with a null part counting as 0, so both null gives 0; it uses the
         * same two fields as equals, so equal shares hash alike.
         */
        override fun hashCode(): Int {
            return (DOID?.hashCode() ?: 0) + (createTime?.hashCode() ?: 0)
        }

        /**
         * Two shares are equal when DOID and createTime both match, with null matching null; any
         * other type falls back to identity, which is false here because the same-instance case
         * was already handled.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other is ShareBean) {
                other.DOID == DOID
                        && createTime == other.createTime
            } else {
                super.equals(other)
            }
        }

    }

    /**
     * Like ProductBean, equality is identity only, so two masters with the same UID are distinct
     * in collections.
     */
    class MasterBean : Serializable {
        var Rank: String? = null
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("MScore") var mScore: String? = null
        var UID: String? = null
        val uid: String? get() = UID
        @SerializedName("Title") var title: String? = null

        /*背景图*/
        @SerializedName("CoverUrl") var coverUrl: String? = null

        var Torder: String? = null
        var Resume: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null

        /*粉丝数量*/
        var FansNum: String? = null

        /*精选状态*/
        var Featured: String? = null
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (this === other)
        }
    }
}
