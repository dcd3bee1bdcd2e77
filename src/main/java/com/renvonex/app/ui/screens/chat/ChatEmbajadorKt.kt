// The file class keeps the name its Java callers use (PagoSheetContent, DispatchLambda2: ChatEmbajadorKt).
@file:JvmName("ChatEmbajadorKt")

package com.renvonex.app.ui.screens.chat

import i18n.localizado
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.launch

@Composable
internal fun rememberEmbajadorState(
    userType: String,
    department: String?,
    accountKnown: Boolean,
    refreshKey: Int,
): EmbajadorChatSession {
    val config by RemoteConfig.state.collectAsState()
    // The session is keyed on these three inputs only, so changing refreshKey or the remote config
    // reloads the existing session instead of building a new one. A null department is passed on
    // through orEmpty().
    val session = remember(userType, department, accountKnown) {
        // The session's own constructor (chat, owner, on), whose (String, String, Boolean) these three are.
        EmbajadorChatSession(userType, department.orEmpty(), accountKnown)
    }
    // se vuelve a cargar cuando cambia la configuración remota o la clave de refresco
    LaunchedEffect(session, config.loaded, config.fetchOk, config.featureFlagsRaw, refreshKey) {
        // LaunchedEffect cancels a load that is still running when any key changes and starts a
        // new one, so at most one load from this effect runs at a time.
        session.load()
    }
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on session and lifecycle, so a new session or owner removes the old
    // observer in onDispose before the new one is registered.
    DisposableEffect(session, lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // This load runs in the composable's own scope, apart from the LaunchedEffect.
                // Adding the observer to a lifecycle that is already resumed replays ON_RESUME, so
                // this load can also run right after the first composition.
                scope.launch { session.load() }
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    return session
}

@Composable
internal fun embajadorHeader(session: EmbajadorChatSession) {
    val scope = rememberCoroutineScope()
    // A missing embajador counts as no active help. The same flag picks both the button label and
    // the value passed to openChat.
    val miAyudaActiva = session.embajador?.ayuda_activa ?: false
    Button(
        onClick = { session.openChat(scope, miAyudaActiva) },
        enabled = !session.busy.value,
    ) {
        // While busy, the button is disabled and the spinner takes the label's place, so a second
        // openChat cannot be triggered from here.
        if (session.busy.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text(if (miAyudaActiva) "Seguir con la ayuda" else "Pedir ayuda")
        }
    }
    // A polite live region lets screen readers announce a new error without interrupting what they
    // are reading.
    session.errorMessage?.let {
        Text(
            it.localizado(),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .semantics { liveRegion = LiveRegionMode.Polite },
            fontSize = 12.sp,
        )
    }
}

@Composable
internal fun embajadorSteps(
    session: EmbajadorChatSession,
    abrir: (AccionChatEmbajador) -> Unit,
    preguntar: (String) -> Unit,
) {
    // Nothing is drawn until the session has an embajador.
    val embajador = session.embajador ?: return
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // con el teclado abierto no se muestran las ayudas
    if (ime.getBottom(density) > 0) return
    // The toggle is keyed on the session, so a new session starts with the questions hidden. It is
    // created after the early returns, so it leaves composition while the keyboard is open and
    // comes back false when the keyboard closes.
    val mostrarPreguntas = remember(session) { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("chat.embajador.ayudas")
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Only the first pending step is shown. An empty or null list skips the card.
        val primerPaso = embajador.pasos?.firstOrNull()
        if (primerPaso != null) {
            // Each known id maps to a title and an optional detail. A null detail shows only the
            // title. Any other id gets the generic title, so an unknown step still shows a card.
            val (titulo, detalle) = when (primerPaso.id) {
                "sin_verificar" -> "Te falta verificar tu identidad" to "Sin eso, tus servicios no aparecen en el Mercado."
                "sin_nombre" -> "Te falta poner tu nombre" to null
                "servicio_escondido" -> "Tu servicio no aparece todavía" to "Aparece en cuanto verifiques tu identidad."
                "sin_publicar" -> "Todavía no publicaste nada" to "Contá qué ofrecés y te encuentran."
                "avisos_apagados" -> "Tenés los avisos apagados" to "Así no te enterás cuando alguien te escribe."
                "servicio_sin_precio" -> "Tu servicio no tiene precio" to null
                "servicio_sin_foto" -> "Tu servicio no tiene foto" to "Con una foto se entiende mejor lo que hacés."
                "solicitudes_cerca" -> "Hay gente cerca buscando lo que ofrecés" to null
                else -> "Te falta un paso" to null
            }
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("chat.embajador.paso"),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { abrir(primerPaso) }
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(titulo.localizado(), fontWeight = FontWeight.SemiBold)
                    detalle?.let { Text(it.localizado(), fontSize = 12.sp) }
                }
            }
        }

        // The area shows either the question list or the default chip row, never both. The close
        // button and picking a question both switch it back.
        if (mostrarPreguntas.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Tocá una pregunta o escribí la tuya".localizado(),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                    fontSize = 12.sp,
                )
                IconButton(onClick = { mostrarPreguntas.value = false }) {
                    Icon(Icons.Filled.Close, contentDescription = "Cerrar")
                }
            }
            // primero las preguntas que corresponden a los pasos pendientes, después las generales
            val pasosIds = (embajador.pasos ?: emptyList()).map { it.id }.toSet()
            // For example, pending steps servicio_escondido and avisos_apagados give the
            // hidden-service question, the verification question and the notifications question,
            // then the three general ones. take(4) then keeps the three specific ones and the
            // first general one.
            val preguntas = buildList {
                if ("servicio_escondido" in pasosIds) add("¿Por qué no aparece mi servicio?")
                if ("sin_verificar" in pasosIds || "servicio_escondido" in pasosIds) add("¿Cómo verifico mi identidad?")
                if ("sin_publicar" in pasosIds) add("¿Cómo publico lo que ofrezco?")
                if ("avisos_apagados" in pasosIds) add("¿Cómo prendo los avisos?")
                addAll(listOf("¿Cómo funciona un trato?", "¿Cómo cobro un trabajo?", "¿Cómo consigo más clientes?"))
            }
            // The localized text is both the chip label and what preguntar receives, so the
            // question is sent in the language the user sees.
            preguntas.take(4).forEach { texto ->
                val pregunta = texto.localizado()
                AssistChip(
                    onClick = {
                        mostrarPreguntas.value = false
                        preguntar(pregunta)
                    },
                    label = { Text(pregunta) },
                )
            }
        } else {
            // The row scrolls sideways so the three chips fit on narrow screens.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AssistChip(
                    onClick = { abrir(ChatActions.offerAction) },
                    label = { Text("Mis servicios") },
                )
                AssistChip(
                    onClick = { abrir(ChatActions.searchAction) },
                    label = { Text("Mis tratos") },
                )
                AssistChip(
                    onClick = { mostrarPreguntas.value = true },
                    label = { Text("Más preguntas") },
                )
            }
        }

        // The error also shows inside the help area, announced the same way as the header's error.
        session.errorMessage?.let {
            Text(
                it.localizado(),
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Draws one card from a ManoChatEmbajador. The action button appears only when accion is not null
 * and stays disabled while the session is busy.
 */
@Composable
internal fun manoChatCard(embajador: ManoChatEmbajador, session: EmbajadorChatSession, abrir: (AccionChatEmbajador) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 2.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(embajador.titulo.localizado(), fontWeight = FontWeight.SemiBold)
            embajador.cuerpo.let { Text(it.localizado(), fontSize = 12.sp) }
            embajador.accion?.let { accion ->
                Button(onClick = { abrir(accion) }, enabled = !session.busy.value) {
                    Text(accion.titulo.localizado())
                }
            }
        }
    }
}

