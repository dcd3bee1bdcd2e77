package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.ToggleFavoriteContinuation
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.UnarchiveConversationAction
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Acciones sin argumentos; [kind] elige cuál. La 0 saca la conversación de la
 *  lista local al toque y después lanza [UnarchiveConversationAction] en el
 *  scope del ViewModel. */
class DeferredChatAction2(
    val optimistic: Any?,
    val uid: Any?,
    val conv: Any?,
    val kind: Int,
) : () -> Any? {

    // Kinds 4, 5 and the last branch are kotlin-reflect's own lambdas that R8 merged into this class
    // (no caller in the tree builds them: the callers pass kinds 1, 2 and 3); their restored form
    // stands as comments:
    // constructor(conv: ic.h_2, optimistic: ud.n_2, uid: fc.r0_2) : this(optimistic, uid, conv, 4)

    /**
     * Each kind expects fixed types in each slot. A mismatch throws ClassCastException only when
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = optimistic as ChatListViewModel
            val conversation = conv as Conversation
            val myId = uid as String
            val otherId = conversation.otherUserId
            val prevList = viewModel.uiState.value.archivedConversations
            val svc = conversation.serviceId
            val sol = conversation.solicitudId
            // The conversation leaves the list before the launch, without waiting for it. An entry
            // is removed only when other user, service and solicitud all match; otherwise the list
            // stays the same.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                archivedConversations = prevList.filterNot {
                    it.otherUserId == otherId && it.serviceId == svc && it.solicitudId == sol
                },
            )
            viewModel.viewModelScope.launch {
                UnarchiveConversationAction(myId, otherId, viewModel, svc, sol)()
            }
            Unit
        }
        1 -> {
            (optimistic as (String) -> Unit).invoke(uid as String)
            (conv as () -> Unit).invoke()
            Unit
        }
        2 -> {
            (optimistic as CoroutineScope).launch(
                block = ToggleFavoriteContinuation(uid as String, conv as Service, 0),
            )
            Unit
        }
        // uid is cleared before conv receives the value.
        3 -> {
            (uid as MutableState<Solicitud?>).value = null
            (conv as MutableState<Solicitud?>).value = optimistic as Solicitud
            Unit
        }
        // Kinds 4, 5 and the last one (kotlin-reflect's own lambdas, see the constructor comment) returned
        // their result; as restored:
        // 4 -> ic.g_2(conv as ic.h_2, optimistic as ud.n_2, uid as fc.r0_2)
        // 5 -> {
        //     val stream = uid as ByteArrayInputStream
        //     val config = ((conv as td.o_2).b.a as rd.k).p
        //     (optimistic as fd.c_2).b(stream, config)
        // }
        // else -> {
        //     val supertype = optimistic as vd.w_2
        //     val owner = uid as zb.x_2
        //     val classifier = supertype.x0().a()
        //     if (classifier !is fc.f_2) {
        //         throw le.c0_2("Supertype not a class: $classifier")
        //     }
        //     val superClass = zb.e2_2.k(classifier)
        //         ?: throw le.c0_2("Unsupported superclass of $owner: $classifier")
        //     val jClass = (conv as zb.b0_2).i
        //     val genericSuperclass: Type
        //     // A direct superclass match uses genericSuperclass. Otherwise the position in
        //     // interfaces is reused in genericInterfaces, since Java reflection lists both in the
        //     // same order. A missing class throws.
        //     if (jClass.superclass == superClass) {
        //         genericSuperclass = jClass.genericSuperclass!!
        //     } else {
        //         val index = jClass.interfaces.indexOf(superClass)
        //         if (index < 0) {
        //             throw le.c0_2("No superclass of $owner in Java reflection for $classifier")
        //         }
        //         genericSuperclass = jClass.genericInterfaces[index]!!
        //     }
        //     genericSuperclass
        // }
        else -> Unit
    }
}
