/*
 * Compose UI for errands: listing nearby ones, opening one to take it or propose another price,
 * following one in progress, finishing a checkpoint, switching availability on and off, and
 * drafting a new one. Nearby data comes from rememberNearbyState, goes to nearbyErrandsSection and
 * errandCard, and a tap reaches errandDetailDialog and errandDetailSheet. From there the user
 * either confirms through offerConfirmSheet or counter-offers through CreateDealViewModel.
 * errandLinkScreen loads an errand by id and shows the in-progress screen, the detail sheet or an
 * unavailable notice. State lives in remembered Compose holders, and network reads and writes go
 * through SytetoRed from LaunchedEffect blocks or remembered coroutine scopes.
 */
@file:JvmName("ErrandScreensKt")
@file:JvmMultifileClass

package app.syteto.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.TarjetaDisponible
import com.renvonex.app.data.UrgenciaDeMandado
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.viewmodel.CreateDealViewModel
import i18n.localized
import kotlinx.coroutines.launch
import theme.AppBrushes
import theme.AppColors
import java.util.Locale

/**
 * Tinted full-width note with a money emoji before the text. errandDetailSheet uses it to explain
 * who pays for purchases made during the errand.
 */
@Composable
fun showAmountNote(texto: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.highlight.copy(alpha = 0.08f))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "💵", fontSize = 14.sp)
        Text(
            text = texto,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
    }
}

/**
 * Full-width pill button used for the main actions across these screens. It is active only when
 * enabled and not loading, and only an active button takes clicks or gets the primary gradient.
 * Example: habilitado = true, cargando = true gives a gray pill with a spinner that ignores taps.
 */
@Composable
fun optionButton(
    titulo: String,
    cargando: Boolean,
    habilitado: Boolean,
    tag: String,
    onClick: () -> Unit
) {
    val activo = habilitado && !cargando
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(
                brush = if (activo) {
                    AppBrushes.primary
                } else {
                    SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
                }
            )
            .clickable(
                enabled = activo,
                onClick = onClick
            )
            .padding(vertical = 15.dp)
            .testTag(tag = tag),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the spinner takes the title's place inside the same padded box. The pill
        // stays in place and cannot be tapped.
        if (cargando) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = titulo,
                color = if (activo) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Single-line numeric field with a currency prefix, used for typed prices. Typing "1.500" delivers
 * "1500" to alCambiar.
 */
@Composable
fun priceField(
    valor: String,
    alCambiar: (String) -> Unit,
    etiqueta: String? = null,
    tag: String
) {
    // A null etiqueta passes no label slot at all, so no empty label space is reserved.
    val optionalValue: (@Composable () -> Unit)? = etiqueta?.let { { Text(text = it) } }
    // The filtering lambda is remembered without keys. It keeps calling the alCambiar captured on
    // first composition.
    TextField(
        value = valor,
        // Only digits reach the caller.
        onValueChange = remember { { nuevo: String -> alCambiar(nuevo.filter { it.isDigit() }) } },
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = tag),
        textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        label = optionalValue,
        prefix = { Text(text = "₡") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = RoundedCornerShape(14.dp)
    )
}

/**
 * Small, muted, letter-spaced heading with its content stacked 8dp below, left-aligned.
 */
@Composable
fun sectionLabel(
    rotulo: String,
    contenido: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = rotulo,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp
        )
        contenido()
    }
}

/**
 * "How do you pay" block with one card button. The button is enabled only when tope is non-null.
 * Each click reports the negation of pagoConTarjeta, so the caller flips its own stored choice.
 */
@Composable
fun paymentPrompt(
    pagoConTarjeta: Boolean,
    alElegir: (Boolean) -> Unit,
    tope: Int?
) {
    sectionLabel(
        rotulo = localized("¿CÓMO PAGÁS?"),
        contenido = {
            optionButton(
                titulo = "Tarjeta",
                cargando = false,
                habilitado = tope != null,
                tag = "",
                onClick = {
                    alElegir(
                        !pagoConTarjeta
                    )
                }
            )
        }
    )
}

/**
 * Detail of one nearby errand, with the offer controls under it. The ViewModel creates the
 * counter-offer deal, and its createdDealId turns the sheet into the "sent" state. The
 * confirmation step replaces the whole sheet while confirmando is set.
 */
