package com.renvonex.app.ui.screens.profile.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The payouts' status line of the wallet welcome (ProfileComposables4 case 2): the status text in a tinted box. */
@Composable
fun WalletStatus(status: String) {
    Text(
        status,
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RoundedCornerShape(10.dp))
            .padding(12.dp),
        fontSize = 13.sp,
    )
}
