/*
 * Builds the chat list content or applies a ready ArmadoListo, depending on kind. Kind 0 runs with
 * the list scope passed to invoke. It first adds the request items from the current
 * ChatListUiState. Then, for each non-empty section in the order first, second, third, it adds a
 * header and the section's rows, and it always ends with a footer built from the nav controller.
 * Kind 1 passes its captured holders and the received ArmadoListo to applyArmadoListo. The same
 * fields hold different types per kind, so each constructor only works with its matching branch.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.ui.screens.profile.applyArmadoListo
import com.renvonex.app.viewmodel.ChatListUiState
import com.renvonex.app.viewmodel.ChatListViewModel
import i0.o

// kind 0: contenido de la lista de chats (tres secciones y pie).
// kind 1: aplica el armado listo con los estados recibidos.
class ChatListLambda : Function1<Any?, Any> {
    /**
     * Set only by the constructors: 0 by the first and 1 by the second. invoke treats any value
     * other than 0 as the apply branch.
     */
    val kind: Int
    val firstSection: List<*>
    val secondSection: Any?
    val thirdSection: Any?
    val state: k1.c1<Any?>
    val textState: k1.c1<Any?>
    /**
     * Typed Any? because kind 0 stores a ChatListViewModel here while kind 1 stores a k1.c1. The
     * same holds for secondSection through navController, and invoke casts them back, so a field
     * filled by the other constructor throws ClassCastException.
     */
    val viewModel: Any?
    val query: Any?
    val navController: Any?
    val firstRowState: k1.c1<Any?>
    val secondRowState: k1.c1<Any?>

    constructor(
        firstSection: List<*>,
        secondSection: List<*>,
        thirdSection: List<*>,
        state: k1.c1<Any?>,
        textState: k1.c1<Any?>,
        viewModel: ChatListViewModel,
        query: String,
        navController: androidx.navigation.t_2,
        firstRowState: k1.c1<Any?>,
        secondRowState: k1.c1<Any?>
    ) {
        kind = 0
        this.firstSection = firstSection
        this.secondSection = secondSection
        this.thirdSection = thirdSection
        this.state = state
        this.textState = textState
        this.viewModel = viewModel
        this.query = query
        this.navController = navController
        this.firstRowState = firstRowState
        this.secondRowState = secondRowState
    }

    /**
     * Takes firstSection and four state holders first, then five more k1.c1 holders that go into
     * the fields named after sections, view model, query and nav controller.
     */
    constructor(
        firstSection: List<*>,
        state: k1.c1<Any?>,
        textState: k1.c1<Any?>,
        firstRowState: k1.c1<Any?>,
        secondRowState: k1.c1<Any?>,
        secondSection: k1.c1<Any?>,
        thirdSection: k1.c1<Any?>,
        viewModel: k1.c1<Any?>,
        query: k1.c1<Any?>,
        navController: k1.c1<Any?>
    ) {
        kind = 1
        this.firstSection = firstSection
        this.state = state
        this.textState = textState
        this.firstRowState = firstRowState
        this.secondRowState = secondRowState
        this.secondSection = secondSection
        this.thirdSection = thirdSection
        this.viewModel = viewModel
        this.query = query
        this.navController = navController
    }

    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                val second = secondSection as List<*>
                val third = thirdSection as List<*>
                val vm = viewModel as ChatListViewModel
                val user = query as String
                val nav = navController as androidx.navigation.t_2
                val scope = p0 as i0.g_2
                // state.value is cast to ChatListUiState and textState.value to String on each
                // read, so a holder with another type throws here before any section is added.
                chatRequestItems(
                    scope,
                    (state.value as ChatListUiState).requests,
                    (state.value as ChatListUiState).requestDetails,
                    textState.value as String,
                    0,
                    ViewModelUserLambda(vm, user, 0),
                    ViewModelLambda(vm, 0)
                )
                if (firstSection.isNotEmpty()) {
                    i0.g_2.n(scope, null, ChatListComposables.firstHeader, 3)
                    val key = a0.w_2(26)
                    // The three section blocks differ only in their numbers. The row lambdas end
                    // with 1, 2 and 0, and the key and type lambdas start with 5, 6 and 4. The key
                    // and type lambdas are built over the same list the row reads.
                    val size = firstSection.size
                    val keyLambda = ItemKeyLambda(5, key, firstSection)
                    val typeLambda = ItemTypeLambda(5, firstSection)
                    val row = ChatRowLambda(firstSection, nav, user, firstRowState, secondRowState, 1)
                    scope.o(size, keyLambda, typeLambda, s1.b_2(row, true, 802480018))
                }
                if (second.isNotEmpty()) {
                    i0.g_2.n(scope, null, ChatListComposables.secondHeader, 3)
                    val key = a0.w_2(27)
                    val size = second.size
                    val keyLambda = ItemKeyLambda(6, key, second)
                    val typeLambda = ItemTypeLambda(6, second)
                    val row = ChatRowLambda(second, nav, user, firstRowState, secondRowState, 2)
                    scope.o(size, keyLambda, typeLambda, s1.b_2(row, true, 802480018))
                }
                if (third.isNotEmpty()) {
                    i0.g_2.n(scope, null, ChatListComposables.thirdHeader, 3)
                    val key = a0.w_2(28)
                    val size = third.size
                    val keyLambda = ItemKeyLambda(4, key, third)
                    val typeLambda = ItemTypeLambda(4, third)
                    val row = ChatRowLambda(third, nav, user, firstRowState, secondRowState, 0)
                    scope.o(size, keyLambda, typeLambda, s1.b_2(row, true, 802480018))
                }
                // The footer is added even when the requests and all three sections are empty.
                val footer = a1.v1_2(nav, 1)
                i0.g_2.n(scope, null, s1.b_2(footer, true, 1531991266), 3)
            }
            else -> {
                // Anything other than an ArmadoListo, null included, throws here. The last
                // argument to applyArmadoListo is always false from this path.
                val listo = p0 as ArmadoListo
                applyArmadoListo(
                    firstSection,
                    state,
                    textState,
                    firstRowState,
                    secondRowState,
                    secondSection as k1.c1<Any?>,
                    thirdSection as k1.c1<Any?>,
                    viewModel as k1.c1<Any?>,
                    query as k1.c1<Any?>,
                    navController as k1.c1<Any?>,
                    listo,
                    false
                )
            }
        }
        return Unit
    }
}
