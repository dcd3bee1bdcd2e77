/*
 * Shows one single-line text field for each written step of the draft held in a shared
 * MutableState, and lets the user append steps. Each edit replaces draft.value with a copy whose
 * step list has one entry changed. The state then gets a new value and recomposes. No step is
 * removed here.
 */
package app.syteto.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.Syteto

/**
 * Editable list of the written errand steps.
 * Shows an add button while there are fewer than 6 steps.
 */
class ErrandStepsList(
    private val draft: MutableState<Syteto.Borrador>
) {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The index picks the list entry that the edit overwrites and also builds the test
            // tag; the placeholder shows it 1-based, so step 0 reads 1.
            draft.value.pasosEscritos.forEachIndexed { index, paso ->
                OutlinedTextField(
                    value = paso,
                    onValueChange = { text ->
                        draft.value = draft.value.copy(
                            pasosEscritos = draft.value.pasosEscritos.toMutableList().also { it[index] = text }
                        )
                    },
                    modifier = Modifier.fillMaxWidth().testTag("mandado.paso.$index"),
                    placeholder = { Text("${index + 1}") },
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp)
                )
            }
            // From five steps, one press reaches six and hides the button.
            if (draft.value.pasosEscritos.size < 6) {
                // Appends an empty entry to a new list, which renders as a fresh blank field.
                val addStep: () -> Unit = {
                    draft.value = draft.value.copy(pasosEscritos = draft.value.pasosEscritos + "")
                }
                TextButton(
                    onClick = addStep,
                    modifier = Modifier.testTag("mandado.paso.agregar")
                ) {
                    Text("+ Agregar paso")
                }
            }
        }
    }
}
