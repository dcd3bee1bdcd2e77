/*
 * Bundles three captured values and an integer kind into one no-argument callback, so a single
 * class can serve as many UI event handlers: releasing the microphone, opening the camera,
 * submitting a chat step, toggling chips, opening a daily-message link, computing a
 * bring-into-view rectangle, reserving, navigating to a provider chat, and delivering a decoded
 * value. invoke branches on kind, casts target, first and second to the types that branch expects,
 * and acts on them. A mismatched combination of kind and arguments fails with ClassCastException
 * when invoked. Every branch returns Unit except kind 5, which returns a translated rectangle or
 * null.
 */
package app.armado

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import app.bounds.LocalRect
import app.checks.Logger
import app.consumer.ValueConsumer
import app.coroutines.ScopeOwner
import app.decode.DecodeHolder
import app.decode.DecodeSuccess
import app.layout.NodeCoordinates
import app.relocation.BringIntoViewNode
import app.ui.matching.MatchedProviderGroup
import app.ui.matching.ProviderListSections
import app.unit.PxValue
import com.renvonex.app.data.CantonesVecinos
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ChatDelArmado
import com.renvonex.app.data.concatFourStrings
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.PropuestaDelMandado
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.getTodos
import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.ui.screens.red.barrio.buscarSugerencia
import java.io.File
import kotlinx.coroutines.launch

/**
 * The meaning and type of target, first and second depend on kind; kinds outside 0 to 11 all fall
 * into the final branch.
 */
