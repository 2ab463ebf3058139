/*
 * Models the user profile that arrives as JSON. Gson maps each @SerializedName key to its
 * property, and a property with no annotation uses its own name as the key. The class is
 * Parcelable so the profile can pass between Android components. writeToParcel writes 27 string
 * fields in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * builds the copy. service, alipayAuthorize, reRankPrice and the four nested values are not
 * written, so a copy rebuilt from a Parcel has them null.
 */
package com.lorraro.providence.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every property null, and the Parcel constructor delegates
 * to it before reading.
 */
class MineBean() : Parcelable {
    @SerializedName("UID") var uid: String? = null
    @SerializedName("UserRank") var userRank: String? = null
    @SerializedName("Balance") var balance: String? = null
    @SerializedName("Credit") var credit: String? = null
    @SerializedName("Sex") var sex: String? = null
    @SerializedName("Birthday") var birthday: String? = null
    @SerializedName("Area") var area: String? = null
    @SerializedName("City") var city: String? = null
    @SerializedName("County") var county: String? = null
    /**
     * With no annotation the JSON key is the property name itself, CellPhone with its case; the
     * same holds for ZaCoin, ZaCoinAlert, IsNewUser, MasterIsLegal and openid.
     */
    var CellPhone: String? = null
    @SerializedName("Utype") var utype: String? = null
    @SerializedName("Country") var country: String? = null
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("RankName") var rankName: String? = null
    var ZaCoin: String? = null
    var ZaCoinAlert: String? = null
    var IsNewUser: String? = null
    @SerializedName("BonusNum") var bonusNum: String? = null
    var MasterIsLegal: String? = null
    @SerializedName("CollectNum") var collectNum: String? = null
    @SerializedName("OrderNum") var orderNum: String? = null
    @SerializedName("ResellerBalance") var resellerBalance: String? = null
    var openid: String? = null
    @SerializedName("LunarBirthday") var lunarBirthday: String? = null
    @SerializedName("PayName") var payName: String? = null//支付宝名字
    @SerializedName("PayAccount") var payAccount: String? = null//支付宝账号
    /**
     * From here down no field is parcelled; to parcel one, add a write in writeToParcel and a read
     * in the constructor at the same position.
     */
    @SerializedName("Service") var service: String? = null
    @SerializedName("AlipayAuthorize") var alipayAuthorize: String? = null//是否认证的支付宝
    @SerializedName("ReRankPrice") var reRankPrice: String? = null
    @SerializedName("MenuList") var menuList: MenuListBean? = null
    @SerializedName("ShareData") var shareData: ShareDataBean? = null
    @SerializedName("ResellerCaseList") var resellerCaseList: List<ResellerCaseBean>? = null
    @SerializedName("MemberRemind") var memberRemind: MemberRemindBean? = null

    /**
     * Reads strings strictly in the order writeToParcel wrote them, because a parcel stores no
     * names and a swapped pair would put values in the wrong fields; uid is read first because it
     * was written first.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readString()
        userRank = parcel.readString()
        balance = parcel.readString()
        credit = parcel.readString()
        sex = parcel.readString()
        birthday = parcel.readString()
        area = parcel.readString()
        city = parcel.readString()
        county = parcel.readString()
        CellPhone = parcel.readString()
        utype = parcel.readString()
        country = parcel.readString()
        nickName = parcel.readString()
        photoURL = parcel.readString()
        rankName = parcel.readString()
        ZaCoin = parcel.readString()
        ZaCoinAlert = parcel.readString()
        IsNewUser = parcel.readString()
        bonusNum = parcel.readString()
        MasterIsLegal = parcel.readString()
        collectNum = parcel.readString()
        orderNum = parcel.readString()
        resellerBalance = parcel.readString()
        openid = parcel.readString()
        lunarBirthday = parcel.readString()
        payName = parcel.readString()
        payAccount = parcel.readString()
    }

    /**
     * flags is not used; a null written with writeString comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(userRank)
        parcel.writeString(balance)
        parcel.writeString(credit)
        parcel.writeString(sex)
        parcel.writeString(birthday)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(county)
        parcel.writeString(CellPhone)
        parcel.writeString(utype)
        parcel.writeString(country)
        parcel.writeString(nickName)
        parcel.writeString(photoURL)
        parcel.writeString(rankName)
        parcel.writeString(ZaCoin)
        parcel.writeString(ZaCoinAlert)
        parcel.writeString(IsNewUser)
        parcel.writeString(bonusNum)
        parcel.writeString(MasterIsLegal)
        parcel.writeString(collectNum)
        parcel.writeString(orderNum)
        parcel.writeString(resellerBalance)
        parcel.writeString(openid)
        parcel.writeString(lunarBirthday)
        parcel.writeString(payName)
        parcel.writeString(payAccount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson fills menu1 from the key Menu1 and the others from their own property names, Menu3,
     * Menu4, Menu6 and Menu7; no property exists for a Menu2 or Menu5 key, so Gson skips it.
     */
    class MenuListBean {
        /**
         * name : 交易中心
         */
        @SerializedName("Menu1") var menu1: Menu1Bean? = null
        /**
         * url : dua.modules.wsyy.views.MainActivity
         * name : 我的学习院
         */
        var Menu3: Menu3Bean? = null
        /**
         * url : apps/fellow/case/Case.aspx
         * name : 返佣历史
         */
        var Menu4: Menu4Bean? = null
        /**
         * name : 我的收藏
         */
        var Menu6: Menu6Bean? = null
        /**
         * url : 225.html
         * name : 联系客服
         */
        var Menu7: Menu7Bean? = null

        /**
         * All five menu classes share one shape, a nullable url and a nullable display name.
         */
        class Menu1Bean {
            var url: String? = null
            var name: String? = null
        }

        class Menu3Bean {
            var url: String? = null
            var name: String? = null
        }

        class Menu4Bean {
            var url: String? = null
            var name: String? = null
        }

        class Menu6Bean {
            var url: String? = null
            var name: String? = null
        }

        class Menu7Bean {
            var url: String? = null
            var name: String? = null
        }
    }

    /**
     * id : 225
     * url : /wap/lps/225.html
     */
    class ShareDataBean {
        var id: String? = null
        var url: String? = null
        var banner: String? = null
    }

    /**
     * Amount : 1
     * NickName :
     * time : 16-09-20
     */
    class ResellerCaseBean {
        /**
         * Amount arrives as a string, as in the sample value 1, so it must be parsed before any
         * arithmetic.
         */
        @SerializedName("Amount") var amount: String? = null
        @SerializedName("NickName") var nickName: String? = null
        var time: String? = null
    }

    /**
     * Title : 提示弹框：
     * Url : 你好
     */
    class MemberRemindBean {
        @SerializedName("Title") var title: String? = null
        @SerializedName("Url") var url: String? = null
    }


    /**
     * Named CREATOR so that it compiles to the static CREATOR field that the Android framework
     * looks up on every Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<MineBean> {
        override fun createFromParcel(parcel: Parcel): MineBean {
            return MineBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, used when a MineBean array
         * is unparcelled.
         */
        override fun newArray(size: Int): Array<MineBean?> {
            return arrayOfNulls(size)
        }
    }
}
