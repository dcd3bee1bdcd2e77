package com.renvonex.app.data

/** Dónde se guarda la [MemoriaDeEmpujones] de cada usuario. */
interface AlmacenDeEmpujones {
    fun leer(usuario: String): MemoriaDeEmpujones?
    fun guardar(memoria: MemoriaDeEmpujones, usuario: String)

    companion object {
        // The user is lowercased, so names that differ only in case share one stored memory.
        fun clave(usuario: String) = "red.empujones.memoria.${usuario.lowercase()}"
    }
}
