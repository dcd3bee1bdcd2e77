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

// glance-appwidget ApplyAction's default editParams lambdas ({ it } on ActionParameters; package-private singletons, javap):
// i = ApplyActionKt$getFillInIntentForAction$1.INSTANCE, j = ApplyActionKt$getPendingIntentForAction$1.INSTANCE (applyAction
// passes them to getFillInIntentForAction / getPendingIntentForAction)
object e_2 {
    @Suppress("UNCHECKED_CAST")
    private fun instance(name: String): (androidx.glance.action.ActionParameters) -> androidx.glance.action.ActionParameters =
        Class.forName("androidx.glance.appwidget.action.ApplyActionKt\$$name").getField("INSTANCE")
            .apply { isAccessible = true }.get(null) as (androidx.glance.action.ActionParameters) -> androidx.glance.action.ActionParameters
    @JvmField val i: (androidx.glance.action.ActionParameters) -> androidx.glance.action.ActionParameters = instance("getFillInIntentForAction\$1")
    @JvmField val j: (androidx.glance.action.ActionParameters) -> androidx.glance.action.ActionParameters = instance("getPendingIntentForAction\$1")
}
