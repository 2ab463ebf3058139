package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.lorraro.providence.db.db.save
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.findHxUserFirstData
import java.util.Locale

/**
 * Answer to MainActivity's page of joined groups (first 100): each group's name is kept as an HXUser row
 * keyed by the group id (the store the conversation rows read names from), so group conversations show
 * their names; rows that already carry a name or remark are left alone.
 */
class GroupDetailCallBack : EMValueCallBack<List<EMGroup>> {
    override fun onSuccess(value: List<EMGroup>?) {
        value?.forEach { group ->
            val id = group.groupId?.lowercase(Locale.getDefault()) ?: return@forEach
            val old = findHxUserFirstData(id)
            if (old != null && (!old.name.isNullOrEmpty() || !old.remarkName.isNullOrEmpty())) return@forEach
            HXUser().apply {
                uid = id
                name = group.groupName
            }.save()
        }
    }

    override fun onError(error: Int, errorMsg: String?) {
        LogUtils.eTag("GroupDetail", "$error $errorMsg")
    }
}
