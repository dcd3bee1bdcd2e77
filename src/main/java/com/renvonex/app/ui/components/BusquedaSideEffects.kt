package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.data.ReglasDeLaJerarquia
import kotlinx.coroutines.delay
import kotlinx.serialization.json.c_2

/** Si [activo] y hay marca en [desde], espera 8 s y, si la marca sigue, enciende [aviso]. */
suspend fun avisarSiSigue(activo: Boolean, desde: State<Long?>, aviso: MutableState<Boolean>) {
    if (!activo || desde.value == null) return
    delay(8000L)
    // The mark is read again after the wait, so clearing it during those 8 s keeps the notice off.
    if (desde.value != null) {
        aviso.value = true
    }
}

/** Consume la marca [pendiente] (solo si no está [activo]) y muestra [visible] durante 3,5 s. */
suspend fun mostrarBreve(activo: Boolean, pendiente: MutableState<Boolean>, visible: MutableState<Boolean>) {
    if (!pendiente.value || activo) return
    // The mark is consumed before showing, so a later run does not show it again.
    pendiente.value = false
    visible.value = true
    try {
        delay(3500L)
    } finally {
        visible.value = false
    }
}

/** Carga la vigencia de la jerarquía cuando está [activo]; si no, deja el estado como está. */
suspend fun cargarVigencia(activo: Boolean, vigencia: MutableState<Int?>) {
    // When inactive, the last value is kept, unlike cargarChat and cargarQueHago, which clear
    // theirs.
    if (!activo) return
    vigencia.value = ReglasDeLaJerarquia.vigencia()
}

/** Carga el chat del barrio cuando está [activo]; si no, lo vacía. */
suspend fun cargarChat(activo: Boolean, chat: MutableState<c_2?>) {
    chat.value = if (activo) RedChatDelBarrioApi.chat() else null
}

/** Carga la lista de "qué hago" cuando está [activo]; si no, la deja vacía. */
suspend fun cargarQueHago(activo: Boolean, lista: MutableState<List<Any?>>) {
    lista.value = if (activo) SytetoRed.queHago() else emptyList()
}
