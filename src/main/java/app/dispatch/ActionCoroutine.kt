package app.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.OfertasDelCierre
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession
import com.renvonex.app.ui.screens.chat.PresentadoChatEmbajador
import com.renvonex.app.ui.screens.profile.reloadTrades
import com.renvonex.app.ui.screens.profile.saveLugar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks the restored actions start with le.d0_2.A / launch; [kind] picks which:
 * - 13 (TaggedAction kind 3, the "Te presento a …" card's "Escribirle" button of ChatScreenContent6
 *   kind 1): the Embajador session resolves the person introduced ([EmbajadorChatSession.resolverUi]);
 * - 19 (PhotoMessageAction kind 1, the heart of a saved-items card): toggles the service's favourite
 *   for the user, and a service no longer favourite leaves the saved list;
 * - 21 (TaggedAction kind 11, the place suggestion's "sí"): saves the suggested place as
 *   `saveOnce` does, then clears the busy flag the tap set;
 * - 24 (TaggedAction kind 18, the closing offers' "sí"): [OfertasDelCierre.recomendar] with the
 *   recommend model, the "sumarlo al trato" model and the state that says whether to add it too;
 * - 25 (TaggedAction kind 19): reloads the profile's trades ([reloadTrades]).
 * Any other kind has no body in the tree and does nothing.
 */
class ActionCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val session = first as EmbajadorChatSession
                val navController = second as NavController
                val presentado = third as PresentadoChatEmbajador
                session.resolverUi(presentado, navController)
            }
            19 -> {
                val userId = first as String
                val service = second as Service
                val saved = third as MutableState<List<Service>>
                val nowFavorite = FavoritesStore.toggle(userId, service.id)
                if (!nowFavorite) saved.value = saved.value.filter { it.id != service.id }
            }
            21 -> {
                val context = first as Context
                val pantalla = second as SugerenciaDeLugarPantalla
                val busy = third as MutableState<Boolean>
                try {
                    saveLugar(context, pantalla.canton, pantalla.distritoId, pantalla.fuente)
                } finally {
                    // Cleared even when the save throws or is cancelled, so the buttons come back.
                    busy.value = false
                }
            }
            24 -> {
                val cierre = first as ModeloDeRecomendarAlCierre
                val trato = second as ModeloDeSumarloAlTrato
                val sumar = third as MutableState<*>
                OfertasDelCierre.recomendar(cierre, trato, sumar.value == true)
            }
            25 -> {
                val perfil = first as ModeloDeLosTruequesDelPerfil
                val userId = second as String
                val otherUserId = third as String
                reloadTrades(perfil, userId, otherUserId)
            }
            else -> {}
        }
    }
}
