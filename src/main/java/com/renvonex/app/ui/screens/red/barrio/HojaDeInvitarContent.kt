/*
 * Builds the body of an invite sheet as a composable lambda. It shows a full-width text field
 * bound to inviteText, the sheet's note beneath it, and an error line that appears only while
 * inviteError holds a message. The caller owns both states; this content writes the typed text and
 * only reads the error.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedBarrios

fun HojaDeInvitarContent(
    invitation: RedBarrios.HojaDeInvitar,
    inviteText: MutableState<String>,
    inviteError: MutableState<String?>,
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each keystroke is written straight into inviteText, so the field always shows the
        // caller's current value after recomposition.
        OutlinedTextField(
            value = inviteText.value,
            onValueChange = {
                inviteText.value =
                    it
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(invitation.campo) },
        )

        // The note is drawn at 60% of the onSurface color and 12sp, so it reads as a secondary
        // hint below the field.
        Text(
            invitation.nota,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp
        )

        val error =
            inviteError.value
        // A null error leaves the line out entirely instead of leaving an empty gap.
        if (error != null) {
            Text(
                error,
                color = d2.w_2(p7.c_2.b),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
