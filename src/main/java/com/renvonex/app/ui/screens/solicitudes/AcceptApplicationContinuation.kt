package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// El cliente acepta esta postulación: RPC `accept_application` con fallback
// (si la función no existe en el servidor, se cae a UPDATE directo de
// `applications` y `solicitudes`).
internal suspend fun acceptApplication(
    solicitudId: String,
    applicationRef: Proposal,
    navController: NavController,
    profilesState: MutableState<Map<String, ApplicantProfile>>,
    currentUserId: String,
    titleState: State<String>,
    errorState: MutableState<String?>,
    pendingState: MutableState<String?>
) {
    val applicationRowId = applicationRef.sourceId
    val providerId = applicationRef.providerId

    try {
        SessionReconciler.ensureFresh()

        var rpcFallback = false
        runCatching {
            supabase.postgrest.rpc(
                "accept_application",
                buildJsonObject { put("p_application_id", applicationRowId) }
            )
        }.onFailure { rpcError ->
            val msg = rpcError.message.orEmpty().lowercase()
            // Only an error that reads as a missing function (PGRST202, "could not find the
            // function" or a 404 reply: the message also carries the request's token, which can
            // hold "404") switches to the direct updates; any other RPC error is rethrown and ends
            // in the generic error message.
            val missing = msg.contains("could not find the function") ||
                msg.contains("pgrst202") || (rpcError as? RestException)?.statusCode == 404
            if (missing) {
                rpcFallback = true
            } else {
                throw rpcError
            }
        }

        // The two updates are separate requests, so if the second fails the application stays
        // accepted while the solicitud keeps its old status.
        if (rpcFallback) {
            supabase.postgrest["applications"].update({
                set("status", "accepted")
            }) {
                filter { eq("id", applicationRowId) }
            }

            // Sin la RPC, la solicitud se pasa a "in_progress" desde acá.
            supabase.postgrest["solicitudes"].update({
                set("status", "in_progress")
            }) {
                filter { eq("id", solicitudId) }
            }
        }
        Analytics.applicationAccepted(solicitudId)

        val providerName = profilesState.value[providerId]?.fullName ?: ""
        providerName.substringBefore(" ").trim()
        // Si falla el mensaje inicial, igual se navega al chat.
        runCatching {
            val contactMsg =
                "🤝 Postulación aceptada — «${titleState.value}». Pueden coordinar los detalles acá."
            supabase.postgrest["messages"].insert(
                buildJsonObject {
                    put("sender_id", currentUserId)
                    put("receiver_id", providerId)
                    put("content", contactMsg)
                    put("solicitud_id", solicitudId)
                    put("is_read", false)
                }
            )
        }
        // Reached only after the RPC or both fallback updates succeeded.
        navController.navigate("chat/$solicitudId/$providerId")
    } catch (e: Exception) {
        errorState.value = "No se pudo aceptar la propuesta. Intentá de nuevo."
    }

    // Cleared on success and on failure alike.
    pendingState.value = null
}

/**
 * [acceptApplication] in the form SolicitudConfirmCallback launches it: its eight values in order,
 * then the restored continuation slot (always null there).
 */
internal class AcceptApplicationContinuation(
    private val solicitudId: String,
    private val applicationRef: Proposal,
    private val navController: NavController,
    private val profilesState: MutableState<Map<String, ApplicantProfile>>,
    private val currentUserId: String,
    private val titleState: State<String>,
    private val errorState: MutableState<String?>,
    private val pendingState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = acceptApplication(
        solicitudId, applicationRef, navController, profilesState, currentUserId, titleState, errorState, pendingState,
    )
}
