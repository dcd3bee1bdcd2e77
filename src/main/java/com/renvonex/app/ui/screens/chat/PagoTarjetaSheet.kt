/*
 * Builds the body of the card-payment bottom sheet as one scrolling column: a header and amount
 * explanation, controlled card fields, conditional bank, verification and card messages, the
 * reserve button and a cancel button. All form and progress state lives in MutableState objects
 * owned by the caller. The fields write into these objects, and the column re-reads them on
 * recomposition. The reserve tap is a remembered ReservarConTarjetaAccion built from the flags,
 * keys, callbacks and several of those states, so the action and the sheet work on the same state.
 * The reservar flag switches the titles, explanation and button labels between two wordings, and
 * procesando disables the buttons while it is true.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.model.formatCRC
// ReservarConTarjetaAccion: the card pay tap, ResetChatStateAction2 (the same 18 values type for type)
import com.renvonex.app.ui.screens.chat.ResetChatStateAction2 as ReservarConTarjetaAccion
import kotlinx.coroutines.CoroutineScope

/** Contenido de la hoja inferior de pago con tarjeta: formulario, avisos y botón de reservar. */
class PagoTarjetaSheet(
    val reservar: Boolean,
    val monto: Long,
    val onVerificarIdentidad: (() -> Unit)?,
    val habilitado: Boolean,
    val estadoFormulario: CoroutineScope,
    val numeroTarjetaKey: String,
    val indice: Int,
    val longitud: Int,
    val onCampoCambio: () -> Unit,
    val nombreKey: String,
    val onNombreCambio: () -> Unit,
    val onCambioCallback: (String) -> Unit,
    val onReservar: () -> Unit,
    val numeroTarjeta: MutableState<String>,
    val vencimiento: MutableState<String>,
    val cvv: MutableState<String>,
    val nombreTarjeta: MutableState<String>,
    val errorBanco: MutableState<String?>,
    val verificando: MutableState<Boolean>,
    val procesando: MutableState<Boolean>,
    val errorTarjeta: MutableState<String?>,
    val esperandoBanco: MutableState<Boolean>,
) {
        /**
         * Called with the sheet's ColumnScope and emits one column. Each read of a MutableState
         * value below subscribes this call to that state, so a change made by the action or a
         * field redraws the sheet.
         */
        @Composable
        operator fun invoke(modalBottomSheet: ColumnScope) {
                // Scrolling is applied to this column, so the fields and buttons stay reachable
                // when the sheet is shorter than its content. The two padding calls add 22dp on
                // the sides and 24dp at the bottom.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 22.dp)
                            .padding(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "\uD83E\uDD90", fontSize = 30.sp)
                    // The title wording depends only on reservar, and both variants go through
                    // nameOf.
                    Text(
                        text = nameOf(if (reservar) "Reservar con tu tarjeta" else "Pago protegido con tarjeta"),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // With reservar, the text comes from a nameOf template, and
                    // SytetoPantalla.formato fills its %@ placeholder with formatCRC(monto).
                    // Otherwise the sentence is built by plain concatenation around the same
                    // formatted amount.
                    val tr =
                        if (reservar) {
                            SytetoPantalla.formato(
                                nameOf(
                                    "Vamos a reservar %@ en tu tarjeta; se cobra lo que cueste de verdad. Lo que sobre se libera; tu banco puede tardar unos d\u00edas en mostrarlo.",
                                ),
                                formatCRC(monto),
                            )
                        } else {
                            "Reservamos " + formatCRC(monto) +
                                " en tu tarjeta. No se te cobra nada hasta que confirmes que recibiste el trabajo."
                        }
                    // The secondary explanation is centered in the on-surface-variant color, with
                    // 16dp below it before the first field.
                    Text(
                        text = tr,
                        modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.5.sp,
                        textAlign = TextAlign.Center,
                    )
                    // This is a controlled field: the shown text is numeroTarjeta.value, and each
                    // edit is written back by a remembered lambda, so the same lambda instance is
                    // reused across recompositions. The same pattern repeats for expiry, CVV and
                    // name.
                    CardTextField(
                        label = nameOf("N\u00famero de tarjeta"),
                        text = numeroTarjeta.value,
                        onValueChange = remember<(String) -> Unit> { { numeroTarjeta.value = it } },
                        keyboardType = KeyboardType.Number,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Expiry and CVV share one row, and weight(1f) on each Box splits the width
                    // evenly after the 10dp gap.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            CardTextField(
                                label = "MM/AA",
                                text = vencimiento.value,
                                onValueChange = remember<(String) -> Unit> { { vencimiento.value = it } },
                                keyboardType = KeyboardType.Number,
                            )
                        }
                        Box(modifier = Modifier.weight(1f)) {
                            // NumberPassword asks for a numeric keyboard and masks the typed CVV.
                            CardTextField(
                                label = "CVV",
                                text = cvv.value,
                                onValueChange = remember<(String) -> Unit> { { cvv.value = it } },
                                keyboardType = KeyboardType.NumberPassword,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Characters capitalization asks the keyboard for upper-case input; it does
                    // not rewrite text already held in nombreTarjeta.
                    CardTextField(
                        label = nameOf("Nombre como aparece en la tarjeta"),
                        text = nombreTarjeta.value,
                        onValueChange = remember<(String) -> Unit> { { nombreTarjeta.value = it } },
                        keyboardType = KeyboardType.Text,
                        capitalization = KeyboardCapitalization.Characters,
                    )
                    // The value is copied to a local so the null check smart-casts it to String,
                    // and null hides the message entirely. It is drawn in the theme error color,
                    // unlike errorTarjeta below.
                    val mensajeBanco = errorBanco.value
                    if (mensajeBanco != null) {
                        Text(
                            text = mensajeBanco,
                            modifier = Modifier.padding(top = 12.dp),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 12.5.sp,
                        )
                    }
                    // The verification button appears only when verificando is true and a handler
                    // was supplied. With a null onVerificarIdentidad, nothing is drawn even while
                    // verificando is true.
                    if (verificando.value) {
                        val onV = onVerificarIdentidad
                        if (onV != null) {
                            // It is disabled while procesando is true, like the cancel button.
                            TextButton(
                                onClick = onV,
                                modifier =
                                    Modifier
                                        .padding(top = 4.dp)
                                        .testTag("pago.tarjeta.verificarIdentidad"),
                                enabled = !procesando.value,
                            ) {
                                Text(text = nameOf("Verificar identidad"))
                            }
                        }
                    }
                    // The card message is centered in the neutral variant color, and null shows
                    // nothing.
                    val mensajeTarjeta = errorTarjeta.value
                    if (mensajeTarjeta != null) {
                        Text(
                            text = mensajeTarjeta,
                            modifier = Modifier.padding(top = 12.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.5.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // While esperandoBanco is true, a waiting banner is shown with its title from
                    // TextosDeCamyEnLaApp.banco, a 180 ms delay value and a test tag for UI tests.
                    if (esperandoBanco.value) {
                        ChatBanner(
                            emote = ChatEmote.ESPERA,
                            title = TextosDeCamyEnLaApp.banco,
                            modifier = Modifier.padding(top = 12.dp),
                            glow = Glow.CAFECITO,
                            delayMillis = 180,
                            testTag = "pago.banco.camy",
                        )
                    }
                    // habilitado is read once into lindo, which then feeds the remember keys, the
                    // action, and the button's alpha and clickable flags.
                    val lindo = habilitado
                    // La acción de reservar se conserva mientras no cambien sus entradas.
                    val onClickReservar =
                        remember(
                            lindo,
                            estadoFormulario,
                            numeroTarjetaKey,
                            indice,
                            longitud,
                            onCampoCambio,
                            reservar,
                            nombreKey,
                            onNombreCambio,
                            onCambioCallback,
                        ) {
                            // The action receives the progress and message states plus the card
                            // number, CVV and name states, so it can read the form and update what
                            // the sheet shows. Those MutableState objects are not remember keys;
                            // only the listed values and callbacks cause a new action to be built.
                            // The result is passed as onClick, so it serves as a () -> Unit.
                            ReservarConTarjetaAccion(
                                lindo,
                                estadoFormulario,
                                procesando,
                                errorBanco,
                                verificando,
                                errorTarjeta,
                                esperandoBanco,
                                numeroTarjetaKey,
                                indice,
                                longitud,
                                onCampoCambio,
                                reservar,
                                nombreKey,
                                onNombreCambio,
                                onCambioCallback,
                                numeroTarjeta,
                                cvv,
                                nombreTarjeta,
                            )
                        }
                    // Alpha and clickable share one condition, lindo && !procesando.value. With
                    // habilitado true and procesando false, the button is fully opaque and takes
                    // taps. If either condition fails, the button is drawn at 0.5 alpha and taps
                    // are ignored.
                    Box(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .alpha(if (lindo && !procesando.value) 1.0f else 0.5f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Degradados.boton)
                                .clickable(
                                    enabled = lindo && !procesando.value,
                                    onClick = onClickReservar,
                                )
                                .padding(vertical = 13.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // There are two label schemes. With reservar, the processing text goes
                        // through nameOf and the idle title comes from SytetoTarjeta; otherwise
                        // the labels are plain concatenated strings.
                        if (reservar) {
                            val tituloBoton =
                                if (procesando.value) {
                                    nameOf("Reservando en tu tarjeta\u2026")
                                } else {
                                    // The amount is passed as Int, and the remembered formatter
                                    // widens each value back to Long for formatCRC. This way the
                                    // title formats amounts the same way as the explanation above.
                                    SytetoTarjeta.tituloDelBotonDeReservar(
                                        monto.toInt(),
                                        remember { { cantidad: Int -> formatCRC(cantidad.toLong()) } },
                                    )
                                }
                            Text(
                                text = tituloBoton,
                                color = Color.White,
                                fontSize = 14.5.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        } else {
                            // For example, with procesando false the label is "Reservar " followed
                            // by formatCRC(monto); while procesando is true it becomes
                            // "Reservando…".
                            Text(
                                text =
                                    if (procesando.value) {
                                        "Reservando\u2026"
                                    } else {
                                        "Reservar " + formatCRC(monto)
                                    },
                                color = Color.White,
                                fontSize = 14.5.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    // Cancelar invokes the caller's onReservar callback. It is disabled while
                    // procesando is true, so it cannot be tapped during processing.
                    TextButton(
                        onClick = onReservar,
                        modifier = Modifier.padding(top = 4.dp),
                        enabled = !procesando.value,
                    ) {
                        Text(text = nameOf("Cancelar"))
                    }
                    // The closing note about where card data goes uses the smallest text size in
                    // the sheet, 11sp.
                    Text(
                        text =
                            nameOf(
                                "Los datos de tu tarjeta viajan directo a ONVO Pay, nuestro procesador. Camar\u00f3n no los recibe ni los guarda.",
                            ),
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                    )
                }
        }

    }
