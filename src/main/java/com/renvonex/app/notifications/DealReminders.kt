package com.renvonex.app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renvonex.app.R

/**
 * Reminders of the deals where it is the user's turn: one notification per deal, with the deal's
 * headline, that opens the deal. Written from its caller (the deals list, for each "Te toca" deal).
 */
object DealReminders {
    private const val CANAL = "recordatorios_tratos"

    private fun asegurarCanal(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (nm.getNotificationChannel(CANAL) != null) return
        nm.createNotificationChannel(
            NotificationChannel(CANAL, "Recordatorios de tratos", NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    /** Shows (or replaces) the reminder of [dealId] with [headline]; failures are swallowed. */
    fun show(context: Context, dealId: String, headline: String) {
        runCatching {
            asegurarCanal(context)
            val pi = PendingIntent.getActivity(
                context,
                dealId.hashCode(),
                // The app's deal link, kept inside the app.
                Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://deal/$dealId")).apply {
                    setPackage(context.packageName)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val n = NotificationCompat.Builder(context, CANAL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Te toca")
                .setContentText(headline)
                // Re-posting the same deal replaces its reminder without sounding again.
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .build()
            NotificationManagerCompat.from(context).notify(dealId.lowercase(), CANAL.hashCode(), n)
        }
    }
}
