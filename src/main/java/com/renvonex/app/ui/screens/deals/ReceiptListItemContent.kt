/*
 * Supplies either a button label or a tab indicator, with `index` as the position and `kind`
 * picking the branch. Kind 0 renders a label built by StringConcat.concat from index and a fixed
 * text, and honours the skip flags. Kind 1 and every other kind read a list of TabPosition and
 * draw an indicator placed by tabIndicatorOffset at position index. The list branches differ only
 * in bounds handling: kind 1 indexes directly, while the remaining kinds compare index with the
 * list size first. All branches return Unit.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabPosition
import material.BoxComposables
import material.Texts
import modifier.ModifierLayout
import modifier.ModifierCompanion
import layout.ButtonScope
import runtime.Composer
import runtime.ComposerImpl
import lambdas.ComposeFunction3
import strings.StringConcat
import k1.*

class ReceiptListItemContent(val index: Int, val kind: Int) : ComposeFunction3 {

    // The third argument is converted to Int in every branch, but only kind 0 uses it to decide
    // skipping. The list branches render their body on every call.
    override fun invoke(o: Any, p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val text: ButtonScope = o as ButtonScope
                val composer: Composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Skip when the parameters did not change.
                if ((intValue and 17) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        StringConcat.concat(index, "Proteger ₡"), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                }
                return Unit
            }

            1 -> {
                val list = o as List<*>
                val composer2 = p1 as Composer
                (p2 as Number).toInt()
                val boxWithConstraintsScopeImpl = BoxComposables.INSTANCE
                // There is no bounds check here: the caller must keep index below list.size, or
                // list[index] throws. A non-TabPosition element throws ClassCastException.
                val obj = list[index] as TabPosition
                // The indicator's offset follows this item: material3 TabRowDefaults.tabIndicatorOffset.
                boxWithConstraintsScopeImpl.indicator(
                    with(TabRowDefaults) { ModifierCompanion.INSTANCE.tabIndicatorOffset(obj) },
                    0.0f,
                    0L,
                    composer2,
                    3072
                )
                return Unit
            }

            else -> {
                val list2 = o as List<*>
                val composer3 = p1 as Composer
                (p2 as Number).toInt()
                // An index at or past the end, for example 3 with a list of three tab positions,
                // draws no indicator instead of throwing.
                if (index < list2.size) {
                    val composerImpl = composer3 as ComposerImpl
                    composerImpl.startReplaceableGroup(436390614)
                    val boxWithConstraintsScopeImpl2 = BoxComposables.INSTANCE
                    val obj2 = list2[index] as TabPosition
                    boxWithConstraintsScopeImpl2.indicator(
                        with(TabRowDefaults) { ModifierCompanion.INSTANCE.tabIndicatorOffset(obj2) },
                        0.0f,
                        0L,
                        composerImpl,
                        3072
                    )
                    composerImpl.end(false)
                } else {
                    val composerImpl2 = composer3 as ComposerImpl
                    // On the out-of-range path an empty group is still emitted under its own key.
                    // The composer therefore sees one group either way and keeps the two outcomes
                    // apart when the list grows or shrinks.
                    composerImpl2.startReplaceableGroup(436548218)
                    composerImpl2.end(false)
                }
                return Unit
            }
        }
    }
}
