package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Labelled form field of the forms (solicitud, service): the restored [shared.LabeledTextField]
 * under the name its Kotlin callers use, without the password options.
 */
@Composable
fun FormTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The restored field takes the keyboard type as its raw Int; a KeyboardType's hashCode is
    // that Int. Defaults 0xE0: isPassword, passwordVisible and onTogglePassword keep theirs.
    shared.LabeledTextField(
        label, value, onValueChange as (Any?) -> Any?, placeholder, keyboardType.hashCode(),
        false, false, null, currentComposer, 0, 0xE0,
    )
}

/**
 * Full-width primary button: the restored [shared.PrimaryButton] under the name its Kotlin
 * callers use.
 */
@Composable
fun PrimaryButton(
    text: String?,
    onClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    shared.PrimaryButton(text, loading, enabled, onClick, modifier, currentComposer, 0, 0)
}
