package com.renvonex.app.data

// Franja de precios: cuartil inferior (desde), cuartil superior (hasta) y
// mediana de los precios positivos, redondeados. Con menos de MINIMO precios
// positivos no hay franja.
data class FranjaDePrecio(
    val cuantos: Int, val desde: Int, val hasta: Int, val mediana: Int,
) {
    companion object {
        const val MINIMO = 5
        fun calcular(precios: List<Int>): FranjaDePrecio? {
            // Zero and negative prices are dropped before counting, so five prices including a
            // zero give null.
            val p = precios.filter { it > 0 }.sorted()
            if (p.size < MINIMO) return null
            // Cuantil sin interpolar: posición = fracción × (n−1), hacia abajo
            // bajo la mediana, hacia arriba sobre ella y al más cercano en ella.
            fun cuantil(f: Double): Int {
                // With 6 prices: 0.25 gives pos 1.25 and index 1, 0.75 gives 3.75 and index 4, and
                // 0.5 gives 2.5, which rint rounds to 2.
                val pos = (p.size - 1) * f
                val idx = when {
                    f < 0.5 -> Math.floor(pos)
                    f > 0.5 -> Math.ceil(pos)
                    else -> Math.rint(pos)
                }
                return p[minOf(p.size - 1, maxOf(0, idx.toInt()))]
            }
            return FranjaDePrecio(
                p.size,
                redondear(cuantil(0.25)),
                redondear(cuantil(0.75)),
                redondear(cuantil(0.50)),
            )
        }

        // De a 500 por debajo de 10000; de a 1000 desde ahí. Nunca menos que el paso.
        fun redondear(n: Int): Int {
            val paso = if (n < 10_000) 500 else 1_000
            // 7260 becomes 7500 and 200 becomes 500, because the step is the minimum.
            return maxOf(paso, Math.round(n.toDouble() / paso).toInt() * paso)
        }
    }
}
