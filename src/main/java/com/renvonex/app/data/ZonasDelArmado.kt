package com.renvonex.app.data

import com.renvonex.app.ui.screens.profile.CoverageCatalog

/**
 * Zonas con las que arranca el paso de zonas del armado, y su resumen en una línea.
 */
object ZonasDelArmado {
    /**
     * Desde este tamaño del perfil se toma como "todo el país".
     */
    const val UMBRAL_TODO_EL_PAIS = 20

    /** Qué muestra el paso del armado al abrirlo: [marcadas] entran seleccionadas y
     *  [sugeridas] se ofrecen aparte. */
    data class Inicio(val marcadas: Set<String>, val sugeridas: List<String>)

    /** Sin [dichas], marca el perfil (o todo el catálogo si pasa el umbral). Con [dichas],
     *  marca esas más sus vecinos si [cercanos], y sugiere las del [perfil] que quedaron
     *  afuera, en orden de catálogo, mientras el perfil no pase el umbral. */
    fun inicio(
        dichas: List<String>,
        cercanos: Boolean,
        perfil: Set<String>,
    ): Inicio {
        if (dichas.isEmpty()) {
            if (perfil.size >= UMBRAL_TODO_EL_PAIS) return Inicio(CoverageCatalog.todos.toSet(), emptyList())
            return Inicio(perfil, emptyList())
        }
        var marcadas = dichas.toSet()
        if (cercanos) marcadas = marcadas + CantonesVecinos.deTodos(dichas)
        val sugeridas = if (perfil.size < UMBRAL_TODO_EL_PAIS) {
            val fuera = perfil - marcadas
            CoverageCatalog.todos.filter { it in fuera }
        } else {
            emptyList()
        }
        return Inicio(marcadas, sugeridas)
    }

    /** Resumen en una línea: "Todo el país" si están todas, hasta tres zonas juntas, o las
     *  tres primeras seguidas de cuántas quedan. */
    fun linea(zonas: List<String>): String {
        if (sonTodas(zonas)) return remoteString("Todo el país")
        if (zonas.size <= 3) return zonas.joinToString("")
        return zonas.take(3).joinToString("") + " " +
            llenarHuecos(remoteString(""), (zonas.size - 3).toString())
    }

    /** Si las zonas cubren todo el catálogo. */
    fun sonTodas(zonas: Collection<String>): Boolean {
        val set = zonas.toSet()
        return CoverageCatalog.todos.all { it in set }
    }
}
