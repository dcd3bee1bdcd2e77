@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.lazy.LazyItemScope
import com.renvonex.app.data.SharedHelpers
import interaction.MapItemEmitter
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import ui.Modifier
import k1.*

/**
 * Merged composable bodies; [variant] selects the one that runs (0: foundation clickable's composed
 * factory; else: the search item of red's redScreen).
 */
class ComposeSlotContent(val variant: Int, val content: Function0<Unit>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Variant 0 builds and returns a Modifier; every other variant draws red's searchBar
     * (ReciboPagoScreen) for a lazy list item.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val driver = composer as ComposerImpl
                // Each branch opens a group with its own fixed key, so the slot table keeps the
                // same shape between recompositions whichever branch runs.
                driver.startReplaceableGroup(-756081143)
                val nested = driver.consume(androidx.compose.foundation.LocalIndication)
                // no own emitter is remembered when the indication is a node factory (clickable
                // makes one lazily)
                val scope = if (nested is IndicationNodeFactory) {
                    driver.startReplaceableGroup(-1604682242)
                    driver.endReplaceableGroup(false)
                    null
                } else {
                    driver.startReplaceableGroup(-1604549624)
                    // Empty means nothing is remembered yet, so SharedHelpers.rememberNewEmitter
                    // supplies one; later passes reuse the stored emitter.
                    val existing = driver.rememberedValue()
                    val newScope = (
                        if (existing === ComposerCompanion.Empty) SharedHelpers.rememberNewEmitter(driver) else existing
                        ) as MapItemEmitter
                    driver.endReplaceableGroup(false)
                    newScope
                }
                val modifier = androidx.compose.foundation.a_2.d(Modifier, scope, nested, true, null, content)
                driver.endReplaceableGroup(false)
                modifier
            }
            else -> {
                val scopeReceiver = p1 as LazyItemScope
                val composer = p2 as Composer
                p3 as Int
                // p3 carries the changed flags. The body is skipped only when (p3 and 0x11) equals
                // 16 and the composer reports skipping.
                if ((p3 and 0x11) != 16 || !(composer as ComposerImpl).isSkipping()) {
                    SearchBarCall.ReciboPagoScreen(content, composer, 0)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
