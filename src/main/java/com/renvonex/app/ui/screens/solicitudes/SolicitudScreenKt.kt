/*
 * Draws the screen that follows one solicitud through its process, plus a numbered step row used
 * by that flow. On entry, and again on every lifecycle resume, the content asks
 * `SolicitudProcessViewModel` to load the solicitud, then reads the result from its `uiState`
 * flow. The action buttons only raise local remembered flags, and each flag shows a dialog whose
 * confirm button turns the user's input into one view-model call (cancel, request a change, rate).
 * The finish dialog is the exception: its visibility comes from `uiState.showFinishDialog`, so the
 * view model decides when it opens and closes. The top-level setters give callers a plain function
 * for writing a Boolean state.
 */
@file:JvmName("SolicitudScreenKt")

package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.escrowVivo
import com.renvonex.app.data.model.tarjetaViva
import theme.StepDoneColor

/**
 * Draws one row of a step list: a 28 dp circle next to a bold title and a faded subtitle. For
 * example, step = 3 with done = false gives a faint circle showing "3", while done = true gives a
 * `StepDoneColor` circle with a white check. `isLast` removes the 4 dp bottom padding so the final
 * row adds no trailing space.
 */
@Composable
fun StepItem(
    step: Int,
    done: Boolean,
    title: String,
    subtitle: String,
    isLast: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Círculo con número o check
        Box(
            modifier =
                Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(
                        color =
                            if (done) {
                                StepDoneColor
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                            },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Once a step is done its number is no longer shown; the check replaces it.
            Text(
                text = if (done) "✓" else "$step",
                color = if (done) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Column(
            modifier =
                Modifier
                    .padding(bottom = if (isLast) 0.dp else 4.dp),
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * `clientId` is compared with the loaded solicitud's `clientId` to decide which actions and
 * messages belong to the client, and it is passed to every view-model call. The opt-in is needed
 * for `TopAppBar`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolicitudProcessContent(
    solicitudId: String,
    clientId: String,
    navController: NavController,
) {
    // `viewModel()` returns the instance scoped to the nearest ViewModelStoreOwner, so the loaded
    // state survives recomposition.
    val viewModel: SolicitudProcessViewModel = viewModel()
    val uiState by viewModel.uiState.collectAsState()
    val remoteConfig by RemoteConfig.state.collectAsState()
    // These three flags use plain `remember`, so an open dialog is lost on a configuration change.
    val showChangeNotice = remember { mutableStateOf(false) }
    val showRatingDialog = remember { mutableStateOf(false) }
    val showCancelNotice = remember { mutableStateOf(false) }

    // Keyed only on `solicitudId`, so it loads on entry and reloads when the id changes; a change
    // in `clientId` alone does not reload.
    LaunchedEffect(solicitudId) {
        viewModel.cargar(solicitudId, clientId)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Reloads on every ON_RESUME, for example when returning from another screen. A lifecycle
    // observer added while the owner is already resumed is brought up to the current state, so on
    // first display `cargar` usually runs here as well as in the effect above.
    DisposableEffect(lifecycleOwner, solicitudId) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.cargar(solicitudId, clientId)
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops reloads after this content leaves composition. Because the
        // effect is keyed on the owner, a new owner gets its own observer.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Solicitud") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // While the solicitud is still loading its `clientId` is null, which never equals
            // `clientId`, so the rating button stays hidden until a load shows this user is the
            // client.
            if (uiState.solicitud?.clientId == clientId) {
                TextButton(onClick = { showRatingDialog.value = true }) { Text("Calificar") }
            }
            // The change and cancel buttons are always shown; they only open their dialogs.
            TextButton(onClick = { showChangeNotice.value = true }) { Text("Solicitar cambio") }
            TextButton(onClick = { showCancelNotice.value = true }) { Text("Cancelar") }
        }
    }

    if (showCancelNotice.value) {
        val solicitud = uiState.solicitud
        val isClient = solicitud?.clientId == clientId
        // True only when someone other than `clientId` asked to cancel. For example,
        // `cancelRequestedBy` = "a" with `clientId` = "b" gives true, while null or "b" gives
        // false. It switches the dialog into accepting the other party's request.
        val isRequestedByOther = uiState.cancelRequestedBy != null && uiState.cancelRequestedBy != clientId
        // Both money flags are false until the solicitud is loaded, so the notice falls back to
        // the generic text.
        val withProtectedFunds = solicitud != null && solicitud.escrowVivo
        val withCardRelease = solicitud != null && solicitud.tarjetaViva
        // Confirm calls `cancelar` and pops back at once without waiting for its result. The
        // dismiss button does not just close: it swaps this dialog for the change-request one in
        // the same click.
        AlertDialog(
            onDismissRequest = { showCancelNotice.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showCancelNotice.value = false
                        viewModel.cancelar(clientId, isRequestedByOther, isClient)
                        navController.popBackStack()
                    },
                ) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showCancelNotice.value = false
                        showChangeNotice.value = true
                    },
                ) { Text("Solicitar cambio") }
            },
            title = { Text(if (isRequestedByOther) "Aceptar cancelación" else "Cancelar solicitud") },
            text = {
                CancelNotice(
                    isRequestedByOther = isRequestedByOther,
                    withCardRelease = withCardRelease,
                    withProtectedFunds = withProtectedFunds,
                    isClient = isClient,
                )
            },
        )
    }

    // There is no local flag here; closing, whether by dismissal or by "Ahora no", is left to
    // `cerrarFinalizacion`. Confirm sends `confirmarFinalizacion` and leaves the screen
    // immediately.
    if (uiState.showFinishDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.cerrarFinalizacion() },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.confirmarFinalizacion(clientId)
                        navController.popBackStack()
                    },
                ) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.cerrarFinalizacion() }) { Text("Ahora no") }
            },
            title = { Text("Trabajo finalizado") },
            text = { Text("¿Confirmás que el trabajo se completó?") },
        )
    }

    if (showChangeNotice.value) {
        // Remembered inside the `if`, so the text leaves composition with the dialog and starts
        // empty each time it reopens.
        val reason = remember { mutableStateOf("") }
        // "Enviar" sends only when a solicitud is loaded; otherwise it just closes. An empty
        // reason is still sent.
        AlertDialog(
            onDismissRequest = { showChangeNotice.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        uiState.solicitud?.let { viewModel.solicitarCambio(it, clientId, reason.value) }
                        showChangeNotice.value = false
                    },
                ) { Text("Enviar") }
            },
            dismissButton = {
                TextButton(onClick = { showChangeNotice.value = false }) { Text("Cerrar") }
            },
            title = { Text("Solicitar cambio") },
            text = {
                OutlinedTextField(
                    value = reason.value,
                    onValueChange = { reason.value = it },
                )
            },
        )
    }

    if (showRatingDialog.value) {
        // Rating starts at 5 and the comment empty, and both reset on every reopen because they
        // live inside the `if` block.
        val rating = remember { mutableStateOf(5) }
        val comment = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showRatingDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        uiState.solicitud?.let { viewModel.calificar(it, clientId, rating.value, comment.value) }
                        showRatingDialog.value = false
                    },
                ) { Text("Enviar") }
            },
            dismissButton = {
                TextButton(onClick = { showRatingDialog.value = false }) { Text("Cerrar") }
            },
            title = { Text("Calificar") },
            text = {
                Column {
                    Text("${rating.value}")
                    // Five buttons each set the rating to their own value. Stars are filled up to
                    // the current rating, so a rating of 3 shows ★★★☆☆.
                    Row {
                        (1..5).forEach { value ->
                            TextButton(onClick = { rating.value = value }) {
                                Text(if (value <= rating.value) "★" else "☆")
                            }
                        }
                    }
                    OutlinedTextField(
                        value = comment.value,
                        onValueChange = { comment.value = it },
                    )
                }
            },
        )
    }
}

/**
 * The first matching branch wins, so the order matters. A request from the other party outranks
 * everything. For a client, protected funds outrank the card hold: `isClient` true with both money
 * flags true shows the refund message. A non-client always gets the generic question unless the
 * other party asked.
 */
@Composable
private fun CancelNotice(
    isRequestedByOther: Boolean,
    withCardRelease: Boolean,
    withProtectedFunds: Boolean,
    isClient: Boolean,
) {
    val message =
        when {
            isRequestedByOther -> "La otra parte pidió cancelar esta solicitud."
            isClient && withProtectedFunds -> "Se te devolverá el dinero protegido."
            isClient && withCardRelease -> "Se liberará la retención de tu tarjeta."
            else -> "¿Seguro que querés cancelar esta solicitud?"
        }
    Text(message)
}

/** Setter of this screen's first Boolean flag state, as its Java callers (click lambdas) call it. */
fun setFirstFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/** Setter of this screen's second Boolean flag state, as its Java callers (click lambdas) call it. */
fun setSecondFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/** Setter of a Boolean state (the AI suggestion's loading flag), as SolicitudAiSuggestionFetch calls it. */
fun setCheckedState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }
