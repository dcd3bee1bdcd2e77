/*
 * Composable lazy-list item that shows the zone search section for title. It wires that section to
 * a navigation action rebuilt whenever navController changes and to a reset action created once
 * and kept. It reads textState.value during composition, so a change to that state recomposes the
 * item with the new text.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.ui.components.SeBuscaSection
import com.renvonex.app.ui.screens.chat.ChatNavActions

/** Item de la lista del Home con la sección de búsqueda por zona. */
class HomeLazyItem(
    private val title: String,
    private val navController: NavController,
    private val textState: MutableState<String>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(386788357)
            val navChanged = composer.changed(navController)
            var navigateAction = composer.rememberedValue()
            // A new navController or an empty slot creates a new action; otherwise the stored
            // instance is reused, keeping the argument identical between recompositions.
            if (navChanged || navigateAction === Composer.Empty) {
                navigateAction = ChatNavActions(navController, 14)
                composer.updateRememberedValue(navigateAction)
            }
            val onNavigate = navigateAction as (String) -> Unit
            composer.endReplaceGroup()
            val value = textState.value
            composer.startReplaceGroup(386799482)
            var changeAction = composer.rememberedValue()
            // No key is checked here, so the action is created on first composition only and then
            // reused for the life of this slot.
            if (changeAction === Composer.Empty) {
                // home's ResetStateAction kind 18: textState.value = null (the filter has been shown)
                changeAction = ResetStateAction(textState, 18)
                composer.updateRememberedValue(changeAction)
            }
            val function = changeAction as () -> Unit
            composer.endReplaceGroup()
            SeBuscaSection.showZoneSearch(title, onNavigate, value, function, null, composer, 3072)
        }
    }
}
