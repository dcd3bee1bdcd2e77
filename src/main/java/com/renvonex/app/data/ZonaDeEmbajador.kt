package com.renvonex.app.data

/**
 * The zone an ambassador answers for. `nivel` is granular (distrito
 * < cantón < provincia).
 */
data class ZonaDeEmbajador(
    val nivel: String,   // "provincia" | "canton" | "distrito"
    val zonaId: String?,
    val nombre: String,
    val titulo: String,
    val desde: String?,
) {
    /** Granularity rank of `nivel`. */
    val peso: Int get() = when (nivel) {
        "provincia" -> 3
        "canton" -> 2
        "distrito" -> 1
        else -> 0
    }

    /**
     * Every nivel except provincia or distrito, unknown ones included, is shown as cantón, though
     * peso gives unknown ones 0.
     */
    val nivelDicho: String get() = when (nivel) {
        "provincia" -> "provincia"
        "distrito" -> "distrito"
        else -> "cantón"
    }
}
