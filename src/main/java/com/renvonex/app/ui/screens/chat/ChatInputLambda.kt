/*
 * Builds the group chat input bar from two shared states. draftText holds the typed string, and
 * sessionState holds the GroupChatState whose isSending value decides whether sending is allowed.
 * Case 0 reads and writes draftText through a remembered change handler, and it builds the send
 * handler from the view model, the chat id and the draft. The outer case passes all four values
 * unchanged to a new case 0 instance. Both cases take the composer and a changed mask from the two
 * arguments of invoke. Each d0 call in case 0 is closed by a later q(false), so the order of those
 * calls matters.
 */
package com.renvonex.app.ui.screens.chat

import d2.c
import d2.g
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.viewmodel.GroupChatState
import com.renvonex.app.viewmodel.GroupChatViewModel
import g1.q
import k1.*

/**
 * Composable content for the group chat input bar.
 * Case 0 lays out the text field and the send button in a row; any other case wraps case 0 in a surface.
 */
class ChatInputLambda(
    viewModel: GroupChatViewModel?,
    chatId: String?,
    draftText: k1.c1<Any?>,
    sessionState: k1.c1<Any?>,
    caseId: Int,
) : Function2<Any?, Any?, Any?> {
    // Selects the layout. Case 0 builds the row, and any other value builds the outer wrapper
    // around it.
    @JvmField
    val caseId: Int = caseId

    @JvmField
    val viewModel: GroupChatViewModel? = viewModel

    @JvmField
    val chatId: String? = chatId

    // Holds the current draft. Case 0 casts its value to String, so it must always hold a String.
    @JvmField
    val draftText: k1.c1<Any?> = draftText

    // Read for isSending, and also passed to ChatStateContent for the content of the button.
    @JvmField
    val sessionState: k1.c1<Any?> = sessionState

    override fun invoke(o: Any?, o1: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        when (caseId) {
            0 -> {
                val composer = o as k1.n_2
                // Skip when nothing changed and the composer allows skipping.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f)
                val spacing = 8f
                // The spacing of 8 is used in the row modifier and is also passed to g0.j_2.h for
                // the row policy.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 12f, spacing)
                val alignment = w1.d_2.r
                val rowPolicy = g0.q1_2.a(g0.j_2.h(spacing), alignment, composer, 54)
                val impl = composer as k1.s_2
                val compositeKey = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = w1.a_2.c(composer, rowModifier)
                val constructor = v2.j_2.b
                // Emit the row node.
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setCompositeKey = v2.j_2.g
                // compositeKey is written again only when S is set or when the value read by Q()
                // differs, so an unchanged key is not rewritten on every pass.
                if (impl.S || impl.Q() != compositeKey) {
                    k7.h_2.w(compositeKey, impl, compositeKey, setCompositeKey)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                val draft = this.draftText
                val value = draft.getValue() as String
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f, true)
                val shape = o0.e_2.b(24)
                val colorScheme = g1.g1_2.a
                // The container color is the q color of the value read at g1.g1_2.a, combined with
                // 0.06f. The field colors and the button both use the same accent.
                val containerColor = d2.w_2.c((impl.k(colorScheme) as g1.e1).q, 0.06f)
                val transparent = d2.w_2.g
                val accent = p7.c_2.b
                val colors = g1.r6_2.d(0L, containerColor, 0L, accent, transparent, composer, 2147477471)
                impl.d0(-1456552906)
                var rememberedChange = impl.Q()
                val empty = k1.m_2.a
                // The change handler is built only while the slot read by Q() still holds the
                // k1.m_2.a marker. After that the stored handler is reused, and it captures only
                // draft.
                if (rememberedChange === empty) {
                    rememberedChange = c0.r0_2(draft, 19)
                    impl.o0(rememberedChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = rememberedChange as Function1<Any?, Any?>
                impl.q(false)
                g1.b7_2.a(
                    value, onValueChange, weight, false, false, null, null, ChatTextStyles.bodyBoldTextStyle,
                    null, null, null, null, null, null, null, false, 4, 0, shape, colors, composer,
                    12582960, 100663296, 0, 1834872,
                )
                impl.d0(-1456531397)
                val vm = viewModel
                val chat = chatId
                // The send handler is rebuilt when either the view model or the chat id changes,
                // so a new chat never sends through a handler that was built for an old one.
                val changed = impl.i(vm) or impl.g(chat)
                var rememberedSend = impl.Q()
                if (changed || rememberedSend === empty) {
                    rememberedSend = c0.i_2(vm, chat, draft, 8)
                    impl.o0(rememberedSend)
                }
                val onSend = rememberedSend as Function0<*>
                impl.q(false)
                // For example, a draft of three spaces is blank and disables the button. A draft
                // that is not blank still disables it while isSending is true.
                val blank = (draft.getValue() as String).isBlank()
                val session = this.sessionState
                // Sending is allowed only with text and while no message is in flight.
                g1.w_2.g(
                    onSend, null, !blank && !(session.getValue() as GroupChatState).isSending, null,
                    g1.j3_2.a(accent, composer), s1.c_2.f(22700027, composer, ChatStateContent(session, 11)),
                    composer, 1572864,
                )
                impl.q(true)
                return unit
            }
            else -> {
                val composer = o as k1.n_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return unit
                    }
                }
                val elevation = 8f
                val session = this.sessionState
                // Each pass creates a new case 0 instance with the same four values, so the inner
                // row always reads the same draft and session states.
                g1.ba_2.a(
                    null, null, 0L, 0L, 0.0f, elevation, null,
                    s1.c_2.f(-1459946121, composer, ChatInputLambda(viewModel, chatId, draftText, session, 0)),
                    composer, 12779520, 95,
                )
                return unit
            }
        }
    }
}