@Composable
internal fun embajadorPresentations(session: EmbajadorChatSession, nav: NavHostController) {
    val scope = rememberCoroutineScope()
    // A null embajador or a null presentation list draws no cards. Each presentation becomes its
    // own tappable card.
    session.embajador?.presentaciones.orEmpty().forEach { pres ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            shape = RoundedCornerShape(16.dp),
            tonalElevation = 2.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { session.resolverUi(pres, nav) } }
                    .padding(12.dp),
            ) {
                Text(pres.nombre.localizado(), fontWeight = FontWeight.SemiBold)
                // The optional trade line is cut to two lines with an ellipsis.
                pres.oficio?.let {
                    Text(
                        it.localizado(), fontSize = 12.sp,
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

@Composable
internal fun rememberEmbajadorCallback(
    estado: EmbajadorChatSession,
    nav: NavHostController,
): (AccionChatEmbajador) -> Unit {
    // Builds the callback passed to the screens as abrir. It runs each action through ejecutar and
    // passes the permission launcher along so the action can ask for a permission.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The in-progress flag is remembered per session, while the returned lambda is rebuilt on each
    // recomposition. Every copy reads the same flag, so the guard holds across recompositions.
    val enCurso = remember(estado) { mutableStateOf(false) }
    // The launcher has to be registered during composition, not inside the click. Its result goes
    // to permisoRespondido with the same context, in a new coroutine.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        scope.launch { estado.permisoRespondido(context, concedido) }
    }
    val onAbrir: (AccionChatEmbajador) -> Unit = { accion ->
        // evita abrir dos veces mientras la acción anterior sigue en curso
        if (!enCurso.value) {
            // The flag is set before the coroutine starts, so a second tap in the same frame is
            // already ignored.
            enCurso.value = true
            scope.launch {
                try {
                    estado.ejecutar(accion, context, nav, permissionLauncher)
                } finally {
                    // The flag is cleared in finally, so a failing or cancelled ejecutar does not
                    // leave actions blocked.
                    enCurso.value = false
                }
            }
        }
    }
    return onAbrir
}
