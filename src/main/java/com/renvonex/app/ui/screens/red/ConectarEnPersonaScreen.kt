package com.renvonex.app.ui.screens.red

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.renvonex.app.data.TextosDeRedFase1
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * "Conectar en persona" ("red_conectar_en_persona"): the tabs "Mi código" (one's connection code as a QR, asked
 * again before it expires, [sondeoCodigoConexion]) and "Escanear", and under either how many people one connected
 * with today in person ([cargarConexionesDeHoy]). The Kotlin form of the restored io.sentry.config.a_2.c, its
 * content ContentLambdas kind 18 and the tabs' bodies a_2.h, a_2.d and a_2.e (app code R8 moved there, out).
 */
@Composable
fun ConectarEnPersonaScreen(navController: NavController) {
    val pestana = remember { mutableIntStateOf(0) }
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(TextosDeRedFase1.TITULO_QR, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = pestana.intValue) {
                TextosDeRedFase1.PESTANAS_QR.forEachIndexed { i, titulo ->
                    Tab(selected = pestana.intValue == i, onClick = { pestana.intValue = i }, text = { Text(titulo) })
                }
            }
            Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                if (pestana.intValue == 0) MiCodigoDeConexion() else EscanearCodigo()
                HoyConectaste()
            }
        }
    }
}

/** One's code as a QR (a_2.h): a spinner until it loads, then the code with its notes, or why there is none. */
@Composable
private fun MiCodigoDeConexion() {
    val respuesta = remember { mutableStateOf<JsonElement?>(null) }
    val cargando = remember { mutableStateOf(true) }
    val vuelta = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { sondeoCodigoConexion(respuesta, cargando, vuelta) }
    val salida = TextosDeRedFase1.miCodigoSalida(respuesta.value as? JsonObject)
    val qr = salida.qr
    when {
        cargando.value -> Box(Modifier.fillMaxWidth().padding(top = 40.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        qr != null -> Column(Modifier.fillMaxWidth().testTag("red.conectar.miCodigo"), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Que la otra persona lo escanee desde Camarón. Como están frente a frente, se conectan los dos al instante, sin pedido de por medio.",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 13.sp,
            )
            // Building the QR is costly, so it is kept until the code changes.
            val imagen = remember(qr) { codigoQr(512, qr) }
            Box(
                Modifier.padding(top = 16.dp).fillMaxWidth(1f).aspectRatio(1f).clip(RoundedCornerShape(16.dp))
                    .background(Color.White).padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(imagen, contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
            Text(
                "El código cambia cada 10 minutos.", Modifier.padding(top = 12.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), fontSize = 12.sp,
            )
        }
        else -> Text(
            salida.aviso ?: "No se pudo hacer ahora. Probá de nuevo en un rato.",
            color = RedPalette.warning, fontSize = 14.sp, fontWeight = FontWeight.Medium,
        )
    }
}

/** The text as a QR of [size] pixels a side (a_2.v): black cells on white. */
private fun codigoQr(size: Int, texto: String): ImageBitmap {
    val matriz = QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (x in 0 until size) {
        for (y in 0 until size) {
            bitmap.setPixel(x, y, if (matriz.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
        }
    }
    return bitmap.asImageBitmap()
}

/** The "Escanear" tab (a_2.d): the phone's own camera reads the code, whose link opens the connection. */
@Composable
private fun EscanearCodigo() {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "Abrí la cámara de tu teléfono y apuntá al código.",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f), fontSize = 14.sp, textAlign = TextAlign.Center,
        )
    }
}

/** How many one connected with in person today (a_2.e); nothing when none. */
@Composable
private fun HoyConectaste() {
    val conexiones = remember { mutableStateOf<JsonObject?>(null) }
    LaunchedEffect(Unit) { cargarConexionesDeHoy(conexiones) }
    val linea = TextosDeRedFase1.hoyConectaste(conexiones.value) ?: return
    Text(
        linea, Modifier.testTag("red.conectar.hoy"),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Medium,
    )
}
