package com.lorraro.providence.entity

/**
 * Top-level constant, usable without any class prefix; its value is 0.
 */
const val NAVIGATION_ORDER_DETAIL = 0    //订单详情
