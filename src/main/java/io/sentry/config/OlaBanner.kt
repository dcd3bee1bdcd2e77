package io.sentry.config

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.Rive
import app.rive.runtime.kotlin.core.StateMachineInstance
import com.renvonex.app.R
import com.renvonex.app.ui.screens.home.RiveMotionSyncEffect
import kotlinx.coroutines.CoroutineScope

// The Kotlin form of the solicitudes "Ola" banner, as a_2.i (a_2.kt, the restored merged holder, out of the build)
// does it with an explicit Composer; its restart block there is components' ProfileSectionContent (variants 3/4), its
// bind effect home's RiveMotionSyncEffect (id 0) and its view factory kind 20 of app/ui/composables/DispatchLambda.kt
// (a1.h0_2, out). Restored Kotlin callers call it as `io.sentry.config.i(modifier)`.

/**
 * The "Ola" Rive animation of R.raw.ola_solicitudes, full width at 4.479:1. Any failure while loading (an empty
 * resource, no "Ola" artboard or view model property, a Rive runtime that can't start, as on the JVM) draws the
 * static franja_solicitudes picture at the same ratio instead.
 */
@Composable
fun i(modifier: Modifier) {
    val context = LocalContext.current
    // Animations switched off in the system settings; read once while this composition stays alive.
    val reduceMotion = remember {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }
    val riveFile = remember {
        run load@{
            runCatching {
                val bytes = context.resources.openRawResource(R.raw.ola_solicitudes).use { it.readBytes() }
                if (bytes.isEmpty()) {
                    return@load null
                }
                // The Rive runtime must be initialised before the File is built from the bytes.
                Rive.init(context)
                val file = File(bytes)
                if (!file.artboardNames.contains("Ola")) {
                    file.release()
                    return@load null
                }
                // A file without the expected view model property fails here and is dropped.
                file.getViewModelByName("Ola").createDefaultInstance().getBooleanProperty("reducirMovimiento")
                file
            }.getOrNull()
        }
    }
    DisposableEffect(riveFile) {
        onDispose { riveFile?.release() }
    }
    // Rebuilt only when the loaded file changes. The instance named "Ola" is preferred, else the default one.
    val modelInstance = remember(riveFile) {
        if (riveFile != null) {
            runCatching {
                val viewModel = riveFile.getViewModelByName("Ola")
                val instance = runCatching { viewModel.createInstanceFromName("Ola") }.getOrNull()
                    ?: viewModel.createDefaultInstance()
                instance.getBooleanProperty("reducirMovimiento").value = reduceMotion
                instance
            }.getOrNull()
        } else {
            null
        }
    }
    if (riveFile == null || modelInstance == null) {
        // Static banner when the animation is not available.
        Image(
            painterResource(R.drawable.franja_solicitudes),
            null,
            Modifier.fillMaxWidth().aspectRatio(4.4790096f).then(modifier),
            contentScale = ContentScale.FillWidth,
        )
        return
    }
    val viewState = remember { mutableStateOf<RiveAnimationView?>(null) }
    val effect = remember(modelInstance) { RiveMotionSyncEffect(modelInstance, reduceMotion, viewState, null) }
    // Keyed on the current view and reduceMotion, so it runs again once the view is created.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewState.value, reduceMotion, effect as suspend CoroutineScope.() -> Unit)
    val factory = remember(riveFile, modelInstance) {
        { viewContext: Context ->
            RiveAnimationView(viewContext).apply {
                setRiveFile(riveFile, "Ola", null, "Ola", true, false, Fit.CONTAIN, Alignment.CENTER, Loop.AUTO)
                try {
                    val stateMachineInstance = controller.stateMachines.firstOrNull() as StateMachineInstance?
                    if (stateMachineInstance != null) {
                        stateMachineInstance.viewModelInstance = modelInstance
                    }
                } catch (err: Throwable) {
                    io.sentry.util.b_2.k(err)
                }
                viewState.value = this
            }
        }
    }
    AndroidView(factory, Modifier.fillMaxWidth().aspectRatio(4.4790096f).then(modifier))
}
