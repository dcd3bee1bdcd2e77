@file:JvmName("CierreRecomendacionUi")

package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.ui.screens.chat.ChatSuspendLambdas
import com.renvonex.app.ui.screens.red.estadoDe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * La pantalla de calificar a [reviewedId] después de un trato ([dealId]) o de una solicitud
 * ([solicitudId]) ("write_review/..." y "write_review_sol/..."), con las ofertas del cierre:
 * [ModeloDeRecomendarAlCierre] y [ModeloDeSumarloAlTrato]. [nombre] es el nombre de quien se califica.
 */
@Composable
fun showCierreRecommendation(
    reviewedId: String,
    dealId: String?,
    currentUserId: String,
    navController: NavController,
    solicitudId: String? = null,
    nombre: String?
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // All screen state is created here and passed down to CierreContent, so it outlives
    // recompositions of the content slot.
    val step = remember { mutableStateOf(0) }
    val message = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val done = remember { mutableStateOf(false) }
    val attachments = remember { mutableStateOf(emptyList<Uri>()) }
    val trato = remember { ModeloDeSumarloAlTrato(ModeloDeSumarloAlTrato.Llamadas.deVerdad()) }
    // null until SubmitReviewAction sets it true, 1.5 s after the review is stored.
    val sumarAlCierre = remember { mutableStateOf<Boolean?>(null) }
    val skipped = remember { mutableStateOf(false) }

    // The close-of-deal recommendation model (its discards are remembered per signed-in user); the
    // decision below reads its state. ClosingFollowUpSection loads it for the deal.
    val cierre: ModeloDeRecomendarAlCierre = estadoDe(currentUserId)
    val estado by cierre.estado.collectAsState()

    // Visible → true; si no puede seguir → null; si no, lo elegido por el usuario
    val decision: Boolean? = if (estado.visible) {
        true
    } else if (!estado.puedeSeguirLoSiguiente) {
        null
    } else {
        // Stays null until the review has been stored, even when the model allows continuing.
        sumarAlCierre.value
    }

    // Rebuilt when decision changes, so the effect never acts on a stale choice.
    val effect = remember(decision, navController) {
        ChatSuspendLambdas(decision, navController, done, skipped, null, 4)
    }
    // Restarts whenever done, skipped or the decision changes.
    LaunchedEffect(done.value, skipped.value, decision, effect)

    // Remembered so the launcher keeps the same callback across recompositions; picked results go
    // into attachments.
    val onResult = remember { AttachmentsResultCallback(attachments, 21) }
    val picker = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents(), onResult)

    Scaffold(
        topBar = { CierreTopBar(navController) },
        content = { padding ->
            CierreContent(
                padding,
                dealId,
                currentUserId,
                reviewedId,
                nombre,
                navController,
                cierre,
                trato,
                scope,
                context,
                solicitudId,
                step,
                error,
                message,
                picker,
                attachments,
                sending,
                done,
                sumarAlCierre,
                skipped
            )
        }
    )
}

// Lee la foto del Uri como JPEG (UriImageCompressor, calidad 82) en Dispatchers.IO.
suspend fun readBytesFromUri(context: Context, uri: Uri): ByteArray? =
    withContext(Dispatchers.IO) { UriImageCompressor(context, uri, 1) }

/** The screen's top bar: its title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CierreTopBar(navController: NavController) {
    TopAppBar(
        title = { Text("Calificar") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
            }
        }
    )
}
