/*
 * Carries one flag, isConnected, which starts true until it is set.
 */
package com.lorraro.providence.entity

/**
 * 网络状态改变广播后bean封装
 **/
class NetworkStatusChangeBean {
    var isConnected = true//true时有网络，false无网络
}
