package app.renvonex.nav

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.reviews.PendingRating
import com.renvonex.app.ui.screens.reviews.submitRating
import kotlinx.coroutines.CoroutineScope

/**
 * Launch blocks of two buttons that the restored profile ProfileActionLauncher builds (kinds 1 and 8), one class in the
 * compiled code; each raised its busy flag and cleared its error before the launch:
 * - 1: the zones sheet's "Guardar" (the save of ZonasSelectionLambda's button): the save, then on success onCambio with
 *   the zones and the remote flag and onCerrar, else the error message into the error state;
 * - 8: the rating sheet's "Enviar" (RatingDialog's button in reviews ReviewPromptKt, which sets the same two states before
 *   the same launch): [submitRating], then onRated; a failure puts its message into the error state.
 * The busy flag drops in both. Which of the two middle states is which (zones/remote, stars/comment) the launcher's
 * untyped fields don't tell: taken in the order the save and [submitRating] take them (a guess).
 */
@Suppress("UNCHECKED_CAST")
class ScreenActionCoroutine private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val onDone: () -> Unit,
    private val text: String,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 1: (save, onCambio, onCerrar, error message, zones, remote, saving, error). */
    constructor(
        guardar: Function3<Any?, Any?, Any?, Any?>, onCambio: Function2<Any?, Any?, Any?>, onCerrar: () -> Unit, mensajeError: String,
        zonas: MutableState<Any?>, aDistancia: MutableState<Any?>, guardando: MutableState<Any?>, error: MutableState<Any?>,
    ) : this(1, guardar, onCambio, onCerrar, mensajeError, zonas, aDistancia, guardando, error)

    /** Kind 8: (context, rating, onRated, user id, stars, comment, submitting, error). */
    constructor(
        context: Context, rating: PendingRating, onRated: () -> Unit, userId: String,
        stars: MutableState<Any?>, comment: MutableState<Any?>, submitting: MutableState<Any?>, error: MutableState<Any?>,
    ) : this(8, context, rating, onRated, userId, stars, comment, submitting, error)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val guardar = a as suspend (List<String>, Boolean) -> Boolean
            val ok = guardar(first.value as List<String>, second.value as Boolean)
            busy.value = false
            if (ok) {
                // Zones and remote mode are read again after the save, as the sheet's button does.
                (b as (List<String>, Boolean) -> Unit)(first.value as List<String>, second.value as Boolean)
                onDone()
            } else {
                error.value = text
            }
        } else {
            try {
                submitRating(a as Context, b as PendingRating, text, first.value as Int, second.value as String)
                onDone()
            } catch (e: Exception) {
                error.value = e.message
            } finally {
                busy.value = false
            }
        }
    }
}