@Composable
fun errandDetailSheet(
    cercano: MandadoCercano,
    alCerrar: () -> Unit,
    alEnviar: () -> Unit = {},
    alOfrecer: (String) -> Unit
) {
    // The key gives each errand id its own CreateDealViewModel inside the current owner, so two
    // errands never share creation state. Reopening the same errand gets the same instance back.
    val model: CreateDealViewModel = viewModel(
        key = "mandado-${cercano.id}"
    )
    // creating supplies createdDealId (sent), isCreating (spinner on the propose button) and error
    // (shown at the bottom).
    val creating by model.uiState.collectAsState()
    var otroPrecioAbierto by remember {
        mutableStateOf(false)
    }
    var precio by remember {
        mutableStateOf("")
    }
    var topes by remember {
        mutableStateOf(Syteto.Topes())
    }
    var enviado by remember {
        mutableStateOf(false)
    }
    var errorLocal by remember {
        mutableStateOf<String?>(null)
    }
    var confirmando by remember {
        mutableStateOf(false)
    }
    // Card payment is detected by exact string equality. Any other value, null included, is
    // treated as paid directly.
    val mandadoPago = cercano.mandadoPago == "tarjeta"
    val abrirCobros = rememberCardSetup()
    // A missing requester name becomes an empty string before primerNombre, so the "%@"
    // replacements below always get a String.
    var optionalValue = cercano.pedidoPor?.nombre
    if (optionalValue == null) {
        optionalValue = ""
    }
    val primer = Syteto.primerNombre(optionalValue)
    // The own id is read once and kept for the sheet's lifetime. proponerPrecio reports an error
    // if it is null.
    val miId = remember { SytetoRed.miId() }
    // Until topesActuales returns, the default Topes() drive counter-offer validation and the
    // price hint.
    LaunchedEffect(Unit) {
        topes = Syteto.topesActuales()
    }
    // Runs again for each new createdDealId. A null id does nothing, so only a real creation marks
    // the sheet sent and tells the caller.
    LaunchedEffect(creating.createdDealId) {
        if (creating.createdDealId != null) {
            enviado = true
            alEnviar()
        }
    }
    // The keyed ViewModel can outlive this sheet, so reset is called when the sheet leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            model.reset()
        }
    }
    // Confirmation swaps the sheet's content. Back clears confirmando. "Other price" closes it and
    // opens the price field. Taking hands the confirmed id to alOfrecer.
    if (confirmando) {
        offerConfirmSheet(
            cercano,
            { confirmando = false },
            {
                confirmando = false
                otroPrecioAbierto = true
            },
            { oferta: String ->
                confirmando = false
                alOfrecer(oferta)
            }
        )
        // Returning here skips the whole detail column, so the two views never show together.
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp)
            .testTag(tag = "mandado.detalle"),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = localized(cercano.tipoDeMandado.titulo),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            val optionalValue2 = cercano.destino
            if ((optionalValue2 != null) && (!optionalValue2.isBlank())) {
                Text(
                    text = "📍 $optionalValue2",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The two "%@" placeholders are filled in order: first the requester's first name,
            // then the zone with distance from addressWithDistance.
            val pideTexto = localized("Lo pide %@ · %@")
                .replaceFirst("%@", primer)
                .replaceFirst("%@", addressWithDistance(cercano.zona, cercano.distanciaKm))
            Text(
                text = pideTexto,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 12.sp
            )
            // The price block, with its "for the errand" caption, appears only when the errand
            // carries a price.
            val optionalValue3 = cercano.precio
            if (optionalValue3 != null) {
                Text(
                    text = formatCRC(optionalValue3.toInt()),
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = localized("por el mandado"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 11.sp
                )
            }
        }
        val optionalValue4 = cercano.que
        if ((optionalValue4 != null) && (!optionalValue4.isBlank())) {
            Text(
                text = optionalValue4,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
        // Card-paid errands show the card chip. Its payouts button appears only when
        // necesitaCobros is exactly true.
        if (mandadoPago) {
            cardPaymentNotice(
                cercano.necesitaCobros == true,
                abrirCobros
            )
        }
        // One bullet per line that SytetoV2.renglones derives from the errand's details, each
        // passed through localized.
        val renglones = SytetoV2.renglones(cercano.detalles)
        for (renglon in renglones) {
            Text(
                text = "• " + localized(renglon),
                fontSize = 13.sp
            )
        }
        // Only the first "%@" matters here, but replace fills every occurrence with the first
        // name.
        Text(
            text = localized("El lugar exacto lo ves cuando %@ acepte tu oferta.").replace("%@", primer),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 11.5.sp
        )
        // The errand's own step list wins. The type's default list is used only when pasos is
        // null, and stepsList draws nothing for an empty list.
        stepsList(
            titulo = localized("LOS PASOS"),
            pasos = cercano.pasos ?: cercano.tipoDeMandado.pasos
        )
        // The purchase note appears only when the detail includes purchases. Card errands get the
        // deposit text. Others get the text naming the requester from
        // avisoDeLaCompraParaQuienLoHace.
        if (SytetoSuper.hayComprasEnElDetalle(cercano)) {
            if (mandadoPago) {
                showAmountNote(
                    texto = localized("Pagás las compras y te llega con tu depósito de ONVO (aprox.)")
                )
            } else {
                showAmountNote(
                    texto = Syteto.avisoDeLaCompraParaQuienLoHace(
                        cercano.pedidoPor?.nombre,
                        localized("Lo que comprés te lo paga {nombre} al recibirlo, con el recibo. Camarón no cobra ni toca esa plata.")
                    )
                )
            }
        }
        // Three exclusive states, checked in order: just sent, already offered earlier (yaMeOfreci
        // exactly true), or the offer controls. A fresh send wins over the stored flag.
        if (enviado) {
            Text(
                text = "✅ " + localized("Listo: le avisamos a %@. Cuando acepte, los pasos arrancan.").replace("%@", primer),
                modifier = Modifier.testTag(tag = "mandado.detalle.listo"),
                color = Color(0xFF10B981),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        } else if (cercano.yaMeOfreci == true) {
            Text(
                text = localized("Ya te ofreciste. Esperá a que te conteste."),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        } else {
            // The take button exists only for priced errands. Tapping it only opens the
            // confirmation. Nothing is sent from here.
            val optionalValue3 = cercano.precio
            if (optionalValue3 != null) {
                optionButton(
                    titulo = localized("Lo hago yo · ₡{precio}").replace("₡{precio}", formatCRC(optionalValue3.toInt())),
                    cargando = false,
                    habilitado = true,
                    tag = "mandado.lo_hago",
                    onClick = {
                        confirmando = true
                    }
                )
            }
            // The counter-offer branch. For non-card errands, a text button opens the price field,
            // the propose button and the caps hint.
            if (mandadoPago) {
                // Card-paid errands take no counter-offer.
            } else if (otroPrecioAbierto) {
                priceField(
                    valor = precio,
                    alCambiar = {
                        precio = it
                    },
                    etiqueta = localized("Tu precio"),
                    tag = "mandado.otro_precio"
                )
                // The propose button is enabled only when precioDeLaContrapropuesta accepts the
                // typed text under the current caps. onClick recomputes it rather than trusting a
                // value from an earlier frame.
                optionButton(
                    titulo = localized("Proponer este precio"),
                    cargando = creating.isCreating && otroPrecioAbierto,
                    habilitado = Syteto.precioDeLaContrapropuesta(precio, topes) != null,
                    tag = "mandado.proponer_precio",
                    onClick = {
                        errorLocal = null
                        val monto = Syteto.precioDeLaContrapropuesta(precio, topes)
                        if (monto != null) {
                            // Sends through the ViewModel's state. Success surfaces as
                            // createdDealId, handled by the effect above.
                            model.proponerPrecio(cercano, miId, monto)
                        }
                    }
                )
                // The hint text under the price field comes from Syteto.texto with the loaded
                // caps.
                Text(
                    text = localized(Syteto.texto("precio", topes)),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 11.sp
                )
            } else {
                TextButton(
                    onClick = {
                        otroPrecioAbierto = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(tag = "mandado.otro_precio.abrir")
                ) {
                    Text(text = localized("Proponer otro precio"))
                }
            }
        }
        // A local error takes precedence over the ViewModel's error, and only one message is
        // shown.
        val mensaje = errorLocal ?: creating.error
        if (mensaje != null) {
            Text(
                text = mensaje,
                modifier = Modifier.testTag(tag = "mandado.detalle.error"),
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Hosts the detail sheet in a fully expanded modal bottom sheet. Dismissing the sheet and closing
 * from inside both call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun errandDetailDialog(
    cercano: MandadoCercano,
    onDismiss: () -> Unit,
    alEnviar: () -> Unit,
    alOfrecer: (String) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        errandDetailSheet(
            cercano = cercano,
            alCerrar = onDismiss,
            alEnviar = alEnviar,
            alOfrecer = alOfrecer
        )
    }
}

/**
 * Tappable row that starts a new errand. The whole row is the click target, and the chevron is
 * only decoration.
 */
@Composable
fun newErrandCard(
    alElegir: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .clickable(
                onClick = alElegir
            )
            .padding(14.dp)
            .testTag(tag = "mas.mandado"),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 48dp rounded tile with a faint primary tint behind the icon.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.primary.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = io.sentry.config.a_2.y(),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = AppColors.primary
            )
        }
        // The text column takes the remaining width, which pushes the chevron to the end.
        Column(
            modifier = Modifier.weight(
                weight = 1.0f
            ),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = localized("Un mandado para ya"),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = localized("Traer algo, llevar algo, hacer una fila"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 12.sp
            )
        }
        Text(
            text = "›",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
            fontSize = 20.sp
        )
    }
}

/**
 * Profile switch for being available to do errands. It loads the current state and writes changes
 * through ponerHagoSyteto. If the server says verification is needed, it asks the user to verify
 * instead of turning on.
 */
@Composable
fun hagoSytetoToggle(
    puedeHacerSyteto: Boolean,
    alVerificar: () -> Unit
) {
    // Returns before any state is created, so a hidden toggle holds no state and starts no load.
    if (!Syteto.seMuestraHagoSyteto(puedeHacerSyteto)) return
    var activo by remember {
        // Null means the state has not loaded yet. The switch shows off and stays disabled until
        // hagoSyteto answers.
        mutableStateOf<Boolean?>(null)
    }
    var cargando by remember {
        mutableStateOf(false)
    }
    var mostrarVerificar by remember {
        mutableStateOf(false)
    }
    var cercanoLabel by remember {
        mutableStateOf<String?>(null)
    }
    // Switch changes run in this scope, which is tied to the toggle's time in composition.
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        activo = SytetoRed.hagoSyteto()
    }
    // Only a loaded true counts as on. The unloaded null renders the same as off.
    val encendido = activo == true
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (encendido) {
                    AppColors.success.copy(alpha = 0.1f)
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
                }
            )
            .padding(16.dp)
            .testTag(tag = "perfil.hagoSyteto"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = io.sentry.config.a_2.y(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (encendido) AppColors.success else AppColors.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = localized("Hago syteto"),
                color = if (encendido) Color(0xFF1B8E3A) else MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1.0f))
            // Switch flips are not applied locally. checked follows activo, which changes only
            // after the server accepts.
            Switch(
                checked = encendido,
                onCheckedChange = { quiere ->
                    scope.launch {
                        // Setting cargando disables the switch until the call returns. The
                        // previous error is cleared first.
                        cargando = true
                        cercanoLabel = null
                        // A true result means the account must be verified first. activo is left
                        // alone, so the switch stays where it was and the dialog opens.
                        runCatching { SytetoRed.ponerHagoSyteto(quiere) }
                            .onSuccess { faltaVerificar ->
                                if (faltaVerificar) {
                                    mostrarVerificar = true
                                } else {
                                    activo = quiere
                                }
                            }
                            .onFailure {
                                // A thrown failure shows its message under the description. A null
                                // message clears the line.
                                cercanoLabel = it.message
                            }
                        // Reset after either outcome, so the switch is enabled again.
                        cargando = false
                    }
                },
                modifier = Modifier.testTag(tag = "perfil.hagoSyteto.interruptor"),
                enabled = !cargando && activo != null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = AppColors.success
                )
            )
        }
        Text(
            text = localized("Te avisamos cuando alguien cerca necesite un mandado"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        cercanoLabel?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                fontSize = 11.sp
            )
        }
    }
    // Verify closes the dialog and calls alVerificar. "Not now" and outside taps only close it.
    if (mostrarVerificar) {
        AlertDialog(
            onDismissRequest = {
                mostrarVerificar = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        mostrarVerificar = false
                        alVerificar()
                    }
                ) {
                    Text(text = localized("Verificar"))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        mostrarVerificar = false
                    }
                ) {
                    Text(text = localized("Ahora no"))
                }
            },
            title = {
                Text(text = localized("Verificá tu cuenta"))
            },
            text = {
                Text(text = localized("Para hacer syteto primero tenés que verificarte."))
            }
        )
    }
}

