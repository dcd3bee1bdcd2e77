/*
 * Shows a bottom-sheet card form that either reserves a deal's amount or pays an errand (the
 * MANDADO kind), by tokenizing and authorizing the card and turning the answer into a
 * ResultadoDeReserva. Results reach the screen by three paths: the direct reply to the Pay button,
 * the shared PagoListo.resultado flow filtered by deal id, and, for errands only, a reread of the
 * payment after returning from 3DS (via mandadoDeVuelta or ON_RESUME). Each path ends in
 * aplicarResultado or the result effect, which set the enviando, procesando, errorTexto and aviso
 * flags that gate the buttons and messages. The private extensions at the end adapt PagoListo and
 * TarjetaOnvo to the shapes this screen calls.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.ResultadoDeReserva
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.launch
import java.time.Year

/**
 * Holds its own TextFieldValue so the cursor and selection survive recomposition, yet treats the
 * caller's text as the source of truth. Typing updates the local state first and then reports the
 * plain string, so the next recomposition sees matching texts and leaves the selection alone.
 */
@Composable
@JvmName("CardTextField") // the name its Java restart lambda CardTextFieldRecompose calls (KeyboardType would mangle it)
fun CardTextField(
    label: String,
    text: String,
    keyboardType: KeyboardType,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    onValueChange: (String) -> Unit
) {
    var state by remember { mutableStateOf(TextFieldValue(text = text)) }
    // Si el texto cambia desde fuera, se toma y el cursor queda al final
    if (state.text != text) {
        state = TextFieldValue(
            text = text,
            selection = TextRange(text.length)
        )
    }

    TextField(
        value = state,
        onValueChange = {
            state = it
            onValueChange(it.text)
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(label) },
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType
        ),
        singleLine = true,
        shape = RoundedCornerShape(10)
    )
}

