package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import d2.c
import d2.g
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.DeferredChatAction2
import com.renvonex.app.viewmodel.SolicitudesState
import com.renvonex.app.viewmodel.SolicitudesViewModel
import app.tasks.ib_2
import g1.q
import g1.s
import k1.*
import app.dispatch2.DispatchFunction

/**
 * Contenido de ítems: caso 0 es el chip de una categoría, caso 1 la tarjeta de una Solicitud.
 */
class SolicitudesListItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 selects the category chip and any other value the Solicitud card.
     */
    @JvmField val caseIndex: Int
    /**
     * In case 0 this holds an ArrayList of category strings and is cast back to ArrayList there.
     * In case 1 it holds Solicitud objects.
     */
    @JvmField val items: List<*>
    /**
     * In case 0 a lambda mapping a category string to its count; in case 1 the navigation
     * controller.
     */
    @JvmField val navigator: Any?
    @JvmField val selectedCategory: String
    /**
     * In case 0 the select lambda given to DeferredChatAction2; in case 1 the
     * SolicitudesViewModel.
     */
    @JvmField val viewModel: Any?
    @JvmField val expandedState: Any?

    constructor(
        items: ArrayList<*>,
        navigator: (Any?) -> Any?,
        selectedCategory: String,
        viewModel: (Any?) -> Any?,
        expandedState: () -> Any?
    ) {
        caseIndex = 0
        this.items = items
        this.navigator = navigator
        this.selectedCategory = selectedCategory
        this.viewModel = viewModel
        this.expandedState = expandedState
    }

    /**
     * This overload takes viewModel before selectedCategory and a k1.c1 for expandedState, so case
     * 1 relies on those types.
     */
    constructor(
        items: List<*>,
        navigator: androidx.navigation.t_2,
        viewModel: SolicitudesViewModel,
        selectedCategory: String,
        expandedState: k1.c1<*>
    ) {
        caseIndex = 1
        this.items = items
        this.navigator = navigator
        this.viewModel = viewModel
        this.selectedCategory = selectedCategory
        this.expandedState = expandedState
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val gridScope = scope as j0.j_2
                val itemIndex = (index as Number).toInt()
                val composerNode = composer as k1.n_2
                val changedFlags = (changed as Number).toInt()
                // Used later as the alignment of each icon box.
                val center = w1.d_2.l
                // In case 0 this is a lambda and becomes the last input of the chip's click
                // action.
                val onDismiss = expandedState as () -> Any?
                val onSelect = viewModel as (Any?) -> Any?
                var dirty: Int
                // When the caller left bits 0x6 clear, the scope is checked with g and adds 4 if
                // it returns true and 2 otherwise. When those bits are set, the caller's bits are
                // kept.
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerNode as k1.s_2).g(gridScope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                // In the same way, bits 0x30 receive 32 or 16 from e(itemIndex) when the caller
                // left them clear.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composerNode as k1.s_2).e(itemIndex)) 32 else 16)
                }
                // Example: dirty = 146 gives false. dirty = 18 (2 from the scope plus 16 from the
                // index) gives 18 under the mask and so true.
                val shouldCompose = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composerNode as k1.s_2
                // When T returns false, the else branch calls W() and nothing is drawn.
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // Throws if items is not an ArrayList or if the element at itemIndex is not a
                    // String.
                    val category = (items as ArrayList<*>)[itemIndex] as String
                    composerImpl.d0(1042390835)
                    val count: Int
                    if (category == "Todos") {
                        count = 0
                    } else {
                        count = ((navigator as (Any?) -> Any?).invoke(category) as Number).toInt()
                    }
                    val isEmpty = count == 0 && category != "Todos"
                    val selected = selectedCategory
                    val isSelected = selected == category || (category == "Todos" && selected == "Todos")
                    val chipShape = o0.e_2.b(14)
                    val baseModifier = w1.p_2.a
                    val clipped = baseModifier.clip(chipShape)
                    val chipColor: Long
                    if (isSelected) {
                        chipColor = d2.w_2.c(p7.c_2.b, 0.08f)
                    } else {
                        chipColor = d2.w_2.g
                    }
                    val rectangleShape = d2.q0_2.a
                    val withBackground = androidx.compose.foundation.a_2.b(clipped, chipColor, rectangleShape)
                    composerImpl.d0(1419111154)
                    // The click action is rebuilt when g reports a change for onSelect, category
                    // or onDismiss, or when the value from Q() equals k1.m_2.a. Otherwise that
                    // stored value is reused.
                    val clickInvalid = composerImpl.g(onSelect) or composerImpl.g(category) or composerImpl.g(onDismiss)
                    var remembered = composerImpl.Q()
                    if (clickInvalid || remembered === k1.m_2.a) {
                        // The action receives the select lambda, the category, the dismiss lambda
                        // and the tag 1.
                        remembered = DeferredChatAction2(onSelect, category, onDismiss, 1)
                        composerImpl.o0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composerImpl.q(false)
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.f(withBackground, false, null, null, onClick as () -> Unit, 15),
                        0.0f, 10f, 1
                    )
                    val horizontalCenter = w1.d_2.u
                    val columnPolicy = g0.t_2.a(g0.j_2.h(6), horizontalCenter, composerImpl, 54)
                    val compositeKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, columnModifier)
                    val constructor = v2.j_2.b
                    // The column node follows a fixed sequence. First h0, then l(constructor) when
                    // S is true or r0() otherwise, then the measure policy and the local map. The
                    // composite key is written only when S is true or Q() differs, and the
                    // modifier comes last. Both icon-box branches repeat this sequence.
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(columnPolicy, composerImpl, setMeasurePolicy)
                    val setLocalMap = v2.j_2.e
                    k1.b_2.I(localMap, composerImpl, setLocalMap)
                    val setCompositeKey = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKey) {
                        k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(materialized, composerImpl, setModifier)
                    if (category == "Todos") {
                        composerImpl.d0(-1076318080)
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 56f).clip(CircleShape)
                        composerImpl.d0(103835765)
                        val iconColor: Long
                        if (isSelected) {
                            iconColor = d2.w_2.c(p7.c_2.b, 0.2f)
                        } else {
                            iconColor = d2.w_2.c((composerImpl.k(g1.g1_2.a) as g1.e1).q, 0.06f)
                        }
                        composerImpl.q(false)
                        val iconBackground = androidx.compose.foundation.a_2.b(iconModifier, iconColor, rectangleShape)
                        val boxPolicy = g0.o_2.d(center, false)
                        val boxKey = composerImpl.T.hashCode()
                        val boxLocalMap = composerImpl.m()
                        val boxMaterialized = w1.a_2.c(composerImpl, iconBackground)
                        composerImpl.h0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.r0()
                        }
                        k1.b_2.I(boxPolicy, composerImpl, setMeasurePolicy)
                        k1.b_2.I(boxLocalMap, composerImpl, setLocalMap)
                        if (composerImpl.S || composerImpl.Q() != boxKey) {
                            k7.h_2.w(boxKey, composerImpl, boxKey, setCompositeKey)
                        }
                        k1.b_2.I(boxMaterialized, composerImpl, setModifier)
                        ib_2.b("\u2637", null, p7.c_2.c, j0.t_2.w(20), null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 1597830, 0, 262058)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(-1075598446)
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 56f).clip(o0.e_2.b(12))
                        composerImpl.d0(103859413)
                        val iconColor: Long
                        if (isSelected) {
                            iconColor = d2.w_2.c(p7.c_2.b, 0.2f)
                        } else {
                            iconColor = d2.w_2.c((composerImpl.k(g1.g1_2.a) as g1.e1).q, 0.06f)
                        }
                        composerImpl.q(false)
                        val iconBackground = androidx.compose.foundation.a_2.b(iconModifier, iconColor, rectangleShape)
                        val boxPolicy = g0.o_2.d(center, false)
                        val boxKey = composerImpl.T.hashCode()
                        val boxLocalMap = composerImpl.m()
                        val boxMaterialized = w1.a_2.c(composerImpl, iconBackground)
                        composerImpl.h0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.r0()
                        }
                        k1.b_2.I(boxPolicy, composerImpl, setMeasurePolicy)
                        k1.b_2.I(boxLocalMap, composerImpl, setLocalMap)
                        if (composerImpl.S || composerImpl.Q() != boxKey) {
                            k7.h_2.w(boxKey, composerImpl, boxKey, setCompositeKey)
                        }
                        k1.b_2.I(boxMaterialized, composerImpl, setModifier)
                        // The category key itself, not its display label, is passed to l7.j1_2.a
                        // along with the sizes 48, 48 and 12.
                        l7.j1_2.a(48, 48, 12, category, composerImpl, null)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    val label = if (category == "Todos") "Todos" else CategoryStore.label(category)
                    val labelSize = j0.t_2.w(11)
                    val labelWeight = FontWeight.Black
                    val colorSchemeLocal = g1.g1_2.a
                    // Empty categories pass 0.55f instead of 1.0f with the q color of the g1.e1
                    // read through k.
                    ib_2.b(label, null, d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).q, if (isEmpty) 0.55f else 1.0f),
                        labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                        1597440, 24576, 245674)
                    val countText = if (count > 0) count.toString()
                    else if (category == "Todos") "" else "Sin contenido"
                    val countSize = j0.t_2.w(9)
                    // The count uses the s color with 0.6f when empty and 1.0f otherwise.
                    val countColor = d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).s, if (isEmpty) 0.6f else 1.0f)
                    ib_2.b(countText, androidx.compose.foundation.layout.d_2.g(baseModifier, 12f), countColor, countSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 262120)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerNode = composer as k1.n_2
                val changedFlags = (changed as Number).toInt()
                // Here viewModel, expandedState and navigator must hold the SolicitudesViewModel,
                // a k1.c1 whose value is a SolicitudesState, and the nav controller, as set by
                // the second constructor.
                val solicitudesViewModel = viewModel as SolicitudesViewModel
                val uiState = expandedState as k1.c1<*>
                val navController = navigator as androidx.navigation.t_2
                var dirty: Int
                // Changed-bit handling matches case 0: 4 or 2 from g(itemScope), and 32 or 16 from
                // e(itemIndex).
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerNode as k1.s_2).g(itemScope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composerNode as k1.s_2).e(itemIndex)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composerNode as k1.s_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // Throws if the element at itemIndex is not a Solicitud.
                    val solicitud = items[itemIndex] as Solicitud
                    composerImpl.d0(-1508746836)
                    // firstFlag and secondFlag both test selectedTab == 1 (the "mine" tab), read from uiState.value at
                    // this point.
                    val firstFlag = (uiState.value as SolicitudesState).selectedTab == 1
                    val secondFlag = (uiState.value as SolicitudesState).selectedTab == 1
                    composerImpl.d0(-187208122)
                    // The primary action is a SolicitudNavigationAction with tag 1. It is rebuilt
                    // when i(navController) or g(solicitud) returns true, or when the stored value
                    // equals k1.m_2.a.
                    val primaryInvalid = composerImpl.i(navController) or composerImpl.g(solicitud)
                    var primaryRemembered = composerImpl.Q()
                    val emptySlot = k1.m_2.a
                    if (primaryInvalid || primaryRemembered === emptySlot) {
                        primaryRemembered = SolicitudNavigationAction(navController, solicitud, 1)
                        composerImpl.o0(primaryRemembered)
                    }
                    val primaryAction = primaryRemembered as () -> Any?
                    composerImpl.q(false)
                    composerImpl.d0(-187203963)
                    val secondaryInvalid = composerImpl.g(solicitud) or composerImpl.i(navController)
                    var secondaryRemembered = composerImpl.Q()
                    if (secondaryInvalid || secondaryRemembered === emptySlot) {
                        // The secondary action uses the two-argument constructor, with solicitud
                        // first, under the same rebuild rule.
                        secondaryRemembered = SolicitudNavigationAction(solicitud, navController)
                        composerImpl.o0(secondaryRemembered)
                    }
                    val secondaryAction = secondaryRemembered as () -> Any?
                    composerImpl.q(false)
                    composerImpl.d0(-187210272)
                    val viewModelChanged = composerImpl.i(solicitudesViewModel)
                    val category = selectedCategory
                    val viewModelInvalid = viewModelChanged or composerImpl.g(category)
                    var viewModelRemembered = composerImpl.Q()
                    if (viewModelInvalid || viewModelRemembered === emptySlot) {
                        // The edit action is DispatchFunction with 8, the view model and
                        // selectedCategory. It is rebuilt when the view model or the category
                        // check reports a change.
                        viewModelRemembered = DispatchFunction(8, solicitudesViewModel, category)
                        composerImpl.o0(viewModelRemembered)
                    }
                    val viewModelAction = viewModelRemembered as () -> Any?
                    composerImpl.q(false)
                    // firstFlag and secondFlag fill isReserved and isExpired, so both parameters
                    // carry the same tab test.
                    SolicitudCard(solicitud, firstFlag, secondFlag, primaryAction, secondaryAction, viewModelAction,
                        composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}

/**
 * solicitudes.SolicitudCard in the compiled form the restored item content calls (its invoke is not
 * @Composable): the same card, with the composer and changed bits passed by hand.
 */
private fun SolicitudCard(
    solicitud: Solicitud,
    isReserved: Boolean,
    isExpired: Boolean,
    onClick: () -> Any?,
    onContact: () -> Any?,
    onEdit: (() -> Any?)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    (solicitudCardForm as androidx.compose.runtime.internal.ComposableLambda).invoke(
        solicitud, isReserved, isExpired, { onClick() }, { onContact() }, onEdit?.let { { it() } }, composer, changed,
    )
}

/**
 * SolicitudCard casts this value to ComposableLambda and calls it with the composer and changed
 * bits appended. Its body forwards the six arguments unchanged to solicitudes.SolicitudCard.
 */
private val solicitudCardForm: @androidx.compose.runtime.Composable (Solicitud, Boolean, Boolean, () -> Unit, () -> Unit, (() -> Unit)?) -> Unit =
    { solicitud, isReserved, isExpired, onClick, onContact, onEdit ->
        com.renvonex.app.ui.screens.solicitudes.SolicitudCard(solicitud, isReserved, isExpired, onClick, onContact, onEdit)
    }