/**
 * Labelled list with one plain Text per step, in the given order. An empty list draws nothing,
 * heading included.
 */
@Composable
fun stepsList(
    titulo: String,
    pasos: List<String>
) {
    if (pasos.isEmpty()) return
    sectionLabel(
        rotulo = titulo,
        contenido = {
            Column {
                for (paso in pasos) {
                    Text(
                        text = paso
                    )
                }
            }
        }
    )
}

/**
 * Dialog for completing one checkpoint. It takes a typed amount and an optional receipt photo, and
 * completarHito returns an error text or null. Null means success.
 */
@Composable
fun complete(
    hito: DealCheckpoint,
    alCerrar: () -> Unit,
    alListo: () -> Unit
) {
    // The context is passed to completarHito, which also receives the photo Uri.
    val context = LocalContext.current
    var textoA by remember {
        mutableStateOf("")
    }
    var fotoUri by remember {
        mutableStateOf<Uri?>(null)
    }
    var enviando by remember {
        mutableStateOf(false)
    }
    var errorTexto by remember {
        mutableStateOf<String?>(null)
    }
    val scope = rememberCoroutineScope()
    // GetContent yields null when the picker is cancelled, and that null is stored. Cancelling
    // clears a photo picked earlier.
    val launcher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.GetContent(),
        onResult = { resultado ->
            fotoUri = resultado
        }
    )
    // Derived again on every recomposition from the current text, so the submitted amount always
    // matches what is typed.
    val montoA = Syteto.montoDeLoComprado(textoA)
    // While sending, outside taps and Cancel are ignored, and both buttons and the field are
    // disabled.
    AlertDialog(
        onDismissRequest = {
            if (!enviando) alCerrar()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    scope.launch {
                        enviando = true
                        errorTexto = null
                        // The returned text becomes the shown error. A null result means
                        // completion succeeded.
                        errorTexto = Syteto.completarHito(context, hito, montoA, fotoUri)
                        enviando = false
                        // On success alListo runs before alCerrar, so the caller refreshes while
                        // the dialog is still there.
                        if (errorTexto == null) {
                            alListo()
                            alCerrar()
                        }
                    }
                },
                enabled = !enviando
            ) {
                Text(text = localized("Listo"))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    if (!enviando) alCerrar()
                }
            ) {
                Text(text = localized("Cancelar"))
            }
        },
        title = {
            Text(text = localized(hito.title))
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextField(
                    value = textoA,
                    onValueChange = {
                        textoA = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !enviando
                )
                TextButton(
                    onClick = {
                        launcher.launch("image/*")
                    },
                    enabled = !enviando
                ) {
                    // The button reads "Change photo" once a photo is picked.
                    Text(text = localized(if (fotoUri == null) "Foto del recibo" else "Cambiar foto"))
                }
                errorTexto?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                }
            }
        }
    )
}

