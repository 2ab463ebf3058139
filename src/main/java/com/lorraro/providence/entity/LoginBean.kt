/*
 * Gson model of a user account record, where flags, counts and ranks all arrive as strings and a
 * nested token object carries token and expiry data. Properties without @SerializedName use their
 * own name verbatim as the JSON key.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * Initializer defaults such as "0" on Status, TotalCredit, Utype, UserRank and AddCredit remain
 * only when the key is absent from the JSON, because Gson runs the no-arg constructor before
 * filling fields.
 */
class LoginBean {

    /**
     * 用户uid
     */
    @SerializedName("UID") var uid: String? = null
    /**
     * 会员名
     */
    var NickName: String? = null
    var App: String? = null
    /**
     * 是否注册:1已注册 2已删除
     */
    var IsRegister: String? = null
    /**
     * 用户信任度
     */
    var Credit: String? = null
    /**
     * 状态 0停用 1正常
     */
    var Status: String? = "0"
    /**
     * 头像路径
     */
    @SerializedName("PhotoURL") var photoURL: String? = null
    /**
     * 总积分
     */
    var TotalCredit: String? = "0"
    /**
     * 来源？
     */
    var Source: String? = null

    /**
     * 会员类型：0普通会员1首次绑定预测人2预测人
     */
    var Utype: String? = "0"

    /**
     * 待完成订单数
     */
    @SerializedName("UnpaidOrderNumber") var unpaidOrderNumber: String? = null

    /**
     *进行中订单数
     */
    @SerializedName("ActiveOrderNumber") var activeOrderNumber: String? = null

    /**
     * 预测人级别0普通会员1首次绑定预测人2首次详批预测人3预测人4高级预测人5水晶预测人6钻石预测人7皇冠预测人8大师预测人9超级预测人
     */
    @SerializedName("UserRank") var userRank: String? = "0"

    /**
     * 是否可以领取积分 0不能领取 1能领取
     */
    var AddCredit: String? = "0"

    /**
     * 团队验证码
     */
    var ChatCode: String? = null

    /**
     * 服务状态0预测人    1服务
     */
    var Service: String? = null

    /**
     * A plain nested class rather than an inner one, so Gson can build it without an outer
     * instance; it stays null when the JSON has no TokenInfo object.
     */
    var TokenInfo: TokenInfoBean? = null
    class TokenInfoBean {
        /**
         * 当前token
         */
        var token: String? = null
        /**
         * 刷新token
         */
        var refresh_token: String? = null
        /**
         * 时间戳
         */
        var timestamp: String? = "0"
        /**
         * token有效时间
         */
        var expires_time: String? = "0"
        /**
         * 过期token
         */
        var old_token: String? = null
    }

    /**
     * 用户邮箱
     */
    var Email: String? = null

    /**
     * 用户手机号
     */
    @SerializedName("CellPhone") var cellPhone: String? = null
    /**
     * 余额
     */
    var Balance: String? = null
    /**
     * 生肖
     */
    var Animal: String? = null

    /**
     * The JSON key is the lower-case openid, unlike most keys here, because the property name is
     * used as written.
     */
    var openid: String? = null
}
