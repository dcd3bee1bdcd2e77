/*
 * Renders one of several chat-related Compose bodies, picked by kind, from four untyped values: a
 * chat action card, an introduction card, a leave-group button, a full-screen photo viewer, a
 * deal-cancel button, a no-results button set, a service sheet's actions, a card's close icon, a
 * confirmation-code notice, photo-source options and a searchable zone list. Invoking the object
 * with a Composer and a changed-flags number runs the stored content lambda, which switches on
 * kind and casts first to fourth to the types that branch needs. A caller must pass values of
 * exactly those types for its kind, or the cast fails when that body first composes. Kind 8 and
 * any kind above 11 draw nothing. The private helpers below supply the viewer's image and buttons,
 * kind 11's placeholder, and the click actions that kinds 4 and 11 build inside remember.
 */
package com.renvonex.app.ui.screens.chat

import i0.slot

import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.armado.ArmadoViewModel
import app.armado.ArmadoViewModelAction
import app.armado.ColorScheme
import app.armado.OpcionDeLista
import botones.BotonPrincipal
import botones.BotonSecundario
import coil.compose.AsyncImage
import com.renvonex.app.data.FichaDelServicio
import com.renvonex.app.data.TarjetaDelInicio
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.todos
import com.renvonex.app.ui.components.TaggedAction
import com.renvonex.app.ui.screens.deals.DealButtonComposables
import com.renvonex.app.ui.screens.home.VosSabesHacerloButton
import com.renvonex.app.ui.screens.home.ServiceNavigationAction
import com.renvonex.app.ui.screens.home.ResetStateAction
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.ui.screens.red.EmpujonAction
import com.renvonex.app.ui.screens.red.LosConocesEstado
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.cancelDeal
import com.renvonex.app.viewmodel.GroupChatViewModel
import kotlinx.coroutines.CoroutineScope
import tema.ColorPrimario
import tema.ColorSecundario
import tema.DegradadoPrincipal
import tema.FormaBoton
import textos.traducir
import k1.*

