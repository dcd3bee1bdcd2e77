/*
 * Runs a single suspend effect body on an untyped target, with the body chosen by an integer kind.
 * Each branch casts target to the type it needs, so a kind paired with the wrong target fails with
 * a ClassCastException. Kind 0 returns the new text classification session and kind 8 returns the
 * stored preference keys. Every other branch returns Unit, so callers that read the result must
 * know the kind. Any kind outside 0 through 8 falls through to the dialog branch.
 */
package app.ui.composables

import android.view.textclassifier.TextClassificationManager
import androidx.navigation.NavHostController
import com.renvonex.app.data.Tarjeta
import com.renvonex.app.data.TarjetaDelKit
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.HomeViewModel
import focus.FocusRequest
import kotlinx.coroutines.CoroutineScope
import prefs.SharedPreferencesBackend
import runtime.IntState
import runtime.SnapshotIntState
import storage.PreferenceStore
import window.DialogHost
import java.util.Locale

/** Runs one of several one-shot effect bodies on [target], chosen by [kind]. */
class MultiCaseCoroutine(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val helper = target as TextClassifierHelper
                val context = helper.context
                val type = helper.type
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // This when has no else branch, so it must cover every TextClassifierType case;
                // the chosen string becomes the widget hint in the classification context.
                val hint = when (type) {
                    TextClassifierType.EditableText -> "edittext"
                    TextClassifierType.StaticText -> "textview"
                }
                TextClassifierCompat.ensureAvailable()
                val session = manager.createTextClassificationSession(
                    TextClassifierCompat.contextBuilder(context.packageName, hint).build()
                )
                // The session is stored on the helper as well as returned, so later code can reach
                // it through helper.session.
                helper.session = session
                session
            }
            1 -> {
                val counter = target as IntState
                // The value is read through the SnapshotIntState cast and written through the
                // IntState reference, which is the same object, so a counter at 3 becomes 4.
                val next = (counter as SnapshotIntState).getIntValue() + 1
                counter.setIntValue(next)
                Unit
            }
            2 -> {
                (target as HomeViewModel).refresh()
                Unit
            }
            3 -> {
                // Lowercasing with Locale.ROOT keeps the logged value the same on every device
                // locale, so a name such as PENDING is logged as pending.
                val estado = (target as TarjetaDelKit).estado.name.lowercase(Locale.ROOT)
                InvitadosUi.registrarEvento("mi_zona_tarjeta_vista", Pair("estado", estado))
                Unit
            }
            4 -> {
                // Unlike kind 3, this estado is logged exactly as stored, without lowercasing.
                val estado = (target as Tarjeta).estado
                InvitadosUi.registrarEvento("red_tarjeta_invitado_vista", Pair("estado", estado))
                Unit
            }
            5 -> {
                (target as FocusRequest).request()
                Unit
            }
            6 -> {
                (target as NavHostController).popBackStack()
                Unit
            }
            7 -> {
                (target as AuthViewModel).status.set(null)
                Unit
            }
            // This branch returns the key set of all stored entries instead of Unit, and the cast
            // fails unless the store's backend is a SharedPreferencesBackend.
            8 -> ((target as PreferenceStore).backend as SharedPreferencesBackend).preferences.all.keys
            else -> {
                (target as DialogHost).show()
                Unit
            }
        }
    }
}