// NavGraphRoutes case 0 (route mandado/{mandadoId}) calls it as activeErrandRoute.
@Composable
@JvmName("activeErrandRoute")
fun errandLinkScreen(
    mandadoId: String,
    navController: NavController
) {
    // respuesta is null while loading. A MandadoEnCursoRespuesta opens the in-progress screen, a
    // MandadoCercano opens the detail, and any other value shows the unavailable notice.
    var respuesta by remember {
        mutableStateOf<Any?>(null)
    }
    // Each increment of recargas re-runs the load for the same id.
    var recargas by remember {
        mutableIntStateOf(0)
    }
    // Keyed on id and reload count. The old respuesta stays shown during a reload instead of
    // falling back to the spinner.
    LaunchedEffect(mandadoId, recargas) {
        respuesta = SytetoRed.mandadoDelLink(mandadoId)
    }
    val value = respuesta
    // Checked before the Box, so the in-progress screen takes the whole screen, outside the
    // centred container.
    if (value is MandadoEnCursoRespuesta) {
        ongoingErrandScreen(mandadoId, navController, value)
        return
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .testTag(tag = "mandado.link"),
        contentAlignment = Alignment.Center
    ) {
        val cercano = value
        if (cercano == null) {
            CircularProgressIndicator()
        } else if (cercano is MandadoCercano) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = {
                            navController.popBackStack()
                        }
                    ) {
                        Text(text = localized("Cerrar"))
                    }
                }
                // After the errand is taken, alOfrecer bumps recargas. The link is read again, and
                // the screen follows the new response, for example an in-progress one.
                errandDetailSheet(
                    cercano = cercano,
                    alCerrar = {
                        navController.popBackStack()
                    },
                    alOfrecer = {
                        recargas++
                    }
                )
            }
        } else {
            // Reached for any non-null response that is neither type, so both a gone errand and an
            // unknown shape land here.
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = io.sentry.config.a_2.y(),
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                    tint = AppColors.primary
                )
                Text(
                    text = localized("Este mandado ya no está disponible."),
                    modifier = Modifier.testTag(tag = "mandado.link.no_esta"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                TextButton(
                    onClick = {
                        navController.popBackStack()
                    }
                ) {
                    Text(text = localized("Volver"))
                }
            }
        }
    }
}

/**
 * Nearby-errands card for the home screen. It draws nothing when the list is empty. One errand is
 * shown as a plain card, and two or more go into a horizontal pager.
 */
@Composable
fun nearbyErrandsSection(
    syteto: List<MandadoCercano>,
    alAbrir: (MandadoCercano) -> Unit
) {
    if (syteto.isEmpty()) return
    Column(
        modifier = cardBackground().testTag(tag = "syteto.cerca"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language. The header reads
        // e.g. "SYTETO CERCA · 3".
        val titulo = localized("Syteto cerca").uppercase(Locale.ROOT)
        // The header carries the count, for example "SYTETO CERCA · 3".
        SectionTitle(titulo + " · " + syteto.size, 34.dp)
        // A single errand skips the pager, so there is no empty peek space beside it.
        if (syteto.size == 1) {
            errandCard(
                cercano = syteto[0],
                function = {
                    alAbrir(
                        syteto[0]
                    )
                }
            )
        } else {
            // pageCount is a lambda over the current list, so the pager follows size changes
            // without a new state.
            val pagerState = rememberPagerState(
                pageCount = { syteto.size }
            )
            // The end padding lets the next card peek in. Keying pages by errand id keeps each
            // page tied to its errand when the list changes.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.testTag(tag = "syteto.cerca.paginas"),
                contentPadding = PaddingValues(end = 34.dp),
                pageSpacing = 10.dp,
                verticalAlignment = Alignment.Top,
                key = { syteto[it].id }
            ) { pagina ->
                errandCard(
                    cercano = syteto[pagina],
                    function = {
                        alAbrir(syteto[pagina])
                    }
                )
            }
        }
    }
}

/**
 * Owns every piece of the new-errand draft state, loads the available card and the caps, and
 * passes all of it to borradorSheet inside a fully expanded modal sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun borradorDialog(
    onDismiss: () -> Unit,
    function: (() -> Unit)?
) {
    val borrador = remember {
        mutableStateOf(Syteto.Borrador())
    }
    val detalles = remember {
        mutableStateOf(SytetoV2.Detalles())
    }
    val enviando = remember {
        mutableStateOf(false)
    }
    val publicado = remember {
        mutableStateOf(false)
    }
    val vuelta = remember {
        mutableStateOf(SytetoSuper.Vuelta())
    }
    val topes = remember {
        mutableStateOf(Syteto.Topes())
    }
    val topesCargados = remember {
        mutableStateOf(false)
    }
    val confirmando = remember {
        mutableStateOf(false)
    }
    val errorTexto = remember {
        mutableStateOf<String?>(null)
    }
    val fotoUri = remember {
        mutableStateOf<Uri?>(null)
    }
    val scope = rememberCoroutineScope()
    val tarjeta = remember {
        mutableStateOf<TarjetaDisponible?>(null)
    }
    // validado is the card-adjusted purchase cap, computed from the fixed base 15000 and the
    // loaded card. Before the card loads, tarjeta.value is null.
    val validado = SytetoTarjeta.topeDeCompras(15000, tarjeta.value)
    // The card-adjusted cap applies only when the draft pays by card. Example: pagoConTarjeta
    // false gives 15000 whatever card is loaded.
    val i2 = if (borrador.value.pagoConTarjeta) validado else 15000
    LaunchedEffect(Unit) {
        tarjeta.value = SytetoTarjeta.tarjetaDisponible()
    }
    // Runs apart from the card load. topesCargados turns true only after topes holds the fetched
    // value, so the sheet can tell defaults from loaded caps.
    LaunchedEffect(Unit) {
        topes.value = Syteto.topesActuales()
        topesCargados.value = true
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // Arguments are positional: i2 becomes topeDeCompras and validado becomes topeConTarjeta,
        // so swapping them would swap the two caps.
        borradorSheet(
            fotoUri,
            onDismiss,
            i2,
            validado,
            borrador,
            errorTexto,
            topesCargados,
            topes,
            vuelta,
            detalles,
            enviando,
            publicado,
            tarjeta,
            scope,
            function,
            confirmando
        )
    }
}

/**
 * Bordered receipt row with an optional thumbnail, a title and the amount the requester pays the
 * doer apart from the errand price.
 */
