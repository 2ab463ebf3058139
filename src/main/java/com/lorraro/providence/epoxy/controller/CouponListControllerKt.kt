package com.lorraro.providence.epoxy.controller

//点击主体
const val COUPON_MASTER_CLICK = 0

//查看失效优惠券
const val LOOK_TIMEOUT_COUPON = 1
