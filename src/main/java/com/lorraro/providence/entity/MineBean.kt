package com.lorraro.providence.entity

import android.os.Parcel
import android.os.Parcelable

class MineBean() : Parcelable {
    var UID: String? = null
    var UserRank: String? = null
    var Balance: String? = null
    var Credit: String? = null
    var Sex: String? = null
    var Birthday: String? = null
    var Area: String? = null
    var City: String? = null
    var County: String? = null
    var CellPhone: String? = null
    var Utype: String? = null
    var Country: String? = null
    var NickName: String? = null
    var PhotoURL: String? = null
    var RankName: String? = null
    var ZaCoin: String? = null
    var ZaCoinAlert: String? = null
    var IsNewUser: String? = null
    var BonusNum: String? = null
    var MasterIsLegal: String? = null
    var CollectNum: String? = null
    var OrderNum: String? = null
    var ResellerBalance: String? = null
    var openid: String? = null
    var LunarBirthday: String? = null
    var PayName: String? = null//支付宝名字
    var PayAccount: String? = null//支付宝账号
    var Service: String? = null
    var AlipayAuthorize: String? = null//是否认证的支付宝
    var ReRankPrice: String? = null
    var MenuList: MenuListBean? = null
    var ShareData: ShareDataBean? = null
    var ResellerCaseList: List<ResellerCaseBean>? = null
    var MemberRemind: MemberRemindBean? = null

    /**
     * Must read fields in exactly the order writeToParcel writes them. Each readString takes the
     * next string in the parcel, so adding, removing or reordering a field on one side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        UID = parcel.readString()
        UserRank = parcel.readString()
        Balance = parcel.readString()
        Credit = parcel.readString()
        Sex = parcel.readString()
        Birthday = parcel.readString()
        Area = parcel.readString()
        City = parcel.readString()
        County = parcel.readString()
        CellPhone = parcel.readString()
        Utype = parcel.readString()
        Country = parcel.readString()
        NickName = parcel.readString()
        PhotoURL = parcel.readString()
        RankName = parcel.readString()
        ZaCoin = parcel.readString()
        ZaCoinAlert = parcel.readString()
        IsNewUser = parcel.readString()
        BonusNum = parcel.readString()
        MasterIsLegal = parcel.readString()
        CollectNum = parcel.readString()
        OrderNum = parcel.readString()
        ResellerBalance = parcel.readString()
        openid = parcel.readString()
        LunarBirthday = parcel.readString()
        PayName = parcel.readString()
        // Only the String fields from UID to PayAccount are read back. Service, AlipayAuthorize,
        // ReRankPrice and the nested beans stay null after unparcelling.
        PayAccount = parcel.readString()
    }

    /**
     * Writes the same 27 strings, in the same order, that the Parcel constructor reads. Null
     * values are written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UID)
        parcel.writeString(UserRank)
        parcel.writeString(Balance)
        parcel.writeString(Credit)
        parcel.writeString(Sex)
        parcel.writeString(Birthday)
        parcel.writeString(Area)
        parcel.writeString(City)
        parcel.writeString(County)
        parcel.writeString(CellPhone)
        parcel.writeString(Utype)
        parcel.writeString(Country)
        parcel.writeString(NickName)
        parcel.writeString(PhotoURL)
        parcel.writeString(RankName)
        parcel.writeString(ZaCoin)
        parcel.writeString(ZaCoinAlert)
        parcel.writeString(IsNewUser)
        parcel.writeString(BonusNum)
        parcel.writeString(MasterIsLegal)
        parcel.writeString(CollectNum)
        parcel.writeString(OrderNum)
        parcel.writeString(ResellerBalance)
        parcel.writeString(openid)
        parcel.writeString(LunarBirthday)
        parcel.writeString(PayName)
        parcel.writeString(PayAccount)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class MenuListBean {
        /**
         * name : 交易中心
         */
        var Menu1: Menu1Bean? = null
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
        var Amount: String? = null
        var NickName: String? = null
        var time: String? = null
    }

    /**
     * Title : 提示弹框：
     * Url : 你好
     */
    class MemberRemindBean {
        var Title: String? = null
        var Url: String? = null
    }


    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * a MineBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MineBean> {
        override fun createFromParcel(parcel: Parcel): MineBean {
            return MineBean(parcel)
        }

        /**
         * Slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<MineBean?> {
            return arrayOfNulls(size)
        }
    }
}
