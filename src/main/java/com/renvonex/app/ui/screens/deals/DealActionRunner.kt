/*
 * Runs one of thirty UI actions when invoked with no arguments. Each action casts captured and
 * payload to the types its kind expects. The actions cover sharing a receipt, opening ad links,
 * starting voice input, picking images, setting filter, address and sort state, navigating, and
 * logging events. Every path returns Unit, so the runner serves as a plain callback whose only
 * output is its side effects.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.ui.focus.FocusManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.renvonex.app.data.BuscoOfrezco
import com.renvonex.app.data.CamyEnElInicio
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.CualFila
import com.renvonex.app.data.Difundir
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.FilaDeElegir
import com.renvonex.app.data.FilaDeLugar
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.LanguagePreference
import com.renvonex.app.data.StateCounters
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.chat.ChatStartupTask
import com.renvonex.app.ui.screens.profile.AddressLevel
import com.renvonex.app.ui.screens.profile.FeedbackKind
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.ui.screens.profile.ProviderInfo
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.FeedAd
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.WalletViewModel
import com.renvonex.app.viewmodel.DealSortOption
import com.renvonex.app.viewmodel.PortfolioState
import com.renvonex.app.viewmodel.ReceiptDealRow
import com.renvonex.app.viewmodel.LoadWalletContinuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import f.a
import h.a
import androidx.activity.result.contract.ActivityResultContracts
import b2.b
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Acción sin argumentos: [kind] elige qué se ejecuta con los valores [captured] y [payload].
 */
