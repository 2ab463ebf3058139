package com.lorraro.providence.epoxy.controller

//点击列表的item   消息页面刷新消息列表
const val MESSAGE_LIST_CLICK = 0
//需要刷新数据并改红点
const val MESSAGE_LIST_NEED_REFRESH_INFO = 1
//去搜索
const val MESSAGE_LIST_SEARCH = 2
//跳转系统消息页面,刷新列表红点
const val MESSAGE_LIST_SYS = 3
//跳转上架提醒
const val MESSAGE_LIST_ON_SALE = 4
//去客服的id
const val MESSAGE_ADMIN = 5

//消息列表长按事件
const val MESSAGE_LIST_LONG_CLICK = 6

//点击订单缩写,刷新列表红点
const val MESSAGE_LIST_ORDER_ZI_XUN = 7
