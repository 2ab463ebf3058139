package com.lorraro.providence.entity

/** The heading of the masters recommended in the conversation list (Divine/Users/chatRecommendMaster). */
class ChatRecommendMasterBean {
    var title: String? = null
    var list: ArrayList<MasterListBean.ListBean>? = null
}
