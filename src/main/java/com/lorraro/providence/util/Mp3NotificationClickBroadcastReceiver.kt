package com.lorraro.providence.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class Mp3NotificationClickBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Dispatches on the "Type" extra; a missing or unknown value matches no branch.
        val result = intent?.getStringExtra("Type")
        when(result) {
            "playOrPause" -> {

            }
            "next" -> {

            }
            "previous" -> {

            }
        }
    }

}
