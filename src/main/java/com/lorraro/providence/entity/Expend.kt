package com.lorraro.providence.entity

/**
 * @desc 扩展数据
 */
data class Expend(
    //客户端为每个请求指定的唯一id，用于关联请求响应数据
    val req_seq_id: String,
)
