/*
 * Lays out a shared QR image, its caption and a scan hint, all centered in a full-width column
 * tagged "difundir.qr" so UI tests can find it.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.Difundir

/**
 * Muestra el QR generado con el caption debajo y el aviso para escanearlo.
 */
@Composable
fun QrShareContent(qrContent: String, caption: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("difundir.qr"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Genera el bitmap del QR solo cuando cambia el contenido
        val bmp = remember(qrContent) { io.sentry.config.a_2.v(720, qrContent) }
        // Background comes before padding, so the 8dp padding shows as a white margin around the
        // image. aspectRatio(1f) keeps the height equal to the full width. The caption is reused
        // as the image's accessibility description.
        Image(
            bitmap = bmp,
            contentDescription = caption,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color.White)
                .padding(8.dp),
        )
        // The caption is centered and set in semi-bold so it reads as the label for the image
        // above it.
        Text(
            caption,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        // The hint text comes from Difundir.T.escanealo and is dimmed to 60% alpha, like the other
        // secondary text.
        Text(
            Difundir.T.escanealo,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}
