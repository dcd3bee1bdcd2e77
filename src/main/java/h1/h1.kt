@file:JvmName("h1_m3")
@file:Suppress("unused")

// Short package h1 = androidx.compose.material3.internal (R8-shortened names; GUIDE rules 1-5). The Java holder d0_2 beside
// this file takes the restored calls that pass a Composer; the @Composable below gives it a plain JVM name.
package h1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// ---- types (internal, as their library types are internal to material3) ----
internal typealias x_2 = androidx.compose.material3.internal.CalendarModel // material3.internal CalendarModel
internal typealias z_2 = androidx.compose.material3.internal.CalendarModelImpl // material3.internal CalendarModelImpl
internal typealias a0_2 = androidx.compose.material3.internal.CalendarMonth // material3.internal CalendarMonth
internal typealias w_2 = androidx.compose.material3.internal.CalendarDate // material3.internal CalendarDate
internal typealias c0_2 = androidx.compose.material3.internal.DateInputFormat // material3.internal DateInputFormat
internal typealias n_2 = androidx.compose.material3.internal.AnchoredDraggableState<*> // material3.internal AnchoredDraggableState
internal typealias p0_2 = androidx.compose.material3.internal.DraggableAnchors<Any?> // material3.internal DraggableAnchors
internal typealias l_2 = androidx.compose.material3.internal.AnchoredDragScope // material3.internal AnchoredDragScope

// ---- fields (R8 names follow the constructor's order) ----
/** CalendarModel.locale (field a) */
internal val androidx.compose.material3.internal.CalendarModel.a: java.util.Locale get() = locale
/** CalendarMonth.startUtcTimeMillis (field e, after year, month, numberOfDays, daysFromStartOfWeekToFirstOfMonth) */
internal val androidx.compose.material3.internal.CalendarMonth.e: Long get() = startUtcTimeMillis
/** DateInputFormat.patternWithoutDelimiters (field c, after patternWithDelimiters, delimiter) */
internal val androidx.compose.material3.internal.DateInputFormat.c: String get() = patternWithoutDelimiters

// material3.internal ProvideContentColorTextStyle(contentColor, textStyle, content) (h1.d0_2.d)
@Composable
@JvmName("d0_2_d")
fun d0ProvideContentColorTextStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
    androidx.compose.material3.internal.ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle, content)
}

// material3.internal AnchoredDragFinishedSignal (private class, a CancellationException; javap: no-arg constructor): what
// AnchoredDraggable's restartable cancels its scope with once the block ends (g1.g9_2 kind 2)
fun e_2(): java.util.concurrent.CancellationException =
    Class.forName("androidx.compose.material3.internal.AnchoredDragFinishedSignal").getDeclaredConstructor()
        .apply { isAccessible = true }.newInstance() as java.util.concurrent.CancellationException
// material3.internal DraggableAnchorsNode (private class; named by its public superclass Modifier.Node): h = state,
// j = orientation (javap field order state, anchors, orientation); RedScreenLambda3 kind 11 is its measure's placement
// (lookahead: anchors.positionOf(targetValue), else requireOffset(); placed on the orientation's axis)
internal typealias e0_2 = androidx.compose.ui.Modifier.Node // material3.internal DraggableAnchorsNode
// material3.internal BasicTooltip_androidKt$TooltipPopup$2$1$1 (kind 0; package-private, javap: tooltipDescription): the
// tooltip popup's remembered semantics { liveRegion = Assertive; paneTitle = tooltipDescription } (ScreenContentLambda
// kind 15 is TooltipPopup's content: Box(Modifier.semantics(false, this)) { content() }, remembered on the description)
@Suppress("UNCHECKED_CAST")
fun r_2(tooltipDescription: String, kind: Int): (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = when (kind) {
    0 -> Class.forName("androidx.compose.material3.internal.BasicTooltip_androidKt\$TooltipPopup\$2\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(tooltipDescription)
    else -> throw IllegalArgumentException("h1.r_2 kind $kind")
} as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit
// material3 TooltipScopeImpl (the TooltipScope that TooltipBox remembers and hands to tooltip(); g1.qb_2 is the interface):
// ScreenContentLambda kind 16 invokes tooltip with it, as TooltipBox's popup content does
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias z0_2 = androidx.compose.material3.TooltipScopeImpl // material3 TooltipScopeImpl
