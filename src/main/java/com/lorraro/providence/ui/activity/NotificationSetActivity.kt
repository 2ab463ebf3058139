/*
 * Shows the notification reminder screen from activity_notification_set with its title set in
 * initViews, and calls NotificationUtils.areNotificationsEnabled each time the activity resumes.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.NotificationUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity

class NotificationSetActivity : BaseActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_notification_set

    override fun initViews() {
        sTitle("通知提醒")
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    override fun onResume() {
        super.onResume()
        NotificationUtils.areNotificationsEnabled()
    }
}
