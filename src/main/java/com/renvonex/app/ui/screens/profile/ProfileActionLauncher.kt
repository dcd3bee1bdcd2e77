package com.renvonex.app.ui.screens.profile

// import app.renvonex.nav.ScreenActionCoroutine (in no file; kinds 1 and 8 stand as comments)
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.h1_2
import androidx.navigation.t_2
import com.renvonex.app.data.AtajoSalida
import com.renvonex.app.data.ItemDeMenu
import com.renvonex.app.data.Principal
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.CounterLambda
import com.renvonex.app.ui.screens.red.ExitShortcutTask
import com.renvonex.app.ui.screens.red.barrio.launchInviteOnce
import com.renvonex.app.ui.screens.red.barrio.BarrioSubmitTask
import com.renvonex.app.ui.screens.reviews.PendingRating
import com.renvonex.app.viewmodel.SolicitudesViewModel
import app.syteto.ui.ReceiptUploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.c_2
import kotlinx.serialization.json.JsonObject

/**
 * Acción de clic compartida por varias pantallas: [branch] elige cuál corre
 * y los demás campos llevan lo que esa acción necesita.
 */
class ProfileActionLauncher(
    private val branch: Int,
    private val scope: CoroutineScope,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: Any?,
    private val item: Any?,
    private val subject: Any?,
    private val callbackA: Any?,
    private val callbackB: Any?,
    private val context: Any?,
) : Function0<Unit> {

    // The per-kind forms the restored builders call (R8 kept each merged lambda's own constructor, its values in capture
    // order), handed on to the fields each kind reads:
    // kind 6, red FichaBarrioLambda (the change dialog's "sí"): cambio, scope, joining flag, code, barrio, ficha, context, onJoined, nav.
    constructor(stateA: MutableState<Any?>, scope: CoroutineScope, stateB: MutableState<Any?>, subject: String?, stateC: String,
        item: RedBarrios.PantallaDeFicha, context: Context, callbackA: Function0<*>, callbackB: t_2,
    ) : this(6, scope, stateA, stateB, stateC, item, subject, callbackA, callbackB, context)

    // kind 7, red PublicarBotonContenido ("Publicar"): scope, publishing flag, notice, notice button, barrio id, context, onCerrar,
    // tipo, texto.
    constructor(scope: CoroutineScope, stateA: MutableState<Any?>, stateB: MutableState<Any?>, stateC: MutableState<*>, subject: String,
        context: Context, callbackB: Function0<*>, item: MutableState<*>, callbackA: MutableState<*>,
    ) : this(7, scope, stateA, stateB, stateC, item, subject, callbackA, callbackB, context)

    /**
     * Each branch casts the untyped fields to the types it needs, so the same field means
     * different things per branch. A wrong combination throws ClassCastException on click.
     */
    override fun invoke() {
        when (branch) {
            0 -> { val sugerencia = subject as SugerenciaDeLugarPantalla
                // Canton, distritoId and fuente are read from the suggestion at click time.
                saveOnce(
                    scope, stateA as MutableState<Boolean>, context as Context, stateB as MutableState<JsonObject?>,
                    stateC as MutableState<String?>, item as MutableState<Boolean>, callbackA as MutableState<JsonObject?>,
                    callbackB as MutableState<Boolean>, sugerencia.canton, sugerencia.distritoId,
                    sugerencia.fuente,
                )
            }
            // Kind 1 (a zone sheet's save: no subject closes it, else saving on, error off, then ScreenActionCoroutine's block)
            // and kind 8 (a rating's send) launch app.renvonex.nav.ScreenActionCoroutine, which is in no file, and no caller
            // builds either kind: they stand as comments and answer Unit, as components UiAction's kind 13. Restored:
            // 1 -> {
            //     // With no subject, callbackA runs directly and no coroutine is started.
            //     if (subject == null) {
            //         (callbackA as Function0<Unit>)()
            //     } else {
            //         // stateA is set and stateB cleared before the launch, so the screen changes
            //         // before the coroutine's first step.
            //         stateA.value = true
            //         stateB.value = null
            //         scope.launch(block = ScreenActionCoroutine(
            //             subject as Function3<Any?, Any?, Any?, Any?>, callbackB as Function2<Any?, Any?, Any?>, callbackA as Function0<Unit>,
            //             context as String, stateC as MutableState<Any?>, item as MutableState<Any?>,
            //             stateA, stateB,
            //         ))
            //     }
            // }
            1 -> Unit
            2 -> {
                val viewModel = subject as SolicitudesViewModel
                val solicitud = item as Solicitud
                // This shadows the field: here callbackA is a String and is passed as the second
                // dismiss argument.
                val callbackA = callbackA as String
                stateA.value = null
                // The row is removed from the shown list before dismiss is called, and every entry
                // with that id is dropped. stateB must hold a List<Solicitud> here.
                stateB.value = (stateB.value as List<Solicitud>).filter { solicitud2 -> solicitud2.id != solicitud.id }
                viewModel.dismiss(
                    solicitud.id, callbackA, "swipe",
                    ProfileCallbackHandler(
                        solicitud, scope, stateC as MutableState<Set<String>?>,
                        callbackB as MutableIntState, context as SnackbarHostState,
                    ) as (String) -> Unit, CounterLambda(callbackB as MutableIntState, 3) as () -> Unit,
                )
            }
            3 -> {
                val accion = (subject as Principal).accion
                // A Principal without accion makes the click do nothing. Branch 4 passes the
                // ItemDeMenu accion without a check.
                if (accion != null) {
                    h1_2.b(
                        scope, stateA, stateB, item as String, callbackA as String,
                        context as Context, stateC as MutableState<Any?>, callbackB as MutableIntState, accion,
                    )
                }
            }
            4 -> {
                val accion = (subject as ItemDeMenu).accion
                h1_2.b(
                    scope, stateA, stateB, item as String, callbackA as String,
                    context as Context, stateC as MutableState<Any?>, callbackB as MutableIntState, accion,
                )
            }
            // stateA is set to true before the task starts and is also handed to the task.
            5 -> { val atajo = subject as AtajoSalida
                stateA.value = true
                scope.launch(block = ExitShortcutTask(
                    atajo, stateC as String, item as String, callbackA as c_2,
                    callbackB as Function0<Unit>, stateB, stateA,
                    context as Context,
                ))
            }
            6 -> { stateA.value = null
                launchInviteOnce(
                    scope, stateB as MutableState<Boolean>, subject as String, stateC as String,
                    item as RedBarrios.PantallaDeFicha, context as Context, callbackA as Function0<Unit>,
                    callbackB as t_2, stateA as MutableState<RedBarrios.CambioDeBarrio?>, true,
                )
            }
            // stateB and stateC are cleared before the task starts, so values from an earlier
            // submit are not shown while it runs.
            7 -> { stateA.value = true
                stateB.value = null
                (stateC as MutableState<Any?>).value = null
                scope.launch(block = BarrioSubmitTask(
                    subject as String, context as Context, callbackB as Function0<Unit>,
                    item as MutableState<Any?>, callbackA as MutableState<Any?>, stateA, stateB, stateC,
                ))
            }
            // Kind 8 stands as a comment (see kind 1). Restored:
            // 8 -> { stateA.value = true; stateB.value = null
            //     scope.launch(block = ScreenActionCoroutine(
            //         context as Context, subject as PendingRating, callbackA as Function0<Unit>,
            //         callbackB as String, stateC as MutableState<Any?>, item as MutableState<Any?>, stateA, stateB,
            //     ))
            // }
            8 -> Unit
            else -> { val tramoId = subject as Int?
                if (tramoId != null) {
                    // Every branch value outside 0 to 8 lands here, and a null tramoId makes the
                    // click do nothing. Unlike the other branches, stateA is cleared and stateB is
                    // set to true.
                    stateA.value = null
                    stateB.value = true
                    scope.launch(block = ReceiptUploadTask(
                        context as Context, item as DealCheckpoint, tramoId,
                        callbackA as Function0<Unit>, callbackB as Function0<Unit>, stateC as MutableState<Any?>, stateB,
                        stateA,
                    ))
                }
            }
        }
    }
}