class DealActionRunner(
    val kind: Int,
    val captured: Any?,
    val payload: Any?,
) : Function0<Any?> {

    /**
     * Reorders its arguments so the context becomes captured: (payload, context, kind) builds the
     * same runner as (kind, context, payload).
     */
    constructor(payload: Any?, context: Context, kind: Int) : this(kind, context, payload)

    override fun invoke(): Any? {
        when (kind) {
            0 -> { val c = captured as android.content.Context
                val r = (payload as DealReadyState).data

                val shortId = r.shortId
                // A PDF is tried first. runCatching turns any failure in createReceiptPdf into
                // null, which sends the receipt down the plain-text path below.
                val file = runCatching { createReceiptPdf(c, r) }.getOrNull()
                if (file != null) {
                    // The content URI uses the authority formed from packageName plus
                    // ".fileprovider". The read grant flag lets the chosen app open the file.
                    val uri = FileProvider.getUriForFile(c, "${c.packageName}.fileprovider", file)
                    val share = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_SUBJECT, "Comprobante Camarón N° $shortId")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    c.startActivity(Intent.createChooser(share, "Compartir comprobante"))
                } else {
                    // Sin PDF se comparte el comprobante como texto plano.
                    val texto = buildString {
                        appendLine("\uD83E\uDD90 Comprobante de Servicio — Camarón")
                        appendLine("N° $shortId")
                        appendLine()
                        appendLine("Monto: ${formatColones(r.amount)}")
                        appendLine("Servicio: ${r.serviceDescription}")
                        appendLine("Fecha: ${r.dateLabel}")
                        appendLine()
                        appendLine("Proveedor: ${r.providerName}")
                        // The cédula and régime lines appear only when those fields are non-null.
                        r.providerCedula?.let { appendLine("Cédula: ${formatCedula(it)}") }
                        r.providerRegime?.let { appendLine("Régimen: ${it.displayName}") }
                        appendLine()
                        appendLine("Cliente: ${r.clientName}")
                        appendLine()
                        appendLine("Este comprobante no tiene efectos fiscales — no sustituye una factura electrónica autorizada por Hacienda.")
                        appendLine()
                        // The deal's fullId is lowercased in the closing line.
                        append("Trato verificado en Camarón · tratos.example/deal/${r.fullId.lowercase()}")
                    }
                    val send = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, "Comprobante Camarón N° $shortId")
                        putExtra(Intent.EXTRA_TEXT, texto)
                    }
                    c.startActivity(Intent.createChooser(send, "Compartir comprobante"))
                } }
            1 -> { val c = captured as (String) -> Unit
                // The search text is trimmed before it reaches the callback, so "  plomero "
                // arrives as "plomero".
                c((payload as CarritoDelMercado.Pasajero).busqueda.trim()) }
            2 -> { val c = captured as (String, Any?) -> Unit; val p = payload as CarritoDelMercado.Pasajero
                c(p.busqueda.trim(), p.pasajero) }
            3 -> { val c = payload as FeedAd; val ctx = captured as android.content.Context
                val raw = c.linkUrl?.takeUnless { it.isBlank() }
                if (raw != null) {
                    val url = if (raw.startsWith("http")) raw else "https://$raw"
                    // Si ninguna app puede abrir el enlace, el toque se ignora.
                    try {
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (_: Exception) {
                    }
                } }
            4 -> { val onChoose = captured as (AIExtractedNeed, Boolean) -> Unit; val n = payload as AIExtractedNeed
                // Passes a copy whose intent is the opposite side per BuscoOfrezco.ladoOpuesto,
                // with true as the second argument; the original need is not modified.
                onChoose(n.copy(intent = BuscoOfrezco.ladoOpuesto(n.intent)), true) }
            5 -> { val launcher = payload as ManagedActivityResultLauncher<*, *>
                val c = captured as android.content.Context
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-CR")
                    putExtra(RecognizerIntent.EXTRA_PROMPT, remoteString("Contame qué necesitás…", "Contame qué necesitás…"))
                }
                // Any exception thrown by a(intent) shows the short toast instead of propagating.
                try {
                    launcher.a(intent)
                } catch (_: Exception) {
                    Toast.makeText(c, "Tu equipo no tiene reconocimiento de voz", Toast.LENGTH_SHORT).show()
                } }
            6 -> (captured as HomeViewModel).selectCanton(payload as String)
            7 -> { (payload as MutableState<DealSortOption>).value = captured as DealSortOption }
            8 -> { val focus = captured as FocusManager; val vm = payload as HomeViewModel
                (focus as b2.o_2).b(8, false, true)
                vm.dispatch(CantonDelInicio.Ev.AbreHoja) }
            9 -> { val vm = captured as HomeViewModel; val counter = payload as MutableIntState
                // The refresh is requested first, then the counter is raised by one.
                vm.refresh(); StateCounters.add(counter, 1) }
            10 -> { val elegido = (captured as CantonDelInicio.ZonaDelFiltro.Canton)
                val cobertura = payload as MutableState<Pair<String, String>?>
                // Finds the first province whose canton list holds the chosen canton, treating a
                // province missing from the map as having none. The coverage state becomes that
                // province paired with the canton. With no match, it stays as it was.
                CoverageCatalog.provincias.firstOrNull { prov ->
                    CoverageCatalog.cantonesPorProvincia[prov].orEmpty().contains(elegido.c)
                }?.let { prov -> cobertura.value = prov to elegido.c } }
            11 -> { val state = captured as MutableState<AuthState>; val vm = payload as AuthViewModel
                // A null loginId leaves the flow untouched; otherwise the id is stored lowercased.
                state.value.loginId?.let { vm.loginIdFlow.value = it.lowercase() } }
            // A province row resets the level to NADA, while canton and district rows map to their
            // own levels.
            12 -> { val fila = captured as FilaDeLugar; (payload as MutableState<AddressLevel>).value = when (fila.cual) {
                CualFila.PROVINCIA -> AddressLevel.NADA
                CualFila.CANTON -> AddressLevel.CANTON
                CualFila.DISTRITO -> AddressLevel.DISTRITO
            } }
            13 -> { (captured as ProfileActionHolder).alElegirZona(CantonDelInicio.ZonaDelFiltro.Provincia(payload as String)) }
            14 -> { (payload as MutableState<String>).value = (captured as FeedbackKind).id }
            15 -> { (captured as (String) -> Unit)((payload as ReceiptDealRow).id) }
            16 -> { val code = captured as String; val scope = payload as CoroutineScope
                // The language is saved before the startup task is launched in scope.
                LanguagePreference.setLanguage(code)
                scope.launch(block = ChatStartupTask(2, 2, null)) }
            17 -> { (captured as (ProviderInfo) -> Unit)(payload as ProviderInfo) }
            18 -> { val c = captured as ManagedActivityResultLauncher<*, *>
                val st = payload as State<PortfolioState>
                // While an upload is in progress the tap is ignored. Otherwise an image-only
                // picker request is launched.
                if (!st.value.isUploading) {
                    val request = PickVisualMediaRequest()
                    request.a = ActivityResultContracts.PickVisualMedia.ImageOnly
                    c.a(request)
                } }
            19 -> { val navigate = captured as (Nothing?) -> Unit; val nav = payload as NavController
                // navigate is called with null first, and only then does the controller move to
                // the identity_verification route.
                navigate(null)
                nav.navigate("identity_verification") }
            20 -> { val navigate = captured as (kotlinx.serialization.json.c_2) -> Unit; navigate(payload as kotlinx.serialization.json.c_2) }
            // Unlike kind 18, this sets the int state to 3 and launches the image-only picker
            // without checking any upload state.
            21 -> { val c = captured as ManagedActivityResultLauncher<*, *>; (payload as MutableIntState).intValue = 3
                val request = PickVisualMediaRequest()
                request.a = ActivityResultContracts.PickVisualMedia.ImageOnly
                c.a(request) }
            22 -> { val vm = captured as WalletViewModel; val deal = payload as String
                // Loading runs in the view model's scope, so it is tied to the view model rather
                // than to this callback.
                vm.viewModelScope.launch(block = LoadWalletContinuation(vm, deal, null)) }
            23 -> { val t = captured as CamyEnElInicio.Tarjeta; val navigate = payload as (String) -> Unit
                // The card event is always logged. A null chatCon logs but does not navigate.
                InvitadosUi.registrarEvento(
                    "embajador_comunidad_tarjeta",
                    "accion" to "camy",
                    "zona_id" to t.zonaId,
                )

                t.chatCon?.let(navigate) }
            24 -> { (captured as (FilaDeCandidato) -> Unit)(payload as FilaDeCandidato) }
            25 -> { (captured as (FilaDeElegir) -> Unit)(payload as FilaDeElegir) }
            26 -> { (payload as MutableState<InvitarAcaDatos?>).value = captured as InvitarAcaDatos }
            27 -> { val c = captured as (FichaDeDistrito) -> Unit; c(payload as FichaDeDistrito) }
            28 -> { val c = captured as (String) -> Unit; c((payload as Difundir.Zona).id) }
            else -> { val r = captured as (String, String) -> Unit; val a = payload as Difundir.Afiche
                // Reached for every kind outside 0 to 28, negatives included. It logs the QR
                // poster event, then passes the poster's link and zone name to the callback.
                InvitadosUi.registrarEvento(
                    "difundir_canal",
                    "canal" to "qr",
                    "seccion" to "afiche",
                )

                r(a.link, a.zonaNombre) }
        }
        // All branches fall through to here, so callers always receive Unit.
        return Unit
    }
}
