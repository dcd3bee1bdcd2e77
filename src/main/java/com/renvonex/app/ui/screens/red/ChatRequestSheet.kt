/*
 * Both functions return composable ColumnScope content for bottom sheets, and every piece of state
 * lives in MutableState holders passed in by the caller, so the caller can read or reset it. The
 * first shows a title, a subtitle and a placeholder from a HojaDePedir, plus a multi-line reason
 * field and a button. The button runs the caller's onAbrir callback in the caller's coroutine
 * scope, and a sending flag is kept true while it runs. The second contacts a named provider. Its
 * send box is active only for a non-blank reason while nothing is sending, nothing has been sent
 * and no account is required. After sending, it switches from a spinner to a sent confirmation.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.HojaDePedir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ColorAviso as colorAviso
import theme.colorDanger
import theme.colorError
import theme.degradadoBoton
import theme.formaBoton

/** Bottom-sheet content that asks for a reason before opening a request sheet. */
fun pedirAbrirSheet(
    hoja: HojaDePedir,
    motivo: MutableState<String>,
    habilitado: Boolean,
    scope: CoroutineScope,
    destinatario: String,
    detalle: String,
    referencia: String,
    onAbrir: (String) -> Unit,
    aviso: MutableState<String?>,
    enviando: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp)
            .padding(bottom = 24.dp)
            .testTag("pedirAbrir"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The title also serves as the button label when nothing is sending.
        Text(
            hoja.titulo,
            Modifier.testTag("pedirAbrir.titulo"),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            hoja.sub,
            Modifier.testTag("pedirAbrir.sub"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 14.sp
        )
        // Editing clears aviso so that a warning about the earlier text disappears as soon as the
        // user changes it.
        OutlinedTextField(
            value = motivo.value,
            onValueChange = {
                motivo.value = it
                aviso.value = null
            },
            modifier = Modifier.fillMaxWidth().testTag("pedirAbrir.motivo"),
            placeholder = { Text(hoja.placeholder) },
            minLines = 3
        )
        // The warning is shown only while aviso is non-null, and both typing and pressing the
        // button set it back to null.
        aviso.value?.let {
            Text(
                it,
                Modifier.testTag("pedirAbrir.aviso"),
                color = colorAviso,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Button(
            onClick = {
                scope.launch {
                    // The flag is set before the callback so that, once recomposed, the button is
                    // disabled and its label is replaced by a spinner.
                    enviando.value = true
                    aviso.value = null
                    try {
                        // Surrounding whitespace is removed, so "  hola \n" reaches onAbrir as
                        // "hola". The button is gated only on habilitado and the sending flag, so
                        // a blank reason arrives as an empty string.
                        onAbrir(motivo.value.trim())
                    } finally {
                        // The flag is reset in finally, so the button is re-enabled even when
                        // onAbrir throws.
                        enviando.value = false
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().testTag("pedirAbrir.enviar"),
            enabled = habilitado && !enviando.value
        ) {
            if (enviando.value) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(hoja.titulo)
            }
        }
    }
}

/** Bottom-sheet content that sends a chat request to a provider. */
fun chatRequestSheet(
    nombreProveedor: String,
    requiereCuenta: Boolean,
    proveedor: CoroutineScope,
    detalle: String,
    referencia: String,
    pedido: String,
    motivo: MutableState<String>,
    estado: MutableState<Boolean>,
    enviado: MutableState<Boolean>,
    aviso: MutableState<String?>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Text(
            "\uD83D\uDCAC  Contactar a $nombreProveedor",
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            "Le mandamos tu mensaje. Cuando lo acepte se abre el chat.",
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The field is locked while sending and after a successful send, so the text that was sent
        // stays as shown.
        OutlinedTextField(
            value = motivo.value,
            onValueChange = { motivo.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp),
            enabled = !estado.value && !enviado.value,
            placeholder = { Text("Motivo de esta conversación") },
            shape = RoundedCornerShape(16.dp)
        )
        // This notice only informs the user; the same flag also blocks sending through
        // puedeEnviar.
        if (requiereCuenta) {
            Text(
                "Necesitás una cuenta para contactar proveedores.",
                fontSize = 12.sp,
                color = colorDanger,
                fontWeight = FontWeight.SemiBold
            )
        }
        aviso.value?.let {
            Text(
                it,
                fontSize = 12.sp,
                color = colorError,
                fontWeight = FontWeight.SemiBold
            )
        }
        // For example, a reason of "   " trims to empty and gives false, while "Hola" gives true
        // only if estado, enviado and requiereCuenta are all false.
        val puedeEnviar = motivo.value.trim().isNotEmpty() && !estado.value && !enviado.value && !requiereCuenta
        Box(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(formaBoton)
                .background(
                    if (!puedeEnviar && !enviado.value) {
                        // A grey fill appears only when sending is not possible and nothing has
                        // been sent yet. After a send, puedeEnviar is false, but the gradient
                        // stays behind the confirmation.
                        SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
                    } else {
                        degradadoBoton
                    }
                )
                .clickable(enabled = puedeEnviar) {
                    // Taps are accepted only while puedeEnviar is true, so once enviado becomes
                    // true the box stops responding.
                    proveedor.launch {
                        estado.value = true
                        aviso.value = null
                        try {
                            enviado.value = true
                        } finally {
                            // estado goes back to false in finally, while enviado stays true, so
                            // the content changes from the spinner to the confirmation.
                            estado.value = false
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The spinner takes priority over the confirmation, and the confirmation over the
            // prompt, so only one of them shows at a time.
            if (estado.value) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else if (enviado.value) {
                Text(
                    "\u2705  \u00A1Solicitud enviada!",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                // The label is dimmed whenever sending is not possible, matching the grey
                // background chosen above.
                Text(
                    "Enviar solicitud de chat",
                    color = if (puedeEnviar) Color.White else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
