/*
 * Two full-screen Compose screens, each centring a column of fixed texts around a message passed
 * in by the caller: one announces a new version, the other maintenance. Neither keeps state beyond
 * a remembered click lambda. The update screen adds a blurred shadow under its illustration, but
 * only on API 31 and later.
 */
package app.armado

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens
import com.renvonex.app.R

/**
 * Paints primary into secondary as a linear gradient behind the column, with 32 dp side padding so
 * a long message wraps before the edges.
 */
@Composable fun updateRequiredScreen(message: String) {
    val ctx = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Brush.linearGradient(listOf(ColorTokens.primary, ColorTokens.secondary)))
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The box is 216 dp tall, 6 dp more than the 210 dp image, so the shadow shifted down 6 dp
        // still fits. clearAndSetSemantics hides both decorative images from accessibility
        // services.
        Box(modifier = Modifier.height(216.dp).clearAndSetSemantics { }, contentAlignment = Alignment.Center) {
            // Sombra: misma imagen teñida de negro, desplazada y difuminada (blur requiere API 31).
            if (Build.VERSION.SDK_INT >= 31) {
            // The same drawable, tinted black at 18% alpha and blurred by 12 dp; Unbounded lets
            // the blur spread past the image bounds instead of being clipped at them.
            Image(
                painter = painterResource(R.drawable.renvonex_calificar),
                contentDescription = null,
                modifier = Modifier
                    .height(210.dp)
                    .offset(y = 6.dp)
                    .blur(12.dp, BlurredEdgeTreatment.Unbounded),
                colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.18f)),
            )
            }
            // Drawn after the shadow so it paints on top; below API 31 it is the only image in the
            // box.
            Image(
                painter = painterResource(R.drawable.renvonex_calificar),
                contentDescription = null,
                modifier = Modifier.height(210.dp),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text("Hay una nueva versión", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Text(message, color = Color.White.copy(alpha = 0.92f), fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(40.dp))
        // Botón deshabilitado.
        val noop = remember(ctx) { {} }
        // With enabled = false the button ignores taps and draws with Material3's default disabled
        // colours, so the white and primary colours given here do not show.
        Button(
            onClick = noop,
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = ColorTokens.primary),
        ) { Text("Actualizar") }
    }
}

/**
 * Maintenance screen on a fixed dark background. Text alpha falls from 1 to 0.65 to 0.35, ranking
 * the title, the message and the hint.
 */
@Composable fun maintenanceScreen(message: String) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0A0A1A)).padding(horizontal = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text("🛠️", fontSize = 64.sp)
        Spacer(modifier = Modifier.height(20.dp))
        Text("Camarón está en mantenimiento", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(14.dp))
        Text(message, color = Color.White.copy(alpha = 0.65f), fontSize = 15.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(28.dp))
        Text("Por favor revisá nuestras redes sociales para novedades.", color = Color.White.copy(alpha = 0.35f), fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
