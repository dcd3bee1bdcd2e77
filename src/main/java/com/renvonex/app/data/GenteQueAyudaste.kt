package com.renvonex.app.data

/**
 * "La gente que ayudaste", leída por [ManosFueraDeChats.gente]: si salió bien, el motivo si no,
 * si la red está activa, las personas, el total y el resumen del mes.
 */
data class GenteQueAyudaste(
    val ok: Boolean,
    val reason: String?,
    val activo: Boolean?,
    val personas: List<PersonaAyudada>,
    /** Puede faltar. */
    val total: Int?,
    val resumen: ResumenDeManos?,
)
