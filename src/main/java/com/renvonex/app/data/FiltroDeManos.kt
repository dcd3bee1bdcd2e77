/*
 * Filters helped people by their respondio flag, with a remoteString title per option.
 */
package com.renvonex.app.data

/**
 * El filtro sobre las personas ayudadas, según si respondieron o no.
 */
enum class FiltroDeManos {
    TODAS, TE_RESPONDIERON, SIN_RESPUESTA;

    val titulo: String
        get() = when (this) {
            TODAS -> remoteString("Todas")
            TE_RESPONDIERON -> remoteString("Te respondieron")
            SIN_RESPUESTA -> remoteString("Sin respuesta")
        }

    /**
     * TODAS returns the input list itself; the other two keep order and split it by respondio.
     */
    fun aplicar(personas: List<PersonaAyudada>): List<PersonaAyudada> = when (this) {
        TODAS -> personas
        TE_RESPONDIERON -> personas.filter { it.respondio }
        SIN_RESPUESTA -> personas.filter { !it.respondio }
    }
}