@Composable
fun receiptSection(
    monto: Int,
    reciboUrl: String?
) {
    // A blank URL is treated like a missing one, so no empty image slot is drawn.
    var s3 = reciboUrl
    if (reciboUrl == null || reciboUrl.isBlank()) {
        s3 = null
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (s3 != null) {
            // The thumbnail is cropped to a fixed 48×56dp with rounded corners, whatever the
            // image's aspect ratio.
            AsyncImage(
                model = s3,
                contentDescription = localized("Recibo de la compra"),
                modifier = Modifier
                    .size(
                        width = 48.dp,
                        height = 56.dp
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            size = 6.dp
                        )
                    ),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = 2.dp
            )
        ) {
            Text(
                text = localized("Recibo de la compra"),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // "%@" becomes the amount formatted by formatCRC.
            Text(
                text = localized("%@ · se lo pagás a quien lo hizo al recibirlo, aparte del mandado")
                    .replace("%@", formatCRC(monto)),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 11.sp
            )
        }
    }
}

/**
 * Summary card of one nearby errand. The whole card is the tap target. The action pill at the
 * bottom is only a label that reads "already offered" in gray once yaMeOfreci is exactly true.
 */
@Composable
fun errandCard(
    cercano: MandadoCercano,
    function: () -> Unit
) {
    val z2 = cercano.yaMeOfreci == true
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .cardModifier()
            .clickable(
                onClick = function
            )
            .padding(
                14.dp
            )
            .testTag(
                tag = "mandado.tarjeta." + cercano.id
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = 8.dp
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val optionalValue = cercano.urgenciaDeMandado
            if (optionalValue != null) {
                // AHORA urgency is drawn in red. Every other urgency uses the primary colour, and
                // a missing urgency draws no chip.
                val urgenciaColor = if (optionalValue == UrgenciaDeMandado.AHORA) Color(0xFFEF4444) else AppColors.primary
                Text(
                    text = localized(optionalValue.titulo).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(urgenciaColor.copy(alpha = 0.14f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = urgenciaColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                text = addressWithDistance(cercano.zona, cercano.distanciaKm),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 11.sp
            )
        }
        val optionalValue2 = cercano.destino
        // The arrow suffix is added only for a non-blank destination. Title "X" with destination
        // "Y" reads "X → Y".
        val destinoTexto = if ((optionalValue2 != null) && (!optionalValue2.isBlank())) {
            " → $optionalValue2"
        } else {
            ""
        }
        Text(
            text = localized(cercano.tipoDeMandado.titulo) + destinoTexto,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        // Each card-paid card calls rememberCardSetup, so each card holds its own payouts setup
        // state.
        if (cercano.mandadoPago == "tarjeta") {
            cardPaymentNotice(
                cercano.necesitaCobros == true,
                rememberCardSetup()
            )
        }
        val optionalValue3 = cercano.que
        if ((optionalValue3 != null) && (!optionalValue3.isBlank())) {
            Text(
                text = optionalValue3,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // A null stop list is treated as empty. Each stop line is cut to one line.
        for (parada in cercano.paradas ?: emptyList()) {
            Text(
                text = SytetoSuper.lineaDeParada(parada),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val optionalValue4 = cercano.precio
            // A missing price shows an empty text, so the pill stays at the end of the row.
            Text(
                text = optionalValue4?.let { formatCRC(it.toInt()) } ?: "",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                text = localized(
                    if (z2) {
                        "Ya te ofreciste"
                    } else {
                        "Lo hago yo"
                    }
                ),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(brush = if (z2) SolidColor(Color.Gray) else AppBrushes.primary)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Card for an errand attached to a deal. It shows the type, destination, step progress, purchase
 * receipt and what is owed. It draws nothing when perilla is off or until the errand for the deal
 * has loaded.
 */
@Composable
fun ongoingDealCard(
    dealId: String,
    soyQuienPidio: Boolean,
    nombre: String?,
    precioAcordado: Int?,
    hitos: List<DealCheckpoint>?
) {
    if (!SytetoRed.perilla()) return
    // Keyed on dealId, so a different deal starts from empty instead of showing the previous
    // deal's errand.
    var mandado by remember(dealId) {
        mutableStateOf<MandadoDelTrato?>(null)
    }
    var hitosCargados by remember(dealId) {
        mutableStateOf(emptyList<DealCheckpoint>())
    }
    // Checkpoints are fetched only when the caller passed none. If the caller later supplies them,
    // its list wins below.
    LaunchedEffect(dealId) {
        mandado = SytetoRed.mandadoDelTrato(dealId)
        if (hitos == null) {
            hitosCargados = SytetoRed.hitosDelTrato(dealId)
        }
    }
    // A null errand returns before any layout, which covers both loading and not found.
    val value = mandado ?: return
    val lista = hitos ?: hitosCargados
    // montoYReciboDelTrato picks the checkpoint carrying the bought amount and receipt. Without
    // one, montoComprado is null and the receipt block is skipped.
    val hito = Syteto.montoYReciboDelTrato(lista)
    val montoComprado = hito?.montoComprado
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.primary.copy(alpha = 0.06f))
            .padding(
                14.dp
            )
            .testTag(tag = "mandado.en_curso"),
        verticalArrangement = Arrangement.spacedBy(
            space = 10.dp
        )
    ) {
        Text(
            text = value.tipo.emoji + " " + localized("MANDADO") + " · " + localized(value.tipo.titulo).uppercase(
                Locale.ROOT
            ),
            color = AppColors.primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp
        )
        val optionalValue = value.destino
        if ((optionalValue != null) && (!optionalValue.isBlank())) {
            Text(
                text = optionalValue,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // Progress counts the checkpoints whose isDone() is true.
        dealProgress(value.solicitudId, lista.count { it.isDone() })
        if (montoComprado != null) {
            receiptSection(montoComprado, hito?.evidenciaUrl)
            // The receipt row is for both sides. Only the requester also gets the reminder naming
            // the doer.
            if (soyQuienPidio) {
                Text(
                    text = Syteto.avisoDeLoComprado(montoComprado, nombre),
                    modifier = Modifier.testTag(tag = "mandado.en_curso.aviso"),
                    color = AppColors.highlight,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The agreed price wins over the errand's listed price. A null total from totalAPagar
        // hides the whole total block.
        val total = Syteto.totalAPagar(precioAcordado ?: value.precio, montoComprado)
        if (total != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Text(
                    text = localized(Syteto.tituloDelTotal(soyQuienPidio)),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // The requester's text names the doer. The doer's text shows only the total.
                Text(
                    text = if (soyQuienPidio) {
                        Syteto.textoDelTotal(total, nombre)
                    } else {
                        Syteto.textoDelTotalParaQuienLoHace(total)
                    },
                    modifier = Modifier.testTag(tag = "mandado.en_curso.total"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                    fontSize = 12.sp
                )
            }
        }
        Text(
            text = localized("Lo comprado se lo pagás a quien lo hace al recibirlo, directo (SINPE o efectivo). Camarón no cobra ni toca esa plata."),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 11.sp
        )
    }
}

/**
 * Returns the nearby errands, plus whether the nearby row should show at all. The list is empty
 * whenever the flag is false.
 */
@Composable
fun rememberNearbyState(
    habilitado: Boolean,
    recarga: Int
): Pair<List<MandadoCercano>, Boolean> {
    val activo = remember {
        mutableStateOf(
            value = false
        )
    }
    val disponible = remember {
        mutableStateOf(
            value = false
        )
    }
    val lista = remember {
        mutableStateOf(
            value = emptyList<MandadoCercano>()
        )
    }
    // Exists only to retrigger the load below. Each resume increments it.
    val reanudaciones = remember {
        mutableIntStateOf(0)
    }
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // Reload the nearby row every time the screen comes back to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                reanudaciones.intValue++
            }
        }
        // The observer is removed when the lifecycle owner changes or the caller leaves
        // composition, so resumes from another owner are not counted.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    LaunchedEffect(habilitado, reanudaciones.intValue, recarga) {
        // When disabled nothing is fetched, and the previous values stay in place.
        // seMuestraLaFilaCerca decides from habilitado whether they show.
        if (!habilitado) return@LaunchedEffect
        // Only an explicit true counts as doing errands.
        activo.value = SytetoRed.hagoSyteto() == true
        val cerca = SytetoRed.sytetoCerca(context)
        // A null from sytetoCerca means the list could not be had, which differs from an empty
        // list. Only a non-null result marks the row available, and the list falls back to empty.
        disponible.value = cerca != null
        lista.value = cerca ?: emptyList()
    }
    // Showing the row depends on habilitado, on a successful load, and on the user doing errands.
    val seMuestra = Syteto.seMuestraLaFilaCerca(
        habilitado,
        disponible.value,
        activo.value
    )
    // A hidden row also hides its list, so callers never get errands together with false.
    val list = if (seMuestra) lista.value else emptyList()
    return Pair(list, seMuestra)
}

/*
 * Written from the calls above (errandDetailSheet, errandCard, ongoingDealCard, borradorDialog, errandLinkScreen):
 * the sheets and pieces the restored file names but doesn't hold, on the data layer's reads.
 */

/** The counter-offer, as ChatSuspendAction variant 17 sends it: an offer for [cercano] at [monto] as [miId]. */
private fun CreateDealViewModel.proponerPrecio(cercano: MandadoCercano, miId: String?, monto: Int) {
    // No offer is sent if the own id is missing or Syteto.oferta returns null for this errand and
    // amount. The error goes straight into the ViewModel's state instead.
    val oferta = Syteto.oferta(cercano, monto)
    if (miId != null && oferta != null) {
        SytetoRed.ofrecerse(this, miId, oferta)
    } else {
        // The message text is looked up through remoteString and lands where errandDetailSheet
        // shows creating.error.
        _uiState.value = _uiState.value.copy(error = com.renvonex.app.data.remoteString("No se pudo. Revisá tu conexión y probá de nuevo."))
    }
}

/**
 * "Lo hago yo" confirmation for [cercano]: confirming takes it (TakeErrandCoroutine, as ActionLambda case 15
 * launches it). Taken: [alTomar] gets the errand id; pending: a waiting text; failed: the text, and for
 * "activa_tus_cobros" the card-setup notice. [alOtroPrecio] opens the counter-offer instead.
 */
@Composable
fun offerConfirmSheet(
    cercano: MandadoCercano,
    alCerrar: () -> Unit,
    alOtroPrecio: () -> Unit,
    alTomar: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Set once the offer is pending. It replaces the confirm button with the waiting text.
    val pendiente = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Set when taking fails because payouts are not active. It shows the card notice with its
    // setup button.
    val faltanCobros = remember { mutableStateOf(false) }
    // Set to true before the coroutine starts, so the button shows its spinner from the first
    // frame.
    val cargando = remember { mutableStateOf(false) }
    val abrirCobros = rememberCardSetup()
    val primer = Syteto.primerNombre(cercano.pedidoPor?.nombre)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp)
            .testTag(tag = "mandado.confirmar"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Text(text = localized("¿Lo hacés vos?"), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The price is shown only for priced errands.
        cercano.precio?.let {
            Text(text = formatCRC(it), fontSize = 26.sp, fontWeight = FontWeight.Bold)
        }
        Text(
            text = localized("Le avisamos a %@. Cuando acepte, los pasos arrancan.").replace("%@", primer),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 13.sp
        )
        if (pendiente.value) {
            Text(
                text = localized("Ya te ofreciste. Esperá a que te conteste."),
                modifier = Modifier.testTag(tag = "mandado.confirmar.pendiente"),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        } else {
            // Each try clears the previous error before launching the take.
            optionButton(
                titulo = localized("Sí, lo hago yo"),
                cargando = cargando.value,
                habilitado = true,
                tag = "mandado.confirmar.si",
                onClick = {
                    error.value = null
                    cargando.value = true
                    scope.launch { TakeErrandCoroutine(cercano, alTomar, pendiente, error, faltanCobros, cargando) }
                }
            )
        }
        if (faltanCobros.value) {
            cardPaymentNotice(true, abrirCobros)
        }
        error.value?.let {
            Text(
                text = it,
                modifier = Modifier.testTag(tag = "mandado.confirmar.error"),
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp
            )
        }
        // Card-paid errands take no counter-offer (as in errandDetailSheet).
        if (cercano.mandadoPago != "tarjeta") {
            // "Other price" hands control back to the detail sheet, which opens its price field.
            TextButton(onClick = alOtroPrecio, modifier = Modifier.fillMaxWidth()) {
                Text(text = localized("Proponer otro precio"))
            }
        }
        // Back only closes the confirmation and leaves every state in the detail sheet as it was.
        TextButton(onClick = alCerrar, modifier = Modifier.fillMaxWidth()) {
            Text(text = localized("Volver"))
        }
    }
}

/** The card-payment mark of an errand; when the doer still has to activate payouts, the button that does it. */
@Composable
fun cardPaymentNotice(
    necesitaCobros: Boolean,
    abrirCobros: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // One chip for every card-paid errand. The text also asks the doer to activate payouts
        // when needed.
        Text(
            text = localized(if (necesitaCobros) "Con tarjeta · activá cobros" else "Con tarjeta"),
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.primary.copy(alpha = 0.12f))
                .padding(horizontal = 8.dp, vertical = 3.dp)
                .testTag(tag = "mandado.con_tarjeta"),
            color = AppColors.primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
        // The payouts button appears only when payouts still need activating, and it calls the
        // supplied launcher.
        if (necesitaCobros) {
            TextButton(
                onClick = abrirCobros,
                modifier = Modifier.testTag(tag = "mandado.activar_cobros")
            ) {
                Text(text = localized("Activar cobros"))
            }
        }
    }
}

/**
 * Starts the payouts account setup (the wallet's "configure payments" launch block, app.dispatch.ChatSuspendAction:
 * the ONVO onboarding page, or the account marked ready) for the signed-in user; one run at a time.
 */
@Composable
fun rememberCardSetup(): () -> Unit {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cuenta = remember { mutableStateOf<com.renvonex.app.ui.screens.profile.CuentaOnvo?>(null) }
    val cargada = remember { mutableStateOf(false) }
    val lista = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val cargando = remember { mutableStateOf(false) }
    // Remembered per context and scope, so recompositions get the same lambda. It reads the state
    // holders on each call instead of capturing their values.
    return remember(context, scope) {
        {
            val yo = SytetoRed.miId()
            // Taps are ignored without a signed-in id or while a run is active. cargando is set
            // before launching, so a second tap in the same frame is also ignored.
            if (yo != null && !cargando.value) {
                cargando.value = true
                error.value = null
                scope.launch {
                    // The remembered account, loaded, ready, error and loading holders go to
                    // ChatSuspendAction, which runs in this scope.
                    app.dispatch.ChatSuspendAction(context, yo, cuenta, cargada, lista, error, cargando, null).invoke(this)
                }
            }
        }
    }
}

/** How many of the errand's steps are done. */
@Composable
fun dealProgress(
    solicitudId: String,
    hechos: Int
) {
    // The test tag carries solicitudId, so several progress lines on one screen stay distinct.
    Text(
        text = localized("Pasos hechos: %@").replace("%@", hechos.toString()),
        modifier = Modifier.testTag(tag = "mandado.en_curso.pasos.$solicitudId"),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * The errand in progress that the link opens for one of its two sides: its title, state, step and progress, the
 * route's rows, a block if any and what is paid; the map while it is on its way (MandadoMapUi.estadoEnCamino,
 * behind the map switch) and, for the doer, the current step's button (SytetoPantalla.accionDelPaso): a
 * purchase asks what it cost first; a marked step rereads the errand (SytetoRed.enCurso).
 */
@Composable
fun ongoingErrandScreen(
    mandadoId: String,
    navController: NavController,
    leida: MandadoEnCursoRespuesta
) {
    // t fetches remote text by key. It is used for step titles, action labels and server failure
    // texts.
    val t: (String) -> String = { com.renvonex.app.data.remoteString(it) }
    // Keyed on leida, so a fresh response from the route replaces the local copy, while rereads
    // after marking update it in place.
    var respuesta by remember(leida) { mutableStateOf(leida) }
    val scope = rememberCoroutineScope()
    // Recomputed from the current response on each recomposition. Null means there is no step to
    // mark and no button.
    val accion = SytetoPantalla.accionDelPaso(respuesta)
    val marcandoState = remember { mutableStateOf(false) }
    // Kept as holder objects as well as delegates, so EnCursoDialogContent shares the same states
    // as this screen.
    var marcando by marcandoState
    var pidiendoMonto by remember { mutableStateOf(false) }
    val montoState = remember { mutableStateOf("") }
    var montoTexto by montoState
    val errorState = remember { mutableStateOf<String?>(null) }
    var errorDelPaso by errorState
    // The purchase dialog's receipt photo (EnCursoDialogContent): picked, uploaded when the step is marked.
    val context = LocalContext.current
    val fotoUri = remember { mutableStateOf<Uri?>(null) }
    // PickVisualMedia yields null on cancel, and null is ignored here, so cancelling keeps a photo
    // picked earlier.
    val fotoLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) fotoUri.value = uri
    }
    // Marks the current step, with monto only for purchases. It does nothing without a step or an
    // own id, or while a mark is running.
    val marcar: (Int?) -> Unit = marcar@{ monto ->
        val paso = accion ?: return@marcar
        val yo = SytetoRed.miId() ?: return@marcar
        if (marcando) return@marcar
        marcando = true
        errorDelPaso = null
        scope.launch {
            val foto = fotoUri.value
            // The photo is uploaded first. A failed upload stops before marking, shows the "foto"
            // text and clears marcando.
            val fotoUrl = if (foto != null) SytetoRed.subirRecibo(context, foto, yo) else null
            if (foto != null && fotoUrl == null) {
                errorDelPaso = t(Syteto.texto("foto"))
                marcando = false
                return@launch
            }
            // On Hecho, the dialog closes, the photo clears and the errand is reread. The reread
            // replaces respuesta only when withDeliveredFlag returns non-null. On Fallo, the
            // failure's text is shown through t.
            when (val r = SytetoRed.marcarPaso(paso, respuesta, yo, monto, fotoUrl).resultado) {
                is com.renvonex.app.data.ResultadoDeSyteto.Hecho -> {
                    pidiendoMonto = false
                    fotoUri.value = null
                    app.renvonex.nav.UiEffect.withDeliveredFlag(SytetoRed.enCurso(mandadoId))?.let { respuesta = it }
                }
                is com.renvonex.app.data.ResultadoDeSyteto.Fallo -> errorDelPaso = t(r.texto)
            }
            // Cleared after both outcomes. The failed-upload return clears it above.
            marcando = false
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(20.dp)
            .testTag(tag = "mandado.en_curso.pantalla"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = SytetoPantalla.tituloConVerbo(respuesta, t),
                modifier = Modifier.weight(1.0f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            TextButton(onClick = { navController.popBackStack() }) {
                Text(text = localized("Cerrar"))
            }
        }
        mostrarMandadoEnCurso(respuesta, t)
        // The map needs the remote sytetoMapa flag, and either the owner sees the map or this side
        // should share its location.
        if (com.renvonex.app.data.RemoteConfig.state.value.sytetoMapa &&
            (com.renvonex.app.data.SytetoMapa.elDuenoVeElMapa(respuesta) || com.renvonex.app.data.SytetoMapa.debeCompartir(respuesta))
        ) {
            MandadoMapUi.estadoEnCamino(respuesta) {}
        }
        // Location sharing depends only on debeCompartir, with no check of the remote map flag.
        if (com.renvonex.app.data.SytetoMapa.debeCompartir(respuesta)) {
            MandadoMapUi.compartirUbicacion(respuesta)
        }
        if (accion != null) {
            // Purchase steps (Compre, CompraDeSiempre) first open the amount dialog. Other steps
            // are marked right away with no amount.
            optionButton(
                titulo = t(accion.tituloDelBoton),
                cargando = marcando,
                habilitado = !marcando,
                tag = "mandado.en_curso.marcar",
                onClick = {
                    if (accion is SytetoPantalla.AccionDePaso.Compre || accion is SytetoPantalla.AccionDePaso.CompraDeSiempre) {
                        pidiendoMonto = true
                    } else {
                        marcar(null)
                    }
                }
            )
        }
        errorDelPaso?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, modifier = Modifier.testTag(tag = "mandado.en_curso.error"))
        }
        mostrarPagos(respuesta, t)
    }
    // The dialog needs a current step. If a reread leaves no step, the dialog disappears even with
    // pidiendoMonto still set. Its confirm button is enabled only when the text parses as an Int,
    // so "1500" sends 1500 while "" keeps it disabled.
    if (pidiendoMonto && accion != null) {
        AlertDialog(
            onDismissRequest = { if (!marcando) pidiendoMonto = false },
            title = { Text(text = t(accion.tituloDelBoton)) },
            text = {
                // The restored dialog body: the amount against the stop's cap, the receipt photo, the error.
                val tope = (accion as? SytetoPantalla.AccionDePaso.Compre)?.tope ?: (accion as? SytetoPantalla.AccionDePaso.CompraDeSiempre)?.tope
                EnCursoDialogContent(
                    true, t, tope, SytetoSuper.montoDeLaCompra(montoTexto, tope).second ?: "", respuesta, montoState,
                    SytetoPantalla.MARCAR_CON_FOTO, fotoLauncher, marcandoState, fotoUri, errorState,
                )
            },
            confirmButton = {
                TextButton(
                    onClick = { marcar(montoTexto.toIntOrNull()) },
                    enabled = !marcando && montoTexto.toIntOrNull() != null,
                    modifier = Modifier.testTag(tag = "mandado.en_curso.monto.listo")
                ) { Text(text = t(accion.tituloDelBoton)) }
            },
            dismissButton = {
                TextButton(onClick = { pidiendoMonto = false }, enabled = !marcando) { Text(text = localized("Cancelar")) }
            }
        )
    }
}

/**
 * The errand draft sheet of borradorDialog: the restored PedirMandadoSheet on the dialog's draft states (type, what,
 * place, steps, when, price, card payment when a card is available). Sending asks for it (HomeDispatchAction's send
 * branch: SytetoRed.pedirVuelta for a vuelta, else pedirV2) and shows the request's text, or the failure's text.
 */
@Composable
fun borradorSheet(
    fotoUri: androidx.compose.runtime.MutableState<Uri?>,
    onDismiss: () -> Unit,
    topeDeCompras: Int,
    topeConTarjeta: Int,
    borrador: androidx.compose.runtime.MutableState<Syteto.Borrador>,
    errorTexto: androidx.compose.runtime.MutableState<String?>,
    topesCargados: androidx.compose.runtime.MutableState<Boolean>,
    topes: androidx.compose.runtime.MutableState<Syteto.Topes>,
    vuelta: androidx.compose.runtime.MutableState<SytetoSuper.Vuelta>,
    detalles: androidx.compose.runtime.MutableState<SytetoV2.Detalles>,
    enviando: androidx.compose.runtime.MutableState<Boolean>,
    publicado: androidx.compose.runtime.MutableState<Boolean>,
    tarjeta: androidx.compose.runtime.MutableState<TarjetaDisponible?>,
    scope: kotlinx.coroutines.CoroutineScope,
    function: (() -> Unit)?,
    confirmando: androidx.compose.runtime.MutableState<Boolean>
) {
    // The sheet's own states that the dialog has no holder for: the typed price, the optional pins opened, the
    // confirmation text.
    val precioEscrito = remember { mutableStateOf<String?>(null) }
    // Remembered inside the sheet, so they reset each time the sheet enters composition, unlike
    // the dialog-held draft states.
    val origenAbierto = remember { mutableStateOf(false) }
    val destinoAbierto = remember { mutableStateOf(false) }
    val mensajeListo = remember { mutableStateOf<String?>(null) }
    // onPedir first marks the draft as published, then calls the caller's function if one was
    // given. Closing goes straight to onDismiss.
    PedirMandadoSheet(
        tipo = borrador,
        detalles = detalles,
        vuelta = vuelta,
        topes = topes,
        tarjetaDisponible = tarjeta,
        pagoSeleccionado = precioEscrito,
        tarjetaSeleccionada = origenAbierto,
        mostrarOpcion = destinoAbierto,
        puedePedir = enviando,
        mensajeListo = mensajeListo,
        error = errorTexto,
        limite = topeDeCompras,
        limiteTarjeta = topeConTarjeta,
        scope = scope,
        onPedir = {
            publicado.value = true
            function?.invoke()
        },
        onCerrar = onDismiss
    )
}
