package com.lorraro.providence.entity.event

//管理员修改用户备注
class AdminEditUserGoodsRemarkResultEvent
