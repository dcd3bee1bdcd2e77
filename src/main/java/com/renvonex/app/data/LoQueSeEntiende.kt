package com.renvonex.app.data

import java.text.Normalizer

/**
 * Lo que se lee en el texto de un pedido: para cuándo, dónde y cuánto.
 *
 * Written from its callers (ArmadoDelBorrador, ArmarConIA, ChatDelArmado, LugaresHallazgo and the
 * armado screens): the types they name, with the fields and entries they read. `soloLetras`,
 * `soloSaluda` and `leer` are the plainest readings their callers need; `lugares` and `monto` are
 * not here yet.
 */
object LoQueSeEntiende {

    /**
     * Para cuándo se pide: cada plazo es uno de [ParaCuando] (el armado lo guarda como
     * `paraCuando`); los títulos son los de [ParaCuando], de donde ArmadoDelBorrador lo lee.
     */
    enum class Plazo(val paraCuando: ParaCuando) {
        HOY(ParaCuando.HOY),
        MANANA(ParaCuando.MANANA),
        SEMANA(ParaCuando.SEMANA),
        MES(ParaCuando.MES);

        val titulo: String get() = paraCuando.titulo
    }

    /** Dónde se hace el trabajo; los títulos son los que muestran las pantallas del armado. */
    enum class Lugar(val titulo: String) {
        EN_MI_CASA("En mi casa"),
        LO_LLEVO("Lo llevo yo"),
        A_DISTANCIA("A distancia"),
    }

    /** Un nombre de lugar que se busca en el texto; [plano] es la forma con la que se compara. */
    data class NombreDeLugar(val plano: String)

    /**
     * Un lugar que se puede elegir: su [canton] y, si los hay, su [distrito] y su [barrio];
     * [completo] es el nombre entero que se escribe en el pedido y [frase] la que se suma a los
     * detalles al elegirlo.
     */
    data class OpcionDeLugar(
        val canton: String,
        val distrito: String? = null,
        val barrio: String? = null,
        val completo: String,
        val frase: String,
    ) {
        /** El nombre más preciso del lugar: el barrio, si no el distrito, si no el cantón. */
        val titulo: String get() = barrio ?: distrito ?: canton
    }

    /** Un lugar dicho que puede ser varios: las [opciones] entre las que se elige. */
    data class DudaDeLugar(val opciones: List<OpcionDeLugar>)

    /** Lo que se entendió de un texto; vacío si no se entendió nada. */
    data class Entendido(
        val zonas: List<String> = emptyList(),
        val cercanos: Boolean = false,
        val aDistancia: Boolean = false,
        val domicilio: Boolean = false,
        val taller: Boolean = false,
        val monto: Int? = null,
        val dias: String? = null,
        val entrega: String? = null,
        val plazo: Plazo? = null,
        val lugar: Lugar? = null,
    ) {
        /** Nada que mostrar en el resumen de lo entendido (ResumenEntendido). */
        val vacio: Boolean
            get() = zonas.isEmpty() && !cercanos && !aDistancia && !domicilio && !taller &&
                monto == null && dias == null && entrega == null && plazo == null && lugar == null
    }

    /**
     * El texto en minúsculas, sin tildes y con solo letras: todo lo demás queda como un espacio
     * (varios seguidos, uno). "¡Hola, Señor!" da " hola senor ".
     */
    fun soloLetras(texto: String): String =
        Normalizer.normalize(texto.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .replace(Regex("[^\\p{L}]+"), " ")

    /** Palabras de saludo con las que [soloSaluda] reconoce un texto que solo saluda. */
    private val SALUDOS = setOf(
        "hola", "holi", "buenas", "buenos", "buen", "dia", "dias", "tardes", "noches",
        "saludos", "que", "tal", "hey", "ola",
    )

    /** Si el texto no dice nada más que un saludo ("Hola", "buenas tardes"). */
    fun soloSaluda(texto: String): Boolean {
        val palabras = soloLetras(texto).split(" ").filter { it.isNotEmpty() }
        return palabras.isNotEmpty() && palabras.all { it in SALUDOS }
    }

    /**
     * Lo que se entiende del texto de un pedido ([conServicio]) o de un servicio: las zonas de
     * atención que nombra, el monto (la primera cifra, sin puntos ni comas), el plazo y el lugar
     * por sus palabras, y si dice a distancia, a domicilio o en el taller.
     */
    fun leer(texto: String, conServicio: Boolean): Entendido {
        val plano = " " + soloLetras(texto).trim() + " "
        fun dice(vararg frases: String) = frases.any { plano.contains(" $it ") }
        val zonas = ZonasDeAtencion.todos().filter { zona ->
            val z = soloLetras(zona).trim()
            z.isNotEmpty() && plano.contains(" $z ")
        }.distinct()
        val monto = Regex("\\d[\\d.,]*").find(texto)?.value
            ?.filter { it.isDigit() }?.take(9)?.toIntOrNull()?.takeIf { it > 0 }
        val plazo = when {
            dice("hoy") -> Plazo.HOY
            dice("manana") -> Plazo.MANANA
            dice("semana") -> Plazo.SEMANA
            dice("mes") -> Plazo.MES
            else -> null
        }
        val aDistancia = dice("a distancia", "virtual", "en linea", "online")
        val lugar = if (!conServicio) null else when {
            aDistancia -> Lugar.A_DISTANCIA
            dice("en mi casa", "a domicilio") -> Lugar.EN_MI_CASA
            dice("lo llevo") -> Lugar.LO_LLEVO
            else -> null
        }
        return Entendido(
            zonas = zonas,
            aDistancia = aDistancia,
            domicilio = dice("a domicilio"),
            taller = dice("taller"),
            monto = monto,
            plazo = plazo,
            lugar = lugar,
        )
    }
}
