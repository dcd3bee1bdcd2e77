/*
 * Shows the outcome of connecting through a scanned code. Three remembered states (loading,
 * result, error) are handed to connectWithCodeAction from a LaunchedEffect, and the column redraws
 * from whatever those states hold. Loading wins over a result, and a result wins over an error; if
 * loading is false and both are null, the column stays empty. Every button pops the back stack
 * except the secondary one, which navigates to "identity_verification".
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.EscaneoSalida
import com.renvonex.app.data.TextosDeRedFase1
import com.renvonex.app.data.remoteString

/**
 * "red_conectar_codigo/{codigo}": connects with the person whose code was scanned (R8 moved it to
 * io.sentry.config.a_2.b). connectWithCodeAction runs once per code; the column shows the spinner, the
 * result (title, subtitle, the secondary button to identity verification, "Listo") or the error with a
 * button back, as the restored content (HomeContentSlot variant 1 with RedNavigationAction2 3, 4, 5) draws it.
 */
@Composable
fun ConectarConCodigoScreen(codigo: String, navController: NavController) {
    val context = LocalContext.current
    // Starts true so the spinner shows on the first frame, before the effect has run; it stays up
    // until something sets it false.
    val cargando = remember { mutableStateOf(true) }
    val resultado = remember { mutableStateOf<EscaneoSalida?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // A change of codigo, context or navController cancels the running call and starts it again
    // with the same holders. The holders are remembered without keys, so the previous code's
    // values stay visible until overwritten.
    LaunchedEffect(codigo, context, navController) {
        connectWithCodeAction(context, codigo, navController, cargando, resultado, error)
    }
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(TextosDeRedFase1.TITULO_QR, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp).testTag("red.conectar.codigo"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Copied into locals so the null checks below smart-cast; a State's value is a
            // property read that Kotlin will not smart-cast.
            val salida = resultado.value
            val aviso = error.value
            // The branch order decides what shows. With cargando true and a result set, only the
            // spinner shows; with cargando false, resultado null and error "X", the error branch
            // shows "X".
            when {
                cargando.value -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                salida != null -> {
                    // A null title becomes empty text, which still takes a row in the 12 dp
                    // spacing.
                    Text(salida.titulo ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    salida.subtitulo?.let {
                        Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                    }
                    // Only the label comes from secundario; the route is fixed and carries nothing
                    // from salida.
                    salida.secundario?.let { secundario ->
                        OutlinedButton(onClick = { navController.navigate("identity_verification") }) {
                            Text(secundario.texto)
                        }
                    }
                    // "Listo" leaves the screen the same way as the back arrow, by popping the
                    // back stack.
                    Button(onClick = { navController.popBackStack() }) { Text(remoteString("Listo")) }
                }
                aviso != null -> {
                    Text(aviso, fontSize = 14.sp, color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Medium)
                    OutlinedButton(onClick = { navController.popBackStack() }) { Text(remoteString("Volver")) }
                }
            }
        }
    }
}
