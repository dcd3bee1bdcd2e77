/*
 * Two callbacks that write form state. SolicitudFormFiller handles a result text: it clears
 * loading and suggests the custom category when "otra" is chosen. It then calls onEmpty for null
 * text, or stores the text as the canton and, if config, payload and form all allow it, asks La
 * Red and toasts on failure. ArmadoListoFormFiller copies a prepared draft into the fields, closes
 * the assistant and marks the form prefilled.
 */
package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Quita la carga, sugiere la categoría propia si se eligió "otra" y, según el texto recibido,
 * lo guarda (y pregunta a La Red si corresponde) o llama a [onEmpty].
 */
class SolicitudFormFiller(
    private val payload: PublicarSalida,
    private val scope: CoroutineScope,
    private val onEmpty: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val categoriaState: MutableState<String?>,
    private val categoriaPropiaState: MutableState<String>,
    private val inputText: String?,
    private val cantonState: MutableState<String?>,
    private val cantonSetState: MutableState<Boolean>,
    private val remoteConfigState: MutableState<RemoteConfig.State>,
    private val visibleState: MutableState<Boolean>,
    private val context: Context,
) : (String?) -> Unit {
    override fun invoke(texto: String?) {
        // Loading is cleared before branching, so both the empty and the stored outcome leave the
        // loading flag off.
        loadingState.value = false
        if (
            categoriaState.value == "otra" &&
            !categoriaPropiaState.value.isBlank()
        ) {
            // The suggestion runs in a new scope on the IO dispatcher rather than in scope, and
            // does not wait for or affect the rest of this call.
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                ProfileServiceScreens.suggestCategory(categoriaPropiaState.value, inputText, "solicitud")
            }
        }
        if (texto == null) {
            onEmpty()
        } else {
            cantonState.value = texto
            cantonSetState.value = true
            // All three flags must be true; if any is false the La Red check is skipped, but the
            // canton stays stored.
            if (remoteConfigState.value.redFase2 && payload.visible && visibleState.value) {
                scope.launch {
                    com.renvonex.app.ui.screens.solicitudes.AvisoDeRedToaster(texto, context).show()
                }
            }
        }
    }
}

/** Rellena el formulario con un [ArmadoListo]; la categoría sólo si está entre [categorias]. */
class ArmadoListoFormFiller(
    private val categorias: List<String>,
    private val tituloState: MutableState<String>,
    private val descripcionState: MutableState<String>,
    private val categoriaState: MutableState<String>,
    private val categoriaPropiaState: MutableState<String?>,
    private val cantonState: MutableState<String>,
    private val precioState: MutableState<String>,
    private val lugarState: MutableState<String>,
    private val paraCuandoState: MutableState<ParaCuando>,
    private val fotoState: MutableState<android.net.Uri?>,
    private val assistantOpenState: MutableState<Boolean>,
    private val prefilledState: MutableState<Boolean>,
) : (ArmadoListo) -> Unit {
    override fun invoke(listo: ArmadoListo) {
        tituloState.value = listo.titulo
        descripcionState.value = listo.descripcion
        // A category outside the list leaves the current choice unchanged, while categoriaPropia
        // is always overwritten, even with null.
        if (categorias.contains(listo.categoria)) {
            categoriaState.value = listo.categoria
        }
        categoriaPropiaState.value = listo.categoriaPropia
        val canton = listo.canton
        if (canton != null) {
            cantonState.value = canton
        }
        val precio = listo.precio
        if (precio != null) {
            // The price is truncated to whole units, so 2500.9 becomes "2500"; a null price keeps
            // the current text.
            precioState.value = precio.toInt().toString()
        }
        // Only A_DISTANCIA maps to "remote"; any other place value becomes "in_person".
        lugarState.value = if (listo.lugar == LoQueSeEntiende.Lugar.A_DISTANCIA) "remote" else "in_person"
        val paraCuando = listo.paraCuando
        if (paraCuando != null) {
            paraCuandoState.value = paraCuando
        }
        // The photo is overwritten even when the draft has none, unlike canton, price and timing,
        // which keep their values on null.
        fotoState.value = listo.foto
        assistantOpenState.value = false
        prefilledState.value = true
    }
}
