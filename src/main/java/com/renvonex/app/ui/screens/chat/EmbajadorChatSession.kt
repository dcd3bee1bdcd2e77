package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.renvonex.app.data.Avisos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmbajadorChatSession(
    val chatId: String,
    val ownerId: String,
    val enabled: Boolean
) {
    val state = mutableStateOf<RespuestaChatEmbajador?>(null)
    val error = mutableStateOf<String?>(null)
    val busy = mutableStateOf(false)
    var fetchCount = 0

    // El flag "chat_embajador" se relee en cada consulta.
    val isActive: Boolean
        get() = enabled && isOwner() && RemoteConfig.state.value.let { it.loaded && it.fetchOk && it.flag("chat_embajador", false) }

    fun hasEmbajador(): Boolean = state.value != null
    /** The loaded response, as ChatEmbajadorKt reads it. */
    val embajador: RespuestaChatEmbajador? @JvmName("embajadorLoaded") get() = getEmbajador()
    /** The message to show (an error, or the toggle's confirmation), as ChatEmbajadorKt reads it. */
    val errorMessage: String? get() = error.value
    fun getEmbajador(): RespuestaChatEmbajador? = state.value

    /**
     * Case is ignored. With nobody signed in, the null id never equals ownerId, so this is false.
     */
    fun isOwner(): Boolean =
        supabase.auth.currentUserOrNull()?.id.equals(ownerId, ignoreCase = true)

    fun canPerform(accion: AccionChatEmbajador): Boolean {
        val respuesta = getEmbajador() ?: return false
        // Search and offer are allowed whenever any response is loaded, whatever its lists
        // contain.
        if (accion == ChatActions.searchAction || accion == ChatActions.offerAction) {
            return true
        }
        val permitidas = respuesta.pasos.orEmpty() +
            respuesta.acciones.orEmpty() +
            respuesta.ofrecer.orEmpty() +
            respuesta.ayuda.orEmpty() +
            respuesta.manos.orEmpty().filter { it.cumplida_at == null }.mapNotNull { it.accion }
        return accion in permitidas
    }

    suspend fun fetchEmbajador(): RespuestaChatEmbajador? {
        // Each call takes a generation number, so a slower earlier call that finishes late cannot
        // overwrite a newer result.
        val generation = ++fetchCount
        // Deshabilitado, sin flag o sin ser el titular no se consulta.
        if (!isActive) {
            state.value = null
            return null
        }
        val valida = try {
            val response = supabase.postgrest.rpc(
                function = "mi_chat_embajador",
                parameters = buildJsonObject {
                    put("p_con", chatId)
                    put("p_destinos", JsonArray(AccionChatEmbajador.DESTINOS.map { JsonPrimitive(it) }))
                }
            ).decodeAs<RespuestaChatEmbajador>()
            // A response that fails valida for this chat is treated the same as a failed call.
            if (!response.valida(chatId)) null else response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        // Ownership is checked again after the network call. If the user changed, nothing is
        // stored and null is returned.
        if (!isOwner()) return null
        // Solo la consulta más reciente actualiza el estado.
        if (generation == fetchCount) {
            state.value = valida
        }
        return valida
    }

    // Mientras hay un pedido en curso no se lanza otro.
    suspend fun updateSubscription(quiere: Boolean) {
        if (busy.value) return
        setBusy(true)
        error.value = null
        try {
            SessionReconciler.ensureFresh()
            val resultado = supabase.postgrest.rpc(
                function = if (quiere) "volver_a_recibir_ayuda" else "dejar_de_recibir_ayuda"
            ).decodeAs<kotlinx.serialization.json.JsonObject>()

            val esTitular = isOwner()

            // If the user is no longer the owner, neither state nor message changes. Busy is still
            // cleared by finally.
            if (!esTitular) return

            // Success needs both ok and a recibe that matches the request. Anything else shows the
            // retry message.
            if (resultado["ok"]?.jsonPrimitive?.booleanOrNull == true &&
                resultado["recibe"]?.jsonPrimitive?.booleanOrNull == quiere
            ) {
                // If nothing was fetched yet, state stays null.
                state.value = getEmbajador()?.copy(recibe = quiere)
                // The error field also carries the success message shown to the user.
                error.value = if (quiere) "Volviste a activar los mensajes del Embajador."
                    else "Listo, ya te dimos de baja."
            } else {
                error.value = "No pudimos guardar el cambio. Tocá para reintentar."
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "No pudimos guardar el cambio. Tocá para reintentar."
        } finally {
            setBusy(false)
        }
    }

    /** Loads the response again (ChatEmbajadorKt's name for [fetchEmbajador], as ChatLoadEffect runs it). */
    suspend fun load() {
        fetchEmbajador()
    }

    /** The header's button: "Pedir ayuda" asks to receive the help again; "Seguir con la ayuda" (help on) reloads it. */
    fun openChat(scope: CoroutineScope, ayudaActiva: Boolean) {
        scope.launch { if (ayudaActiva) load() else updateSubscription(true) }
    }

    /** Runs a tapped action ([ChatActionHandler]), busy meanwhile. */
    suspend fun ejecutar(accion: AccionChatEmbajador, context: Context, nav: NavController, permiso: ActivityResultLauncher<String>) {
        setBusy(true)
        ChatActionHandler(this, accion, context, nav, permiso, busy).run()
    }

    /** The notification permission's answer: the notices' state is read again, then the response (as "activar_avisos" does). */
    suspend fun permisoRespondido(context: Context, @Suppress("UNUSED_PARAMETER") concedido: Boolean) {
        Avisos.registrar(context)
        fetchEmbajador()
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    /**
     * The tap on a person the Embajador introduces ("Te presento a …", button "Escribirle"): opens the
     * direct chat with that person.
     */
    fun resolverUi(pres: PresentadoChatEmbajador, nav: NavController) {
        nav.navigate("direct_chat/" + pres.user_id)
    }
}

/** The Embajador chat's session, as the chat's lifecycle and toggle callbacks name it. */
typealias ChatSession = EmbajadorChatSession
