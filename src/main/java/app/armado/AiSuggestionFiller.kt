/*
 * Fills the service form from one AI suggestion while the step is ARMANDO. It sends either the raw
 * base text or a prompt built from details, price and urgency to ArmarConIA.sugerir, then writes
 * the result into the given MutableState holders. A category, price or hints already set are kept.
 * Success moves to REVISAR after a pause, and failure only raises the failure flag.
 */
package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.sugerir
import kotlinx.coroutines.delay

/** Llama a la IA y rellena los campos del formulario. Pasa a REVISAR cuando termina. */
internal suspend fun AiSuggestionFiller(
    entendido: LoQueSeEntiende.Entendido,
    usarTextoBase: Boolean,
    textoBase: String,
    pasoState: MutableState<PasoDelFormulario>,
    falloDeLaIAState: MutableState<Boolean>,
    usandoBaseState: MutableState<Boolean>,
    detalleState: MutableState<Set<String>>,
    precioPedidoQuiereState: MutableState<Boolean>,
    dosOpcionesUrgQuiereState: MutableState<Boolean>,
    lugar: MutableState<LoQueSeEntiende.Lugar?>,
    precioStateFrom: MutableState<Int?>,
    oficioCat: MutableState<String>,
    sugerenciaTitulo: MutableState<String>,
    textoDescripcion: MutableState<String>,
    precioTexto: MutableState<String>,
    pistas: MutableState<String>
) {
    // Any other step returns at once and leaves every field untouched.
    if (pasoState.value != PasoDelFormulario.ARMANDO) return
    falloDeLaIAState.value = false
    usandoBaseState.value = false
    // Null parts are dropped: dias "A" with entrega null gives "A", and both present give "A. B".
    val urgenciaBlc = listOfNotNull(entendido.dias, entendido.entrega).joinToString(". ")
    try {
        val prompt = if (usarTextoBase) {
            textoBase
        } else {
            ArmarConIA.promptDelServicio(
                textoBase,
                detalleState.value.toList(),
                precioPedidoQuiereState.value,
                dosOpcionesUrgQuiereState.value,
                esConsulta(lugar),
                precioStateFrom.value,
                urgenciaBlc
            )
        }
        val result = ArmarConIA.sugerir(prompt, usarTextoBase)
        // Fills only an empty category, and only with one that CategoryStore lists; an unknown
        // category leaves it empty.
        if (oficioCat.value.isBlank()) oficioCat.value = result.category.takeIf { it in CategoryStore.getAll() }.orEmpty()
        sugerenciaTitulo.value = result.title.ifBlank { textoBase.take(60) }
        textoDescripcion.value = result.description.ifBlank { textoBase }
        // Raw base-text mode never takes the AI price, and a price already set is kept.
        if (precioStateFrom.value == null && !usarTextoBase) precioStateFrom.value = result.priceFrom
        precioTexto.value = precioStateFrom.value?.toString() ?: ""
        // Hints reuse the urgency text with a dot separator, so "A. B" becomes "A · B".
        if (pistas.value.isBlank()) pistas.value = urgenciaBlc.replace(". ", " · ")
        usandoBaseState.value = true
        delay(800)
        pasoState.value = PasoDelFormulario.REVISAR
    } catch (c: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the catch below does not record it as an AI failure.
        throw c
    } catch (e: Exception) {
        // A failed call raises the failure flag and leaves the step in ARMANDO.
        falloDeLaIAState.value = true
    }
}
