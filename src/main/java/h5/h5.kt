package h5

// Short names of glance-appwidget's androidx.glance.appwidget.action (glance 1.1.1).

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

// glance-appwidget StartActivityActionKt
object i_2 {
    // glance-appwidget actionStartActivity(intent) (no parameters)
    @JvmStatic
    fun a(intent: Intent): Action = actionStartActivity(intent)
}
