@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.MotionDurationScaleAccess
import io.github.jan.supabase.realtime.PostgresAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The kind value picks the behaviour, and target is cast to a different type for each kind. A kind
 * and target that don't match throw ClassCastException on emit.
 */
class ChatFlowCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as PostgresAction
                (target as suspend () -> Unit).invoke()
            }
            1 -> {
                val chat = target as DealUiState
                // Only the deal id is lowercased, so the emitted id must already be lowercase to
                // match.
                if (value as String == chat.deal.id.lowercase()) {
                    chat.viewModel.refresh()
                }
            }
            2 -> Toast.makeText(target as Context, value as String, Toast.LENGTH_SHORT).show()
            3 -> {
                // Guarda el primer valor y corta el flujo.
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector so its owner can tell its own abort from
                // others and stop without an error.
                throw AbortFlowException(this)
            }
            4 -> {
                val collector = target as FlowCollector<Any?>
                // DataStore states are unwrapped here. Only Data forwards a value, and read or
                // final failures are rethrown to the collector.
                when (val state = value as State<Any?>) {
                    is ReadException -> throw state.readException
                    is Final -> throw state.finalException
                    is Data -> collector.emit(state.value)
                    is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // ui MotionDurationScaleImpl (w2.c2_2; private in its file): its public setScaleFactor, the body R8
            // inlined here (h = the scaleFactor state), reached through a hand-on in the class's own package.
            5 -> MotionDurationScaleAccess.setScaleFactor(target as MotionDurationScale, (value as Number).toFloat())
            else -> {
                // foundation InputMethodManagerImpl (internal; restored as R8's merged y0.k): its
                // startStylusHandwriting, whose body R8 inlined here (getImm(), view: private), needs
                // API 34. Below that the emit does nothing.
                (target as InputMethodManagerImpl).startStylusHandwriting()
            }
        }
    }
}
