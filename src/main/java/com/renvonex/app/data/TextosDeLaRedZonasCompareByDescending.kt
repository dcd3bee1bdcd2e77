package com.renvonex.app.data

/**
 * Las zonas de la lista, ordenadas:
 *  1. peso, de mayor a menor;
 *  2. desde, de menor a mayor; las que no tienen van al final.
 */

fun TextosDeLaRed.zonalistaMejoresPrimero(zonas: List<ZonaDeEmbajador>): List<ZonaDeEmbajador> =
    zonas
        .sortedWith(
            compareByDescending<ZonaDeEmbajador> { it.peso }
                .thenBy { it.desde ?: "9999" },
        )
