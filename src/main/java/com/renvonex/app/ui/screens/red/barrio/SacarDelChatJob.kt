/*
 * Runs as a suspend call: requests sacar for this barrio, turns the response and the row's author
 * name into a result, always shows that result's aviso as a toast, and rewrites lista only when
 * the result says salio.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import androidx.compose.runtime.MutableState

/** El rezo de «Sacar del chat»: pega, avisa, y baja al autor si salió. */
class SacarDelChatJob(
    val barrioId: String,
    val pantalla: ChatSheet,
    val contexto: Context,
    val lista: MutableState<RedChatDelBarrio.Lista>
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        val resp = RedChatDelBarrioApi
            .sacar(this.barrioId)
        val hecho = RedChatDelBarrio.resultadoDeSacar(
            resp,
            (this.pantalla as SacarFila).fila.autorNombre
        )
        showToast(this.contexto, hecho.aviso)
        if (hecho.salio) {
            this.lista.value = RedChatDelBarrio.sinAutor(this.lista.value, this.barrioId)
        }
    }
}
