package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi

/** Borra un mensaje del chat del barrio y, si sale bien, lo quita de la lista; si no, muestra el aviso. */
internal suspend fun chatRowDeleter(fila: RedChatDelBarrio.Fila, lista: MutableState<RedChatDelBarrio.Lista>, context: Context) {
    // The row leaves the list only after the deletion succeeds. On failure the list stays
    // unchanged and the notice is shown.
    val hecho = RedChatDelBarrio.resultadoDeBorrar(RedChatDelBarrioApi.borrar(fila.id))
    if (hecho.salio) lista.value = RedChatDelBarrio.sinMensaje(lista.value, fila.id)
    else showToast(context, hecho.aviso)
}
