// Short names of package g5 (merged suspend lambdas) used by the restored code.
package g5

import kotlinx.coroutines.CoroutineScope

/** foundation's cursor effect (TextFieldCursor.kt, kind 8 of the merged class): shows the cursor and blinks it. */
class s0_2(private val state: y0.h_2, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.snapToVisibleAndAnimate()
}

// (s49-short) glance-appwidget's applyModifiers(translationContext, rv, modifiers, viewDef) parameter types (javap, glance 1.1.1):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias x1_2 = androidx.glance.appwidget.TranslationContext // glance-appwidget TranslationContext
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias w0_2 = androidx.glance.appwidget.InsertedViewInfo // glance-appwidget InsertedViewInfo (a = mainViewId, b = complexViewId, -1 for a plain view)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias y0_2 = androidx.glance.appwidget.LayoutConfiguration // glance-appwidget LayoutConfiguration (b = layoutConfig, e = usedLayoutIds; save's updateData block)
typealias r0_2 = androidx.glance.appwidget.GlanceAppWidgetReceiver // glance-appwidget GlanceAppWidgetReceiver (b = glanceAppWidget; GlanceAppWidgetManager's receiver/provider names)

// (s55-short) glance-appwidget GlanceAppWidgetManager (its receiver/provider name keys; the restored updateReceiver/
// cleanReceivers blocks read its private providersKey `g` and Companion `d`, which are not handed on)
typealias o0_2 = androidx.glance.appwidget.GlanceAppWidgetManager // glance-appwidget GlanceAppWidgetManager
