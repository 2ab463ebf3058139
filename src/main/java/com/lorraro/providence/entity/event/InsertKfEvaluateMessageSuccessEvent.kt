package com.lorraro.providence.entity.event

//用户评价
class InsertKfEvaluateMessageSuccessEvent