/**
 * alReservar runs once a reservation succeeds, alPedir3DS receives the bank's 3DS url, alFallar
 * runs only when the reservation call throws, and alCerrar runs on dismiss or Cancel; a non-null
 * onVerificarIdentidad adds an identity button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentFormScreen(
    dealId: String,
    amountCents: Long,
    llavePublica: String,
    alReservar: () -> Unit,
    alPedir3DS: (String) -> Unit,
    alFallar: () -> Unit,
    alCerrar: () -> Unit,
    kind: ChatItemKind = ChatItemKind.TRATO,
    onVerificarIdentidad: (() -> Unit)? = null
) {
    // Only errands reread the payment on return from 3DS; deals rely on the shared result flow
    // alone.
    val mandado = kind == ChatItemKind.MANDADO

    var numero by remember { mutableStateOf("") }
    var vencimiento by remember { mutableStateOf("") }
    var cvv by remember { mutableStateOf("") }
    var nombre by remember { mutableStateOf("") }
    // True while a reservation or a mandadoDeVuelta reread is in flight; it blocks Pay, Cancel and
    // dismissing the sheet.
    var enviando by remember { mutableStateOf(false) }
    var errorTexto by remember { mutableStateOf<String?>(null) }
    var mostrarDetalle by remember { mutableStateOf(false) }
    var aviso by remember { mutableStateOf<String?>(null) }
    // True while the bank still owes an answer; it keeps Pay disabled after enviando clears, until
    // a final result or a failure arrives.
    var procesando by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Aceptado finishes at once, EsperandoBanco opens the bank's url, SigueEsperando only keeps
    // waiting, and Fallo stops waiting and shows the returned text.
    fun aplicarResultado(reserva: ResultadoDeReserva) {
        when (reserva) {
            ResultadoDeReserva.Aceptado -> {
                PagoListo.olvidarMandado3ds(dealId)
                alReservar()
            }
            is ResultadoDeReserva.EsperandoBanco -> {
                errorTexto = null
                aviso = null
                procesando = true
                PagoListo.marcarMandado3ds(dealId)
                alPedir3DS(reserva.url)
            }
            ResultadoDeReserva.SigueEsperando -> {
                errorTexto = null
                aviso = null
                procesando = true
            }
            is ResultadoDeReserva.Fallo -> {
                aviso = null
                procesando = false
                errorTexto = remoteString(reserva.texto, reserva.texto)
            }
        }
    }

    // Clearing this deal's shared result on leave stops a stale result from firing alReservar or
    // an error as soon as the form opens again.
    DisposableEffect(dealId) {
        onDispose { PagoListo.limpiarResultado(dealId) }
    }

    val resultado by PagoListo.resultado.collectAsState()
    val mandadoDeVuelta by PagoListo.mandadoDeVuelta.collectAsState()

    // This also runs on first composition; it acts only when the value names this deal, compared
    // in lowercase.
    LaunchedEffect(mandadoDeVuelta) {
        if (mandado && mandadoDeVuelta == dealId.lowercase()) {
            enviando = true
            aplicarResultado(SytetoTarjetaRed.releer(dealId))
            enviando = false
        }
    }

    if (mandado) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Detecta la vuelta del 3DS (onResume)
        DisposableEffect(lifecycle, dealId) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Unlike the mandadoDeVuelta reread, this path never sets enviando, so Cancel
                    // stays enabled while it runs.
                    scope.launch { aplicarResultado(SytetoTarjetaRed.releer(dealId)) }
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    // Reacciona a changes en el resultado
    LaunchedEffect(resultado) {
        // A null result, or a result for another deal, leaves the form untouched.
        val actual = resultado ?: return@LaunchedEffect
        if (actual.dealId != dealId.lowercase()) return@LaunchedEffect
        // Any final result ends every progress state; only a result that is not ok shows text.
        enviando = false
        procesando = false
        aviso = null
        if (actual.ok) {
            alReservar()
        } else {
            errorTexto = actual.texto
        }
    }

    // For "12/27", mes is 12 and anio 2027. For "1227" with no slash, mes becomes 1227 and fails
    // the range check, and substringAfter returns "", so anio is 0.
    val mes = vencimiento.substringBefore("/").toIntOrNull() ?: 0
    val anio = vencimiento.substringAfter("/", "").toIntOrNull()?.plus(2000) ?: 0
    // Only the year is compared with today, so any month of the current year passes. The CVV is
    // checked by length only, and the name needs at least three characters after trimming.
    val formOk = TarjetaOnvo.luhnOk(numero) &&
        mes in 1..12 &&
        anio >= Year.now().value &&
        cvv.length in 3..4 &&
        nombre.trim().length >= 3

    // While a request is in flight, tapping outside or swiping the sheet does nothing.
    ModalBottomSheet(
        onDismissRequest = { if (!enviando) alCerrar() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
            Text(if (mandado) "Pagar mandado" else "Reservar trato")
            // For example, 12345 cents shows as 123.45; format uses the default locale, so the
            // decimal separator can differ.
            Text("%.2f".format(amountCents / 100.0))
            CardTextField(
                label = "Numero",
                text = numero,
                keyboardType = KeyboardType.Number,
                onValueChange = { numero = it }
            )
            CardTextField(
                label = "Vencimiento",
                text = vencimiento,
                keyboardType = KeyboardType.Number,
                onValueChange = { vencimiento = it }
            )
            CardTextField(
                label = "CVV",
                text = cvv,
                keyboardType = KeyboardType.Number,
                onValueChange = { cvv = it }
            )
            CardTextField(
                label = "Nombre",
                text = nombre,
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Characters,
                onValueChange = { nombre = it }
            )
            errorTexto?.let { Text(it) }
            aviso?.let { Text(it) }
            if (procesando) {
                Text("Esperando al banco…")
            }
            TextButton(onClick = { mostrarDetalle = !mostrarDetalle }) {
                Text("Detalle del pago")
            }
            if (mostrarDetalle) {
                Text("El monto queda reservado hasta que se complete el trato.")
            }
            Button(
                onClick = {
                    enviando = true
                    errorTexto = null
                    scope.launch {
                        try {
                            val reserva = TarjetaOnvo.reservar(
                                llavePublica = llavePublica,
                                dealId = dealId,
                                montoCentavos = amountCents,
                                numero = numero,
                                mes = mes,
                                anio = anio,
                                cvv = cvv,
                                nombre = nombre.trim()
                            )
                            aplicarResultado(reserva)
                        } catch (e: Exception) {
                            alFallar()
                        } finally {
                            enviando = false
                        }
                    }
                },
                enabled = formOk && !enviando && !procesando,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Pagar")
            }
            onVerificarIdentidad?.let {
                TextButton(onClick = it) { Text("Verificar identidad") }
            }
            TextButton(onClick = alCerrar, enabled = !enviando) {
                Text("Cancelar")
            }
        }
    }
}

// The in-build PagoListo/TarjetaOnvo hold these under other shapes:
// `limpiarResultado`: drops the shared result if it is this deal's (PagoListo keeps ids lowercased).
private fun PagoListo.limpiarResultado(dealId: String) { if (resultado.value?.dealId == dealId.lowercase()) resultado.value = null }
// PagoListo.Resultado carries the reread `estado`; read as DealPaymentStatusEffect reads it (RESERVADO = ok; rejected or still waiting, its texts).
private val PagoListo.Resultado.ok: Boolean get() = TarjetaOnvo.vuelta(estado) == TarjetaOnvo.Vuelta.RESERVADO
/**
 * Any state other than RECHAZADO gets the still-waiting text, including RESERVADO, but the result
 * effect reads texto only when ok is false.
 */
private val PagoListo.Resultado.texto: String get() = if (TarjetaOnvo.vuelta(estado) == TarjetaOnvo.Vuelta.RECHAZADO) SytetoTarjeta.BANCO_NO_APROBO else remoteString("Todavía no nos llegó la respuesta de tu banco. Si ya autorizaste, en un momento el trato va a decir que el pago quedó reservado.", "Todavía no nos llegó la respuesta de tu banco. Si ya autorizaste, en un momento el trato va a decir que el pago quedó reservado.")
// `reservar`: CardReservationFlow's deal reservation (tokenize, then TarjetaOnvo.autorizar on the `onvo-escrow` edge, as
// TarjetaOnvo's calls go), its answer as a ResultadoDeReserva; the server holds the amount.
private suspend fun TarjetaOnvo.reservar(llavePublica: String, dealId: String, @Suppress("UNUSED_PARAMETER") montoCentavos: Long, numero: String, mes: Int, anio: Int, cvv: String, nombre: String): ResultadoDeReserva =
    when (val a = autorizar(dealId, tokenizar(llavePublica, numero.filter(Char::isDigit), mes, anio, cvv, nombre))) {
        // Only the digits of the card number are tokenized, so spaces or dashes typed into the
        // field don't matter. An exception from either call reaches the Pay button's catch.
        TarjetaOnvo.Autorizacion.Reservado -> ResultadoDeReserva.Aceptado
        is TarjetaOnvo.Autorizacion.TresDS -> ResultadoDeReserva.EsperandoBanco(a.url)
        is TarjetaOnvo.Autorizacion.Error -> ResultadoDeReserva.Fallo(a.mensaje)
    }
