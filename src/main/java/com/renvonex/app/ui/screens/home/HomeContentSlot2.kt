/*
 * Composable content for the Home screen, where variant picks the branch: 0 ignores the first
 * argument and shows the demand section with a remembered callback, and any other value casts that
 * argument to PaddingValues and places the matching content inside it. Both branches skip their
 * whole group when nothing changed and the composer allows skipping.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.renvonex.app.ui.screens.chat.ChatNavigationCallback
import matching.MatchingContent
import app.ui.util.ComposeUtils
import k1.*

/**
 * Contenido del Home según [variant]: 0 muestra la sección de demanda,
 * otro valor el contenido de matching dentro del padding recibido.
 */
class HomeContentSlot2(
    private val variant: Int,
    private val navController: NavController,
    private val text: String
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(386824299)
                    val navChanged = composer.changed(navController)
                    var callback = composer.rememberedValue()
                    // The callback is rebuilt only when navController differs from the last
                    // composition or the slot is still empty, so the section gets the same
                    // instance across recompositions.
                    if (navChanged || callback === Composer.Empty) {
                        callback = ChatNavigationCallback(navController, 25)
                        composer.updateRememberedValue(callback)
                    }
                    val function = callback as () -> Unit
                    composer.endReplaceGroup()
                    ComposeUtils.PublishDemandSection(0, text, composer, function, null)
                }
            }
            else -> {
                val padding = p1 as PaddingValues
                var dirty = changed
                if ((changed and 6) == 0) {
                    // When the caller left the padding bits unset, the composer is asked and adds
                    // 4 if the padding changed or 2 if not. For example, changed 16 with the same
                    // padding gives 18, which passes the skip test, while a new padding gives 20,
                    // and 20 and 0x13 is 16, so it recomposes.
                    dirty = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier =
                        a_2.m(d_2.c, padding)
                    MatchingContent(text, navController, modifier, null, composer, 0)
                }
            }
        }
    }
}
