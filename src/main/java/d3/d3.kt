// Short names of androidx.compose.ui.semantics (package d3) joined to the real library classes.
@file:Suppress("UNCHECKED_CAST")
package d3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.isVisible

typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T> // ui AccessibilityAction

// ui Role.box-impl: a Role from its Int value (Button = 0 ... DropdownList = 6)
fun i_2(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> throw IllegalArgumentException("Role($value)")
}

// ui AccessibilityAction(label, action) for an action object the restored code holds untyped
fun a_2(label: String?, action: Any?): AccessibilityAction<Function<Boolean>> =
    AccessibilityAction(label, action as Function<Boolean>?)

// ui SemanticsConfiguration.set
fun SemanticsConfiguration.g(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

// ui SemanticsModifierKt (file facade)
object n_2 {
    @JvmStatic fun c(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit) // ui semantics
    @JvmStatic fun b(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit) // ui clearAndSetSemantics
}

// ui SemanticsModifierKt under readable names
object SemanticsModifier {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit) // ui semantics
}
object ModifierFactory {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit) // ui semantics
}

// ui SemanticsPropertiesKt (file facade): setters as the restored calls pass them
object w_2 {
    @JvmStatic fun b(value: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = value // ui SemanticsPropertiesKt.setContentDescription
    }
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected // ui SemanticsPropertiesKt.setSelected
    }
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = i_2(role) // ui SemanticsPropertiesKt.setRole
    }
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive // ui SemanticsPropertiesKt.setLiveRegion (0 Polite, 1 Assertive)
    }
    @JvmStatic fun d(value: String, receiver: SemanticsPropertyReceiver) {
        receiver.paneTitle = value // ui SemanticsPropertiesKt.setPaneTitle
    }
}

// ui SemanticsActions keys (static fields in declaration order of those kept)
object k {
    @JvmField val b: SemanticsPropertyKey<*> = SemanticsActions.OnClick // ui SemanticsActions.OnClick
    @JvmField val c: SemanticsPropertyKey<*> = SemanticsActions.OnLongClick // ui SemanticsActions.OnLongClick
    @JvmField val e: SemanticsPropertyKey<*> = SemanticsActions.ScrollByOffset // ui SemanticsActions.ScrollByOffset
    @JvmField val s: SemanticsPropertyKey<*> = SemanticsActions.Expand // ui SemanticsActions.Expand
    @JvmField val t: SemanticsPropertyKey<*> = SemanticsActions.Collapse // ui SemanticsActions.Collapse
    @JvmField val u: SemanticsPropertyKey<*> = SemanticsActions.Dismiss // ui SemanticsActions.Dismiss
    @JvmField val w: SemanticsPropertyKey<*> = SemanticsActions.CustomActions // ui SemanticsActions.CustomActions
    @JvmField val x: SemanticsPropertyKey<*> = SemanticsActions.PageUp // ui SemanticsActions.PageUp
    @JvmField val y: SemanticsPropertyKey<*> = SemanticsActions.PageLeft // ui SemanticsActions.PageLeft
    @JvmField val z: SemanticsPropertyKey<*> = SemanticsActions.PageDown // ui SemanticsActions.PageDown
    @JvmField val A: SemanticsPropertyKey<*> = SemanticsActions.PageRight // ui SemanticsActions.PageRight
}

// ui SemanticsProperties (keys the restored code reads by their short field names)
object u_2 {
    @JvmField val K: androidx.compose.ui.semantics.SemanticsPropertyKey<String> = androidx.compose.ui.semantics.SemanticsProperties.Error // ui SemanticsProperties.Error
    // ui SemanticsProperties.IsContainer (the app's compose-ui; 1.7.6 has no such key, its isContainer sets IsTraversalGroup)
    @JvmField val l: SemanticsPropertyKey<Boolean> = androidx.compose.ui.semantics.SemanticsProperties.IsTraversalGroup
    // ui SemanticsProperties.SelectableGroup / Heading (Unit keys; 5th and 8th in declaration order, as K/l above)
    @JvmField val e: SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup
    @JvmField val h: SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.Heading
}

// ui SemanticsPropertyKey.setValue(receiver, property, value) (the unused KProperty dropped)
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

// ui's SemanticsNode visibility test that visitScrollCaptureCandidates (app.util.UiHelpers, restored ui ScrollCapture) skips
// on: e(node) = the node is hidden. At the same spot ui 1.7.6 calls !SemanticsUtils_androidKt.isVisible(node) (javap:
// isTransparent or InvisibleToUser), handed on here.
object s_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun e(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
        !node.isVisible // ui SemanticsUtils_androidKt.isVisible
}
