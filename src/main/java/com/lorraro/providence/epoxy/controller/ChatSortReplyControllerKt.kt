package com.lorraro.providence.epoxy.controller

//消息管理页面，自己的留言回复
const val FROM_MANAGE : Int= 0
//消息管理页面，参与评论列表
const val FROM_SORT : Int= 1
//管理页面，点击回复
const val CHAT_REPLY_CLICK : Int= 2
//参与评论点击展开
const val CHAT_REPLY_CLICK_EXPAND : Int= 3
//参与评论退出选择状态
const val CHAT_REPLY_LONG_CLICK : Int= 999
