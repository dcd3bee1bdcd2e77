/*
 * Holds the inputs of two composable panels in one set of untyped fields and renders one of them,
 * chosen by kind, when invoked. Each public constructor fixes kind and packs its arguments into
 * the shared fields, so one field can hold different things: invitation holds an InvitarSalida for
 * kind 0 but the trade-inbox model for kind 1. invoke casts the fields back to the types its
 * constructor stored, so a field must be read with the meaning of the constructor that set it.
 * Callbacks handed down are wrapped in remember so the same instance is reused across
 * recompositions while their keys stay equal.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.t_2
import com.renvonex.app.data.AvisoDeTrueque
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.InvitarSalida
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.profile.ActionLambda
import invitar.invitarForm
import kotlinx.coroutines.CoroutineScope
import com.renvonex.app.ui.screens.red.AccionesDeRed as ScopedAction // its (segundo, primero, tercero, caso) form; case 10 = launch modelo's reload into refreshingState
import com.renvonex.app.ui.screens.red.RedNavigationAction2 as NavAction // branch 29 = its default: "identity_verification" (the notice's only button, VERIFICAR_IDENTIDAD)
import com.renvonex.app.ui.screens.red.RedTrayActions as BandejaAction // branch 1 = modelo.decir(null): the notice closes
import com.renvonex.app.ui.screens.red.PintarElAviso as showAviso // the trade notice (aviso, onAbrirBandeja, alCerrar, modifier); testTag red.fase5.aviso

// kind 0: content of the invitation bottom sheet; kind 1: content of the trade inbox screen
class RedPanelLambda private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val queryState: Any,
    val textState: Any,
    val invitation: Any,
    val visibleState: Any,
    val candidate: Any,
    val label: Any,
    val onAccept: Any,
) {
    /**
     * Kind 0: each argument goes into the field of the same name, only in a different order from
     * this parameter list.
     */
    constructor(
        invitation: InvitarSalida,
        queryState: MutableState<String>,
        scope: CoroutineScope,
        candidate: FilaDeCandidato,
        label: String,
        onAccept: Function2<*, *, *>,
        textState: MutableState<String>,
        visibleState: MutableState<Boolean>,
    ) : this(0, scope, queryState, textState, invitation, visibleState, candidate, label, onAccept)

    /**
     * Kind 1: field names do not match the values, since refreshingState goes into queryState,
     * modelo into invitation, navController into visibleState and aviso into onAccept; candidate,
     * label and textState keep their names.
     */
    constructor(
        scope: CoroutineScope,
        modelo: ModeloDeLaBandejaDeTrueques,
        navController: t_2,
        refreshingState: MutableState<Boolean>,
        candidate: MutableState<*>,
        label: MutableState<*>,
        textState: MutableState<*>,
        aviso: MutableState<AvisoDeTrueque?>,
    ) : this(1, scope, refreshingState, textState, modelo, navController, candidate, label, aviso)

    /**
     * p1 is read only in kind 1, where it must be PaddingValues; kind 0 ignores it.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // These casts hold only for objects built by the kind 0 constructor; a field of
                // another class throws ClassCastException, while generic arguments are not checked
                // at runtime.
                val label = this.label as String
                val candidate = this.candidate as FilaDeCandidato
                val invitation = this.invitation as InvitarSalida
                val queryState = this.queryState as MutableState<String>
                val textState = this.textState as MutableState<String>
                val visibleState = this.visibleState as MutableState<Boolean>
                val onAccept = this.onAccept as Function2<*, *, *>
                // Reading .value on the states here makes this composable recompose whenever the
                // query, text or visibility changes.
                invitarForm(
                    invitation,
                    queryState.value,
                    remember(queryState) { StateUpdateCallback(queryState as MutableState<Any?>, textState as MutableState<Any?>, 13) },
                    textState.value,
                    visibleState.value,
                    remember(invitation, scope, candidate, label, onAccept) {
                        // Rebuilt when invitation, scope, candidate, label or onAccept changes;
                        // visibleState and textState are captured but are not keys.
                        ActionLambda(
                            invitation,
                            scope,
                            visibleState,
                            textState,
                            candidate,
                            label,
                            onAccept,
                        )
                    },
                )
            }

            else -> {
                val padding = p1 as PaddingValues
                val modelo = this.invitation as ModeloDeLaBandejaDeTrueques
                val navController = this.visibleState as t_2
                val candidateState = this.candidate as State<*>
                val labelState = this.label as State<*>
                // aviso was stored as a MutableState but is only read here, so State is enough.
                val avisoState = this.onAccept as State<AvisoDeTrueque?>
                val refreshingState = this.queryState as MutableState<Boolean>
                val textState = this.textState as MutableState<*>
                // The Box stacks its children: the pull-to-refresh content first, then the notice
                // drawn over it.
                Box(Modifier.fillMaxSize().padding(padding).testTag("red.fase5.trueques")) {
                    PullToRefreshBox(
                        isRefreshing = refreshingState.value,
                        onRefresh = remember(scope, modelo) { ScopedAction(scope, modelo, refreshingState, 10) as () -> Unit },
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // BandejaContent is built and invoked at once, with the PullToRefreshBox
                        // scope as its receiver.
                        BandejaContent(candidateState, scope, modelo, labelState, textState)(this)
                    }
                    // Gets the current notice value, which may be null, and is aligned to the top
                    // center of the Box above the list.
                    showAviso(
                        avisoState.value,
                        remember(navController) { NavAction(navController, 29) as () -> Unit },
                        remember(modelo) { BandejaAction(modelo, 1) as () -> Unit },
                        Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }
    }
}
