/*
 * Draws one of several small composable bodies chosen by kind, which decides both the UI and the
 * type that source is cast to. In most kinds flag switches between a busy placeholder and the real
 * content. Kinds 3, 5, 6, 7 and 9 show "…" while flag is set and otherwise read a button label
 * from the cast source, and kind 8 shows a spinner instead. Kinds 10, 11 and any other value draw
 * nothing. The p0 argument of invoke is never read.
 */
package com.renvonex.app.ui.screens.chat

import i0.slot

import app.ui.login.remoteStringOrDefault
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.h1_2
import com.renvonex.app.R
import com.renvonex.app.data.BotonDeInvitacion
import com.renvonex.app.data.BotonDeTrueque
import com.renvonex.app.data.FilaDeInvitado
import com.renvonex.app.data.FilaDelEquipo
import com.renvonex.app.data.InvitarSalida
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import com.renvonex.app.ui.components.BooleanActionCallback
import com.renvonex.app.ui.screens.home.FichaSections
import com.renvonex.app.ui.screens.profile.ProfileComposables2
import com.renvonex.app.ui.screens.profile.StateSetterAction

/**
 * Source is only cast inside the branch for the current kind, so a mismatched type fails only when
 * that branch runs.
 */
class ChatSwitchLambda(private val source: Any?, private val flag: Boolean, private val kind: Int) {
    /**
     * Takes the same three values with flag first and forwards them in the primary order, so
     * callers can pass either ordering.
     */
    constructor(flag: Boolean, source: Any?, kind: Int) : this(source, flag, kind)

    @Composable
    operator fun invoke(
        p0: Any?,
    ) {
        // Each branch casts source to its own expected type; an unknown kind falls through to Unit
        // without touching source.
        when (kind) {
            0 -> {
                val text =
                    when {
                        (source as EmbajadorChatSession).busy.value -> "Un momento…"
                        // When flag is true the label offers to stop the messages, and when false
                        // it offers to receive them again.
                        flag -> "No quiero más mensajes del Embajador"
                        else -> "Volver a recibir mensajes del Embajador"
                    }
                Text(
                    text = app.ui.login.remoteStringOrDefault(text),
                    fontSize = 12.sp,
                )
            }
            1 -> {
                val callback = source as Function2<*, *, *>
                // Keyed on the callback, so the wrapper is rebuilt only when a different callback
                // instance arrives.
                val onClick = remember(callback) { BooleanActionCallback(2, callback) }
                // FichaSections.showTitleAndSubtitle is the Java hand-on of home's OpcionFicha(titulo, subtitulo, selected, onClick).
                com.renvonex.app.ui.screens.home.OpcionFicha(
                    titulo = "A distancia",
                    subtitulo = "Se hace sin que nadie se mueva",
                    onClick = onClick as () -> Unit,
                    selected = flag,
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val source = source as List<String>
                // Emits one line per place, in list order; an empty list emits none.
                source.forEach { lugar ->
                    h1_2.d("📍 $lugar")
                }
                // The remote-work line is added after all places and only when flag is set.
                if (flag) {
                    h1_2.d("💻 " + app.ui.login.remoteStringOrDefault("También a distancia"))
                }
            }
            // When flag is true, source is never cast, so it may be of any type in that state.
            3 ->
                Text(
                    text = if (flag) "…" else (source as SugerenciaDeLugarPantalla).botonSi,
                    fontWeight = FontWeight.Bold,
                )
            4 ->
                if (!flag) {
                    // Nothing is drawn while flag is true; the button only appears when it is
                    // false.
                    val source = source as MutableState<*>
                    // With no key, the first StateSetterAction is kept for the life of this
                    // composition even if source changes later.
                    val onClick = remember { StateSetterAction(source, 8) }
                    IconButton(
                        onClick = onClick as () -> Unit,
                        content = (ProfileComposables2.moreOptionsButton as Any) as @Composable () -> Unit, // restored topBarIcon: the holder of the "Más opciones" icon (unread elsewhere)
                    )
                }
            5 -> Text(
                text = if (flag) "…" else (source as InvitarSalida).boton,
                fontWeight = FontWeight.Black,
            )
            6 -> Text(
                text = if (flag) "…" else (source as BotonDeInvitacion).texto,
                fontWeight = FontWeight.Black,
            )
            7 -> Text(
                text =
                    if (flag) {
                        "…"
                    } else {
                        // A null boton becomes an empty string before the remote lookup.
                        app.ui.login.remoteStringOrDefault((source as FilaDeInvitado).boton.orEmpty())
                    },
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // While flag is set, a 16 dp spinner with a 2 dp stroke replaces the label, and source
            // is not read.
            8 -> if (flag) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = d2.w_2(d2.w_2.d),
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = (source as BotonDeTrueque).texto,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            9 -> Text(
                text =
                    if (flag) {
                        "…"
                    } else {
                        (source as FilaDelEquipo).boton.orEmpty()
                    },
                fontWeight = FontWeight.Bold,
            )
            // Library lambdas R8 merged into this class; no caller builds them, so they stand as comments and answer Unit
            // (MutableStateSetterCallback's precedent). 10: material3 DatePickerKt$YearPickerMenuButton$1 (content, expanded:
            // content(); Spacer(ButtonDefaults.IconSpacing); the rotated ArrowDropDown, m3c_date_picker_switch_to_* labels).
            // 11: material3 SliderKt$Slider$3 (enabled, colors: SliderDefaults.Track(sliderState, enabled, colors)).
            // else: material3 PullToRefreshKt$PullToRefreshBox$1 (state, isRefreshing: Indicator(Modifier.align(TopCenter))).
            10, 11 -> Unit
            else -> Unit
        }
    }
}
