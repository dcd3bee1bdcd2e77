package com.renvonex.app.ui.screens.deals

import androidx.compose.ui.focus.FocusManager
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * Click actions the home screens build by kind. Kind 8 is the home header's zone button (HomeContent): it drops the
 * search field's focus and opens the "Cerca de ti" sheet of [HomeViewModel].
 * Kind 10 is the services list's canton zone link.
 */
class DealsClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                (first as FocusManager).clearFocus()
                (second as HomeViewModel).onOpened()
            }
            // Kind 10: the feed's "Ver la zona de X ›" link (CantonZoneLinkItem) puts its canton in the zone state.
            10 -> @Suppress("UNCHECKED_CAST") (second as androidx.compose.runtime.MutableState<Any?>).value = first
            else -> throw IllegalArgumentException("DealsClickAction kind $kind")
        }
    }
}
