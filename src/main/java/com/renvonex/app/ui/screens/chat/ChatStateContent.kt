package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.Icons
import d2.d
import com.renvonex.app.viewmodel.GroupChatState
import k1.*

/**
 * The group chat send button's content: the class chat's out RedBarrioLambda.kt restores as
 * RedBarrioLambda(state, index), whose kind 11 ChatInputLambda calls as ChatStateContent(session, 11). Only kind 11
 * is called, so only its body is here, moved unchanged out of RedBarrioLambda.kt (whose kind 11 now hands on here): while
 * the group state is sending, an 18 dp white spinner; otherwise the white "Enviar" send icon.
 */
class ChatStateContent(
    @JvmField val state: k1.c1<*>,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = w1.p_2.a
        val unit = Unit
        val stateHolder = state
        when (index) {
            11 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // Each branch opens d0 with its own key and closes it before returning. Switching
                // between the indicator and the send icon therefore changes which key is opened.
                if ((stateHolder.value as GroupChatState).isSending) {
                    val impl = composer as k1.s_2
                    impl.d0(-1616130567)
                    g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 18f), d2.w_2.d, 2f, 0L, 0, 0.0f,
                        impl, 438, 56)
                    impl.q(false)
                } else {
                    val impl = composer as k1.s_2
                    impl.d0(-1616126792)
                    g1.r4_2.b(Icons.AutoMirrored.Filled.Send, "Enviar", null, d2.w_2.d, impl, 3120, 4)
                    impl.q(false)
                }
                return unit
            }
        }
        return unit
    }
}
