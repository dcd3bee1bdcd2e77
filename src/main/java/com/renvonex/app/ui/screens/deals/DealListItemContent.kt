/*
 * Draws one row of a lazy list, either a deal card or a swipeable service row, depending on a mode
 * fixed by which secondary constructor built the object. The list calls invoke with the item
 * scope, index, composer and change flags. invoke first works out whether the scope or index
 * changed and skips the row when nothing did. For a deal it works out the counterpart, turn
 * headline and status flags from the shared deals state, then draws DealStatusCard. For a service
 * it builds a toast handler and swipe callbacks and draws a SwipeRow; each callback is kept across
 * recompositions until a value it captures changes.
 */
package com.renvonex.app.ui.screens.deals

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavController
import app.dispatch2.DispatchFunction
import app.util.DealStatusCard
import app.util.isDealClosed
import app.util.isArchivedDeal as shouldHideDeal // hides archived-and-closed (or superseded) deals
import com.renvonex.app.data.Titular
import com.renvonex.app.data.Turno
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.components.SwipeActions
import com.renvonex.app.ui.screens.chat.ChatComposeLambda
import com.renvonex.app.ui.screens.chat.DealNavigationAction
import com.renvonex.app.ui.screens.profile.ProfileServiceSelector
import com.renvonex.app.ui.screens.profile.ServiceSelectAction
import com.renvonex.app.ui.screens.profile.ToastMessageHandler
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.ProfileViewModel
import k1.*

