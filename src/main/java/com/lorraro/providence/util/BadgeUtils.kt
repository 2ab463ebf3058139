/*
 * Posts or cancels one silent notification whose number launchers may show as the icon badge.
 * Every call uses the same channel and notification id, so each new count replaces the previous
 * one instead of adding another.
 */
package com.lorraro.providence.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorraro.providence.R

/**
 * Shows the unread count on the launcher icon through a silent badge notification
 * (launchers read the number from it); a count of 0 removes it.
 */
object BadgeUtils {
    private const val CHANNEL_ID = "badge"
    private const val NOTIFICATION_ID = 0x0BAD

    @JvmStatic
    fun showNotificationBadge(count: Int, context: Context?) {
        context ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Negative counts are treated like zero: the posted notification is cancelled and nothing
        // new is shown.
        if (count <= 0) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        // Channels exist only from Android O. Creating a channel with an existing id again does
        // not reset its importance, so doing it on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "unread", NotificationManager.IMPORTANCE_MIN)
            channel.setShowBadge(true)
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText("$count")
            .setNumber(count)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()
        // This uses the same id as the cancel above, so posting a count of 3 after a count of 5
        // updates the one notification.
        manager.notify(NOTIFICATION_ID, notification)
    }
}
