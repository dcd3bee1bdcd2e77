/*
 * Runs one of three Home screen side effects, chosen by a label that each public constructor
 * fixes: applying the session to HomeViewModel, leaving the screen when the EquipoSalida state is
 * CIERRA, or pushing the current step into the Rive view model and starting playback. The generic
 * slots receiver, context and extra hold different types per label, and invoke casts them back, so
 * the constructor used decides which casts are valid.
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Direction
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.ViewModelInstance
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.EquipoSalida
import com.renvonex.app.data.EstadoDelEquipo
import com.renvonex.app.viewmodel.HomeViewModel
import io.sentry.util.b_2
import kotlinx.coroutines.CoroutineScope
import app.onboarding.OnboardingPages
import app.onboarding.RiveFileHolder
import app.onboarding.TopPadding

/**
 * Efectos del Home; [label] elige cuál corre: 0 aplica la sesión al
 * HomeViewModel, 1 cierra la pantalla si el equipo cierra, otro valor
 * sincroniza la animación Rive con el paso actual.
 */
class HomeScreenEffect private constructor(
    private val label: Int,
    private val flag: Boolean,
    private val context: Any?,
    private val receiver: Any?,
    private val extra: Any?
) {

    constructor(model: HomeViewModel, context: Context, flag: Boolean, accountIdAuth: String) :
        this(0, flag, context, model, accountIdAuth)

    constructor(flag: Boolean, navController: NavController, state: MutableState<*>, context: Context) :
        this(1, flag, context, navController, state)

    /**
     * The int state goes into the context slot and the holder into receiver, matching the casts in
     * the else branch.
     */
    constructor(riveFileHolder: RiveFileHolder?, flag: Boolean, intState: MutableIntState, state: MutableState<*>) :
        this(2, flag, intState, riveFileHolder, state)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                val viewModel = receiver as HomeViewModel
                val context2 = context as Context
                // Prefs are set only once; publishSalida runs only on that first setup, and later
                // runs skip both.
                if (viewModel.prefs == null) {
                    viewModel.prefs = context2.applicationContext
                        .getSharedPreferences("renvonex_prefs", 0)
                    viewModel.publishSalida()
                }
                val accountIdAuth = extra as String
                if (flag) {
                    // Snapshot of eje() taken before the identity event, so reload runs only if
                    // the dispatch changed it.
                    val canton = viewModel.eje()
                    val s = accountIdAuth
                    // A blank id such as "  " is sent as a null identity and is not recorded.
                    val event = if (s.isBlank()) null else accountIdAuth
                    viewModel.dispatch(CantonDelInicio.Ev.Identidad(event))
                    if (!s.isBlank()) {
                        viewModel.recordLectura(accountIdAuth)
                    }
                    if (viewModel.eje() != canton) {
                        viewModel.reload()
                    }
                }
            }
            1 -> {
                val savedStateHandle = receiver as NavController
                val coroutineScope = extra as MutableState<*>
                val context3 = context as Context
                val value = coroutineScope.value as EquipoSalida?
                if (value != null && value.estado == EstadoDelEquipo.CIERRA) {
                    val aviso = value.aviso
                    if (aviso != null) {
                        // Duration 1 is Toast.LENGTH_LONG; a null aviso shows no toast.
                        Toast.makeText(context3, aviso, 1).show()
                    }
                    // With flag true the toast still shows, but the back stack is left as it is.
                    if (!flag) {
                        savedStateHandle.popBackStack()
                    }
                }
            }
            else -> {
                val riveFileHolder = receiver as RiveFileHolder?
                if (riveFileHolder != null) {
                    val intState = context as MutableIntState
                    val topPadding = TopPadding
                    val step = intState.intValue
                    val state = extra as MutableState<*>
                    val riveAnimationView = state.value as RiveAnimationView?
                    val viewModelInstance: ViewModelInstance = riveFileHolder.viewModel
                    // One try covers all three writes, so a failure stops the remaining ones and
                    // is passed to b_2.k. The step is clamped to the page range: with 4 pages, 7
                    // becomes 3 and -1 becomes 0.
                    try {
                        viewModelInstance.getNumberProperty("paso").value =
                            step.coerceIn(0, OnboardingPages.pages.size - 1).toFloat()
                        viewModelInstance.getBooleanProperty("reducirMovimiento").value = flag
                        viewModelInstance.getBooleanProperty("oscuro").value = java.lang.Boolean.TRUE
                    } catch (e: Throwable) {
                        b_2.k(e)
                    }
                    // Playback starts only when the view exists and is idle, so repeated runs do
                    // not restart it. Its own try keeps a play failure apart from the property
                    // writes.
                    if (riveAnimationView != null && !riveAnimationView.isPlaying) {
                        try {
                            riveAnimationView.play(Loop.AUTO, Direction.AUTO, true)
                        } catch (e2: Throwable) {
                            b_2.k(e2)
                        }
                    }
                }
            }
        }
    }
}
