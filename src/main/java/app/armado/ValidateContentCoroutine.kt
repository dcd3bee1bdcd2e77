package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.LoQueSeEntiende

suspend fun ValidateContentCoroutine(
    texto: String,
    loading: MutableState<Any?>,
    error: MutableState<Any?>,
    isNew: Boolean,
    entendido: LoQueSeEntiende.Entendido,
    selectedZonas: Set<Any?>,
    zonasList: List<Any?>,
    titleState: MutableState<Any?>,
    descriptionState: MutableState<Any?>,
    cantonState: MutableState<Any?>,
    zonaState: MutableState<Any?>,
    lugarState: MutableState<Any?>,
    ubicacionState: MutableState<Any?>,
    pasoState: MutableState<Any?>,
    contactState: MutableState<Any?>,
    tagsState: MutableState<Any?>,
    dateState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
    pendingSteps: List<Any?>,
) {
    // Clearing loading comes before the check, so it ends whether or not the text is blocked.
    val blocker = FiltroDeContenido.loQueNoSePublica(texto)
    loading.value = false
    // A non-null blocker becomes the error, and no form state is touched.
    if (blocker != null) {
        error.value = blocker
        return
    }
    // Only text that passes the filter gets here. The parsed result and all form states go to
    // aplicarEntendido together.
    aplicarEntendido(
        entendido,
        zonasList,
        pendingSteps,
        selectedZonas,
        titleState,
        descriptionState,
        cantonState,
        zonaState,
        lugarState,
        ubicacionState,
        pasoState,
        contactState,
        tagsState,
        dateState,
        visibleState,
        isNew,
    )
}
