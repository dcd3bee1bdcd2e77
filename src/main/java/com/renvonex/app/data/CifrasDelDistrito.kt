/*
 * Holds the four optional figures shown for a district.
 */
package com.renvonex.app.data

data class CifrasDelDistrito(
    val personas: CifraSegura?,
    val nuevos30d: CifraSegura?,
    val ofrecen: CifraSegura?,
    val sinRespuesta: CifraSegura?,
)
