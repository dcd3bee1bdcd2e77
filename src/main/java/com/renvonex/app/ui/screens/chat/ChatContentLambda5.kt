/*
 * Composable body that draws one of four pieces of chat UI, picked by variant and driven by the
 * shared tabIndex and chatState holders. Variant 0 passes two selected flags derived from tabIndex
 * to paired calls. Variant 1 and the fallback each build a row node with two click handlers.
 * Variant 2 builds a column holding a row of five numbered handlers above a text field bound to
 * chatState. Each handler is cached in the slot table and rebuilt only when its slot is empty, or,
 * for the numbered ones, when the number stored there changes.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.renvonex.app.data.ComposeOutlines as InlineHelpers // the same endGroupsAndRead(composer, first, second, state)
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.ui.components.UiStateAction
import com.renvonex.app.ui.screens.chat.StateSetterAction as ChatStateSetterAction
import com.renvonex.app.ui.screens.deals.DealStyleKeys
import com.renvonex.app.ui.screens.profile.ProfileRatingContent
import com.renvonex.app.ui.screens.profile.StateSetterAction
import com.renvonex.app.ui.screens.profile.StateUpdater
import com.renvonex.app.ui.screens.solicitudes.ScreenSlots
import k1.*

@Suppress("UNCHECKED_CAST")
class ChatContentLambda5(
    val tabIndex: MutableState<Int>,
    val chatState: MutableState<String>,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the group.
        if (changed and 3 == 2 && composer.skipping) {
            // Skipping is decided by the low two bits of changed: for changed = 6, 6 and 3 gives
            // 2, so when the composer also reports skipping, the content already emitted is kept
            // unchanged.
            composer.skipToGroupEnd()
            return
        }
        // variant is fixed at construction, so one instance always renders the same branch; any
        // value other than 0, 1 or 2 falls to the last branch.
        when (variant) {
            0 -> {
                // Reading tabIndex.value during composition registers a read, so changing the tab
                // recomposes this block and flips which flag is true: with tabIndex 1, sel1 is
                // false and sel2 is true.
                val sel1 = tabIndex.value == 0
                // Each remember sits in its own replace group with a distinct key, so its slot is
                // found inside that group only; Composer.Empty means nothing has been stored there
                // yet.
                composer.startReplaceGroup(-721801496)
                var action = composer.rememberedValue()
                if (action === Composer.Empty) {
                    // The action captures tabIndex at first composition and is never recreated, so
                    // a later instance at this position holding a different MutableState would
                    // still get the handler bound to the first one.
                    action = UiStateAction(tabIndex, 7)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                g1.ha_2.b(sel1, action as Function0<Unit>, null, false, ChatStyles.firstTabLabel, 0L, 0L, composer, 24624, 492)
                val sel2 = tabIndex.value == 1
                composer.startReplaceGroup(-721796216)
                var action2 = composer.rememberedValue()
                if (action2 === Composer.Empty) {
                    action2 = UiStateAction(tabIndex, 8)
                    composer.updateRememberedValue(action2)
                }
                composer.endReplaceGroup()
                // Only this call gets a test tag, so UI tests can find it by acuerdos.chats; its
                // fifth argument comes from s1.c_2.f with a fixed key and a RedBarrioLambda over
                // chatState.
                g1.ha_2.b(sel2, action2 as Function0<Unit>, Modifier.testTag("acuerdos.chats"), false,
                    s1.c_2.f(1011630629, composer, RedBarrioLambda(chatState, 0)), 0L, 0L, composer, 25008, 488)
            }
            1 -> {
                // Row node holding the two buttons.
                val rowPolicy = g0.q1_2.a(g0.j_2.a, w1.d_2.q, composer, 0)
                // The measure policy, key hash, composition locals and modifier are all gathered
                // before the node is opened, because the setters below apply them to whichever
                // node startReusableNode positions on.
                val rowKeyHash = composer.compositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = w1.a_2.c(composer, Modifier)
                composer.startReusableNode()
                // createNode runs only on first insertion; on recomposition useNode reattaches to
                // the existing node, so the setters update it instead of building a new one.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                k1.b_2.I(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                k1.b_2.I(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written only when inserting or when it differs from the value
                // read back from the slot table, which avoids rewriting an unchanged hash on every
                // pass.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                k1.b_2.I(rowModifier, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(1728994053)
                var action = composer.rememberedValue()
                if (action === Composer.Empty) {
                    // The first handler receives both tabIndex and chatState, while the second
                    // only gets tabIndex.
                    action = StateToggleAction(tabIndex, chatState, 4)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                g1.w_2.v(action as Function0<Unit>, null, false, null, null, null, DealStyleKeys.firstButtonContent, composer, 805306374, 510)
                composer.startReplaceGroup(1728999564)
                var action2 = composer.rememberedValue()
                if (action2 === Composer.Empty) {
                    // ChatStateSetterAction is the chat-package class imported under an alias; the
                    // last branch uses the profile package's StateSetterAction, which shares the
                    // simple name.
                    action2 = ChatStateSetterAction(tabIndex, 12)
                    composer.updateRememberedValue(action2)
                }
                composer.endReplaceGroup()
                g1.w_2.v(action2 as Function0<Unit>, null, false, null, null, null, DealStyleKeys.secondButtonContent, composer, 805306374, 510)
                // endNode closes the row after both buttons have been emitted into it.
                composer.endNode()
            }
            2 -> {
                // Column node: a row of buttons 1 to 5 above the text field.
                val columnPolicy = g0.t_2.a(g0.j_2.h(12), w1.d_2.t, composer, 6)
                val columnKeyHash = composer.compositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = w1.a_2.c(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                k1.b_2.I(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                k1.b_2.I(columnLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    k7.h_2.w(columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                k1.b_2.I(columnModifier, composer, ComposeUiNode.SetModifier)
                val rowPolicy = g0.q1_2.a(g0.j_2.a, w1.d_2.q, composer, 0)
                val rowKeyHash = composer.compositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = w1.a_2.c(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                k1.b_2.I(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                k1.b_2.I(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                k1.b_2.I(rowModifier, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(203409014)
                // All five iterations open a group with the same key, so slots are matched by
                // position: iteration 3 always reuses the third group's handler.
                for (i in 1..5) {
                    composer.startReplaceGroup(45990644)
                    // composer.changed(i) compares i with the value stored at this position; a
                    // true result or an empty slot rebuilds StateSetter, so no handler keeps a
                    // stale number, and first composition creates five handlers for 1 through 5.
                    val keyChanged = composer.changed(i)
                    var action = composer.rememberedValue()
                    if (keyChanged || action === Composer.Empty) {
                        action = StateSetter(i, tabIndex, 2)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    // The handler and the ProfileRatingContent passed with it receive the same i
                    // and tabIndex, so each button's click and its content refer to the same
                    // number.
                    g1.w_2.j(action as Function0<Unit>, null, false, null, null,
                        s1.c_2.f(2077306492, composer, ProfileRatingContent(i, tabIndex, 1)), composer, 1572864, 62)
                }
                // The chatState value is read through the shared helper and cast to String, then
                // passed as the field's current text.
                val text = InlineHelpers.endGroupsAndRead(composer, false, true, chatState) as String
                val fieldModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                composer.startReplaceGroup(1455965689)
                var onChange = composer.rememberedValue()
                if (onChange === Composer.Empty) {
                    // The change callback is built over chatState, the same holder the field's
                    // text is read from, and is cast to a String callback.
                    onChange = StateUpdater(chatState, 28)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                g1.b7_2.a(text, onChange as Function1<String, Unit>, fieldModifier, false, false, null, ScreenSlots.fieldLabel, null, null, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536)
                composer.endNode()
            }
            else -> {
                // Row node holding the two buttons.
                val rowPolicy = g0.q1_2.a(g0.j_2.a, w1.d_2.q, composer, 0)
                val rowKeyHash = composer.compositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = w1.a_2.c(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                k1.b_2.I(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                k1.b_2.I(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                k1.b_2.I(rowModifier, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(1455854105)
                var action = composer.rememberedValue()
                if (action === Composer.Empty) {
                    // Same row as variant 1, but with code 18 for the toggle, the profile-package
                    // StateSetterAction with code 25 and ScreenSlots content instead of
                    // DealStyleKeys.
                    action = StateToggleAction(tabIndex, chatState, 18)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                g1.w_2.v(action as Function0<Unit>, null, false, null, null, null, ScreenSlots.firstButtonContent, composer, 805306374, 510)
                composer.startReplaceGroup(1455859365)
                var action2 = composer.rememberedValue()
                if (action2 === Composer.Empty) {
                    action2 = StateSetterAction(tabIndex, 25)
                    composer.updateRememberedValue(action2)
                }
                composer.endReplaceGroup()
                g1.w_2.v(action2 as Function0<Unit>, null, false, null, null, null, ScreenSlots.secondButtonContent, composer, 805306374, 510)
                composer.endNode()
            }
        }
    }
}
