package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.PantallaDeInvitarAca
import com.renvonex.app.data.RedDistritos

// Etiqueta del boton: el aviso de copiado mientras dure, si no el primer boton de la pantalla
@Composable
fun InvitarAcaButtonContent(pantalla: PantallaDeInvitarAca, recienCopiado: MutableState<Boolean>) {
    // An empty botones list gives a blank label instead of throwing, through firstOrNull and
    // orEmpty.
    Text(
        if (recienCopiado.value) RedDistritos.T.invitarAcaCopiado
        else pantalla.botones.firstOrNull().orEmpty(),
        fontWeight = FontWeight.Bold
    )
}
