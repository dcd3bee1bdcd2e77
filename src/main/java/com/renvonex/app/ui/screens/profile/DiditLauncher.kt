/*
 * Asks VerificacionDidit for a verification session and, when it returns a URL to open, shows that
 * URL in a Custom Tab. The session outcome is then mapped to a SesionDidit value, and
 * alTocarVerificar turns that value into the next step: either reload the profile through
 * cargarEstado or patch the notice and button flag on uiState. The loading flag is cleared last.
 * The class is itself a suspend function of CoroutineScope, so it can be passed directly as a
 * coroutine block.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PerfilFiscalSinFormulario
import com.renvonex.app.data.VerificacionDidit

class DiditLauncher(
    private val context: Context,
    private val uiState: ProfileFiscalListState,
    private val stateHolder: MutableState<PerfilFiscalEstado>,
    private val auxState: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ProfileStateLambda kind 2's launch block: the same values, then the continuation (null there); it runs [launch]. */
    constructor(
        context: Context,
        uiState: ProfileFiscalListState,
        stateHolder: MutableState<PerfilFiscalEstado>,
        auxState: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(context, uiState, stateHolder, auxState, loading)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()

    suspend fun launch() {
        val sesion = VerificacionDidit.pedirSesion()
        val proximoPorSesion = when (sesion) {
            is VerificacionDidit.Sesion.Abrir -> {
                val customTabs = CustomTabsIntent.Builder().build()
                val uri = Uri.parse(sesion.url)
                customTabs.launchUrl(context, uri)
                PerfilFiscalSinFormulario.SesionDidit.ABRIR
            }

            VerificacionDidit.Sesion.YaVerificado ->
                PerfilFiscalSinFormulario.SesionDidit.YA_VERIFICADO

            VerificacionDidit.Sesion.EsperarUnRato ->
                PerfilFiscalSinFormulario.SesionDidit.ESPERAR_UN_RATO

            VerificacionDidit.Sesion.Pausada ->
                PerfilFiscalSinFormulario.SesionDidit.PAUSADA

            VerificacionDidit.Sesion.IrAlManual ->
                PerfilFiscalSinFormulario.SesionDidit.IR_AL_MANUAL
        }
        // Only relee, aviso and botonPrendido are read from the result, and aviso and
        // botonPrendido are ignored when relee is set.
        val property = PerfilFiscalSinFormulario.alTocarVerificar(proximoPorSesion)
        if (property.relee) {
            cargarEstado(stateHolder, auxState)
        } else {
            // copy starts from the uiState captured at construction, so changes made to the state
            // after that point are overwritten here.
            stateHolder.value = uiState.copy(aviso = property.aviso, botonPrendido = property.botonPrendido)
        }
        // This runs after either branch, but only if pedirSesion and launchUrl return without
        // throwing.
        loading.value = false
    }
}
