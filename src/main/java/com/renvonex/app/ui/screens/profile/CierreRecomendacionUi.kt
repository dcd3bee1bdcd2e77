package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Scaffold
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
 * Pantalla con barra superior y contenido que combina [ModeloDeRecomendarAlCierre] y
 * [ModeloDeSumarloAlTrato] para el trato indicado.
 */
@Composable
fun showCierreRecommendation(
    title: String,
    subtitle: String,
    tratoId: String,
    navController: NavController,
    serviceId: String? = null,
    serviceName: String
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
    // null means the user has not chosen yet.
    val sumarAlCierre = remember { mutableStateOf<Boolean?>(null) }
    val skipped = remember { mutableStateOf(false) }

    // Both the state flow and the decision below come from this trato's model.
    val cierre: ModeloDeRecomendarAlCierre = estadoDe(tratoId)
    val estado by cierre.estado.collectAsState()

    // Visible → true; si no puede seguir → null; si no, lo elegido por el usuario
    val decision: Boolean? = if (estado.visible) {
        true
    } else if (!estado.puedeSeguirLoSiguiente) {
        null
    } else {
        // Stays null until the user chooses, even when the model allows continuing.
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
    val picker = rememberLauncherForActivityResult(androidx.fragment.app.e1(1), onResult)

    Scaffold(
        topBar = { CierreTopBar(navController) },
        content = { padding ->
            CierreContent(
                padding,
                subtitle,
                tratoId,
                title,
                serviceName,
                navController,
                cierre,
                trato,
                scope,
                context,
                serviceId,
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

// Ejecuta la tarea sobre el Uri en Dispatchers.IO.
suspend fun loadUri(context: Context, uri: Uri) =
    withContext(Dispatchers.IO, UriIoTask(context, uri, null, 1))
