package com.lorraro.providence.entity

/**
 * 用来更新market里面的状态
 */
class UpdateMarketBtnClickEntity
