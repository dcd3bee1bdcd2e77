/*
 * Renders the body of the errand-request sheet as either a confirmation or an editable form,
 * depending on whether mensajeListo holds a message. All data lives in the MutableState
 * parameters, so edits write back fresh copies of the draft, details or vuelta, and several of
 * them also clear error. The form branches on the draft's tipo: VUELTA shows ComprasSuper, while
 * other types show the errand fields, place and steps. A button pinned under the scrolling form is
 * enabled only when the type check and the card check both find nothing missing, and it hands the
 * states to enviarPedido.
 */
package app.syteto.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.TarjetaDisponible
import com.renvonex.app.data.TipoDeMandado
import kotlinx.coroutines.CoroutineScope
import util.traducir

/** Contenido de la hoja para pedir un mandado: la confirmación al terminar o el formulario. */
@Composable
fun PedirMandadoSheet(
    tipo: MutableState<Syteto.Borrador>,
    detalles: MutableState<SytetoV2.Detalles>,
    vuelta: MutableState<SytetoSuper.Vuelta>,
    topes: MutableState<Syteto.Topes>,
    tarjetaDisponible: MutableState<TarjetaDisponible?>,
    pagoSeleccionado: MutableState<String?>,
    tarjetaSeleccionada: MutableState<Boolean>,
    mostrarOpcion: MutableState<Boolean>,
    puedePedir: MutableState<Boolean>,
    mensajeListo: MutableState<String?>,
    error: MutableState<String?>,
    limite: Int,
    limiteTarjeta: Int,
    scope: CoroutineScope,
    onPedir: () -> Unit,
    onCerrar: () -> Unit,
) {
    // The outer tag and the per-element tags below give UI tests stable handles for the sheet, its
    // confirmation text, hint, error and both buttons.
    Column(modifier = Modifier.fillMaxWidth().testTag("mandado.pedir")) {
        Text(
            traducir("Pedir un mandado"),
            modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 8.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // The value is read into a local so the null check below can smart-cast it, because a
        // MutableState's value property cannot be smart-cast directly.
        val mensajeGracias = mensajeListo.value
        // Once a message is set, the form is replaced entirely, leaving only the title, a check
        // mark, the message and a close button.
        if (mensajeGracias != null) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("✅", fontSize = 48.sp)
                Text(
                    traducir(mensajeGracias),
                    modifier = Modifier.testTag("mandado.pedir.listo"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
                // This button only calls onCerrar and nothing here resets mensajeListo, so the
                // confirmation stays until the caller changes that state.
                optionButton(
                    titulo = traducir("Listo"),
                    cargando = false,
                    habilitado = true,
                    tag = "mandado.pedir.cerrar",
                    onClick = onCerrar
                )
            }
        } else {
            // El contenido se desplaza; el botón de enviar queda fijo debajo.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                sectionLabel(traducir("¿QUÉ TIPO?")) {
                    SelectorDeTipo(tipo, error, pagoSeleccionado, topes)
                }
                // The section heading is taken from queTeTraen of the type the draft currently
                // holds, so it follows every type change.
                sectionLabel(traducir(tipo.value.tipo.queTeTraen)) {
                    CampoQueTeTraen(tipo)
                }

                if (tipo.value.tipo == TipoDeMandado.VUELTA) {
                    // limite is passed here and again as topeCompras in the enabling check, so the
                    // list and the button use the same cap. Editing the vuelta clears the shown
                    // error; replacing the draft does not.
                    ComprasSuper(
                        borrador = tipo.value,
                        cambiarBorrador = { tipo.value = it },
                        vuelta = vuelta.value,
                        cambiarVuelta = {
                            vuelta.value = it
                            error.value = null
                        },
                        mostrarError = { error.value = it },
                        limite = limite,
                        pagoConTarjeta = tipo.value.pagoConTarjeta
                    )
                } else {
                    // The origin and destination open flags use tarjetaSeleccionada and
                    // mostrarOpcion, and each is flipped by its toggle callback. Changing the
                    // details clears error.
                    ErrandForm(
                        borrador = tipo.value,
                        detalles = detalles.value,
                        alCambiar = {
                            detalles.value = it
                            error.value = null
                        },
                        origenAbierto = tarjetaSeleccionada.value,
                        alAbrirOrigen = { tarjetaSeleccionada.value = !tarjetaSeleccionada.value },
                        destinoAbierto = mostrarOpcion.value,
                        alAbrirDestino = { mostrarOpcion.value = !mostrarOpcion.value },
                        alError = { error.value = it }
                    )
                    // The label is translated before it is upper-cased, so traducir receives the
                    // key in its original case.
                    sectionLabel(traducir(SytetoV2.rotuloDelNombreDelLugar(tipo.value.tipo)).uppercase()) {
                        CampoLugar(tipo)
                    }
                }

                // La vuelta no muestra pasos; OTRO los pide y los demás tipos traen los suyos.
                when {
                    tipo.value.tipo == TipoDeMandado.VUELTA -> Unit
                    tipo.value.tipo == TipoDeMandado.OTRO -> sectionLabel(traducir("LOS PASOS (1 A 6)")) {
                        PasosOtro(tipo)
                    }
                    else -> ListaDePasos(traducir("LOS PASOS SERÁN"), tipo.value.tipo.pasos)
                }

                // Only urgencia changes; the rest of the draft is copied as it is.
                sectionLabel(traducir("¿PARA CUÁNDO?")) {
                    PickerMandado(
                        value = tipo.value.urgencia,
                        onChange = { tipo.value = tipo.value.copy(urgencia = it) }
                    )
                }

                sectionLabel(traducir("¿CUÁNTO PAGÁS POR EL MANDADO?")) {
                    // CampoPrecio also receives pagoSeleccionado, the same state that is handed to
                    // SelectorDeTipo.
                    CampoPrecio(tipo, pagoSeleccionado)
                }

                val saldo = tarjetaDisponible.value
                // The card choice is offered only when a balance object is present and its
                // esDisponible is true; a null tarjetaDisponible hides it.
                if (saldo != null && saldo.esDisponible) {
                    SeparacionTarjeta(
                        activa = tipo.value.pagoConTarjeta,
                        elegir = {
                            tipo.value = tipo.value.copy(pagoConTarjeta = it)
                            error.value = null
                        },
                        reserva = Syteto.monto(tipo.value.precioTexto)?.let { monto ->
                            val topesSumados = SytetoTarjeta.sumaDeTopesDelBorrador(
                                tipo.value,
                                detalles.value,
                                vuelta.value
                            )
                            // Recargo de la tarjeta; fuera de (0, 1) se usa 0,055.
                            val recargo = tarjetaDisponible.value?.recargo
                                ?.takeIf { it > 0.0 && it < 1.0 } ?: 0.055
                            // The estimate needs a parseable price: when Syteto.monto returns null
                            // for precioTexto, the reserve is null. The bounds are exclusive, so a
                            // recargo of exactly 0.0 or 1.0 also falls back to 0.055, while 0.03
                            // is used as given.
                            SytetoTarjeta.reservaEstimada(monto, topesSumados, recargo)
                        }
                    )
                }

                // A non-null result names what the card payment still lacks and is shown as a
                // muted hint. The same call, with the same limiteTarjeta, also gates the submit
                // button.
                SytetoTarjeta.loQueFalta(tipo.value, detalles.value, vuelta.value, limiteTarjeta)
                    ?.let {
                        Text(
                            traducir(Syteto.texto(it)),
                            modifier = Modifier.testTag("mandado.pedir.falta_tarjeta"),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                // The error text is shown as stored, without going through traducir as the other
                // texts do.
                error.value?.let {
                    Text(
                        it,
                        modifier = Modifier.testTag("mandado.pedir.error"),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                Spacer(Modifier.height(4.dp))
            }

            Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
                // The button's loading indicator is driven by puedePedir.value.
                optionButton(
                    titulo = traducir("Pedir el mandado"),
                    cargando = puedePedir.value,
                    habilitado = (if (tipo.value.tipo == TipoDeMandado.VUELTA) {
                        // The button is enabled only when both checks return null. VUELTA drafts
                        // are checked by SytetoSuper against topes and the limite cap, and other
                        // types by SytetoV2 with the details. In either case, a non-null card
                        // shortfall still disables the button.
                        SytetoSuper.loQueFalta(tipo.value, vuelta.value, topes.value, topeCompras = limite) == null
                    } else {
                        SytetoV2.loQueFalta(tipo.value, detalles.value, topes.value) == null
                    }) && SytetoTarjeta.loQueFalta(tipo.value, detalles.value, vuelta.value, limiteTarjeta) == null,
                    tag = "mandado.pedir.enviar"
                ) {
                    // The states are passed as MutableState objects rather than their values, so
                    // enviarPedido receives the same state objects this sheet reads, together with
                    // the coroutine scope.
                    enviarPedido(
                        scope,
                        error,
                        puedePedir,
                        tipo,
                        detalles,
                        tarjetaSeleccionada,
                        mostrarOpcion,
                        onPedir,
                        vuelta,
                        mensajeListo
                    )
                }
            }
        }
    }
}
