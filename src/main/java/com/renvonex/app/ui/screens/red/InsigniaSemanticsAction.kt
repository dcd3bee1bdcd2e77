/*
 * Sets a semantics node's content description to the badge's accesibilidad text, packaged as a
 * function object that can be passed wherever Compose expects a semantics block.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.renvonex.app.data.Insignia

/** Describe la insignia para accesibilidad. */
class InsigniaSemanticsAction(val insignia: Insignia, val action: Int) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Both branches assign insignia.accesibilidad, so the receiver gets the same description for
     * any action value.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (action) {
            0 -> receiver.contentDescription = insignia.accesibilidad
            else -> receiver.contentDescription = insignia.accesibilidad
        }
    }
}
