package app.armado

import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.FranjaDePrecio
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.RangoDePrecio
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.cargar
import com.renvonex.app.data.sugerir

// The members the step builder (`Armado`, ArmadoKt.kt) calls under names the data classes don't carry: each
// hands on to the data class's own member.

/** The draft's amount: its `precio`. */
val ArmadoDelBorrador.monto: Int? get() = precio

/** The draft's zone: its canton (ArmadoDelBorrador.de stores a missing one as ""). */
val ArmadoDelBorrador.zona: String? get() = canton.ifBlank { null }

/** The zones the draft names: its canton, if any. */
val ArmadoDelBorrador.zonas: List<String> get() = listOfNotNull(zona)

/** The one-shot pending draft (ServiceDraftHolder.consume) as the builder's draft, mapped by ArmadoDelBorrador.de. */
fun ServiceDraftHolder.tomarArmado(): ArmadoDelBorrador? =
    consume()?.let { ArmadoDelBorrador.de(it.title, it.description, it.category.orEmpty(), it.canton, null, it.priceFrom, null) }

/** Why the text can't be published (the content filter), or null. */
suspend fun ArmarConIA.motivoDeBloqueo(texto: String): String? = FiltroDeContenido.loQueNoSePublica(texto)

/**
 * The ARMANDO step: the request's or the offer's prompt (promptDelPedido / promptDelServicio) sent to the AI
 * (sugerir); its title, description and category, and the schedule understood from the text.
 */
suspend fun ArmarConIA.armar(
    texto: String,
    esPedir: Boolean,
    entendido: LoQueSeEntiende.Entendido,
    zonas: Set<String>,
    aDomicilio: Boolean,
    enTaller: Boolean,
    aDistancia: Boolean,
    monto: Int?,
): ArmadoListo {
    val cuando = listOfNotNull(entendido.dias, entendido.entrega).joinToString(" \u00b7 ")
    val prompt = if (esPedir) {
        promptDelPedido(texto, entendido.plazo, false, entendido.lugar, entendido.zonas.firstOrNull(), emptyList(), monto)
    } else {
        promptDelServicio(texto, zonas.toList(), aDomicilio, enTaller, aDistancia, monto, cuando)
    }
    val s = sugerir(prompt, esPedir)
    return ArmadoListo(
        sinPaisEnElTitulo(s.title), s.description, s.category, monto, zonas.toList(), aDistancia,
        aDomicilio, enTaller, cuando = cuando,
    )
}

/** The zones whose folded name holds the folded search ([plegada], ZonasDeAtencion.plegar). */
fun ZonasDeAtencion.buscar(plegada: String): List<String> = todos().filter { plegar(it).contains(plegada) }

/** The price band of the trade's active services (FranjaDePrecio.cargar); null without a trade. */
suspend fun RangoDePrecio.franja(oficio: String?): FranjaDePrecio? = oficio?.let { FranjaDePrecio.cargar(it) }

/** Whether the request is a consultation from afar: the place chosen is A_DISTANCIA (AiSuggestionFiller passes it as the prompt's `aDistancia`). */
fun esConsulta(lugar: androidx.compose.runtime.MutableState<LoQueSeEntiende.Lugar?>): Boolean = lugar.value == LoQueSeEntiende.Lugar.A_DISTANCIA
