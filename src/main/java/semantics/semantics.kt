// The restorer's readable package `semantics`: compose-ui semantics (androidx.compose.ui.semantics).
// The Java files that import it (app/ui/toggle) can't see a typealias; they stay out as before.
@file:Suppress("unused")

package semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString

typealias SemanticsScope = SemanticsPropertyReceiver // ui SemanticsPropertyReceiver

// ui SemanticsPropertiesKt (file facade): the setters as the restored calls pass them (Role and LiveRegionMode as R8's Ints)
object SemanticsProps {
    fun setContentDescription(value: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = value // ui setContentDescription
    }
    fun setStateDescription(value: String, receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = value // ui setStateDescription
    }
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = d3.i_2(role) // ui setRole-kuIjeqM (Role from its Int, d3.i_2)
    }
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive // ui setLiveRegion-hR3wRGc (0 Polite, 1 Assertive)
    }
    fun setText(receiver: SemanticsPropertyReceiver, value: AnnotatedString) {
        receiver.text = value // ui setText
    }
    fun setTraversalIndex(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index // ui setTraversalIndex
    }
}
