package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.LinkDeAyuda
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.ReglasDeLaJerarquia
import com.renvonex.app.ui.screens.red.cargarAyuda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Carga inicial del perfil: pantalla, estado fiscal, vigencia, ayuda, embajador, syteto y pregunta.
 */
internal class ProfileStatusLoader(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * ProfileLaunchAction's launch block: kind 1 reads the fiscal status (first the status, second the loading
     * flag the action has just set), any other kind (the action's 4) loads the help (first the loading flag,
     * second the answer).
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> loadFiscalStatus(first as MutableState<FiscalStatus?>, second as MutableState<Boolean>)
        else -> loadHelp(first as MutableState<Boolean>, second as MutableState<Boolean?>)
    }

    companion object {

    /** Carga la pantalla actual del perfil fiscal sobre los dos estados recibidos. */
    suspend fun loadScreen(
        profileState: MutableState<PerfilFiscalEstado>,
        loadingState: MutableState<Boolean>
    ) =
        PerfilFiscalComposables.cargarPantallaActual(profileState, loadingState)

    /** Lee el estado fiscal y lo publica; si es un detalle, registra su resultado en analítica. Al final apaga la carga. */
    suspend fun loadFiscalStatus(
        profileState: MutableState<FiscalStatus?>,
        loadingState: MutableState<Boolean>
    ) {
        // The flag is passed as is. The status is published before tracking, so the screen has it
        // even while the event is being sent.
        val fiscal_status = FiscalRepository.loadProfileState(true)
        profileState.value = fiscal_status
        if (fiscal_status is ProfileFiscalListState) {
            Analytics.track(
                "perfil_fiscal_ya_me_inscribi",
                buildJsonObject {
                    // A missing result is sent as "hacienda_no_responde", so the event always
                    // carries a value.
                    put("resultado", fiscal_status.resultadoYa ?: "hacienda_no_responde")
                }
            )
        }
        // Loading is cleared only after the status is set and any tracking is done, so the screen
        // never leaves loading without a status.
        loadingState.value = false
    }

    /** Lee la vigencia de las reglas de la jerarquía. */
    suspend fun loadVigencia(state: MutableState<Int?>) =
        run { state.value = ReglasDeLaJerarquia.vigencia() }

    /** Carga la ayuda sobre los dos estados recibidos: el de carga y la respuesta. */
    suspend fun loadHelp(
        loadingState: MutableState<Boolean>,
        helpState: MutableState<Boolean?>
    ) =
        cargarAyuda(loadingState, helpState)

    /** Marca si existe un código de embajador. */
    suspend fun loadEmbajadorCode(state: MutableState<Boolean>) =
        run { state.value = LinkDeAyuda.codigoDelEmbajador() != null }

    /** Lee si el usuario actual hace syteto; sin id propio no hace nada. */
    suspend fun loadMiSyteto(state: MutableState<Boolean?>) {
        // Without an own id, the state keeps whatever value it already had.
        val yo = SytetoRed.miId() ?: return
        state.value = SytetoRed.leerHaceSyteto(yo)
    }

    /**
     * Publishes the remote answer without changes.
     */
    suspend fun loadPregunta(state: MutableState<Boolean>) {
        state.value = SytetoRed.pregunta()
    }
}
}
