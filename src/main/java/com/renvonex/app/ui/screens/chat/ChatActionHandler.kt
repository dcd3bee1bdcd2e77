/*
 * Carries out one ambassador-chat action, chosen by its destino string, once the session allows
 * it. Most destinations navigate to a route or deep-link target. "verificar" asks for a
 * verification session and opens its URL in a Custom Tab. "activar_avisos" either asks for
 * notification permission, opens the system notification settings or registers for notices. run()
 * suspends, always clears loadingState when it ends, and turns any failure other than cancellation
 * into the session's error text.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.VerificacionDidit
import app.deeplink.DeepLinkRouter
import app.deeplink.OpportunityDestination
import app.deeplink.PublicarSolicitudTarget
import java.util.concurrent.CancellationException

class ChatActionHandler(
    private val actionHandler: EmbajadorChatSession,
    private val action: AccionChatEmbajador,
    private val context: Context,
    private val navController: NavController,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            // Returns without acting when the session refuses the action, and the finally block
            // still clears the loading flag.
            if (!actionHandler.canPerform(action)) return
            // A destino that matches no branch does nothing.
            when (action.destino) {
                "completar_perfil" -> navController.navigate("edit_profile")
                "verificar" -> {
                    val sesion = VerificacionDidit.pedirSesion()
                    // pedirSesion suspends, so this stops if the session is no longer active after
                    // it returns, and nothing is opened for it.
                    if (!actionHandler.isActive) return
                    // Any result other than Sesion.Abrir falls back to the in-app
                    // identity_verification route.
                    val url = (sesion as? VerificacionDidit.Sesion.Abrir)?.url
                    if (url != null) {
                        CustomTabsIntent.Builder().build().launchUrl(context, android.net.Uri.parse(url))
                    } else {
                        navController.navigate("identity_verification")
                    }
                }

                "publicar_servicio" -> navController.navigate("add_service")
                "buscar" -> DeepLinkRouter.navigateTo(OpportunityDestination(null), navController)
                "preguntar_red" -> DeepLinkRouter.navigateTo(PublicarSolicitudTarget, navController)
                "editar_servicio" -> action.destino_id
                    ?.let { navController.navigate("edit_service/$it") }

                "ver_solicitud" -> action.destino_id
                    ?.let { navController.navigate("solicitud_detail/$it") }

                "activar_avisos" -> {
                    val oferta = Avisos.ofertaActual(context)
                    // The runtime prompt is used only from API 33 on and only for a PRE_PERMISO
                    // offer. On older versions a PRE_PERMISO offer goes on to the registration
                    // below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        oferta == Avisos.Oferta.PRE_PERMISO
                    ) {
                        // The flag is stored before the prompt is launched, and apply writes it
                        // without blocking.
                        context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE).edit()
                            .putBoolean("push_permission_asked_v1", true)
                            .apply()
                        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        return
                    }

                    // When notices are off, this opens the app's notification settings instead of
                    // registering.
                    if (oferta == Avisos.Oferta.APAGADAS) {
                        context.startActivity(
                            android.content.Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName),
                        )
                        return
                    }

                    // Registers for notices, then calls fetchEmbajador.
                    Avisos.registrar(context)
                    actionHandler.fetchEmbajador()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine stops instead of showing the error
            // message.
            throw e
        } catch (e: Exception) {
            // Any other exception from any branch becomes this message.
            actionHandler.error.value = "No pudimos abrir la ayuda. Probá de nuevo."
        } finally {
            // Runs on every exit, including early returns and cancellation.
            loadingState.value = false
        }
    }
}
