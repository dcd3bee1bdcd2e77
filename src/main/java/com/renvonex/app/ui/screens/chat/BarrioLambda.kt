/*
 * Packs several screen callbacks into one function object: each secondary constructor fixes an
 * integer mode and places its named arguments into six generic slots plus a shared MutableState,
 * and invoke casts those slots back according to the mode. Depending on the mode, a call launches
 * a coroutine, navigates, updates state or adds rows to a LazyListScope. The shared `state` is
 * read, written or handed on by every branch. Constructor parameter order differs from slot order,
 * so any change to a constructor must be matched by the casts in the branch for its mode.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.renvonex.app.data.BotonExtraDeInvitacion
import com.renvonex.app.data.DestinoDelBotonExtra
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Message
import com.renvonex.app.ui.screens.deals.DealListItemContent
import com.renvonex.app.ui.screens.home.HomeServiceLambda
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.ui.screens.profile.IndexedItemLambda
import com.renvonex.app.ui.screens.profile.ListIndexProbe
import com.renvonex.app.ui.screens.profile.ProfileSectionContent4
import com.renvonex.app.ui.screens.profile.SelectAllItem
import com.renvonex.app.ui.screens.red.CargarAccionesRed
import com.renvonex.app.ui.screens.red.ConfirmDistrictAndAccept
import com.renvonex.app.ui.screens.red.RedLambda2
import com.renvonex.app.ui.screens.red.barrio.ChatAnterioresItem
import com.renvonex.app.ui.screens.red.barrio.ChatListItem
import com.renvonex.app.ui.screens.red.barrio.ChatVacioItem
import com.renvonex.app.ui.screens.red.barrio.ComposableHolder
import com.renvonex.app.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import k1.*

/** Reúne varias lambdas de pantallas; [mode] elige cuál se ejecuta. */
internal class BarrioLambda private constructor(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : (Any?) -> Any? {

    // Mode 4 slots: first is the NavController, second the invitation, third the scope, fourth the
    // verifying flag, fifth the Context and sixth threads.
    constructor(
        invitacion: InvitacionSalida,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        verifyingDistrict: MutableState<Any?>,
        context: Context,
        navController: NavController,
        threads: k1.b1,
    ) : this(4, state, navController, invitacion, scope, verifyingDistrict, context, threads)

    // Mode 6 slots: first is the screen, second the items, third the scope, fourth tipoActual,
    // fifth the Context and sixth pinned.
    constructor(
        pantalla: RedChatDelBarrio.PantallaDelChat,
        items: List<*>,
        state: MutableState<Any?>,
        scope: CoroutineScope,
        tipoActual: MutableState<Any?>,
        context: Context,
        pinned: MutableState<Any?>,
    ) : this(6, state, pantalla, items, scope, tipoActual, context, pinned)

    // Mode 0 slots: first is the view model, second rol, third etapa, fourth contexto, fifth the
    // Context and sixth origen.
    constructor(
        viewModel: ChatViewModel,
        context: Context,
        rol: String,
        etapa: String,
        contexto: String,
        origen: String,
        state: MutableState<Any?>,
    ) : this(0, state, viewModel, rol, etapa, contexto, context, origen)

    // Takes the mode explicitly. Among the shown constructors, this is the only way to build modes
    // 1 and 7. fifth comes before second in the parameter list, so match arguments by name rather
    // than by position.
    constructor(
        first: Any?,
        state: MutableState<Any?>,
        fifth: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        sixth: MutableState<Any?>,
        mode: Int,
    ) : this(mode, state, first, second, third, fourth, fifth, sixth)

    // Mode 8 slots: first is the scope, second mensaje, third zona, fourth locOk, fifth the
    // Context and sixth onLocResult. Mode 8 has no case of its own in invoke and runs the else
    // branch.
    constructor(
        mensaje: String,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        locOk: MutableState<Any?>,
        context: Context,
        onLocResult: Function1<*, *>,
        zona: String,
    ) : this(8, state, scope, mensaje, zona, locOk, context, onLocResult)

    // Mode 3 slots: first is the expanded-province list, second the search text, third threads,
    // fourth newGroupToast, fifth modSheetConv and sixth scrollTarget.
    constructor(
        searchNonce: String,
        scopeThread: SnapshotStateList<Any?>,
        state: MutableState<Any?>,
        modSheetConv: Function3<*, *, *, *>,
        threads: Function2<*, *, *>,
        newGroupToast: MutableState<Any?>,
        scrollTarget: MutableState<Any?>,
    ) : this(3, state, scopeThread, searchNonce, threads, newGroupToast, modSheetConv, scrollTarget)

    // Mode 2 slots: first is the thread list, second onRefreshError, third newGroupToast, fourth
    // replyingTo, fifth the NavController and sixth modSheetConv.
    constructor(
        threads: List<*>,
        onRefreshError: String,
        onChatHubRefresh: NavController,
        state: MutableState<Any?>,
        newGroupToast: Function1<*, *>,
        replyingTo: MutableState<Any?>,
        modSheetConv: MutableState<Any?>,
    ) : this(2, state, threads, onRefreshError, newGroupToast, replyingTo, onChatHubRefresh, modSheetConv)

    // Mode 5 slots: first is the scope, second the label, third the id, fourth the name, fifth
    // onSelect and sixth replyingTo.
    constructor(
        scope: CoroutineScope,
        onSelect: Function1<*, *>,
        nacionalLabel: String,
        state: MutableState<Any?>,
        nacionalId: String,
        nacionalNombre: String,
        replyingTo: MutableState<Any?>,
    ) : this(5, state, scope, nacionalLabel, nacionalId, nacionalNombre, onSelect, replyingTo)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // A null arg does nothing at all, and state keeps its Message.
                if (arg !== null) {
                    val viewModel = first as ChatViewModel
                    val uri = arg as Uri
                    val context = fifth as Context
                    val rol = second as String
                    val etapa = third as String
                    val contexto = fourth as String
                    val origen = sixth as String
                    // The Message held in state is optional; only its id, or null, goes to the
                    // launched block.
                    val clientId = state.value as Message?
                    val clientId1 = clientId?.id
                    viewModel.viewModelScope.launch(
                        block = a0.s1_2(
                            viewModel,
                            context,
                            uri,
                            rol,
                            etapa,
                            contexto,
                            origen,
                            clientId1,
                            null
                        )
                    )
                    // Cleared after the id has been captured, so the next Uri does not carry the
                    // same message id.
                    state.value = null
                }
            }
            1 -> {
                // Requires state to hold a non-null String. The text is trimmed before it is
                // measured: "  ab " becomes "ab", length 2, which passes; "a" does not.
                val query = (state.value as String).trim()
                val hintNonce = fifth as MutableState<Any?>
                // hintNonce acts as an in-flight flag. While it is true, further calls launch
                // nothing, and it is passed into the launched block.
                if (query.length >= 2 && !(hintNonce.value as Boolean)) {
                    val onFilterError = second as Function2<*, *, *>
                    val focusManager = third as MutableState<Any?>
                    val onFilterSuccess = fourth as MutableState<Any?>
                    val filterQueryFromServer = sixth as MutableState<Any?>
                    val scope = first as CoroutineScope
                    // Set before launch so that a second call cannot start a duplicate request.
                    hintNonce.value = true
                    scope.launch(
                        block = c0.x2(
                            onFilterError,
                            query,
                            focusManager,
                            onFilterSuccess,
                            hintNonce,
                            filterQueryFromServer,
                            null,
                            4
                        )
                    )
                }
            }
            2 -> {
                arg as LazyListScope
                val threads = first as List<*>
                val onChatHubRefresh = fifth as NavController
                val onRefreshError = second as String
                val newGroupToast = third as Function1<*, *>
                val replyingTo = fourth as MutableState<Any?>
                val modSheetConv = sixth as MutableState<Any?>
                // Adds one row per thread. The key and content type are derived from the row index
                // through the thread list.
                arg.items(
                    threads.size,
                    IndexedItemKey(11, ItemKeySelector(25), threads),
                    IndexedContentType(12, threads),
                    s1.b_2(
                        DealListItemContent(
                            threads,
                            onRefreshError,
                            onChatHubRefresh,
                            state,
                            newGroupToast,
                            replyingTo,
                            modSheetConv
                        ),
                        true,
                        802480018
                    ),
                )
            }
            3 -> {
                arg as LazyListScope
                val searchNonce = second as String
                val scopeThread = first as SnapshotStateList<Any?>
                val modSheetConv = fifth as Function3<*, *, *, *>
                val threads = third as Function2<*, *, *>
                val newGroupToast = fourth as MutableState<Any?>
                val scrollTarget = sixth as MutableState<Any?>
                // Provinces are walked in catalog order. Each one adds a header, then an optional
                // select-all row, then its matching cantons.
                for (p in CoverageCatalog.PROVINCES) {
                    val cantones = CoverageCatalog.CANTONS_BY_PROVINCE[p] ?: emptyList()
                    // An empty search text keeps every canton. Otherwise a canton stays only if
                    // its ZonasDeAtencion.plegar form contains the search text.
                    val forzar = if (searchNonce.isEmpty()) {
                        cantones
                    } else {
                        cantones.filter {
                            ZonasDeAtencion.plegar(it).contains(searchNonce)
                        }
                    }
                    // A province with no matching canton is left out entirely, header included.
                    if (forzar.isEmpty()) continue
                    // A section is expanded whenever a search is active, or when the province is
                    // in the expanded list.
                    val forzarLo = searchNonce.isNotEmpty() || p in scopeThread
                    // Counts over all of the province's cantons, not the filtered ones, against
                    // the selected list in state. For example, 5 cantons with 2 of them selected
                    // gives 2.
                    val seleccionados =
                        if (cantones.isEmpty()) 0 else cantones.count { it in state.value as List<*> }
                    // The "p-" and "toda-" prefixes keep the header and select-all keys of one
                    // province distinct.
                    arg.item(
                        key = "p-$p",
                        content = s1.b_2(
                            ProfileSectionContent4(
                                p,
                                scopeThread,
                                seleccionados,
                                cantones,
                                forzarLo
                            ),
                            true,
                            1217406358
                        ),
                    )
                    // A collapsed province shows only its header.
                    if (!forzarLo) continue
                    // The select-all row acts on the full canton list, so it is offered only when
                    // no search is filtering the list.
                    if (searchNonce.isEmpty()) {
                        arg.item(
                            key = "toda-$p",
                            content = s1.b_2(
                                SelectAllItem(
                                    seleccionados,
                                    cantones,
                                    p,
                                    modSheetConv,
                                    threads,
                                    state,
                                    newGroupToast,
                                    scrollTarget
                                ),
                                true,
                                1012242441
                            ),
                        )
                    }
                    // Canton rows come from the filtered list, so during a search only the matches
                    // appear.
                    arg.items(
                        forzar.size,
                        IndexedItemLambda(5, forzar, app.dispatch.SemanticsLabelAction(p, 14)),
                        ListIndexProbe(5, forzar),
                        s1.b_2(
                            HomeServiceLambda(
                                forzar,
                                state,
                                newGroupToast,
                                scrollTarget,
                                threads,
                                modSheetConv
                            ),
                            true,
                            802480018
                        ),
                    )
                }
            }
            4 -> {
                val accion = arg as BotonExtraDeInvitacion
                val onDismiss = first as NavController
                val nav = second as InvitacionSalida
                val scope2 = third as CoroutineScope
                val verifyingDistrict = fourth as MutableState<Any?>
                val context = fifth as Context
                val threads = sixth as k1.b1
                // Any destination not listed below falls through with no action.
                when (accion.destino) {
                    DestinoDelBotonExtra.VERIFICAR -> onDismiss.navigate("identity_verification")
                    DestinoDelBotonExtra.PERFIL -> onDismiss.navigate("edit_profile")
                    DestinoDelBotonExtra.DONDE_VIVIS -> onDismiss.navigate("donde_vivis")
                    // Needs the invitation id, the String in state, the district id and the
                    // canton. It also needs no verification already running; if any of these
                    // fails, nothing happens.
                    DestinoDelBotonExtra.CONFIRMAR_DISTRITO -> {
                        val invitacionID = nav.id
                        val scopeThread = state.value as String?
                        val distritoID = accion.distritoId
                        val canton = accion.canton
                        if (invitacionID == null || scopeThread == null || distritoID == null ||
                            canton == null || verifyingDistrict.value as Boolean
                        ) {
                            // Returns the same Unit as the normal path at the end of invoke.
                            return Unit
                        }
                        // Raised before launch so that repeated taps cannot start a second
                        // confirmation; the flag is handed to ConfirmDistrictAndAccept.
                        verifyingDistrict.value = true
                        scope2.launch(
                            block = ConfirmDistrictAndAccept(
                                distritoID,
                                canton,
                                invitacionID,
                                scopeThread,
                                nav,
                                context,
                                verifyingDistrict,
                                onDismiss,
                                threads,
                                null
                            )
                        )
                    }
                }
            }
            // state is cleared first and the action loading is launched; the label callback then
            // runs at once, without waiting for that coroutine.
            5 -> {
                val nacionalLabel = second as String
                val scopeThread = first as CoroutineScope
                val nacionalNombre = fourth as String
                val modSheetConv = fifth as (String) -> Unit
                val nacionalId = third as String
                val replyingTo = sixth as MutableState<Any?>
                state.value = null
                scopeThread.launch(block = CargarAccionesRed(nacionalId, nacionalNombre, replyingTo, null))
                modSheetConv.invoke(nacionalLabel)
            }
            6 -> {
                arg as LazyListScope
                val pantalla = first as RedChatDelBarrio.PantallaDelChat
                val clientId = second as List<*>
                val threads = third as CoroutineScope
                val tipoActual = fourth as MutableState<Any?>
                val context = fifth as Context
                val pinned = sixth as MutableState<Any?>
                // state must hold a RedChatDelBarrio.Lista. When hayMas is true, an "anteriores"
                // row goes at the top.
                if ((state.value as RedChatDelBarrio.Lista).hayMas) {
                    arg.item(
                        key = "anteriores",
                        content = s1.b_2(
                            ChatAnterioresItem(
                                state,
                                threads,
                                pantalla,
                                tipoActual
                            ),
                            true,
                            -685627794
                        ),
                    )
                }
                // Gets whether any items exist. A null result means no empty-state row is added.
                val vacio = RedChatDelBarrio.vacio(pantalla, clientId.isNotEmpty())
                if (vacio != null) {
                    arg.item(
                        key = "vacio",
                        content = s1.b_2(
                            ChatVacioItem(
                                vacio,
                                threads,
                                context
                            ),
                            true,
                            -442707540
                        ),
                    )
                }
                // Message rows are keyed by index through the item list.
                arg.items(
                    clientId.size,
                    IndexedItemKey(14, RedLambda2(9), clientId),
                    IndexedContentType(25, clientId),
                    s1.b_2(
                        ChatListItem(clientId, pinned, 0),
                        true,
                        802480018
                    ),
                )
                // The "fin" footer is always added last, even when the list is empty.
                arg.item(
                    key = "fin",
                    content = ComposableHolder.footer,
                )
            }
            7 -> {
                // Mode 7 slots: first is the format, second the calendar, third the Locale, fourth
                // the validator, fifth onDateChange and sixth the text field state.
                val format = first as h1.c0_2
                val onDateChange = fifth as (Long?) -> Unit
                val calendar = second as h1.x_2
                val locale = third as Locale
                val validator = fourth as g1.v1_2
                val textState = sixth as MutableState<Any?>
                val input = arg as l3.x_2
                val text = input.a.i
                val pattern = format.c
                // Solo se aceptan dígitos y hasta el largo del patrón de fecha.
                if (text.length <= pattern.length && text.all { it.isDigit() }) {
                    // A rejected input (too long or containing non-digits) never reaches
                    // textState, so the field keeps its previous value.
                    textState.value = input
                    val trimmed = text.trim()
                    // Suppose the pattern is 8 characters long. The input "1203" is stored, but it
                    // is short, so state becomes "" and the date is reported as null.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        state.value = ""
                        onDateChange(null)
                    } else {
                        // parsed may be null. The validator's text goes into state, and the date's
                        // k value is passed on only when that text is empty and parsed exists.
                        val parsed = calendar.c(trimmed, pattern, locale)
                        state.value = validator.a(parsed, locale)
                        onDateChange(
                            if ((state.value as CharSequence).isEmpty() && parsed != null) parsed.k else null
                        )
                    }
                }
            }
            else -> {
                // Handles mode 8 and any other unmatched mode. The local names differ from the
                // constructor's: threads holds mensaje and forzarLo holds zona.
                val argValues = arg as Map<String, Boolean>
                val clientId = first as CoroutineScope
                val locOk = fourth as MutableState<Any?>
                val context = fifth as Context
                val onLocResult = sixth as Function1<*, *>
                val threads = second as String
                val forzarLo = third as String
                // If any map value is true, m7.t2_2.g is called with the scope, state, locOk,
                // context, onLocResult and zona. Otherwise locOk is set to the mensaje text.
                if (argValues.values.any { it }) m7.t2_2.g(
                    clientId,
                    state,
                    locOk,
                    context,
                    onLocResult,
                    forzarLo
                )
                else locOk.value = threads
            }
        }
        // Every mode returns Unit, so callers cannot tell which branch ran.
        return Unit
    }
}
