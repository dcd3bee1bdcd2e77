/*
 * Shows a full-width column with bottom padding and a bold heading above the district suggestions
 * for the typed place. The pick callback is handed on unchanged to SugerenciasLugar, so choosing a
 * district is reported straight to the caller.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.RedDistritos

@Composable
internal fun DistrictPickerSheetContent(
    lugar: String,
    onPick: (DistritoDeLaLista) -> Unit,
    districts: List<DistritoDeLaLista>,
) {
    // The test tag lets UI tests find this sheet.
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp).testTag("lugar.distritos")) {
        Text(
            RedDistritos.T.lugarDistrito,
            modifier = Modifier.padding(horizontal = 22.dp, vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        SugerenciasLugar(lugar, onPick = onPick, distritos = districts)
    }
}
