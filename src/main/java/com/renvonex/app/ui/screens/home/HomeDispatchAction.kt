/*
 * Bundles several Home-screen handlers into one () -> Unit. Each constructor fixes branch and
 * places its arguments in shared untyped slots, and invoke casts those slots back and runs the
 * matching body. The bodies apply Home filters, send feedback, act on a DespuesDeDidit card, run a
 * Secundario action, accept a barrio invitation, request a barrio, report content, or send a
 * Syteto borrador. Most bodies validate input or set busy and error states synchronously, then
 * launch a coroutine in the supplied scope. That coroutine receives the same state objects, cast
 * back by typed().
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.h1_2
import androidx.navigation.NavController
import app.armado.reportContentAction
import app.armado.reportReasons
import app.syteto.ui.enviarSytetoTask
import com.renvonex.app.data.DespuesDeDidit
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.Punto
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.Secundario
import com.renvonex.app.ui.screens.chat.submitFeedback
import com.renvonex.app.ui.screens.profile.markSealed
import com.renvonex.app.ui.screens.profile.feedbackTypes
import com.renvonex.app.ui.screens.profile.sealSaveCoroutine
import com.renvonex.app.ui.screens.red.barrio.aceptarInvitacionCoroutine
import com.renvonex.app.ui.screens.red.barrio.pedirBarrioCoroutine
import com.renvonex.app.viewmodel.DealSortOption
import com.renvonex.app.viewmodel.HomeFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeDispatchAction : () -> Unit {
    /**
     * Selects the body invoke runs. The dedicated constructors set 0, 2, 3, 5, 6 or 7, and the
     * modality constructor can set any value. Every value outside 0 to 6, including 7, falls to
     * the final else branch.
     */
    @JvmField val branch: Int
    /**
     * payload, owner, navigator, titleValue, mode, preferences and formState change meaning with
     * branch. Each constructor decides what goes into which slot and invoke casts them back, so a
     * constructor and its branch must agree slot for slot or a ClassCastException follows.
     */
    @JvmField val payload: Any?
    @JvmField val owner: Any?
    @JvmField val navigator: Any?
    @JvmField val titleValue: Any?
    @JvmField val mode: Any?
    @JvmField val preferences: Any?
    @JvmField val priceState: MutableState<Any?>
    /**
     * textState holds the filter text in branch 0, the error message in branches 1, 4 and 5, the
     * done flag in branch 2, and the sending flag in branch 6 and the else branch.
     */
    @JvmField val textState: MutableState<Any?>
    /**
     * toggleState is the top-rated flag in branch 0, the sending flag in branch 1, the sealed
     * state in branch 2, the saving flag in branch 4, the notice in branch 5, the error in branch
     * 6 and the borrador in the else branch.
     */
    @JvmField val toggleState: MutableState<Any?>
    /**
     * formState holds a MutableState in every branch except 3, where the branch-3 constructor
     * stores the CoroutineScope in it.
     */
    @JvmField val formState: Any?
    override fun invoke() {
        when (this.branch) {
            0 -> {
                // Filter form: every input lives in a MutableState slot, and invoke reads the
                // current values at click time rather than when the action was built.
                val onApply: (HomeFilters, String) -> Unit = this.payload as (HomeFilters, String) -> Unit
                val filters: HomeFilters = this.owner as HomeFilters
                // Slot mapping: formState gives idVerifiedOnly, navigator gives onlyAvailable,
                // titleValue gives modality, mode gives sortBy, and preferences gives the string
                // passed to onApply beside the filters.
                val formValue = (this.formState as MutableState<Any?>).value as Boolean
                val navValue = (this.navigator as MutableState<Any?>).value as Boolean
                val titleV = (this.titleValue as MutableState<Any?>).value as String
                val modeV = (this.mode as MutableState<Any?>).value as DealSortOption
                val prefV = (this.preferences as MutableState<Any?>).value as String
                // A price of zero or below means no limit. For example, 250 becomes priceMax
                // 250.0, while 0 becomes null.
                val price: Double = (this.priceState.value as Number).toFloat().toDouble()
                val maxPrice: Double? = if (price > 0.0) price else null
                val value = this.textState.value as String
                // Blank text clears the canton filter. For example, "  " gives null and "Heredia"
                // is kept as typed.
                val query: String? = if (!value.isBlank()) value else null
                val toggleValue = this.toggleState.value as Boolean
                // Only the seven named fields are replaced, and every other field keeps its value
                // from filters.
                onApply.invoke(filters.copy(
                    priceMax = maxPrice,
                    canton = query,
                    idVerifiedOnly = formValue,
                    topRatedOnly = toggleValue,
                    modality = titleV,
                    onlyAvailable = navValue,
                    sortBy = modeV), prefV)
                return
            }
            1 -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                val sheetState: MutableState<Any?> = this.formState as MutableState<Any?>
                val context: Context = this.owner as Context
                val targetId: String = this.mode as String
                val userId: String = this.preferences as String
                val sentState: MutableState<Any?> = this.navigator as MutableState<Any?>
                val reasonState: MutableState<Any?> = this.titleValue as MutableState<Any?>
                val types: List<*> = feedbackTypes
                // The message is trimmed before its length is checked. For example, "  hola "
                // becomes "hola" with length 4 and is rejected, while "hola!" with length 5 is
                // sent.
                val message: String = (this.priceState.value as String).trim().toString()
                val length: Int = message.length
                val errorState: MutableState<Any?> = this.textState
                // The sending flag and the cleared error are set synchronously, before the
                // coroutine starts. A rejected message only sets errorState and launches nothing.
                if (length < 5) {
                    errorState.value = "Contanos un poco más (mínimo 5 caracteres)."
                } else {
                    val sendingState: MutableState<Any?> = this.toggleState
                    sendingState.value = true
                    errorState.value = null
                    scope.launch {
                        submitFeedback(sheetState.typed(), context, targetId, message, userId, sentState.typed(), sendingState.typed(), reasonState.typed(), errorState.typed())
                    }
                }
                return
            }
            2 -> {
                val tarjeta: DespuesDeDidit.Tarjeta = this.payload as DespuesDeDidit.Tarjeta
                val scope: CoroutineScope = this.owner as CoroutineScope
                val navController: NavController = this.navigator as NavController
                val tarjetaKey: String = this.titleValue as String
                val estado: DespuesDeDidit.Estado = this.mode as DespuesDeDidit.Estado
                val preferences: SharedPreferences = this.preferences as SharedPreferences
                val cardsState: MutableState<Any?> = this.formState as MutableState<Any?>
                val accion: DespuesDeDidit.Accion = tarjeta.accion
                val ordinal: Int = accion.ordinal
                val sealedState: MutableState<Any?> = this.toggleState
                // The card's accion ordinal picks the work. Ordinal 0 saves in a coroutine,
                // ordinal 1 seals and navigates at once, and any other ordinal throws
                // NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> {
                        val savingState: MutableState<Any?> = this.priceState
                        // saving is set to true and done to false before launch, and
                        // sealSaveCoroutine receives both states along with cardsState.
                        savingState.value = true
                        val doneState: MutableState<Any?> = this.textState
                        doneState.value = false
                        scope.launch {
                            sealSaveCoroutine(tarjetaKey, estado, preferences, sealedState, cardsState.typed(), doneState.typed(), savingState.typed())
                        }
                    }
                    1 -> {
                        // The card is sealed in preferences, and the
                        // DespuesDeDidit.abrirEnRequisitos flag is raised, before navigating to
                        // "tax_profile_setup".
                        markSealed(preferences, tarjetaKey, sealedState.typed())
                        val abrirEnRequisitos = DespuesDeDidit.abrirEnRequisitos
                        abrirEnRequisitos.value = true
                        navController.navigate("tax_profile_setup")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            3 -> {
                val secundario: Secundario = this.payload as Secundario
                val navController: NavController? = this.owner as NavController?
                val scope: CoroutineScope = this.formState as CoroutineScope
                val itemId: String = this.navigator as String
                val userId: String = this.titleValue as String
                val context: Context = this.mode as Context
                val selectionState: k1.b1 = this.preferences as k1.b1
                // The "verificar" accion navigates to "identity_verification" only when a
                // NavController was supplied. With a null controller, the click does nothing.
                if (secundario.accion == "verificar") {
                    if (navController != null) {
                        navController.navigate("identity_verification")
                    }
                } else {
                    val accion = secundario.accion
                    // Every other accion string is passed, together with the item, user, context
                    // and the three states, to h1_2.b.
                    h1_2.b(
                        scope,
                        this.priceState,
                        this.textState,
                        itemId,
                        userId,
                        context,
                        this.toggleState,
                        selectionState,
                        accion)
                }
                return
            }
            4 -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                val resultState: MutableState<Any?> = this.formState as MutableState<Any?>
                val barrioId: String = this.owner as String
                val context: Context = this.mode as Context
                val navController: NavController = this.preferences as NavController
                val barrioState: MutableState<Any?> = this.navigator as MutableState<Any?>
                val doneState: MutableState<Any?> = this.titleValue as MutableState<Any?>
                val barrios: RedBarrios = RedBarrios
                // tituloValido returns the title to use, or null when the text in priceState is
                // rejected. A null result shows the "titulo_invalido" error text and launches
                // nothing.
                val titulo: String? = barrios.tituloValido(this.priceState.value as String)
                val errorState: MutableState<Any?> = this.textState
                if (titulo == null) {
                    errorState.value = barrios.textoDeError("titulo_invalido")
                } else {
                    // On a valid title, saving is set and both error and result are cleared before
                    // aceptarInvitacionCoroutine runs. The coroutine therefore starts with no
                    // stale result.
                    val savingState: MutableState<Any?> = this.toggleState
                    savingState.value = true
                    errorState.value = null
                    resultState.value = null
                    scope.launch {
                        aceptarInvitacionCoroutine(barrioId, titulo, context, navController, barrioState.typed(), errorState.typed(), resultState.typed(), doneState.typed(), savingState.typed())
                    }
                }
                return
            }
            5 -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                val context: Context = this.owner as Context
                val onSuccess: () -> Unit = this.mode as () -> Unit
                val onDismiss: () -> Unit = this.preferences as () -> Unit
                val resultState: MutableState<Any?> = this.formState as MutableState<Any?>
                val barrioState: MutableState<Any?> = this.navigator as MutableState<Any?>
                val doneState: MutableState<Any?> = this.titleValue as MutableState<Any?>
                // No validation happens here. loading is set, error and notice are cleared, and
                // pedirBarrioCoroutine receives onSuccess and onDismiss along with all six states.
                val loadingState: MutableState<Any?> = this.priceState
                loadingState.value = true
                val errorState: MutableState<Any?> = this.textState
                errorState.value = null
                val noticeState: MutableState<Any?> = this.toggleState
                noticeState.value = null
                scope.launch {
                    pedirBarrioCoroutine(context, onSuccess, onDismiss, resultState.typed(), barrioState.typed(), doneState.typed(), loadingState.typed(), errorState.typed(), noticeState.typed())
                }
                return
            }
            6 -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                val contentId: String = this.owner as String
                val type: ModerationStore.ReportContentType = this.titleValue as ModerationStore.ReportContentType
                val reporterId: String = this.mode as String
                val ownerId: String = this.preferences as String
                val sentState: MutableState<Any?> = this.formState as MutableState<Any?>
                val sheetState: MutableState<Any?> = this.navigator as MutableState<Any?>
                val reasons: List<*> = reportReasons
                // With no reason selected (null), the click does nothing and no error is shown.
                // Otherwise sending is set and error cleared before reportContentAction runs.
                val reason: String? = this.priceState.value as String?
                if (reason != null) {
                    val sendingState: MutableState<Any?> = this.textState
                    sendingState.value = true
                    val errorState: MutableState<Any?> = this.toggleState
                    errorState.value = null
                    scope.launch {
                        reportContentAction(contentId, type, reporterId, reason, ownerId, sentState.typed(), sendingState.typed(), sheetState.typed(), errorState.typed())
                    }
                }
                return
            }
            else -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                val detallesState: MutableState<Any?> = this.formState as MutableState<Any?>
                val usarOrigenState: MutableState<Any?> = this.navigator as MutableState<Any?>
                val usarEntregaState: MutableState<Any?> = this.titleValue as MutableState<Any?>
                val onSent: () -> Unit = this.owner as () -> Unit
                val resultState: MutableState<Any?> = this.mode as MutableState<Any?>
                val mandadoState: MutableState<Any?> = this.preferences as MutableState<Any?>
                val errorState: MutableState<Any?> = this.priceState
                // The error is cleared and sending is set before the borrador is read, so these
                // two changes happen even if the later casts fail.
                errorState.value = null
                val sendingState: MutableState<Any?> = this.textState
                sendingState.value = true
                val borradorState: MutableState<Any?> = this.toggleState
                // SytetoV2.pines maps the borrador's tipo to a pair of Pide values: the first says
                // whether an origin is asked for, the second whether a delivery point is.
                val pines = SytetoV2.pines((borradorState.value as Syteto.Borrador).tipo)
                val pideOrigen = pines.first
                val pideEntrega = pines.second
                val value: SytetoV2.Detalles = detallesState.value as SytetoV2.Detalles
                val origen = value.origen
                val pide = SytetoV2.Pide.SI
                // The origin is kept when it is required (SI), or when it is OPCIONAL and the user
                // chose to use it. For example, OPCIONAL with usarOrigen false gives null, while
                // any other Pide value gives null whatever the toggle says.
                val punto: Punto? = if (pideOrigen != pide && (pideOrigen != SytetoV2.Pide.OPCIONAL || !(usarOrigenState.value as Boolean))) null else origen
                val entrega = value.entrega
                val detalles = value.copy(
                    origen = punto,
                    entrega = if (pideEntrega != pide && !(usarEntregaState.value as Boolean)) null else entrega)
                scope.launch {
                    enviarSytetoTask(detalles, onSent, borradorState.typed(), resultState.typed(), mandadoState.typed(), errorState.typed(), sendingState.typed())
                }
                return
            }
        }
    }

    /**
     * Branch 2: tarjeta in payload, scope in owner, navController in navigator, tarjetaKey in
     * titleValue, estado in mode, and SharedPreferences in preferences.
     */
    internal constructor(
         tarjeta: DespuesDeDidit.Tarjeta,
         scope: CoroutineScope,
         navController: NavController,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         tarjetaKey: String,
         estado: DespuesDeDidit.Estado,
         preferences: SharedPreferences,
         toggleState: MutableState<Any?>,
         formState: MutableState<Any?>) {
        this.branch = 2
        this.payload = tarjeta
        this.owner = scope
        this.navigator = navController
        this.priceState = priceState
        this.textState = textState
        this.titleValue = tarjetaKey
        this.mode = estado
        this.preferences = preferences
        this.toggleState = toggleState
        this.formState = formState
    }
    /**
     * Branch 3 keeps the scope in formState and the selection object in preferences. navController
     * may be null, which branch 3 checks.
     */
    constructor(
         secundario: Secundario,
         navController: NavController?,
         scope: CoroutineScope,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         itemId: String,
         userId: String,
         context: Context,
         toggleState: MutableState<Any?>,
         selectionState: k1.b1) {
        this.branch = 3
        this.payload = secundario
        this.owner = navController
        this.formState = scope
        this.priceState = priceState
        this.textState = textState
        this.navigator = itemId
        this.titleValue = userId
        this.mode = context
        this.toggleState = toggleState
        this.preferences = selectionState
    }
    /**
     * Branch 5: context goes in owner, onSuccess in mode and onDismiss in preferences. The three
     * MutableState slots hold result, barrio and done.
     */
    constructor(
         scope: CoroutineScope,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         toggleState: MutableState<Any?>,
         context: Context,
         onSuccess: () -> Unit,
         onDismiss: () -> Unit,
         formState: MutableState<Any?>,
         navigator: MutableState<Any?>,
         titleValue: MutableState<Any?>) {
        this.branch = 5
        this.payload = scope
        this.priceState = priceState
        this.textState = textState
        this.toggleState = toggleState
        this.owner = context
        this.mode = onSuccess
        this.preferences = onDismiss
        this.formState = formState
        this.navigator = navigator
        this.titleValue = titleValue
    }
    /**
     * Branch 6: contentId goes in owner, type in titleValue, reporterId in mode and ownerId in
     * preferences. The nullable parameters are cast to non-null types in invoke.
     */
    constructor(
         scope: CoroutineScope,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         toggleState: MutableState<Any?>,
         contentId: String?,
         type: ModerationStore.ReportContentType?,
         reporterId: String?,
         ownerId: String,
         formState: MutableState<Any?>,
         navigator: MutableState<Any?>) {
        this.branch = 6
        this.payload = scope
        this.priceState = priceState
        this.textState = textState
        this.toggleState = toggleState
        this.owner = contentId
        this.titleValue = type
        this.mode = reporterId
        this.preferences = ownerId
        this.formState = formState
        this.navigator = navigator
    }
    /**
     * The only constructor that takes the branch as an argument, and the only one that can produce
     * branches 1 and 4. Callers must fill owner, mode and preferences with exactly what the chosen
     * branch casts them to.
     */
    constructor(
         scope: CoroutineScope,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         toggleState: MutableState<Any?>,
         formState: MutableState<Any?>,
         owner: Any?,
         mode: Any?,
         preferences: Any?,
         navigator: MutableState<Any?>,
         titleValue: MutableState<Any?>,
         modality: Int) {
        this.branch = modality
        this.payload = scope
        this.priceState = priceState
        this.textState = textState
        this.toggleState = toggleState
        this.formState = formState
        this.owner = owner
        this.mode = mode
        this.preferences = preferences
        this.navigator = navigator
        this.titleValue = titleValue
    }
    /**
     * Branch 7 runs the else body: onSent goes in owner, and the result and mandado states go in
     * mode and preferences.
     */
    constructor(
         scope: CoroutineScope,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         toggleState: MutableState<Any?>,
         formState: MutableState<Any?>,
         navigator: MutableState<Any?>,
         titleValue: MutableState<Any?>,
         onSent: () -> Unit,
         mode: MutableState<Any?>,
         preferences: MutableState<Any?>) {
        this.branch = 7
        this.payload = scope
        this.priceState = priceState
        this.textState = textState
        this.toggleState = toggleState
        this.formState = formState
        this.navigator = navigator
        this.titleValue = titleValue
        this.owner = onSent
        this.mode = mode
        this.preferences = preferences
    }
    /**
     * Branch 0 stores onApply and the base filters. The eight MutableState slots are the form
     * inputs read in branch 0.
     */
    constructor(
         onApply: (HomeFilters, String) -> Unit,
         filters: HomeFilters,
         priceState: MutableState<Any?>,
         textState: MutableState<Any?>,
         toggleState: MutableState<Any?>,
         formState: MutableState<Any?>,
         navigator: MutableState<Any?>,
         titleValue: MutableState<Any?>,
         mode: MutableState<Any?>,
         preferences: MutableState<Any?>) {
        this.branch = 0
        this.payload = onApply
        this.owner = filters
        this.priceState = priceState
        this.textState = textState
        this.toggleState = toggleState
        this.formState = formState
        this.navigator = navigator
        this.titleValue = titleValue
        this.mode = mode
        this.preferences = preferences
    }
}

// The slots hold untyped states; each call site's function takes them typed (the same objects).
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<Any?>.typed(): MutableState<T> = this as MutableState<T>
