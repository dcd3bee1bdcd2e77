/*
 * Packs four composable bodies into one two-argument function object. Each secondary constructor
 * fixes the case number and stores its own arguments in the nine shared fields in a set order, and
 * invoke casts those fields back using that same order. invoke takes the composer as its first
 * argument and a number of change flags as its second. When the flags and composer allow, it skips
 * its work; otherwise it builds or reuses a remembered click callback and hands it to the content
 * it emits. Field names don't describe their contents: which value sits in which field depends
 * only on the case.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renvonex.app.data.ChipsDelOficio
import com.renvonex.app.data.ConfirmacionDeRechazo
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.ScreenContentLambda
import com.renvonex.app.ui.screens.home.HomeActionCallback
import com.renvonex.app.ui.screens.red.BotonConfirmacionRechazo
import com.renvonex.app.ui.screens.red.RechazarInvitacionAction
import com.renvonex.app.ui.screens.solicitudes.ActionSlots
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreenContent
import com.renvonex.app.viewmodel.SolicitudesViewModel
import kotlinx.coroutines.CoroutineScope
import k1.*

// Cuatro contenidos compose en una sola clase, elegidos por `$switchCase`:
// 0 = festejoCard con los avisos de foto y zonas no guardadas,
// 1 = botón "sí" al rechazar una invitación,
// 2 = contenido de la card de una solicitud según quién la mira,
// 3 = botón de acción de Home.
class SolicitudesContentLambda private constructor(
    val `$switchCase`: Int,
    val `$offeredBy`: Any?,
    val `$profileVm`: Any?,
    val `$viewModel`: MutableState<*>,
    val `$pulse`: MutableState<*>,
    val `$chatEstado`: Any?,
    val `$viewRef`: Any?,
    val `$expandido`: Any?,
    val `$onAction`: Any?,
) : (Any?, Any?) -> Unit {

    // Case 1 stores the invitation in `$offeredBy`, the navigation controller in `$profileVm`, the
    // scope in `$chatEstado`, the context in `$viewRef`, the k1.b1 value in `$expandido` and the
    // confirmation in `$onAction`. invoke's case 1 reads them back from exactly these slots, so
    // reordering here breaks its casts at run time.
    constructor(
        invitacion: InvitacionSalida,
        scope: CoroutineScope,
        context: Context,
        navController: androidx.navigation.t_2,
        viewModel: MutableState<*>,
        pulse: MutableState<*>,
        estado: k1.b1,
        confirmacion: ConfirmacionDeRechazo,
    ) : this(1, invitacion, navController, viewModel, pulse, scope, context, estado, confirmacion)

    // Case 3 stores clientId in `$offeredBy`, the view model in `$profileVm`, the solicitud in
    // `$expandido` and the callback in `$onAction`. invoke handles this case in its else branch,
    // which also catches any other case number.
    constructor(
        solicitud: Solicitud,
        solicitudesViewModel: SolicitudesViewModel,
        clientId: String,
        viewModel: MutableState<*>,
        pulse: MutableState<*>,
        chatEstado: MutableState<*>,
        viewRef: MutableState<*>,
        onAction: () -> Unit,
    ) : this(3, clientId, solicitudesViewModel, viewModel, pulse, chatEstado, viewRef, solicitud, onAction)

    // Case 0 stores clientId in `$offeredBy` and the navigation controller in `$profileVm`. invoke
    // reads `$viewModel` and `$chatEstado` as nullable Strings, `$pulse` as a nullable Int, and
    // `$viewRef` and `$expandido` as Booleans, so the states passed in must hold those types.
    constructor(
        clientId: String,
        navController: androidx.navigation.t_2,
        viewModel: MutableState<*>,
        pulse: MutableState<*>,
        chatEstado: MutableState<*>,
        viewRef: MutableState<*>,
        expandido: MutableState<*>,
        onAction: () -> Unit,
    ) : this(0, clientId, navController, viewModel, pulse, chatEstado, viewRef, expandido, onAction)

    // Case 2 stores clientId in `$offeredBy`, the navigation controller in `$profileVm`, the scope
    // in `$expandido` and the ScrollState in `$onAction`. `$viewModel` must hold a nullable
    // Solicitud and `$chatEstado` a nullable String.
    constructor(
        viewModel: MutableState<*>,
        clientId: String,
        navController: androidx.navigation.t_2,
        scope: CoroutineScope,
        estado: androidx.compose.foundation.ScrollState,
        pulse: MutableState<*>,
        chatEstado: MutableState<*>,
        viewRef: MutableState<*>,
    ) : this(2, clientId, navController, viewModel, pulse, chatEstado, viewRef, scope, estado)

    // p1 must be a Composer and p2 a Number holding the change flags. A wrong type there, or in a
    // field the chosen case reads, fails with ClassCastException.
    override fun invoke(p1: Any?, p2: Any?) {
        when (`$switchCase`) {
            0 -> {
                val `$pager` = p1 as Composer
                val clientId: String = `$offeredBy` as String
                val navController = `$profileVm` as androidx.navigation.t_2
                // The body is skipped when the two low flag bits equal 2 and the composer is
                // skipping, so the previous output is kept. For example, p2 = 6 gives 6 and 3 = 2,
                // so it skips; p2 = 1 gives 1, so the body runs. Every case starts with this same
                // test.
                if ((p2 as Number).toInt().and(3) == 2 && `$pager`.skipping) {
                    `$pager`.skipToGroupEnd()
                    return
                }
                // The sector emoji comes from the text of `$viewModel` joined by one space to the
                // text of `$chatEstado`.
                val id: String? = `$viewModel`.value as String?
                val nombre: Int? = `$pulse`.value as Int?
                val hairRef = ChipsDelOficio.emojiDe(
                    ChipsDelOficio.sectorDelTexto(
                        (`$viewModel`.value as String?) + " " + ((`$chatEstado` as MutableState<*>).value as String?)
                    )
                )
                // Both warning texts are obtained through the composer on every run, whatever the
                // flags. The Boolean states in `$viewRef` and `$expandido` only decide whether
                // each text is kept.
                val errMje = j0.o_2.I(
                    "Tu foto no se pudo subir — el servicio salió sin foto. Podés agregarla editando el servicio.",
                    null,
                    `$pager`,
                    2
                )
                val value2: String? = if ((`$viewRef` as MutableState<*>).value as Boolean) {
                    errMje
                } else {
                    null
                }
                val errRef = j0.o_2.I(
                    "Tu servicio salió, pero tus zonas no se guardaron. Cambialas desde tu perfil.",
                    null,
                    `$pager`,
                    2
                )
                val value3: String? = if ((`$expandido` as MutableState<*>).value as Boolean) {
                    errRef
                } else {
                    null
                }
                // Kept warnings are joined one per line. A failed photo alone gives one line and
                // both flags give two. With neither, the empty result becomes null, so festejoCard
                // gets no message.
                val mensaje: String = listOfNotNull(value2, value3).joinToString("\n")
                val text2: String? = if (mensaje.length == 0) {
                    null
                } else {
                    mensaje
                }
                `$pager`.startReplaceGroup(1777995853)
                // FestejoCardAction is rebuilt only on the first run or when the navigation
                // controller instance or clientId changes. Otherwise the callback remembered from
                // the previous run is reused.
                val changed: Boolean = `$pager`.changedInstance(navController) or `$pager`.changed(clientId)
                @Suppress("UNCHECKED_CAST")
                val onDone = `$onAction` as () -> Unit
                var rememberedValue: Any? = `$pager`.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = FestejoCardAction(onDone, navController, clientId)
                    `$pager`.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val nb = rememberedValue as () -> Unit
                `$pager`.endReplaceGroup()
                festejoCard(clientId, id, nombre, hairRef, text2, nb, `$pager`, 0)
                return
            }

            1 -> {
                val invitacion = `$offeredBy` as InvitacionSalida
                p1 as Composer
                if ((p2 as Number).toInt().and(3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                p1.startReplaceGroup(1779584108)
                // The reject callback is rebuilt only when the identity of the invitation, scope,
                // context or navigation controller changes. The two states and the k1.b1 value are
                // passed in but are not checked here.
                val changedInstance: Boolean = p1.changedInstance(invitacion) or
                    p1.changedInstance(`$chatEstado` as CoroutineScope) or
                    p1.changedInstance(`$viewRef` as Context) or
                    p1.changedInstance(`$profileVm` as androidx.navigation.t_2)
                val scope = `$chatEstado` as CoroutineScope
                val context = `$viewRef` as Context
                val navController = `$profileVm` as androidx.navigation.t_2
                val estado = `$expandido` as k1.b1
                var rememberedValue2: Any? = p1.rememberedValue()
                if (changedInstance || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = RechazarInvitacionAction(invitacion, scope, `$viewModel`, `$pulse`, context, navController, estado)
                    p1.updateRememberedValue(rememberedValue2)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedValue2 as () -> Unit
                p1.endReplaceGroup()
                // The tag "red.invitacion.rechazar.si" lets UI tests find this node. The
                // BotonConfirmacionRechazo built from the confirmation in `$onAction` goes through
                // s1.c_2.f with the composer.
                g1.w_2.v(
                    onClick,
                    Modifier.testTag("red.invitacion.rechazar.si"),
                    false, null, null, null,
                    s1.c_2.f(-1596699584, p1, BotonConfirmacionRechazo(`$onAction` as ConfirmacionDeRechazo, 0)),
                    p1, 805306416, 508
                )
                return
            }

            2 -> {
                p1 as Composer
                if ((p2 as Number).toInt().and(3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // Nothing is emitted while `$viewModel` holds null. Once it holds a Solicitud, the
                // branch depends on who is viewing it.
                val value: Solicitud? = `$viewModel`.value as Solicitud?
                if (value != null) {
                    val clientId2: String = `$offeredBy` as String
                    val navController2 = `$profileVm` as androidx.navigation.t_2
                    val coroutineScope: CoroutineScope = `$expandido` as CoroutineScope
                    val estado = `$onAction` as androidx.compose.foundation.ScrollState
                    val panelRef = `$chatEstado` as MutableState<*>
                    val chatHost = `$viewRef` as MutableState<*>
                    // This branch runs when the solicitud's clientId equals this clientId.
                    // ScreenContentLambda then receives the scope, the scroll state, pulse and
                    // both states.
                    if (value.clientId == clientId2) {
                        p1.startReplaceGroup(-1245086797)
                        g1.ba_2.a(null, null, 0L, 0L, 4f, 0f, null, s1.c_2.f(-366823626, p1, ScreenContentLambda(value, navController2, coroutineScope, estado, `$pulse`, panelRef, chatHost)), p1, 12607488, 111)
                        p1.endReplaceGroup()
                    } else {
                        // A null panelRef counts as a mismatch, like any other id. For example,
                        // owner "a", viewer "b" and panelRef null takes this path, while panelRef
                        // "b" takes the else branch below.
                        if (panelRef.value as String? == null || panelRef.value as String? != clientId2) {
                            if (value.status != "open") {
                                // A solicitud with any status other than "open" shows nothing
                                // here. It still opens and closes an empty group with its own key.
                                p1.startReplaceGroup(63900183)
                                p1.endReplaceGroup()
                            } else {
                                p1.startReplaceGroup(-1244923053)
                                g1.ba_2.a(null, null, 0L, 0L, 4f, 0f, null, s1.c_2.f(-971689282, p1, SolicitudScreenContent(value, navController2)), p1, 12607488, 111)
                                p1.endReplaceGroup()
                            }
                        } else {
                            // When panelRef holds this clientId, SolicitudScreenContent is built
                            // with the navigation controller first and the solicitud second. This
                            // constructor differs from the one in the open branch, and this branch
                            // runs whatever the status.
                            p1.startReplaceGroup(-1244947745)
                            g1.ba_2.a(null, null, 0L, 0L, 4f, 0f, null, s1.c_2.f(-854052513, p1, SolicitudScreenContent(navController2, value)), p1, 12607488, 111)
                            p1.endReplaceGroup()
                        }
                    }
                }
                return
            }

            else -> {
                // These casts run before the skip test, so even a skipped run needs `$offeredBy`
                // to be a String and `$expandido` a Solicitud.
                val clientIdE: String = `$offeredBy` as String
                val solicitud: Solicitud = `$expandido` as Solicitud
                p1 as Composer
                if ((p2 as Number).toInt().and(3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                p1.startReplaceGroup(-398604676)
                // HomeActionCallback is rebuilt on the first run or when the view model instance,
                // the solicitud, clientId or the callback changes. The four states it also
                // captures are not part of that check.
                val changed: Boolean = p1.changedInstance(`$profileVm` as SolicitudesViewModel) or
                    p1.changed(solicitud) or
                    p1.changed(clientIdE) or
                    p1.changed(`$onAction` as () -> Unit)
                val solicitudesViewModel = `$profileVm` as SolicitudesViewModel
                val chatEstado = `$chatEstado` as MutableState<*>
                val viewRef = `$viewRef` as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val onAction = `$onAction` as () -> Unit
                var rememberedValue: Any? = p1.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = HomeActionCallback(solicitud, solicitudesViewModel, clientIdE, `$viewModel`, `$pulse`, chatEstado, viewRef, onAction)
                    p1.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val ref = rememberedValue as () -> Unit
                p1.endReplaceGroup()
                // ActionSlots.labelBoton goes in the same argument position where case 1 passes
                // its BotonConfirmacionRechazo content, and no test tag is set.
                g1.w_2.v(ref, null, false, null, null, null, ActionSlots.labelBoton, p1, 805306368, 510)
                return
            }
        }
    }
}