class ChatStepAction(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Reorders the arguments for the step-submit handler: the view model becomes target, the
     * recording flag first and the recognizer second.
     */
    constructor(voiceRecognizer: VoiceRecognizer, vm: ArmadoViewModel, recognizer: MutableState<Boolean>) :
        this(vm, recognizer, voiceRecognizer, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> { // Al soltar el micrófono: suma los segundos grabados y, con texto suficiente, busca sugerencia
                val vm = target as ArmadoViewModel
                val segundos = vm.segundosGrabados
                val grabando = first as MutableState<Boolean>
                val inicio = second as MutableState<Long?>
                grabando.value = false
                val t0 = inicio.value
                if (t0 != null) {
                    // Redondea al segundo más cercano, como mínimo 1
                    val secs = ((System.currentTimeMillis() - t0 + 500) / 1000).toInt()
                    // Example: held from t0 = 10000 until 12400 gives (2400 + 500) / 1000 = 2
                    // seconds; a 200 ms tap gives 0, which maxOf raises to 1.
                    segundos.intValue += (maxOf(1, secs))
                }
                // Clearing the start time means a repeated release adds no seconds, since the null
                // check above skips the sum.
                inicio.value = null
                // A suggestion search runs only in the CONTAR stage and only when the cleaned text
                // has at least three characters.
                if (vm.paso == Stage.CONTAR && vm.textoLimpio().length >= 3) vm.buscarSugerencia()
            }
            1 -> // Crea el archivo de la foto, obtiene su Uri del FileProvider y abre la cámara
                {
                val context = target as Context
                val fotoUri = first as MutableState<Uri?>
                val camaraLauncher = second as ActivityResultLauncher<Uri>
                // Any failure while creating the folder or resolving the Uri, such as an authority
                // that no declared FileProvider uses, yields null, and then neither the state nor
                // the camera is touched.
                val u = runCatching {
                    val dir = File(context.cacheDir, "fotos").apply { mkdirs() }
                    val archivo = File(dir, "armado_${System.currentTimeMillis()}.jpg")
                    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", archivo)
                }.getOrNull()
                if (u != null) {
                    // The Uri is stored before launching so the camera result handler can find
                    // where the photo was written; a launch failure is swallowed but the Uri stays
                    // set.
                    fotoUri.value = u
                    runCatching { camaraLauncher.launch(u) }
                }
            }
            2 -> // Envía la respuesta escrita o dictada del paso actual; si el micrófono sigue
                // activo, primero lo detiene.
            {
                val vm = target as ArmadoViewModel
                val recognizer = first as MutableState<Boolean>
                val voiceRecognizer = second as VoiceRecognizer
                val plz = vm.lugarPendiente
                // The recognizer is stopped before reading textoPaso, and the pending-place state
                // is captured before any stage logic changes it.
                if (recognizer.value) voiceRecognizer.stop()
                val elegidos = vm.lugaresElegidos
                val dudas = vm.pendientesLugar
                val txt = vm.textoPaso.trim()
                // Clearing the last reply first means each submit either shows a fresh message or
                // none.
                vm.ultimaRespuesta = null
                // Outside CONTAR, when a suggestion can be used, the text is read as a category
                // name instead of a stage answer.
                if (vm.paso != Stage.CONTAR && vm.puedeUsarSugerencia()) {
                    vm.textoPaso = ""
                    // Busca la categoría escrita en la lista oficial (solo letras): coincidencia
                    // exacta de etiqueta o, con 4 letras o más, contenida en la etiqueta.
                    val d = LoQueSeEntiende.soloLetras(txt).trim()
                    val exacta = CategoryStore.all.firstOrNull {
                        val label = ArmadoViewModel.categoryLabel(it) ?: return@firstOrNull false
                        val l = LoQueSeEntiende.soloLetras(label)
                        // An empty text never matches; a 2 or 3 letter text must equal a label
                        // exactly, while 4 or more letters may be any part of a label. Categories
                        // without a label are skipped, and the first match in CategoryStore.all
                        // order wins.
                        d.isNotEmpty() && (l == d || (d.length >= 4 && l.contains(d)))
                    }
                    if (exacta != null) {
                        vm.oficio = exacta
                        vm.marcarEditada()
                    } else {
                        vm.ultimaRespuesta =
                            remoteString("No encontré esa categoría 🤔 Tocá «Buscar otra» y la elegís de la lista.")
                    }
                // Con dudas de lugar pendientes, el texto elige entre sus opciones
                } else {
                    // Only the first pending doubt is resolved per submit, and only in DONDE or
                    // CUANDO; in other stages the text goes to the stage handling below.
                    val duda = dudas.firstOrNull()
                    if (duda != null && (vm.paso == Stage.DONDE || vm.paso == Stage.CUANDO)) {
                        vm.textoPaso = ""
                        val op = ChatDelArmado.opcionEscrita(txt, duda)
                        if (op != null) vm.elegirLugar(op)
                        else vm.ultimaRespuesta =
                            remoteString("No te entendí 🤔 Tocá el tuyo, o «Otro lugar».")
                    } else when (vm.paso) {
                Stage.CONTAR -> {
                    if (LoQueSeEntiende.soloSaluda(vm.textoLimpio())) {
                        // Un saludo solo se responde con otro saludo
                        vm.textoPedido = ""
                        vm.ultimaRespuesta = ChatDelArmado.saludoDeCamy(vm.buscaServicio)
                        // Returning early skips the suggestion search entirely for a greeting.
                        return Unit
                    }
                    val pregunta = vm.preguntaSeleccionada
                    // With a question already selected the submit does nothing more: the text is
                    // neither locked nor searched.
                    if (pregunta != null) return Unit
                    // The text is locked and the phrase captured before the coroutine starts, so
                    // edits made during the search do not change what is searched.
                    vm.textoBloqueado = true
                    val frase = vm.textoLimpio()
                    vm.ambito.launch { buscarSugerencia(frase, vm = vm) }
                }
                // Cantones dichos (y sus vecinos si los pidió); «todo el país» los toma todos
                Stage.DONDE -> {
                    val lee = LoQueSeEntiende.leer(txt, conServicio = false)
                        val r = LoQueSeEntiende.lugares(txt, manifiesto = true,
                        provincias = listOf(vm.provincia) + vm.zonas)
                    var cantones: Set<String> = r.cantones.toSet()
                    // Neighbouring cantons are added only when the text asks for nearby ones.
                    if (lee.cercanos) cantones = cantones + CantonesVecinos.deTodos(r.cantones)
                    // Saying the whole country replaces every canton found, neighbours included.
                    if (ChatDelArmado.diceTodoElPais(txt)) cantones = CoverageCatalog.getTodos().toSet()
                    r.distritos.forEach { if (it !in elegidos) elegidos.add(it) }
                    // Zones are replaced only when something was recognized, so unrecognized text
                    // keeps the earlier zones.
                    if (cantones.isNotEmpty() || r.dudas.isNotEmpty()) vm.zonas = cantones
                    if (lee.domicilio) vm.aDomicilio = true
                    if (lee.taller) vm.enTaller = true
                    if (lee.aDistancia) vm.aDistancia = true
                    vm.textoPaso = ""
                    // Doubts take priority: they are stored with the raw text and the step waits
                    // for a choice. An empty text with nothing found still advances, since the
                    // error needs non-empty text.
                    if (r.dudas.isNotEmpty()) {
                        dudas.clear(); dudas += r.dudas; plz.value = txt
                    } else if (txt.isNotEmpty() && cantones.isEmpty() &&
                        !lee.domicilio && !lee.taller && !lee.aDistancia) {
                        vm.ultimaRespuesta = remoteString(
                            "No encontré ese lugar 🤔 Escribí el cantón (por ejemplo «Escazú») o tocá una opción.")
                    } else vm.avanzarPaso()
                }
                // Plazo y lugar de atención; el primer cantón dicho queda elegido
                Stage.CUANDO -> {
                    val lee = LoQueSeEntiende.leer(txt, conServicio = true)
                    val plazo = lee.plazo
                    if (plazo != null) vm.plazoElegido.value = plazo
                    val lugar = lee.lugar
                    if (lugar != null) {
                        vm.lugarDelServicio.value = lugar
                        vm.lugarMarcado.value = true
                    }
                    val r = LoQueSeEntiende.lugares(txt, manifiesto = true,
                        provincias = listOf(vm.provincia))
                    val canton = r.cantones.firstOrNull()
                    if (canton != null) vm.cantonElegido = canton
                    r.distritos.forEach { if (it !in elegidos) elegidos.add(it) }
                    vm.textoPaso = ""
                    // Doubts matter only when no canton was recognized; the chosen canton is then
                    // cleared until one option is picked.
                    if (r.cantones.isEmpty() && r.dudas.isNotEmpty()) {
                        vm.cantonElegido = ""
                        dudas.clear(); dudas += r.dudas; plz.value = txt
                    } else if (lee.plazo == null && lee.lugar == null && r.cantones.isEmpty()) {
                        vm.ultimaRespuesta = remoteString("No te entendí 🤔 Tocá una de las opciones.")
                    } else vm.cerrarCuando()
                }
                Stage.CUANTO -> {
                        // Sin monto reconocido, toma hasta 9 dígitos del texto
                        val marcado = LoQueSeEntiende.monto(txt)
                        // Fallback example: if "15.000 colones" yields no amount, the digits give
                        // 15000. Keeping at most 9 digits keeps the value below 999999999, inside
                        // Int range.
                        val monto = marcado ?: txt.filter { it.isDigit() }.take(9).toIntOrNull()
                    // Zero or no digits leaves the text in place and shows the hint instead of
                    // advancing.
                    if (monto != null && monto > 0) {
                            vm.textoPaso = ""; vm.monto = monto; vm.avanzarPaso()
                    } else vm.ultimaRespuesta =
                        remoteString("Escribime el monto en números, por ejemplo «15000».")
                }
                Stage.DETALLE -> {
                    // A blank answer still advances; only non-empty text is added.
                    vm.textoPaso = ""; if (txt.isNotEmpty()) vm.detalles += txt; vm.avanzarPaso()
                }
                Stage.DIAS -> {
                    vm.textoPaso = ""; if (txt.isNotEmpty()) vm.diasSeleccionados += txt; vm.avanzarPaso()
                }
                else -> {}
            }}
            }
            3 -> // Chip toggle: quita el valor si ya estaba, si no lo agrega
                {
                val onValueChange = target as Function1<Set<String>, Unit>
                val valueSet = first as Set<String>
                val value = second as String
                // The sets are immutable, so a new set is passed: toggling "a" in {"a","b"} gives
                // {"b"}, and toggling "c" gives {"a","b","c"}.
                onValueChange(
                    if (value in valueSet) {
                        valueSet - value
                    } else {
                        valueSet + value
                    }
                )
            }
            4 -> // Abre el enlace del mensaje diario (fallos ignorados) y luego siempre cierra
            {
                val onClose = target as Function0<Unit>
                val context = first as Context
                val dorsal = second as RemoteConfig.DailyMessage
                // A malformed link or no activity able to open it throws, and runCatching swallows
                // that so closing still happens.
                kotlin.runCatching {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                dorsal.linkUrl
                            )
                        )
                    )
                }
                onClose()
            }
            5 -> {
                val node = target as BringIntoViewNode
                val rect = BringIntoViewNode.localRectOf(node, first as NodeCoordinates, second as LocalRect)
                // A null local rectangle makes this branch return null rather than Unit.
                return if (rect != null) {
                    val responder = node.responder
                    // A zero viewport size means the parents have not been placed yet, which
                    // Logger.fail reports.
                    if (PxValue.same(responder.viewportSize, 0L)) {
                        Logger.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Desplaza por el offset con el signo de ambas coordenadas empaquetadas invertido
                    rect.translate(responder.offsetFor(rect, responder.viewportSize) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }
            6 -> // "Reservar": solo si la propuesta trae un monto a reservar
            {
                val propuesta = target as PropuestaDelMandado
                val onReservar = first as Function2<String, Int, Unit>
                val id = second as String
                // With no amount to reserve the callback is never called; otherwise it receives
                // the id and that amount.
                propuesta.reservar?.let { onReservar(id, it) }
            }
            // v2: single-select chip; tapping the selected one again clears it
            7 -> {
                val onUpdate = target as Function1<SytetoV2.Detalles, Unit>
                val detalles = first as SytetoV2.Detalles
                val siNoHay = second as SytetoV2.SiNoHay
                // copy keeps every other detail field; only siNoHay is set or cleared.
                onUpdate(detalles.copy(siNoHay = if (detalles.siNoHay == siNoHay) null else siNoHay))
            }
            8 -> // v2: single-select tamaño chip — tapping the selected one clears it.
            {
                val onUpdate = target as Function1<SytetoV2.Detalles, Unit>
                val detalles = first as SytetoV2.Detalles
                val size = second as SytetoV2.Tamano
                onUpdate(detalles.copy(tamano = if (detalles.tamano == size) null else size))
            }
            9 -> // Records the match, then opens the chat with that provider
                {
                val match = target as ProviderMatch
                val navController = first as NavController
                val solicitudId = second as String
                // The origin is recorded before navigating, using the pieces "chat/", the request
                // id, "/" and the provider id as the route.
                ProviderListSections.recordOrigin(match)
                val providerId = match.providerId
                navController.navigate(concatFourStrings("chat/", solicitudId, "/", providerId))
            }
            10 -> {
                val match = target as ProviderMatch
                val onService = first as Function1<String, Unit>
                val onNoService = second as Function0<Unit>
                when (val serviceId = match.serviceId) {
                    // Exactly one callback runs: onNoService without a service id, onService with
                    // it.
                    null -> onNoService()
                    else -> onService(serviceId)
                }
            }
            11 -> {
                val match = target as ProviderMatch
                val navController = first as NavController
                val group = second as MatchedProviderGroup
                ProviderListSections.recordOrigin(match)
                // Same as kind 9, but the request id comes from the group's request instead of a
                // captured string.
                val id = group.solicitud.id
                val providerId = match.providerId
                navController.navigate(concatFourStrings("chat/", id, "/", providerId))
            }
            // Delivers the value only on success; an invalid value is ignored
            else -> {
                // The cast only checks the type; the scope owner itself is not used.
                target as ScopeOwner
                val decodeHolder = first as DecodeHolder
                val valueConsumer = second as ValueConsumer
                val state = decodeHolder.state
                if (state is DecodeSuccess) {
                    try {
                        // Only IllegalArgumentException is caught; any other exception from accept
                        // reaches the caller.
                        valueConsumer.accept(state.value)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        }
        // Kinds other than 5 return Unit here, as do the early returns in the CONTAR stage.
        return Unit
    }
}
