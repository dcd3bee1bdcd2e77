/*
 * Holds the state of a step-by-step chat that builds either a service request (when buscaServicio
 * is true) or an offer of one's own trade, and turns the answers into an ArmadoListo. Every field
 * the UI watches is Compose state. cambiarTexto re-parses the first text into entendido, and
 * avanzarPaso uses that parse to skip steps already answered. avanzarA pushes the step being left
 * onto historial so volverAtras can pop it. AI jobs are launched in ambito, and each new one
 * cancels the previous job in the same slot. armadoListo reads the fields gathered so far and
 * returns the final result.
 */
package app.armado

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.FranjaDePrecio
import com.renvonex.app.data.ChatDelArmado
import com.renvonex.app.data.ChipsDelOficio
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.SugerenciaDeLaIA
import com.renvonex.app.data.ZonasDelArmado
import com.renvonex.app.data.llenarHuecos
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * buscaServicio switches almost every method between the request flow and the offer flow. Every
 * suggestion job is launched in ambito.
 */
class ArmadoViewModel(val buscaServicio: Boolean, val ambito: CoroutineScope) {
        /**
         * The callbacks default to no-ops, so calling them before they are assigned does nothing.
         */
        var zonasBase: Set<String> = emptySet(); var debouncerTexto: () -> Unit = {}; var debouncerZona: () -> Unit = {}
        /**
         * historial is a stack of steps that have been left: avanzarA pushes onto it and
         * volverAtras pops from it.
         */
        var paso by mutableStateOf(Stage.CONTAR); val historial = mutableStateListOf<Stage>()
        /**
         * textoPaso is the input for every step after CONTAR. While textoBloqueado is true, CONTAR
         * shows an empty box and ignores edits; mostrarPaso sets it back to false.
         */
        var textoPaso by mutableStateOf(""); var ultimaRespuesta: String? by mutableStateOf(null); var textoBloqueado by mutableStateOf(false)
        /**
         * elegirLugar consumes pendientesLugar from the front. lugaresElegidos keeps only options
         * that have a distrito, and never holds the same option twice.
         */
        val pendientesLugar = mutableStateListOf<LoQueSeEntiende.DudaDeLugar>(); var lugarPendiente: LoQueSeEntiende.OpcionDeLugar? by mutableStateOf(null); var lugarElegido by mutableStateOf(false); val lugaresElegidos = mutableStateListOf<LoQueSeEntiende.OpcionDeLugar>()
        /**
         * Once sugerenciaEditada is set, aplicarCategoria and puedeUsarSugerencia stop applying
         * suggestions. ultimoTextoBuscado stops buscarSugerencia from asking again for the same
         * text while a suggestion exists.
         */
        var sugerenciaEditada by mutableStateOf(false); var nivelLugar: FilterLevel? by mutableStateOf(null); var textoPedido by mutableStateOf(""); var entendido by mutableStateOf(LoQueSeEntiende.Entendido()); var sugerencia: SugerenciaDeLaIA? by mutableStateOf(null); var ultimoTextoBuscado = ""; var sugerenciaPedida by mutableStateOf(false); var sugerenciaJob: Job? = null
        // The content filter's message while the text can't be published (AiSuggestionJob2, ContentFilterCheck set it).
        var preguntaSeleccionada: String? by mutableStateOf(null)
        /**
         * When this count is above zero, the CONTAR answer bubble gets a voice-note line in front
         * of the text.
         */
        var notasDeVoz by mutableIntStateOf(0)
        /**
         * In requests, canton holds the single chosen place. In offers, zonas collects several
         * places. Choosing A_DISTANCIA removes the need for a canton on CUANDO.
         */
        var zonas by mutableStateOf<Set<String>>(zonasBase); var aDomicilio by mutableStateOf(false); var enTaller by mutableStateOf(false); var aDistancia by mutableStateOf(false); var plazo: LoQueSeEntiende.Plazo? by mutableStateOf(null); var lugar: LoQueSeEntiende.Lugar? by mutableStateOf(null); var ubicacionAbierta by mutableStateOf(false); var canton by mutableStateOf(""); var esUrgente by mutableStateOf(false); val detalles = mutableStateListOf<String>(); val diasSeleccionados = mutableStateListOf<String>(); var monto: Int? by mutableStateOf(null); var ubicacionGuardada: FranjaDePrecio? by mutableStateOf(null); var fotoUri: Uri? by mutableStateOf(null)
        /**
         * sugerenciaAplicada makes the copy in aplicarSugerencia happen once. armadoListo prefers
         * sugerenciaAceptada over sugerencia.
         */
        var sinCambios by mutableStateOf(false); var sugerenciaAplicada = false; var sugerenciaAceptada: SugerenciaDeLaIA? by mutableStateOf(null); var promptGuardado: String? by mutableStateOf(null)
        /**
         * precioTexto is only read while paso is REVISAR; on every other step the price comes from
         * monto.
         */
        var titulo by mutableStateOf(""); var descripcion by mutableStateOf(""); var notas by mutableStateOf(""); var precioTexto by mutableStateOf(""); var oficioSlug by mutableStateOf(""); var entrega by mutableStateOf(""); var listoParaEnviar by mutableStateOf(false); var promptJob: Job? = null; var provincia: String? = null; var paraCuandoDefault: ParaCuando? = null

