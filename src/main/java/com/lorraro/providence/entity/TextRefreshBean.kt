package com.lorraro.providence.entity

/**
 * 咨询 服务刷新列表(底部)
 */
class TextRefreshBean