// Compose content for chat, photo viewer, search and service sheet; [kind] picks which one is shown.
@Suppress("UNCHECKED_CAST")
class ChatScreenContent6(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    // Takes the same five values in a different order, with kind first and first last and typed as
    // String?, and hands them to the primary constructor unchanged.
    constructor(kind: Int, second: Any?, third: Any?, fourth: Any?, first: String?) :
        this(first, second, third, fourth, kind)

    // Kind 9 uses this. It always shows the message from the first state. Only while the second
    // state holds an email does it add a resend note and two tappable lines, one to enter the
    // confirmation code and one to go on to sign in.
    @Composable
    private fun renderCodeConfirmation() {
        // The casts to State<String> and MutableState<String?> only check the State class, not the
        // type argument, so a state holding another type gets through here and fails later where
        // its value is used as a String.
        val mensaje = first as State<String>
        val correo = second as MutableState<String?>
        val onReenviar = third as (String) -> Unit
        val onIniciarSesion = fourth as () -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Reading mensaje.value during composition subscribes this body, so a new message
            // recomposes it.
            Text(
                text = mensaje.value,
                color = MaterialTheme.colorScheme.error,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // The state is read once into a local val so that the null check, the smart cast and
            // the remember key all see the same snapshot of the email.
            val email = correo.value
            if (email != null) {
                Text(
                    text = "Si todav\u00eda no la confirmaste, te acabamos de reenviar el c\u00f3digo.",
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                )
                // The key covers onReenviar and email but not correo. A new correo state with the
                // same email keeps the earlier ResetAndInvokeCallback.
                val onIngresarCodigo = remember(onReenviar, email) {
                    // The cast lets the remembered action be passed straight to clickable as its
                    // onClick.
                    ResetAndInvokeCallback(onReenviar, email, correo, 2) as () -> Unit
                }
                Row(
                    modifier = Modifier.clickable(onClick = onIngresarCodigo),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Email,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = ColorPrimario,
                    )
                    Text(
                        text = "Ingresar c\u00f3digo de confirmaci\u00f3n",
                        color = ColorPrimario,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The wrapper lambda is kept across recompositions and is rebuilt only when a new
                // onIniciarSesion instance arrives.
                val onYaConfirme = remember(onIniciarSesion) { { onIniciarSesion() } }
                Text(
                    text = "Ya confirm\u00e9 \u2014 quiero iniciar sesi\u00f3n",
                    modifier = Modifier.clickable(onClick = onYaConfirme),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

    // Kind 10 uses this. It shows three list options with labels passed through remoteString:
    // camera, gallery and skip. The first two forward to the caller's callbacks. The third builds
    // an ArmadoViewModelAction from the ArmadoViewModel with the number 15.
    @Composable
    private fun renderPhotoOptions() {
        val estilo = first as ColorScheme
        val onCamara = second as () -> Unit
        val onGaleria = third as () -> Unit
        val estado = fourth as ArmadoViewModel
        // The wrapper is remembered per callback instance, so OpcionDeLista receives the same
        // onClick on each recomposition until onCamara changes.
        val onTomarFoto = remember(onCamara) { { onCamara() } }
        OpcionDeLista(
            "\uD83D\uDCF7 " + remoteString("Tomar foto"),
            estilo,
            testTag = "armado.camara",
            onClick = onTomarFoto,
        )
        val onElegirGaleria = remember(onGaleria) { { onGaleria() } }
        OpcionDeLista(
            "\uD83D\uDDBC\uFE0F " + remoteString("Elegir de la galer\u00eda"),
            estilo,
            testTag = "armado.galeria",
            onClick = onElegirGaleria,
        )
        // Keyed only on estado, so this skip action is rebuilt only when a different
        // ArmadoViewModel is passed.
        val onSaltar = remember(estado) { ArmadoViewModelAction(estado, 15) as () -> Unit }
        OpcionDeLista(
            remoteString("Ahora no"),
            estilo,
            testTag = "armado.saltar",
            onClick = onSaltar,
        )
    }

    @Composable
    private fun renderSearchResults() {
        val busqueda = second as MutableState<String>
        val norm = first as String
        val onElegir = third as (Set<String>) -> Unit
        val seleccionados = fourth as Set<String>
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // remember has no keys, so this setter stays bound to the first busqueda state for the
            // life of the composition, and a later state object passed in never receives the typed
            // text.
            val onBusquedaCambio = remember { { texto: String -> busqueda.value = texto } }
            OutlinedTextField(
                value = busqueda.value,
                onValueChange = onBusquedaCambio,
                modifier = Modifier.fillMaxWidth(),
                placeholder = ArmadoComposables.placeholder,
                singleLine = true,
            )
            // The list has a fixed 320dp height and its own scroll state. It is a plain Column, so
            // every matching entry is composed at once, not lazily.
            Column(
                modifier = Modifier.height(320.dp).verticalScroll(rememberScrollState()),
            ) {
                // An empty norm keeps every entry. Otherwise an entry stays only when its
                // ZonasDeAtencion.plegar form contains norm, so norm must already be in that same
                // folded form to match. The filter runs again on each recomposition.
                val lista = CoverageCatalog.todos
                    .filter { norm.isEmpty() || ZonasDeAtencion.plegar(it).contains(norm) }
                lista.forEach { oficio ->
                    val onClick = remember(onElegir, seleccionados, oficio) {
                        // Example: with seleccionados {"A"}, tapping A hands onElegir an empty
                        // set, and tapping B hands it {"A", "B"}.
                        ArmadoSeleccion(onElegir, seleccionados, oficio, 3)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 44.dp)
                            .clickable(onClick = onClick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A selected entry gets a check-mark prefix and a semibold weight. Both
                        // read the same contains test, so they always agree.
                        Text(
                            text = if (seleccionados.contains(oficio)) "\u2713 $oficio" else oficio,
                            fontWeight = if (seleccionados.contains(oficio)) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }

    // Built once per instance. The when reads kind each time the lambda composes, and each branch
    // casts the four values for that kind alone.
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Kind 0 is an action card: a translated title, an optional translated detail and a
            // button that hands accion back to onAccion. The button label is accion.titulo as
            // given, without traducir.
            0 -> {
                val titulo = first as String
                val detalle = second as String?
                val onAccion = third as (AccionChatEmbajador) -> Unit
                val accion = fourth as AccionChatEmbajador
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = traducir(titulo),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // With a null detail, only the title and the button are shown.
                    if (detalle != null) {
                        Text(
                            text = traducir(detalle),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                            fontSize = 12.sp,
                        )
                    }
                    // The keys are the callback and the action, so a new action value gets a new
                    // click lambda instead of calling back with the stale one.
                    val onClick = remember(onAccion, accion) { { onAccion(accion) } }
                    Button(
                        onClick = onClick,
                        modifier = Modifier.padding(top = 4.dp),
                    ) { Text(accion.titulo) }
                }
            }

            // Kind 1 introduces an embajador with an avatar, a line of text and a button whose
            // click is a TaggedAction built from the scope, session, nav controller and embajador.
            1 -> {
                val embajador = first as PresentadoChatEmbajador
                val scope = second as CoroutineScope
                val estado = third as EmbajadorChatSession
                val navController = fourth as NavController
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A corner radius of 21dp on a 42dp image makes the avatar a circle.
                    AsyncImage(
                        model = embajador.avatar_url,
                        contentDescription = null,
                        modifier = Modifier.size(42.dp).clip(RoundedCornerShape(21.dp)),
                    )
                    // "%@" in the translated template is replaced by the name, and a null oficio
                    // is dropped by listOfNotNull before the join. Example: nombre "Ana" and
                    // oficio "plomera" give the filled template, then ", plomera". If the template
                    // has no "%@", the name does not appear.
                    Text(
                        text = listOfNotNull(
                            traducir("Te presento a %@").replace("%@", embajador.nombre),
                            embajador.oficio,
                        ).joinToString(", "),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // All four values are keys, so a change to any of them builds a fresh click
                    // action.
                    val onClick = remember(scope, estado, embajador, navController) {
                        TaggedAction(scope, estado, navController, embajador, 3)
                    }
                    Button(
                        onClick = onClick,
                        content = slot<@Composable RowScope.() -> Unit>(ChatComposableLambda4(0)),
                    )
                }
            }

            // Kind 2 is an icon button that leaves a group. Its click is a TaggedAction built from
            // the view model, group id, estado and nav controller.
            2 -> {
                val navController = third as NavController
                val grupoId = first as String
                val model = second as GroupChatViewModel
                val estado = fourth as MutableState<*>
                // estado is captured but is not a key, so the action keeps the first estado until
                // the view model, group id or nav controller changes.
                val onClick = remember(model, grupoId, navController) {
                    TaggedAction(model, grupoId, estado, navController)
                }
                IconButton(
                    onClick = onClick,
                    content = slot<@Composable () -> Unit>(ChatComposables.LeaveGroupLabel),
                )
            }

            // Kind 3 is the full-screen photo viewer on black: a top bar with a close button and a
            // caption, the image filling the middle, and an optional action row at the bottom.
            3 -> {
                val foto = first as FotoAmpliada
                val onCerrar = second as () -> Unit
                val onResponder = third as (() -> Unit)?
                val onReportar = fourth as (() -> Unit)?
                Column(
                    modifier = Modifier.fillMaxSize().background(Color.Black).testTag("visor.foto"),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Remembered without keys, so the same semantics block is applied to the
                        // close button on every recomposition.
                        val semantica = remember { ChatSelectorLambda(24) as SemanticsPropertyReceiver.() -> Unit }
                        // The 44dp close button is mirrored by the 44dp Spacer at the end of the
                        // row, so the weighted caption column stays centered on the screen.
                        Box(
                            modifier = Modifier.size(44.dp).clip(CircleShape).background(Color(0xB32C2C2E))
                                .clickable(onClick = onCerrar).testTag("visor.foto.cerrar")
                                .semantics(properties = semantica),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "\u2715",
                                color = Color.White,
                                fontSize = 18.sp,
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f).padding(horizontal = 8.dp).testTag("visor.foto.pie"),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The title is cut to one line with an ellipsis. The caption below it
                            // is also one line but uses the default clip overflow, so long
                            // captions are cut without an ellipsis.
                            Text(
                                text = foto.titulo,
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Text(
                                text = foto.pie,
                                color = Color(0xFF9F9FA5),
                                fontSize = 11.sp,
                                maxLines = 1,
                            )
                        }
                        Spacer(Modifier.width(44.dp))
                    }
                    // weight(1f) gives the image all the height left between the top bar and the
                    // action row, and ContentScale.Fit keeps the whole photo visible inside it.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImagenVisor(foto.url, Modifier.fillMaxWidth(), ContentScale.Fit)
                    }
                    // The action row appears only for a photo tied to a message. When both
                    // callbacks are null, the row is still laid out with its padding but holds no
                    // buttons.
                    if (foto.mensajeId != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // The reply button is shown whenever a reply callback is given,
                            // whoever sent the photo.
                            if (onResponder != null) {
                                BotonVisor(traducir("Responder"), "visor.foto.responder", onResponder)
                            }
                            // Reporting needs both the photo's esDelOtro flag and a callback.
                            if (foto.esDelOtro && onReportar != null) {
                                BotonVisor(traducir("Reportar este mensaje"), "visor.foto.reportar", onReportar)
                            }
                        }
                    }
                }
            }

            // Kind 4 is a red button that cancels a deal through DealAccion. It is disabled while
            // the deal state reports isActing.
            4 -> {
                val dealId = first as String
                val model = second as DealProcessViewModel
                val estadoTrato = third as MutableState<*>
                // estadoTrato is captured but is not a key, so the action keeps the first dialog
                // flag until the model or deal id changes.
                val onClick = remember(model, dealId) { DealAccion(model, dealId, estadoTrato, 0) }
                // The fourth value is read as State<DealProcessState> during composition, so a
                // change to isActing recomposes this button and flips enabled.
                Button(
                    onClick = onClick,
                    enabled = !(fourth as State<DealProcessState>).value.isActing,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = slot<@Composable RowScope.() -> Unit>(DealButtonComposables.cancelButton),
                )
            }

            // Kind 5 is the no-results set of three buttons: publish the search as a request,
            // offer the service (the first value is handed to VosSabesHacerloButton), and search
            // for something else.
            5 -> {
                val onPublicar = second as () -> Unit
                val publicarComoPedido = TextosDeCamyEnLaApp.publicarComoPedido
                // Only the publish callback is wrapped in remember. The other two callbacks are
                // passed to their buttons as they are.
                val onClick = remember(onPublicar) { { onPublicar() } }
                BotonPrincipal(publicarComoPedido, "busqueda.sinResultados.publicar", onClick = onClick)
                VosSabesHacerloButton(first as String, "busqueda.sinResultados.ofrecelo", third as () -> Unit)
                BotonSecundario(
                    TextosDeCamyEnLaApp.buscarOtraCosa,
                    "busqueda.sinResultados.otra",
                    fourth as () -> Unit,
                )
            }

            // Kind 6 is a service sheet's action area: a gradient button to write to the provider,
            // a link to hire the service, and a hint about proposing the deal.
            6 -> {
                val s = first as Service
                val perfil = second as State<Profile?>
                val estado = third as MutableState<*>
                val navController = fourth as NavController
                Column(
                    modifier = g0.d_2.l(Modifier.fillMaxWidth()).padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // When the profile state holds null, the name falls back to the service's
                    // provider name, and the label is rebuilt when the profile loads.
                    val fullName = perfil.value?.fullName ?: s.providerName
                    // Remembered without keys, so the write action stays bound to the first estado
                    // for the life of this composition.
                    val onEscribirle = remember { ResetStateAction(estado, 22) as () -> Unit }
                    // Clip comes before background and clickable, so the gradient and the touch
                    // ripple both follow the FormaBoton shape.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(52.dp).clip(FormaBoton)
                            .background(DegradadoPrincipal).clickable(onClick = onEscribirle)
                            .testTag("ficha.servicio.escribirle"),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "\uD83D\uDCAC  " + FichaDelServicio.escribirle(
                                fullName, traducir("Escribirle a %@"),
                            ),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Keyed on the service and the nav controller, so opening a different
                        // service gets a fresh navigation action.
                        val onContratar = remember(s, navController) { ServiceNavigationAction(s, navController) }
                        Text(
                            text = "\uD83E\uDD1D  " + traducir("Contratar este servicio"),
                            modifier = Modifier.clip(FormaBoton).clickable(onClick = onContratar)
                                .padding(horizontal = 12.dp, vertical = 4.dp).testTag("ficha.servicio.contratar"),
                            color = ColorSecundario,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // This hint is plain text with no click handler.
                        Text(
                            text = traducir("\u00bfYa hablaron? Propon\u00e9 el trato"),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }

            // Kind 7 is the close icon of a recommendation card. Its click is an EmpujonAction
            // built from the scope, the LosConocesEstado, the card and the closed callback with
            // the number 15.
            7 -> {
                val onCerrado = fourth as () -> Unit
                val recomendacion = third as TarjetaDelInicio
                val red = second as LosConocesEstado
                val scope = first as CoroutineScope
                val onClick = remember(scope, red, recomendacion, onCerrado) {
                    EmpujonAction(scope, red, recomendacion, onCerrado, 3) as () -> Unit
                }
                // Size, clip and clickable come before padding, so the whole 28dp circle takes
                // taps while the icon is drawn 4dp inside it.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Cerrar",
                    modifier = Modifier.size(28.dp).clip(CircleShape).clickable(onClick = onClick)
                        .padding(4.dp).testTag("losconoces.cerrar"),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
                )
            }

            // Kind 8 is material3's own lambda merged in by R8: OutlinedTextField's container slot
            // (Box(Modifier.layoutId("Container").outlineCutout(labelSize::value, alignment,
            // paddingValues), propagateMinConstraints = true) { container() }; RedDibujo is
            // outlineCutout's drawWithContent lambda). No caller passes it; it stands as a comment:
            // // Kind 8 wraps contenedor in the "Container" layout slot and draws with RedDibujo over
            // // it.
            // 8 -> {
            //     val tamanoEtiqueta = first as MutableState<*>
            //     val alineacion = h1.c1.d(second as g1.db_2)
            //     val relleno = third as PaddingValues
            //     val contenedor = fourth as @Composable () -> Unit
            //     Box(
            //         modifier = Modifier.layoutId("Container")
            //             .drawWithContent(RedDibujo(tamanoEtiqueta::value, relleno, alineacion, 8)),
            //         propagateMinConstraints = true,
            //     ) {
            //         contenedor()
            //     }
            // }
            8 -> {}

            // Kinds 9 to 11 move their bodies into the private methods above, which read the same
            // four values.
            9 -> renderCodeConfirmation()

            10 -> renderPhotoOptions()

            11 -> renderSearchResults()

            // The other kind is foundation's own lambda merged in by R8: the text context menu's
            // ProvideBasicTextContextMenu body (Box(propagateMinConstraints = true,
            // modifier = modifier.onGloballyPositioned { layoutCoordinates = it }) { content();
            // provider.ContextMenu { layoutCoordinates } }: MedidaCambio is the positioning callback,
            // Capa the menu provider). No caller passes it; it stands as a comment:
            // else -> {
            //     val estado = second as MutableState<*>
            //     val modificador = first as Modifier
            //     // remember has no keys, so MedidaCambio stays bound to the first estado for the
            //     // life of this composition.
            //     val medida = remember { MedidaCambio(estado, 1) }
            //     val contenido = third as @Composable () -> Unit
            //     val capa = fourth as Capa
            //     Box(
            //         modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modificador, medida),
            //         propagateMinConstraints = true,
            //     ) {
            //         // Box stacks children in call order, so the layer shown by capa is drawn on
            //         // top of contenido.
            //         contenido()
            //         // remember has no keys, so the change handler keeps the first estado, as the
            //         // measure callback above does.
            //         val onCambio = remember { ArmadoEstadoCambio(estado, 29) }
            //         capa.Mostrar(onCambio)
            //     }
            // }
            else -> {}
        }
    }

    // p1 must be the Composer and p2 any Number, which is narrowed with toInt to the changed
    // flags. A value of another type, or null, makes the cast throw before any content composes.
    override fun invoke(p1: Any?, p2: Any?) {
        // A composable lambda runs as a (Composer, changed flags) function at runtime.
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
    }
}

/** The photo viewer's image (kind 3): the photo at [url], drawn with [contentScale]. */
@Composable
private fun ImagenVisor(url: String, modifier: Modifier, contentScale: ContentScale) {
    // With a null content description, accessibility services skip the image. Only the viewer's
    // own buttons are announced.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/** A button of the photo viewer's bottom row (kind 3), in the same dark pill as its close button. */
@Composable
private fun BotonVisor(texto: String, tag: String, onClick: () -> Unit) {
    // The pill shape is clipped before the background and the click, and the padding comes after
    // clickable, so the whole pill, padding included, takes taps and carries the test tag.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(22.dp)).background(Color(0xB32C2C2E))
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp).testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = texto, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** Kind 11's search-field placeholder, the zone search's text (as in DialogoDeZonas). */
private object ArmadoComposables {
    /**
     * Held in an object, so every composition of kind 11 reuses the same placeholder lambda.
     */
    val placeholder: @Composable () -> Unit = { Text("Busc\u00e1 tu zona") }
}

/**
 * Kind 11's row click: hands [onElegir] the selection with [zona] toggled (taken out when it is in
 * [seleccionados], put in otherwise), as DialogoDeZonas does. The restored call passes case 3, the
 * only case it uses.
 */
private class ArmadoSeleccion(
    val onElegir: (Set<String>) -> Unit,
    val seleccionados: Set<String>,
    val zona: String,
    val kind: Int,
) : () -> Unit {
    /**
     * seleccionados is never changed in place. Set minus and plus each give a new set. Adding a
     * zone that is already present cannot duplicate it, because it is taken out instead.
     */
    override fun invoke() {
        onElegir(if (zona in seleccionados) seleccionados - zona else seleccionados + zona)
    }
}

/**
 * Kind 4's action, keyed like DealCancelButton's (view model and deal id) and with the same
 * captures: cancels the deal [dealId] and closes the dialog whose flag is [dialogo]. The restored
 * call passes case 0, the only case it uses.
 */
private class DealAccion(
    val model: DealProcessViewModel,
    val dealId: String,
    val dialogo: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    /**
     * The cancel request goes to the view model first. Only then is the dialog flag set to false,
     * so the dialog closes after the request is issued.
     */
    override fun invoke() {
        model.cancelDeal(dealId)
        (dialogo as MutableState<Boolean>).value = false
    }
}