        /**
         * On CONTAR this returns textoPedido, or an empty string while locked. On every other step
         * it returns textoPaso.
         */
        fun textoActual(): String = if (paso == Stage.CONTAR) if (textoBloqueado) "" else textoPedido else textoPaso
        fun textoLimpio(): String = textoPedido.trim()
        /**
         * Takes the suggestion's title if it is non-blank. Otherwise it takes the first sentence,
         * up to the first '.', or the whole text if that sentence is empty. Anything over 48
         * characters becomes 46 characters plus "…", so a 60-character sentence ends up 47
         * characters long.
         */
        fun construirTitulo(): String = sugerencia?.title?.takeIf { it.isNotBlank() } ?: textoLimpio().split(".").firstOrNull()?.trim().orEmpty().ifEmpty { textoLimpio() }.let { if (it.length > 48) it.take(46) + "…" else it }
        /**
         * Puts parsed zones first, then the province, then the rest alphabetically. distinct keeps
         * the first position of each, and the filter drops any zone not selected. Example: parsed
         * [B], province P, zonas {A, B} gives [B, A].
         */
        fun zonasFiltradas(): List<String> { val orden = (entendido.zonas + listOfNotNull(provincia) + zonas.sorted()).distinct(); return orden.filter { it in zonas } }
        /**
         * Returns early when already on the step, so historial gets no duplicates. On LISTO,
         * aplicarSugerencia runs before the prompt is built. A request with text then cancels the
         * previous promptJob and launches a new one. The place name is passed only when a canton
         * is set.
         */
        fun avanzarA(nuevo: Stage) { if (nuevo == paso) return; historial.add(paso); if (nuevo == Stage.LISTO) { aplicarSugerencia(); if (buscaServicio && textoLimpio().isNotEmpty()) { val pedido = ArmarConIA.promptDelPedido(textoLimpio(), plazo, esUrgente, lugar, nombreLugar().takeIf { canton.isNotEmpty() }, detalles.toList(), monto); listoParaEnviar = true; promptJob?.cancel(); promptJob = ambito.launch { aiSuggestionJobListo(this, pedido, this@ArmadoViewModel) } } }; mostrarPaso(nuevo) }
        // Salta al primer paso que todavía falta contestar; si no queda ninguno, al último.
        fun avanzarPaso() { val orden = if (buscaServicio) listOf(Stage.CONTAR, Stage.CUANDO, Stage.DETALLE, Stage.CUANTO, Stage.FOTO, Stage.LISTO) else listOf(Stage.CONTAR, Stage.DONDE, Stage.DETALLE, Stage.CUANTO, Stage.DIAS, Stage.FOTO); val i = orden.indexOf(paso); if (i < 0) return; avanzarA(orden.drop(i + 1).firstOrNull { siguiente -> val actual = entendido; !when (siguiente) { Stage.CUANTO -> actual.monto != null; Stage.FOTO -> false; Stage.DETALLE -> if (buscaServicio) preguntaDelPedido() == null else chipsSugeridos().isEmpty(); Stage.CUANDO -> actual.plazo != null && actual.lugar != null && (canton.length > 0 || actual.lugar == LoQueSeEntiende.Lugar.A_DISTANCIA); Stage.DONDE -> pendientesLugar.isEmpty() && (actual.zonas.isNotEmpty() || actual.aDistancia); Stage.DIAS -> actual.dias != null; else -> false } } ?: orden.last()) }
        /**
         * Texts under 3 characters are ignored, and so are greeting-only texts, which leave
         * ultimoTextoBuscado unchanged. sugerenciaPedida is set before the job starts.
         */
        fun buscarSugerencia() { val t = textoLimpio(); if (t.length < 3) return; if (t != ultimoTextoBuscado || sugerencia == null) { if (LoQueSeEntiende.soloSaluda(t)) return; sugerenciaJob?.cancel(); ultimoTextoBuscado = t; sugerenciaPedida = true; sugerenciaJob = ambito.launch { aiSuggestionJob(t, this@ArmadoViewModel) } } }
        /**
         * For requests, DETALLE returns an empty string when the sector has no question. Steps not
         * listed also return an empty string.
         */
        fun preguntaPara(p: Stage): String = when (p) { Stage.CONTAR -> if (buscaServicio) remoteString("¿Qué necesitás?") else remoteString("¿Qué sabés hacer?"); Stage.DONDE -> remoteString("¿Dónde lo hacés?"); Stage.CUANDO -> remoteString("¿Para cuándo lo ocupás?"); Stage.CUANTO -> if (buscaServicio) remoteString("¿Cuánto pensás pagar, más o menos?") else remoteString("¿Cuánto cobrás, más o menos?"); Stage.FOTO -> if (buscaServicio) remoteString("¿Tenés una foto de lo que hay que hacer?") else remoteString("¿Tenés una foto de algo que hiciste?"); Stage.DETALLE -> if (buscaServicio) preguntaDelPedido()?.pregunta ?: "" else remoteString("¿Qué incluye lo tuyo?"); Stage.DIAS -> remoteString("¿Qué días trabajás?"); else -> "" }
        /**
         * On DONDE, each chosen district whose canton is still selected replaces the canton's name
         * with the district's title. Steps without an answer bubble return null.
         */
        fun respuestaPara(p: Stage): String? = when (p) { Stage.CONTAR -> if (notasDeVoz > 0) "${ChatDelArmado.notaDeVoz(notasDeVoz)}\n${textoLimpio()}" else textoLimpio(); Stage.DONDE -> { var texto = resumenLugar(); lugaresElegidos.forEach { if (it.distrito != null && it.canton in zonas) { texto = texto.replace(it.canton, it.titulo) } }; texto }; Stage.CUANDO -> listOfNotNull(plazo?.titulo, lugar?.titulo, if (canton.isEmpty()) null else nombreLugar()).joinToString(" · "); Stage.CUANTO -> montoTexto() ?: if (buscaServicio) remoteString("Prefiero que me propongan") else remoteString("Lo acordamos después"); Stage.DETALLE -> if (detalles.isEmpty()) remoteString("Nada más") else detalles.joinToString(", "); Stage.DIAS -> ChatDelArmado.textoDeLosDias(diasSeleccionados) ?: remoteString("Cuando me escriban"); Stage.FOTO -> if (fotoUri == null) remoteString("Ahora no") else remoteString("📷 Foto"); else -> null }
        /**
         * Runs only in the request flow, until a suggestion has been copied. When a suggestion was
         * requested but has not arrived, titulo and descripcion stay as they are. The text
         * fallback can run again on a later call.
         */
        fun aplicarSugerencia() { if (buscaServicio && !sugerenciaAplicada) { val actual = sugerencia; if (actual != null) { titulo = ArmarConIA.sinPaisEnElTitulo(actual.title); descripcion = actual.description; aplicarCategoria(actual.category); sugerenciaAplicada = true } else if (!sugerenciaPedida) { titulo = construirTitulo(); descripcion = textoLimpio() }; precioTexto = monto?.toString().orEmpty() } }
        /**
         * Each edit on CONTAR re-parses the whole text and clears the filter message. The return
         * keeps the text out of textoPaso.
         */
        fun cambiarTexto(v: String) { if (paso == Stage.CONTAR) { if (!textoBloqueado) { textoPedido = v; preguntaSeleccionada = null; entendido = LoQueSeEntiende.leer(v, buscaServicio) }; return }; textoPaso = v }
        /**
         * The price comes from the digits typed on REVISAR, otherwise from monto, otherwise from
         * the suggestion's priceFrom. For example, "12.500" gives 12500, and text with no digits
         * falls back to priceFrom. Offers take the first parsed zone that is still selected;
         * requests take canton.
         */
        fun armadoListo(): ArmadoListo { val base = sugerenciaAceptada ?: sugerencia; val tituloFinal = titulo.ifEmpty { base?.title ?: "" }; val descripcionFinal = descripcion.ifEmpty { base?.description ?: textoLimpio() }; val oficio = oficioSlug; val precio = (if (paso == Stage.REVISAR && precioTexto.isNotEmpty()) precioTexto.filter { it.isDigit() }.take(9).toIntOrNull() else monto) ?: base?.priceFrom; val zonasFinales = zonasFiltradas(); val distancia = aDistancia || lugar == LoQueSeEntiende.Lugar.A_DISTANCIA; val domicilio = aDomicilio; val taller = enTaller; val foto = fotoUri; val notasFinales = notas; val zona = if (!buscaServicio) entendido.zonas.firstOrNull { it in zonas } else canton.takeIf { it.isNotBlank() }; val paraCuando = plazo?.paraCuando ?: paraCuandoDefault; return ArmadoListo(tituloFinal, descripcionFinal, oficio, precio, zonasFinales, distancia, domicilio, taller, foto, notasFinales, zona, paraCuando, lugar, entrega) }
        /**
         * Moves to ARMANDO and clears the accepted suggestion before building the prompt. The
         * prompt is the base text plus the chosen districts plus the details, each part left out
         * when it is empty. The previous promptJob is cancelled first.
         */
        fun generarDescripcion() { avanzarA(Stage.ARMANDO); sinCambios = false; sugerenciaAceptada = null; promptGuardado = null; val pedido = ArmarConIA.promptDelServicio(textoLimpio(), ChatDelArmado.zonasDelPrompt(zonasFiltradas()), aDomicilio, enTaller, aDistancia, monto, resumenPlazo()); val detallesDeZona = lugaresElegidos.filter { it.canton in zonas && it.distrito != null }.map { it.completo }.let { if (it.isEmpty()) "" else " Sobre todo en ${it.joinToString(", ")}." }; val cuerpo = if (detalles.isNotEmpty()) " Incluye: ${detalles.joinToString(", ")}." else ""; val prompt = pedido + detallesDeZona + cuerpo; promptJob?.cancel(); promptJob = ambito.launch { aiSuggestionJob(this, prompt, this@ArmadoViewModel) } }
        /**
         * Does nothing when historial is empty. It cancels promptJob so a late result can't land
         * on the earlier step, and it doesn't push onto historial.
         */
        fun volverAtras() { val anterior = historial.removeLastOrNull() ?: return; promptJob?.cancel(); mostrarPaso(anterior) }
        /**
         * Clears the per-step input so text typed on one step doesn't carry over to the next.
         */
        fun mostrarPaso(nuevo: Stage) { paso = nuevo; ultimaRespuesta = null; textoPaso = ""; textoBloqueado = false }
        /**
         * Slugs unknown to CategoryStore are ignored, and nothing changes once the user has edited
         * the suggestion.
         */
        fun aplicarCategoria(slug: String) { if (!sugerenciaEditada && slug in CategoryStore.getAll()) oficioSlug = slug }
        /**
         * Uses the title of the chosen district in the current canton when there is one; otherwise
         * it uses the canton itself.
         */
        fun nombreLugar(): String = lugaresElegidos.firstOrNull { it.canton == canton && it.distrito != null }?.titulo ?: canton
        /**
         * Acts only on CUANDO with a plazo set and no places pending. Without a lugar it stops. A
         * place other than distance with no canton asks for the canton level; otherwise the flow
         * moves on.
         */
        fun verificarLugar() { if (paso == Stage.CUANDO && plazo != null && pendientesLugar.isEmpty()) { val elegido = lugar ?: return; if (elegido != LoQueSeEntiende.Lugar.A_DISTANCIA && canton.isEmpty()) nivelLugar = FilterLevel.CANTON else avanzarPaso() } }
        /**
         * Always removes the first pending place, whichever option was passed in. In requests each
         * choice replaces canton, so the last one wins. When the queue empties, requests check the
         * place again and offers move on.
         */
        fun elegirLugar(lugar: LoQueSeEntiende.OpcionDeLugar) { if (pendientesLugar.isNotEmpty()) { pendientesLugar.removeAt(0); lugarElegido = false; if (lugar.distrito != null) { if (lugar !in lugaresElegidos) lugaresElegidos.add(lugar) }; if (buscaServicio) canton = lugar.canton else zonas += lugar.canton; if (pendientesLugar.isEmpty()) { lugarPendiente = null; if (buscaServicio) verificarLugar() else avanzarPaso() } } }
        fun marcarEditada() { sugerenciaEditada = true }
        /**
         * Returns false while a request is still running. When a real trade is already set, it
         * returns true only if the text points to a different trade that CategoryStore knows.
         */
        fun puedeUsarSugerencia(): Boolean { val t = textoLimpio(); val o = oficioSlug; if (sugerenciaEditada || sugerencia == null || sugerenciaPedida) return false; if (!o.isBlank() && o != "otra") { val catDelOficio = ChipsDelOficio.oficioDelTexto(t) ?: return false; if (catDelOficio == o || catDelOficio !in CategoryStore.getAll()) return false }; return true }
        /**
         * Drops chips whose letters-only form already appears in the letters-only text, so the
         * user isn't offered what they already wrote.
         */
        fun chipsSugeridos(): List<String> { val o = oficioSlug; if (o.isBlank()) return emptyList(); val t = LoQueSeEntiende.soloLetras(textoLimpio()); return ChipsDelOficio.chipsParaOficio(o).map { it.texto }.filter { LoQueSeEntiende.soloLetras(it) !in t } }
        /**
         * Days parsed from the text take precedence over the selected chips. The result is empty
         * when there are no days and no delivery.
         */
        fun resumenPlazo(): String = listOfNotNull(entendido.dias ?: ChatDelArmado.textoDeLosDias(diasSeleccionados), entendido.entrega).joinToString(" · ")
        // Del precio escrito se toman a lo sumo 9 dígitos para que quepa en un Int.
        fun montoTexto(): String? { val valor = if (paso == Stage.REVISAR && precioTexto.isNotEmpty()) precioTexto.filter { it.isDigit() }.take(9).toIntOrNull() else monto; return if (valor != null && valor > 0) llenarHuecos(remoteString(if (buscaServicio) "Hasta %@" else "Desde %@"), ArmarConIA.colones(valor)) else null }
        /**
         * When there are no zones and no way of working, the category label is used instead. The
         * result is an empty string when there is no label either.
         */
        private fun resumenLugar(): String = buildList { zonasFiltradas().takeIf { it.isNotEmpty() }?.let { add(ZonasDelArmado.linea(it)) }; if (aDomicilio) add(remoteString("a domicilio")); if (enTaller) add(remoteString("o en el taller")); if (aDistancia) add(remoteString("a distancia")) }.ifEmpty { listOfNotNull(categoryLabel(oficioSlug)) }.joinToString(" · ")
        /**
         * After CONTAR, this shows plazo, place and canton. On CONTAR, or when none of those are
         * set, it shows category and canton.
         */
        fun resumenPedido(): String { val partes = listOfNotNull(plazo?.titulo, lugar?.let { remoteString(when (it) { LoQueSeEntiende.Lugar.EN_MI_CASA -> "en mi casa"; LoQueSeEntiende.Lugar.LO_LLEVO -> "lo llevo yo"; else -> "a distancia" }) }, canton.ifEmpty { null }); if (partes.isNotEmpty() && paso != Stage.CONTAR) return partes.joinToString(" · "); return listOfNotNull(categoryLabel(oficioSlug), canton.ifEmpty { null }).joinToString(" · ") }
        /**
         * A blank slug or "otra" gives no question. A slug with no sector is looked up with an
         * empty string.
         */
        fun preguntaDelPedido(): ChatDelArmado.PreguntaDelPedido? = if (!oficioSlug.isBlank() && oficioSlug != "otra") ChatDelArmado.preguntaDelPedido(CategoryStore.effectiveSectorId(oficioSlug) ?: "") else null
        /**
         * Before a trade is chosen, the sector is guessed from the raw text.
         */
        fun sectorId(): String = if (oficioSlug.isBlank()) ChipsDelOficio.sectorDelTexto(textoPedido) else CategoryStore.effectiveSectorId(oficioSlug) ?: ""

    companion object  {
        /** Título legible del oficio con la primera letra en mayúscula, o null si el slug no tiene entrada. */
        fun categoryLabel(slug: String): String? = if (slug.isBlank() || slug == "otra") null else CategoryStore.entry(slug)?.let { _ -> CategoryStore.label(slug).replaceFirstChar { it.uppercase() } }
    }
}
