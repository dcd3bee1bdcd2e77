package app.ui.login

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.auth.sign.AuthButtons
import app.auth.sign.TermsScreen

/**
 * The terms dialog the sign-up screen opens from its terms row: the terms' title and text
 * (TermsScreen.termsTitle, termsContent) and a close button (AuthButtons.closeButton); tapping
 * outside or "Cerrar" only dismisses it.
 */
@Composable
fun DismissableDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { AuthButtons.closeButton(this) } },
        title = { TermsScreen.termsTitle() },
        text = { TermsScreen.termsContent() },
    )
}