class DealListItemContent private constructor(
    @JvmField val mode: Int, // 0: deal cards, 1: service items
    @JvmField val items: List<*>,
    @JvmField val contextOrState: Any?,
    @JvmField val callbackOrModel: Any?,
    @JvmField val currentUserId: String,
    @JvmField val dealsState: MutableState<*>,
    @JvmField val closedDealIds: MutableState<*>,
    @JvmField val navController: NavController
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    // Service-list constructor: sets mode 1 and puts the context and view model in the untyped
    // slots. selectedServiceId lands in dealsState and serviceState in closedDealIds, so in mode 1
    // those fields hold service selection state.
    constructor(
        items: ArrayList<*>,
        context: Context,
        model: ProfileViewModel,
        currentUserId: String,
        selectedServiceId: MutableState<*>,
        serviceState: MutableState<*>,
        navController: NavController
    ) : this(1, items, context, model, currentUserId, selectedServiceId, serviceState, navController)

    // Deal-list constructor: sets mode 0, puts cancelState in the context slot and the callback in
    // the model slot; each branch of invoke casts these slots back to the types its constructor
    // stored.
    constructor(
        items: List<*>,
        currentUserId: String,
        navController: NavController,
        dealsState: MutableState<*>,
        callback: Function1<*, *>,
        closedDealIds: MutableState<*>,
        cancelState: MutableState<*>
    ) : this(0, items, cancelState, callback, currentUserId, dealsState, closedDealIds, navController)

    // p1 is the LazyItemScope, p2 the item index, p3 the Composer and p4 the caller's change
    // bitmask.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // When the caller left the scope bits (mask 6) unknown, ask the composer: 4 means changed,
        // 2 means same.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Same for the index in mask 0x30: 32 means changed, 16 means same. Example: changed 0,
        // same scope, new index gives dirty 2 or 32 = 34.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        when (mode) {
            0 -> {
                val callback = callbackOrModel as Function1<*, *>
                // The row runs unless dirty and 0x93 equals 146, which needs both inputs marked
                // same and bit 0 clear. Example: dirty 34 gives 34 and 0x93 = 2, so the row is
                // drawn.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val deal = items[index] as Deal
                    composer.startReplaceGroup(-2132293363)
                    // The counterpart is whichever side is not the current user. If createdBy is
                    // "u1" and the user is "u1", it is otherUserId; otherwise it is createdBy.
                    val otherUserId = if (deal.createdBy == currentUserId) deal.otherUserId else deal.createdBy
                    val state = dealsState.value as DealsState
                    val otherName = state.counterparts[otherUserId]?.name
                    // Turn entries are keyed by the lowercased deal id, so a mixed-case id still
                    // finds its turn.
                    val turno: Turno? = state.turnos[deal.id.lowercase()]
                    // Only the counterpart's first name goes into the turn headline
                    val nombreOtro: String? = state.counterparts[otherUserId]?.name?.split(" ")?.firstOrNull()
                    // turnoTexto stays null when there is no turn, when titular returns another
                    // kind, or when no reason text exists. The Boolean is miTurno for a headline
                    // and false for a reason.
                    var turnoTexto: Pair<String, Boolean?>? = null
                    if (turno != null) {
                        val resolved = TurnoDelTrato.titular(turno, nombreOtro ?: "")
                        when (resolved) {
                            is Titular.Texto -> turnoTexto = Pair(resolved.frase as String, resolved.miTurno)
                            is Titular.SinTurno -> {
                                // The no-turn reason is shown only when motivoSinTurno returns
                                // text for the motivo.
                                val mot = TurnoDelTrato.motivoSinTurno(resolved.motivo)
                                if (mot != null) {
                                    turnoTexto = Pair(mot as String, false)
                                }
                            }
                            else -> {}
                        }
                    }
                    val booked = state.ratedDealIds
                    // The closed-ids state is read as a set of deal ids; the unchecked cast relies
                    // on the caller storing a Set<String>.
                    @Suppress("UNCHECKED_CAST") val deleted = closedDealIds.value as Set<String>
                    // All four must hold: status exactly "completed", paymentConfirmed exactly
                    // true (null fails), the deal not yet rated, and no auto-close time recorded.
                    val canRateAndClose = deal.status == "completed" && deal.paymentConfirmed == true && !booked.contains(deal.id) && deal.ratingAutoClosedAt == null
                    val isActiveDeal = isDealClosed(deal, booked) && !shouldHideDeal(deal, deleted, booked)
                    // A deal counts as inactive only when its id is in the local closed set and
                    // shouldHideDeal also agrees.
                    val isInactiveDeal = deleted.contains(deal.id) && shouldHideDeal(deal, deleted, booked)

                    // Each action callback lives in its own replace group and is rebuilt only when
                    // a value it captures changes or the slot is empty. This gives DealStatusCard
                    // the same lambda instances across recompositions.
                    composer.startReplaceGroup(-1177111968)
                    val pujaChanged = composer.changed(deal) or composer.changedInstance(navController) or composer.changed(currentUserId)
                    var onOpenChatPuja = composer.rememberedValue()
                    if (pujaChanged || onOpenChatPuja === Composer.Empty) {
                        // The puja chat action is built with the current user id; the oferta
                        // action uses otherUserId and variant 4.
                        onOpenChatPuja = DealNavigationAction(navController, deal, currentUserId)
                        composer.updateRememberedValue(onOpenChatPuja)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1177102599)
                    val ofertaChanged = composer.changedInstance(navController) or composer.changed(deal) or composer.changed(otherUserId)
                    var onOpenChatOferta = composer.rememberedValue()
                    if (ofertaChanged || onOpenChatOferta === Composer.Empty) {
                        onOpenChatOferta = DealNavigationAction(navController, deal, otherUserId, 4)
                        composer.updateRememberedValue(onOpenChatOferta)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1177096418)
                    val navChanged = composer.changedInstance(navController)
                    // Keyed only on the counterpart and NavController, since those are the only
                    // values the progress action captures.
                    val progressChanged = composer.changed(otherUserId) or navChanged
                    var onNavigateToProgress = composer.rememberedValue()
                    if (progressChanged || onNavigateToProgress === Composer.Empty) {
                        onNavigateToProgress = DispatchFunction(6, navController, otherUserId)
                        composer.updateRememberedValue(onNavigateToProgress)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1177092877)
                    val cancelChanged = composer.changed(deal) or composer.changedInstance(navController) or composer.changed(otherUserId) or composer.changed(dealsState)
                    var onCancel = composer.rememberedValue()
                    if (cancelChanged || onCancel === Composer.Empty) {
                        // The cancel action captures the cancel state from the context slot
                        // together with the deals state, and is rebuilt when either the deal,
                        // counterpart, NavController or deals state changes.
                        onCancel = DealActionLambda4(deal, navController, otherUserId, contextOrState as MutableState<*>, dealsState, 0)
                        composer.updateRememberedValue(onCancel)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1177077111)
                    val notInterestedChanged = composer.changed(callback) or composer.changed(deal)
                    var onMarkNotInterested = composer.rememberedValue()
                    if (notInterestedChanged || onMarkNotInterested === Composer.Empty) {
                        // The not-interested action and the delete action use one class with
                        // variants 0 and 1. Both capture closedDealIds but are keyed only on
                        // callback and deal.
                        onMarkNotInterested = DealSelectionAction(callback, deal, closedDealIds, 0)
                        composer.updateRememberedValue(onMarkNotInterested)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1177074487)
                    val deleteChanged = composer.changed(callback) or composer.changed(deal)
                    var onDeleteActivity = composer.rememberedValue()
                    if (deleteChanged || onDeleteActivity === Composer.Empty) {
                        onDeleteActivity = DealSelectionAction(callback, deal, closedDealIds, 1)
                        composer.updateRememberedValue(onDeleteActivity)
                    }
                    composer.endReplaceGroup()

                    // Passing 0 as the change flags leaves DealStatusCard to compare every
                    // argument itself.
                    DealStatusCard(
                        deal = deal,
                        otherUserName = otherName,
                        turnoTexto = turnoTexto,
                        puedeValorarYCerrar = canRateAndClose,
                        isActiveDeal = isActiveDeal,
                        isInactiveDeal = isInactiveDeal,
                        onOpenChatPuja = onOpenChatPuja as Function0<*>,
                        onOpenChatOferta = onOpenChatOferta as Function0<*>,
                        onNavigateToProgress = onNavigateToProgress as Function0<*>,
                        onCancel = onCancel as Function0<*>,
                        onMarkNotInterested = onMarkNotInterested as Function0<*>,
                        onDeleteActivity = onDeleteActivity as Function0<*>,
                        composer,
                        0
                    )
                    // Closes the group opened when the deal item was read.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In mode 1 the model slot holds the ProfileViewModel and the context slot the
                // Context, as stored by the service-list constructor.
                val actionCallback = callbackOrModel as ProfileViewModel
                val context = contextOrState as Context
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val service = items[index] as Service
                    composer.startReplaceGroup(1233922713)
                    composer.startReplaceGroup(-375838194)
                    val contextChanged = composer.changedInstance(context)
                    var rememberedToastHandler = composer.rememberedValue()
                    if (contextChanged || rememberedToastHandler === Composer.Empty) {
                        // The toast handler is recreated only when a different Context instance
                        // arrives.
                        rememberedToastHandler = ToastMessageHandler(context, 1)
                        composer.updateRememberedValue(rememberedToastHandler)
                    }
                    val toastHandler = rememberedToastHandler as Function1<*, *>
                    composer.endReplaceGroup()
                    // A service is selected only when the selection state equals its id, so a null
                    // selection marks no row.
                    val isSelected = dealsState.value == service.id

                    composer.startReplaceGroup(-375827085)
                    val deactivateChanged = composer.changed(service)
                    var showDeactivateButton = composer.rememberedValue()
                    if (deactivateChanged || showDeactivateButton === Composer.Empty) {
                        // The deactivate and open-chat actions use one class with variants 3 and
                        // 4. The confirm action uses variant 1 and also captures the second state.
                        // All three are rebuilt only when the service changes.
                        showDeactivateButton = ServiceSelectAction(service, dealsState, 3)
                        composer.updateRememberedValue(showDeactivateButton)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-375824592)
                    val openChatChanged = composer.changed(service)
                    var onOpenChat = composer.rememberedValue()
                    if (openChatChanged || onOpenChat === Composer.Empty) {
                        onOpenChat = ServiceSelectAction(service, dealsState, 4)
                        composer.updateRememberedValue(onOpenChat)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-375821142)
                    val confirmPaymentChanged = composer.changed(service)
                    var onConfirmPayment = composer.rememberedValue()
                    if (confirmPaymentChanged || onConfirmPayment === Composer.Empty) {
                        onConfirmPayment = ProfileServiceSelector(service, dealsState, closedDealIds, 1)
                        composer.updateRememberedValue(onConfirmPayment)
                    }
                    composer.endReplaceGroup()

                    val activeContentEnd = SwipeActions.actionWidth

                    composer.startReplaceGroup(-375814257)
                    // The touch-down action is keyed on the toast handler as well, so a new
                    // Context also yields a new touch-down callback.
                    val touchDownChanged = composer.changedInstance(actionCallback) or composer.changed(service) or composer.changed(currentUserId) or composer.changed(toastHandler)
                    var onTouchDown = composer.rememberedValue()
                    if (touchDownChanged || onTouchDown === Composer.Empty) {
                        onTouchDown = DealActionLambda4(actionCallback, service, currentUserId, toastHandler, dealsState)
                        composer.updateRememberedValue(onTouchDown)
                    }
                    composer.endReplaceGroup()

                    // The row content is wrapped in a tracked composable lambda that draws the
                    // service with the view model, user id, toast handler and NavController.
                    // "Reactivar" is passed as a fixed label.
                    SwipeActions.SwipeRow(
                        isSelected,
                        showDeactivateButton as Function0<*>,
                        onOpenChat as Function0<*>,
                        onConfirmPayment as Function0<*>,
                        null,
                        null,
                        false,
                        "Reactivar",
                        onTouchDown as Function0<*>,
                        composableLambda(
                            composer,
                            -416292354,
                            true,
                            ChatComposeLambda(service, actionCallback, currentUserId, toastHandler, navController, 5)
                        ),
                        composer,
                        805306368,
                        112
                    )
                    // Closes the group opened when the service item was read.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
