/*
 * Builds a price range of minimum, maximum and step, either from a FranjaDePrecio or from a
 * per-sector table, and widens it to cover the given prices. inicial then takes that Rango and
 * picks a start value snapped to its step. sectorDelPaso chooses the sector string.
 */
package com.renvonex.app.data

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object RangoDePrecio {
    val porSector: Map<String, Pair<Int, Int>> = mapOf(
        "belleza" to Pair(2000, 30000),
        "mascotas" to Pair(3000, 40000),
        "educacion" to Pair(3000, 50000),
        "logistica" to Pair(1000, 50000),
        "alimentos" to Pair(2000, 60000),
        "salud" to Pair(5000, 100000),
        "tecnologia" to Pair(10000, 300000),
        "profesional" to Pair(10000, 300000),
        "hogar" to Pair(5000, 500000),
        "turismo" to Pair(10000, 300000),
        "eventos" to Pair(10000, 300000),
    )

    val deReferencia = Pair(2000, 200000)

    data class Rango(val minimo: Int, val maximo: Int, val paso: Int)

    // Rounds n up or down to a multiple whose size grows with the magnitude of n.
    private fun bonito(n: Int, arriba: Boolean): Int {
        val paso = when {
            n < 10_000 -> 500
            n < 50_000 -> 1000
            n < 200_000 -> 5000
            else -> 10_000
        }
        // For example, bonito(12_345, true) uses a step of 1000, so 12.345 rounds up to 13, giving
        // 13000; rounding down gives 12000.
        val multiplo = n.toDouble() / paso
        val redondeado = if (arriba) ceil(multiplo).toInt() else floor(multiplo).toInt()
        return redondeado * paso
    }

    fun calcular(
        franja: FranjaDePrecio?,
        sector: String,
        incluir: List<Int> = listOf(),
    ): Rango {
        var minimo: Int
        var maximo: Int
        if (franja != null) {
            // The band is halved and doubled before rounding: desde 8000 becomes 4000, and hasta
            // 20000 becomes 40000; the minimum is never below 500.
            minimo = max(500, bonito(franja.desde / 2, false))
            maximo = bonito(franja.hasta * 2, true)
        } else {
            // An unknown sector falls back to 2000..200000.
            val base = porSector[sector] ?: deReferencia
            minimo = base.first
            maximo = base.second
        }

        for (precio in incluir) {
            // Prices of zero or less are skipped. A price of 60000 over a maximum of 50000 sets
            // the maximum to 75000.
            if (precio <= 0) continue
            if (precio > maximo) maximo = bonito(precio * 5 / 4, true)
            if (precio < minimo) minimo = max(500, bonito(precio * 3 / 4, false))
        }

        // Keeps the range non-empty, for example when both bounds are clamped to 500.
        if (maximo <= minimo) maximo = minimo + 5000

        val amplitud = maximo - minimo
        // For example, 2000..30000 has a width of 28000, so the step is 500.
        val paso = when {
            amplitud <= 30_000 -> 500
            amplitud <= 150_000 -> 1000
            else -> 5000
        }
        return Rango(minimo, maximo, paso)
    }

    fun inicial(r: Rango, franja: FranjaDePrecio?): Int {
        // Without a franja, 2000..30000 suggests 9000, a quarter of the way up; the value is then
        // snapped to the step and clamped to the range.
        val sugerido = franja?.mediana ?: (r.minimo + (r.maximo - r.minimo) / 4)
        val porPasos = (sugerido.toDouble() / r.paso).roundToInt()
        return min(r.maximo, max(r.minimo, porPasos * r.paso))
    }

    fun sectorDelPaso(categoria: String?, texto: String, sectorDeLaCategoria: (String) -> String?): String {
        val c = categoria?.trim().orEmpty()
        // A null or blank category falls back to the text; a category lookup that returns null
        // gives an empty string.
        return if (c.isEmpty()) ChipsDelOficio.sectorDelTexto(texto) else sectorDeLaCategoria(c).orEmpty()
    }
}
