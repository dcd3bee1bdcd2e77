@file:JvmName("ProtobufShortNames")

package androidx.glance.appwidget.protobuf

// Short names found in this package that belong to Compose foundation / ui. The class h1_2 also
// holds app composables (a, b, c, d, e, f, g, i, j, k) and other library members, not declared here.

import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

object h1_2 {
    // material-icons-extended Icons.Outlined.Inventory2 (likely): a thread entry for "\ud83d\udce6" (DealSections)
    @JvmStatic fun A(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Inventory2
    // material-icons-extended Icons.AutoMirrored.Filled.OpenInNew (likely): the mark after the deal card's
    // "Abrir en el mapa" link, which opens the place in another app (DealBitacoraKt.renderEntrega)
    @JvmStatic fun E(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.OpenInNew

    // App composables of another person's profile head (ProfileContentItem passes the composer by hand;
    // DealActionLambda2 and NavigationScreenDispatcher call the same shapes). The tree holds no bodies:
    // written from the callers and the network's texts.

    /** The people [userId] and the viewer both know ("Tienen 2 conocidos en común"): rpc conocidos_en_comun. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(userId: String, firstName: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { ConocidosEnComunLine(userId) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /** "¿Conocés a [firstName] en persona?": opens red_conectar_en_persona. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(changed: Int, navController: androidx.navigation.NavController, userId: String, firstName: String?, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.TextButton(onClick = { navController.navigate("red_conectar_en_persona") }) {
                androidx.compose.material3.Text(if (firstName.isNullOrBlank()) "Conectar en persona" else "¿Conocés a $firstName en persona? Conectar")
            }
        }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    // material-icons Filled.RateReview's cached ImageVector (its lazy backing field), built once by the call site (settings' "Mis reseñas")
    @JvmField var h: androidx.compose.ui.graphics.vector.ImageVector? = null
    // foundation isSystemInDarkTheme()
    @Composable
    @JvmStatic
    fun K(): Boolean = isSystemInDarkTheme()
    // foundation isSystemInDarkTheme(), the form whose unused changed mask R8 dropped: K(composer)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(composer: androidx.compose.runtime.Composer): Boolean {
        val read: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (read as Any as (androidx.compose.runtime.Composer, Int) -> Boolean)(composer, 0)
    }

    // ui KeyEvent.type, as the Int value of KeyEventType (Unknown 0, KeyUp 1, KeyDown 2)
    @JvmStatic
    fun G(keyEvent: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(keyEvent).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    // ui draw Modifier.alpha(alpha)
    @JvmStatic
    fun t(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)
    // material-icons Icons.Filled.SwapVert: the trueques icon (RedFase5ViewsKt's access row; its trade card draws the same swap icon)
    @JvmStatic
    fun F(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.SwapVert
    // material-icons Icons.Filled.Receipt: the receipt mark of the tax dashboard's receipt rows (MonthSummaryCard)
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Receipt
    // material-icons Icons.Filled.Star: the white mark in the accent circle atop the appointment (NombramientoScreenContent),
    // as the ambassador invitation draws it (RedInvitationScreens)
    @JvmStatic
    fun H(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Star
    // material-icons Icons.Filled.Notifications: the bell (ComposeStepBadge's "Notificaciones" icon, the notification row's "on" mark)
    @JvmStatic
    fun D(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Notifications
    // App composable: one line of where a person works, as ChatSwitchLambda kind 2 lists them
    // ("📍 <lugar>" per place, then "💻 También a distancia") and ChatNavigationAction2 case 5 restarts it; written
    // from those callers in the style of the written ServiceAreaCard's lines (the same facts: places, remote work).
    @Composable
    @JvmStatic
    fun d(line: String) {
        androidx.compose.material3.Text(
            line,
            fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }
    // the detail's fact line [f] with the composer by hand and the Color as its packed
    // long, as the solicitud's restart LabelContent calls it
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(emoji: String, etiqueta: String, valor: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.glance.appwidget.protobuf.f(emoji, etiqueta, valor, androidx.compose.ui.graphics.Color(color.toULong()))
        }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
    // the small coloured label [c] with the composer by hand and the Color as its packed long,
    // as the deal's restart DealDurationLambda calls it
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(texto: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.glance.appwidget.protobuf.c(texto, androidx.compose.ui.graphics.Color(color.toULong()))
        }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
    // The profile connection button's action (branch 3/4 of profile's ProfileActionLauncher: Principal
    // and menu entries; HomeDispatchAction branch 3: Secundario, "verificar" handled before): marks it busy, closes the
    // entries' menu, then red's ResponderConexion (the rpc for "pedir"/"aceptar"/"rechazar"/"quitar", its event "desde
    // perfil", a toast when it fails) clears the busy flag and bumps [recarga] so the button reads the connection again.
    // Guess: which of the first two states is busy and which the menu.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        scope: kotlinx.coroutines.CoroutineScope,
        cargando: androidx.compose.runtime.MutableState<*>,
        menuAbierto: androidx.compose.runtime.MutableState<*>,
        conexionId: String,
        estadoPrevio: String,
        contexto: android.content.Context,
        jsonOrigen: androidx.compose.runtime.MutableState<*>,
        recarga: androidx.compose.runtime.MutableIntState,
        accion: String,
    ) {
        (cargando as androidx.compose.runtime.MutableState<Boolean>).value = true
        (menuAbierto as androidx.compose.runtime.MutableState<Boolean>).value = false
        scope.launch {
            com.renvonex.app.ui.screens.red.ResponderConexion(accion, conexionId, estadoPrevio, contexto,
                jsonOrigen as androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject?>, cargando, recarga)
        }
    }
}

// App composables of the solicitud detail (SolicitudDetalleContent) under this package's short names.

/** material-icons Icons.AutoMirrored.Filled.KeyboardArrowRight: the chevron of the detail's clickable author row */
fun C(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight

/** A small label [texto] in [color] on a light tint of it (the detail's category and status chips). */
@Composable
fun c(texto: String, color: androidx.compose.ui.graphics.Color) {
    androidx.compose.material3.Text(
        text = texto,
        color = color,
        fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
        modifier = androidx.compose.ui.Modifier
            .background(color.copy(alpha = 0.12f), androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
    )
}

/** One line of the detail's facts: [emoji], then [etiqueta] above [valor] in [color]. */
@Composable
fun f(emoji: String, etiqueta: String, valor: String, color: androidx.compose.ui.graphics.Color) {
    androidx.compose.foundation.layout.Row(
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Text(emoji, fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp))
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(
                etiqueta,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
            )
            androidx.compose.material3.Text(
                valor,
                color = color,
                fontSize = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            )
        }
    }
}

/** The count of people both know, from rpc conocidos_en_comun ("total"; nothing on one's own profile or when 0). */
@Composable
private fun ConocidosEnComunLine(userId: String) {
    val json = androidx.compose.runtime.produceState<kotlinx.serialization.json.JsonObject?>(null, userId) {
        value = (com.renvonex.app.data.RedDeConfianza.conocidosEnComun(userId) as? com.renvonex.app.data.RedDeConfianza.Respuesta.Ok)?.json
    }.value
    val total = com.renvonex.app.data.LeerRed.entero(json, "total") ?: 0
    if (total <= 0 || com.renvonex.app.data.LeerRed.si(json, "es_yo") == true) return
    val texto = if (total == 1) com.renvonex.app.data.PedidosDeRedEnElInicio.MOTIVO_UN_COMUN
        else com.renvonex.app.data.PedidosDeRedEnElInicio.MOTIVO_COMUNES.replace("%@", total.toString())
    androidx.compose.material3.Text(texto, fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp))
}

/**
 * h1_2.i's Kotlin form (HomeScreenComponents' "para vos" card calls it bare; BarrioSectionContent by hand, as title,
 * subtitle, onClick, modifier): a notice line of a home section, [title] with [actionLabel] under it (none: no action),
 * which runs [onClick]. The tree holds no body: written from its callers.
 */
@Composable
fun i(modifier: androidx.compose.ui.Modifier?, title: String, actionLabel: String?, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        (modifier ?: androidx.compose.ui.Modifier).padding(horizontal = 16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
    ) {
        androidx.compose.material3.Text(
            title, fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
        )
        if (actionLabel != null) {
            androidx.compose.material3.Text(
                actionLabel, androidx.compose.ui.Modifier.clickable(onClick = onClick), color = theme.Accent,
                fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
            )
        }
    }
}
