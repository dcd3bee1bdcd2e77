/*
 * Renders the entry or editing area of a listing form. When isEditing is true it hands two
 * remembered callback objects to AtomState. Otherwise it shows a hint, a free-text field bound to
 * requestBackRecordCap, sample suggestions while that field is blank, and any error text. Both
 * branches work on the same caller-owned state holders, so the callbacks built below read and
 * write the text, the editing flag and the int state that this layout displays. Only variant
 * chooses which copy text, samples and callback objects are used.
 */
package com.renvonex.app.ui.screens.profile

import d2.e
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.armado.ActionSlot
import app.armado.AtomState
import app.armado.sampleRequestsFirst
import app.armado.sampleRequestsSecond
import app.theme.AppShapes
import com.renvonex.app.ui.screens.deals.DealProcessLambda
import com.renvonex.app.ui.screens.home.StateUpdateAction
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda

// variant 0 describes an offered service, any other value describes a request.
@Composable
fun ProfileEditContent(
    viewModel: () -> Unit,
    isEditing: MutableState<Boolean>,
    profileState: MutableIntState,
    requestBackRecordCap: MutableState<String>,
    errorState: MutableState<String?>,
    variant: Int,
) {
    // Children are stacked with 10 dp gaps and aligned to the start, and the bare Modifier adds no
    // sizing, so the parent decides the width.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        when (variant) {
            0 -> {
                // Reading isEditing.value during composition means that flipping the flag
                // recomposes this block and swaps the editing slot for the text-entry layout.
                if (isEditing.value) {
                    AtomState(
                        remember(viewModel) {
                            // Keyed on viewModel, so a new lambda instance from the caller
                            // rebuilds this handler, and otherwise the same instance survives
                            // recomposition.
                            ProfileActionHandler(
                                viewModel,
                                profileState,
                                isEditing,
                                1
                            )
                        },
                        remember {
                            // Unkeyed remember builds this once while the call stays in
                            // composition, so it keeps the profileState and isEditing holders it
                            // first captured even if the caller later passes different ones.
                            StateUpdateAction(
                                profileState,
                                isEditing,
                                1
                            )
                        }
                    )
                } else {
                    Text(
                        "Contanos qué ofrecés y la IA arma el título, la descripción y la categoría.",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
                    )
                    // The field is controlled: it always shows requestBackRecordCap.value, so
                    // typed text appears only after the onValueChange callback writes that state.
                    OutlinedTextField(
                        value = requestBackRecordCap.value,
                        onValueChange = remember {
                            // Remembered so that the text field gets the same callback instance on
                            // every recomposition.
                            DealProcessLambda(
                                requestBackRecordCap,
                                26
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = AppShapes.field,
                        placeholder = {
                            Text(
                                "Ej: Hago servicio de plomería básico: destapes, perillas y arreglos chicos. Te atiendo rápido y dejo todo limpio. Zona Centro.",
                                color = MaterialTheme.colorScheme.onBackground
                                    .copy(alpha = 0.4f)
                            )
                        }
                    )
                    // isBlank also treats whitespace-only input, such as three spaces, as empty,
                    // so the samples stay visible until non-space text is typed.
                    if (requestBackRecordCap.value.isBlank()) {
                        ActionSlot(
                            sampleRequestsFirst,
                            remember {
                                DealProcessLambda(requestBackRecordCap, 27)
                            }
                        )
                    }
                    // The error line appears only while errorState holds a non-null string, and an
                    // empty string still renders an empty Text.
                    errorState.value?.let { err ->
                        Text(
                            err,
                            style = MaterialTheme.typography.bodySmall,
                            color = d2.w_2.e
                        )
                    }
                }
            }

            else -> {
                // Same structure as the offered branch, but it uses the request prompt,
                // sampleRequestsSecond, other numeric arguments, and StateSetterLambda in place of
                // DealProcessLambda for text input.
                if (isEditing.value) {
                    AtomState(
                        remember(viewModel) {
                            ProfileActionHandler(viewModel, profileState, isEditing, 3)
                        },
                        remember {
                            StateUpdateAction(
                                profileState,
                                isEditing,
                                18
                            )
                        }
                    )
                } else {
                    Text(
                        "Contanos qué necesitás y la IA arma el título, la descripción y la categoría.",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
                    )
                    OutlinedTextField(
                        value = requestBackRecordCap.value,
                        onValueChange = remember { StateSetterLambda(requestBackRecordCap, 10) },
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = AppShapes.field,
                        placeholder = {
                            Text(
                                "Ej: Busco un plomero para destapar una cañería y cambiar las perillas del baño. Ocupo el servicio el lunes a la mañana.",
                                color = MaterialTheme.colorScheme.onBackground
                                    .copy(alpha = 0.4f)
                            )
                        }
                    )
                    if (requestBackRecordCap.value.isBlank()) {
                        ActionSlot(
                            sampleRequestsSecond,
                            remember { StateSetterLambda(requestBackRecordCap, 11) }
                        )
                    }
                    errorState.value?.let { err ->
                        Text(
                            err,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}
