package com.renvonex.app.data

/**
 * Lo que se lee en el texto de un pedido: para cuándo, dónde y cuánto.
 *
 * Written from its callers (ArmadoDelBorrador, ArmarConIA, ChatDelArmado, LugaresHallazgo and the
 * armado screens): the types they name, with the fields and entries they read. The readers that
 * parse a text (`leer`, `lugares`, `soloLetras`, `soloSaluda`, `monto`) are not here: no file
 * holds them and their rules can't be read off the call sites.
 */
object LoQueSeEntiende {

    /** Para cuándo se pide; los títulos son los de [ParaCuando], de donde ArmadoDelBorrador lo lee. */
    enum class Plazo(val titulo: String) {
        HOY(ParaCuando.HOY.titulo),
        MANANA(ParaCuando.MANANA.titulo),
        SEMANA(ParaCuando.SEMANA.titulo),
        MES(ParaCuando.MES.titulo),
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
    )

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
}
