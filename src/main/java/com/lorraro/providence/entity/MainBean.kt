package com.lorraro.providence.entity

import java.io.Serializable

class MainBean : Serializable {
    var notice: List<NoticeBean>? = null
    var special: List<SpecialBean>? = null
    var product: List<ProductBean>? = null
    var master: List<MasterBean>? = null
    var share: List<ShareBean>? = null
    var androidOpen: String? = null
    var huaweiData: HuaWeiDataClass? = null
    var deleteReviewInfo: DeleteReviewInfo? = null
    var AlipayAuthorize: String? = null

    class DeleteReviewInfo {
        var title: String? = null
        var price: String? = null
    }

    class HuaWeiDataClass {
        var freeService: String? = null
        var banner: SystemInfoBean.BannerBean? = null
        var news: ArrayList<NewsItemBean>? = null
        var share: List<ShareBean>? = null
        var product: List<ProductBean>? = null
        var master: List<MasterBean>? = null
        var shengxiao: ArrayList<SxBean>? = null
    }

    class SxBean {
        var Name: String? = null
        var Image: String? = null
        var Url: String? = null
    }


    class NoticeBean {
        /*文章标题*/
        var Title: String? = null

        /*文章配图*/
        var ImageURL: String? = null

        /*文章id*/
        var NID: String? = null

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
        var CreateTime: String? = null

        var NTID: String? = null

        var Url: String? = null
    }

    class SpecialBean {
        var ImageURL: String? = null
        var id: String? = null
        var name: String? = null
        var url: String? = null
    }

    class ProductBean {
        var DPName: String? = null
        var ImageURL: String? = null
        var DPID: String? = null
        /**
         * Identity-based like Any, so two products with the same DPID stay distinct in sets and
         * lookups.
         */
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (this === other)
        }
    }

    class ShareBean {
        var DOID: String? = null

        //大师名称
        var ByName: String? = null

        //创建时间
        var CreateTime: String? = null

        //产品名称
        var DPName: String? = null
        var ShareContent: String? = null
        var MUID: String? = null


        /*图片*/
        var BigImg: List<String>? = null
        var PhotoURL: String? = null
        var isLast = false
        var ShareLike: String? = null
        var SharePhoto: Any? = null
        var ShareImg: List<String>? = null
        var Title: List<String>? = null
        var DPID: String? = null

        //大师头像
        var MasterPhotoURL: String? = null

        //评论
        var MScore: String? = null

        //转换评论星级
        var MScoreFloat: Float = 5f

        /**
         * Equality and hash use only DOID and CreateTime, so two shares with the same pair count
         * as one in sets and list lookups. Summing both hashes keeps equal beans at equal hashes.
         */
        override fun hashCode(): Int {
            return (DOID?.hashCode() ?: 0) + (CreateTime?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other is ShareBean) {
                // Null matches null here, so two beans with neither field set are equal.
                other.DOID == DOID
                        && CreateTime == other.CreateTime
            } else {
                // Reaches Any.equals, which compares identity, and that was already false above.
                super.equals(other)
            }
        }

    }

    class MasterBean {
        var Rank: String? = null
        var ByName: String? = null
        var MScore: String? = null
        var UID: String? = null
        var Title: String? = null

        /*背景图*/
        var CoverUrl: String? = null

        var Torder: String? = null
        var Resume: String? = null
        var PhotoURL: String? = null

        /*粉丝数量*/
        var FansNum: String? = null

        /*精选状态*/
        var Featured: String? = null
        /**
         * As in ProductBean, equality is identity, so separately built masters with equal fields
         * never compare equal.
         */
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (this === other)
        }
    }
}
