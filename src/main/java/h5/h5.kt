package h5

// Short names of glance-appwidget's androidx.glance.appwidget.action (glance 1.1.1).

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
