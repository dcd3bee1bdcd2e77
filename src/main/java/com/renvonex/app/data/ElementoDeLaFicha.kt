package com.renvonex.app.data

/**
 * Un elemento de la ficha: o bien un mensaje, o bien una mano.
 * La linea mezcla ambos por fecha.
 */
sealed class ElementoDeLaFicha {
    /**
     * Text that RedBarrios.instante parses; when it yields null, linea orders the element by input
     * position instead.
     */
    abstract val iso: String
    abstract val id: String

    data class Mensaje(val mensaje: MensajeEnLaFicha) : ElementoDeLaFicha() {
        override val iso get() = mensaje.createdAt
        /**
         * The kind prefix keeps ids distinct when a mano and a mensaje share the same raw id.
         */
        override val id get() = "mensaje-${mensaje.id}"
    }

    data class Mano(val mano: ManoEnLaFicha) : ElementoDeLaFicha() {
        override val iso get() = mano.at
        override val id get() = "mano-${mano.id}"
    }

    companion object {
        /**
         * Une las manos y los mensajes en una sola linea, ordenada por
         * cuando ocurrio cada cosa. Si falta un instante o coinciden, se
         * conserva el orden de entrada (primero manos, luego mensajes).
         */
        fun linea(
            manos: List<ManoEnLaFicha>,
            mensajes: List<MensajeEnLaFicha>
        ): List<ElementoDeLaFicha> =
            (manos.map<ManoEnLaFicha, ElementoDeLaFicha> { Mano(it) } +
                    mensajes.map<MensajeEnLaFicha, ElementoDeLaFicha> { Mensaje(it) })
                .withIndex()
                .sortedWith { a, b -> compareByIso(a, b) }
                .map { it.value }

        /** [linea]'s order of two indexed elements (ElementoDeLaFichaComparator calls it). */
        @JvmStatic
        fun compareByIso(a: IndexedValue<ElementoDeLaFicha>, b: IndexedValue<ElementoDeLaFicha>): Int {
            val instanteA = RedBarrios.instante(a.value.iso)
            val instanteB = RedBarrios.instante(b.value.iso)
            // If either instant is missing or both are equal, input position decides, so
            // manos stay ahead of mensajes.
            return if (instanteA != null && instanteB != null && instanteA != instanteB) {
                instanteA.compareTo(instanteB)
            } else {
                a.index.compareTo(b.index)
            }
        }

        /** A two-argument comparison [fn] as a Comparator's compare (GeometriaComparator kind 1). */
        @JvmStatic
        fun invokeComparator(fn: (Any?, Any?) -> Any?, a: Any?, b: Any?): Int = (fn.invoke(a, b) as Number).toInt()
    }
}
