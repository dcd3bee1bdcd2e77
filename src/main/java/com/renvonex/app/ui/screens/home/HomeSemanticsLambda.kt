/*
 * Runs one of three single-argument lambdas chosen by caseIndex, and all three share the captured
 * scope. Case 0 adds two custom accessibility actions, "Siguiente" and "Anterior", built from
 * PageStepAction instances that differ only in their last argument. Case 1 takes a Boolean
 * selection, writes checkedState and touchedState, and then passes an UpdateProfileCoroutine to
 * le.d0_2.A with scope. Case 2 adds a labelled dismiss action to a SemanticsConfiguration when
 * flag is true, plus either an expand or a collapse action depending on the sheet state.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.CustomAccessibilityAction
import kotlinx.coroutines.CoroutineScope
import d3.g
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen
import com.renvonex.app.ui.screens.profile.ForwardingAction
import com.renvonex.app.ui.screens.profile.UpdateProfileCoroutine
import com.renvonex.app.ui.screens.red.RedSheetLambda
import com.renvonex.app.ui.screens.red.barrio.BarrioSheetLambda
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import k1.*

// Semantics and selection lambdas of the home screen; caseIndex selects which one runs.
class HomeSemanticsLambda : Function1<Any?, Any?> {
    // The first constructor sets 1, the sheet constructor sets 2 and the page constructor sets 0.
    val caseIndex: Int
    val scope: CoroutineScope
    val capturedA: Any?
    val capturedB: Any?
    val flag: Boolean
    // Holds a k1.a1_2 in case 0, a String in case 1 and the collapse label in case 2; capturedE
    // likewise holds a k1.a1_2, a k1.b1 or onDismiss.
    val capturedC: Any?
    val capturedD: Any?
    val capturedE: Any?

    constructor(scope: CoroutineScope, checkedState: k1.c1<Any?>, touchedState: k1.c1<Any?>, flag: Boolean, text: String, extraState: k1.c1<Any?>, counter: k1.b1) {
        // Sets up case 1: text goes into capturedC and counter into capturedE.
        caseIndex = 1
        this.scope = scope
        capturedA = checkedState
        capturedB = touchedState
        this.flag = flag
        capturedC = text
        capturedD = extraState
        capturedE = counter
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val actions = arrayOfNulls<CustomAccessibilityAction>(2)
                val firstState = capturedA as k1.c1<Any?>
                val secondState = capturedB as k1.c1<Any?>
                val thirdState = capturedD as k1.c1<Any?>
                val firstIndex = capturedC as k1.a1_2
                val secondIndex = capturedE as k1.a1_2
                val semantics = p1 as SemanticsPropertyReceiver
                // Both actions share every captured value. Only the final 0 or 1 tells the two
                // PageStepAction instances apart.
                actions[0] = CustomAccessibilityAction("Siguiente", PageStepAction(flag, scope, firstState, secondState, thirdState, firstIndex, secondIndex, 0))
                actions[1] = CustomAccessibilityAction("Anterior", PageStepAction(flag, scope, firstState, secondState, thirdState, firstIndex, secondIndex, 1))
                val list = ab.r_2.W(actions)
                val properties = d3.w_2.a
                val customActions = d3.k.w
                val property = d3.w_2.a[28]
                customActions.a(semantics, list)
                return Unit
            }
            1 -> {
                val checkedState = capturedA as k1.c1<Any?>
                val touchedState = capturedB as k1.c1<Any?>
                val text = capturedC as String
                val extraState = capturedD as k1.c1<Any?>
                val counter = capturedE as k1.b1
                val selected = p1 as Boolean
                val items = FiscalProfileScreen.items
                // Both states are written before the coroutine is handed off, so the new selection
                // and the touched mark take effect at once. The coroutine also receives selected
                // and the same states.
                checkedState.value = selected
                touchedState.value = true
                val update = UpdateProfileCoroutine(flag, selected, text, touchedState, checkedState, extraState, counter, null)
                le.d0_2.A(scope, null, null, update, 3)
                return Unit
            }
            else -> {
                val sheetState = capturedA as SheetState
                val dismissLabel = capturedB as String
                val expandLabel = capturedD as String
                val collapseLabel = capturedC as String
                val onDismiss = capturedE as Function0<*>
                val semantics = p1 as SemanticsPropertyReceiver
                // When flag is false nothing is added and the receiver is left untouched.
                if (flag) {
                    val dismissAction = ForwardingAction(7, onDismiss)
                    val properties = d3.w_2.a
                    val dismissKey = d3.k.u
                    val labeledDismiss = d3.a_2(dismissLabel, dismissAction)
                    val config = semantics as SemanticsConfiguration
                    config.g(dismissKey, labeledDismiss)
                    // Expand is offered only while the sheet is PartiallyExpanded. Collapse is
                    // offered only otherwise, and only when sheetState.d.d().a has
                    // PartiallyExpanded as a key; with neither condition, just dismiss is added.
                    val currentValue = sheetState.c()
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    if (currentValue == partiallyExpanded) {
                        val expandAction = RedSheetLambda(23, sheetState, scope, sheetState, false)
                        config.g(d3.k.s, d3.a_2(expandLabel, expandAction))
                    } else if (sheetState.d.d().a.containsKey(partiallyExpanded)) {
                        val collapseAction = BarrioSheetLambda(21, sheetState, scope)
                        config.g(d3.k.t, d3.a_2(collapseLabel, collapseAction))
                    }
                }
                return Unit
            }
        }
    }

    // Sets up case 2. expandLabel is stored in capturedD and collapseLabel in capturedC, which is
    // the mapping the else branch reads.
    constructor(flag: Boolean, sheetState: SheetState, dismissLabel: String, expandLabel: String, collapseLabel: String, onDismiss: Function0<*>, scope: CoroutineScope) {
        caseIndex = 2
        this.flag = flag
        capturedA = sheetState
        capturedB = dismissLabel
        capturedD = expandLabel
        capturedC = collapseLabel
        capturedE = onDismiss
        this.scope = scope
    }

    // Sets up case 0. firstIndex goes into capturedC and secondIndex into capturedE, which is how
    // case 0 casts them back.
    constructor(flag: Boolean, scope: CoroutineScope, firstState: k1.c1<Any?>, secondState: k1.c1<Any?>, thirdState: k1.c1<Any?>, firstIndex: k1.a1_2, secondIndex: k1.a1_2) {
        caseIndex = 0
        this.flag = flag
        this.scope = scope
        capturedA = firstState
        capturedB = secondState
        capturedD = thirdState
        capturedC = firstIndex
        capturedE = secondIndex
    }
}
