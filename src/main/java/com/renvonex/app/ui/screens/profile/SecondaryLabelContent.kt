package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renvonex.app.data.DespuesDeDidit

@Composable
private fun RowScope.SecondaryLabelContent(
    tarjeta: DespuesDeDidit.Tarjeta
) {
    // secundario is used as a string resource id, resolved for the current locale.
    Text(stringResource(tarjeta.secundario))
}
