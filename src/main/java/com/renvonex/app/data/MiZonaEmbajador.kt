package com.renvonex.app.data

import kotlin.math.max

/**
 * Mi zona del embajador: textos, tarjeta del inicio, fila del perfil y el camino
 * por las zonas que cubre.
 */
object MiZonaEmbajador {

    /** Textos de Mi zona. */
    object T {
        val titulo: String get() = remoteString("Mi zona")
        fun sos(titulo: String, zonas: List<String>): String =
            llenarHuecos(remoteString("Sos %@ %@."), titulo, de(zonas))

        fun embajadorDe(titulo: String, zonas: List<String>): String = "$titulo ${de(zonas)}"

        val todoAlDia: String get() = remoteString("Todo al día.")
        val ver: String get() = remoteString("Ver mi zona")
        val selector: String get() = remoteString("Zona que estás mirando")
        val barrios: String get() = remoteString("Barrios")
        val sinBarrios: String get() = remoteString("Todavía no hay.")
        val distritoYaNoEsta: String get() = remoteString("Este distrito ya no aparece en tu cobertura. Volvé atrás y mirá de nuevo.")
        /** Lo que se muestra en una miga sin nombre. */
        const val SIN_NOMBRE: String = "…"
        val migas: String get() = remoteString("Dónde estás")
        /** "de A", "de A y de B", "de A, de B y de C". */
        fun de(nombres: List<String>): String = when (nombres.size) {
            // An empty list yields an empty string.
            0 -> ""
            1 -> llenarHuecos(remoteString("de %@"), nombres[0])
            else -> llenarHuecos(
                remoteString("%@ y %@"),
                nombres.dropLast(1).joinToString(", ") { llenarHuecos(remoteString("de %@"), it) },
                llenarHuecos(remoteString("de %@"), nombres.last())
            )
        }
    }

    /** La palabra del nivel, para mostrarla. */
    fun palabraDelNivel(z: ZonaDeEmbajador): String = when (nivelNormalizado(z)) {
        "provincia" -> "provincia"
        "distrito" -> "distrito"
        else -> "cantón"
    }

    /** Cualquier nivel que no sea provincia ni distrito cuenta como cantón. */
    fun nivelNormalizado(z: ZonaDeEmbajador): String = when (z.nivel.lowercase()) {
        "provincia" -> "provincia"
        "distrito" -> "distrito"
        else -> "canton"
    }

    /** Las etiquetas del perfil; a los nombres repetidos se les agrega el nivel. */
    fun etiquetas(zonas: List<ZonaDeEmbajador>): List<String> {
        // Names are compared exactly, so a provincia and a cantón both named "Centro" become
        // "Centro · provincia" and "Centro · cantón".
        val repetidos = zonas.map { it.nombre }
        return zonas.map { z ->
            if (repetidos.count { it == z.nombre } > 1) "${z.nombre} · ${palabraDelNivel(z)}" else z.nombre
        }
    }

    /** Orden por lo extenso de la zona: provincia, cantón, distrito. */
    fun ordenDelNivel(z: ZonaDeEmbajador): Int = when (nivelNormalizado(z)) {
        "provincia" -> 0
        "canton" -> 1
        else -> 2
    }

    /** Un paso del camino, con su posición para volver. */
    data class Miga(val id: Int, val titulo: String)

    /** Los pasos del camino; un nombre vacío se muestra como [T.SIN_NOMBRE]. */
    fun migas(nombres: List<String?>): List<Miga> =
        nombres.mapIndexed { i, nombre -> Miga(i, (nombre ?: "").trim().ifEmpty { T.SIN_NOMBRE }) }

    /** Lo que muestra la tarjeta del inicio. */
    data class TarjetaDelInicio(
        val titulo: String,
        val sos: String?,
        val linea: String?,
        val cuerpo: String?,
        val boton: String,
        val reintentar: String?,
        val cargando: Boolean,
    )

    /** La fila en Perfil. */
    data class FilaDelPerfil(val titulo: String, val sub: String)

    /** La fila en Para dar una mano. */
    data class FilaParaDarUnaMano(val zonaId: String, val titulo: String, val sub: String?)

    /** La fila de la zona en Para dar una mano; sin zona en la lectura, va sin sub. */
    fun filaParaDarUnaMano(lectura: LecturaDelKit, zonaId: String): FilaParaDarUnaMano? {
        /**
         * Anything other than a list with pending data hides the row.
         */
        if (lectura !is LecturaDelKit.Lista) return null
        val pendiente = lectura.pendiente ?: return null
        /**
         * Ids are matched ignoring case. A zone with a null id matches only an empty zonaId.
         */
        val zona = pendiente.zonas
            .firstOrNull { (it.id ?: "").lowercase() == zonaId.lowercase() }
        return FilaParaDarUnaMano(
            zonaId = zonaId,
            titulo = KitDelEmbajador.T.listaTitulo,
            sub = zona?.let { urgente(it.paraDarUnaMano ?: 0, it.sinRespuesta ?: 0) },
        )
    }

    /** La fila del perfil, solo si tiene puerta. */
    fun filaDelPerfil(zonas: List<ZonaDeEmbajador>): FilaDelPerfil? {
        if (!hayPuerta(zonas)) return null
        return FilaDelPerfil(
            titulo = T.titulo,
            sub = T.embajadorDe(titulo(zonas), zonas.map { it.nombre })
        )
    }

    /** La línea de lo urgente; null si no hay nada pendiente. */
    fun urgente(paraDarUnaMano: Int, sinRespuesta: Int): String? {
        // Negative counts are clamped to zero and read as nothing pending. With d = 3 and s = 0,
        // only hoy(3) is shown.
        val d = max(paraDarUnaMano, 0)
        val s = max(sinRespuesta, 0)
        return when {
            d > 0 && s > 0 -> "${KitDelEmbajador.T.hoy(d)} · ${KitDelEmbajador.T.solicitudes(s)}"
            d > 0 -> KitDelEmbajador.T.hoy(d)
            s > 0 -> KitDelEmbajador.T.hoySoloSolicitudes(s)
            else -> null
        }
    }

    /** La tarjeta del inicio según el estado del kit. */
    fun tarjetaDelInicio(kit: TarjetaDelKit, zonas: List<ZonaDeEmbajador>): TarjetaDelInicio? {
        // With no zones the card still shows, only without the sos line.
        val sos = if (hayPuerta(zonas)) T.sos(titulo(zonas), zonas.map { it.nombre }) else null
        return when (kit.estado) {
            // Este sí se oculta.
            EstadoDeLaTarjeta.VIEJA -> null
            EstadoDeLaTarjeta.CARGANDO -> TarjetaDelInicio(
                T.titulo,
                sos, null, null, T.ver, null, true
            )
            EstadoDeLaTarjeta.ERROR -> TarjetaDelInicio(
                T.titulo, sos, null, kit.cuerpo, T.ver, kit.reintentar, cargando = false
            )
            // Con gente y solo solicitudes usan la misma línea del kit.
            EstadoDeLaTarjeta.CON_GENTE, EstadoDeLaTarjeta.SOLO_SOLICITUDES -> TarjetaDelInicio(
                T.titulo, sos, kit.linea, null, T.ver, null, cargando = false
            )

            EstadoDeLaTarjeta.VACIO -> TarjetaDelInicio(
                T.titulo, sos, T.todoAlDia, null, T.ver, null, cargando = false
            )
        }
    }

    /** El id con el que se pide la zona: su zonaId, o el nombre si no tiene. */
    fun idParaPedir(z: ZonaDeEmbajador): String =
        if (z.zonaId.isNullOrBlank()) z.nombre.trim() else z.zonaId

    fun hayPuerta(zonas: List<ZonaDeEmbajador>): Boolean = zonas.isNotEmpty()

    /** El título de la primera zona, o "Embajador". */
    fun titulo(zonas: List<ZonaDeEmbajador>): String = zonas.firstOrNull()?.let(::tituloONeutro) ?: "Embajador"

    /**
     * A blank title also falls back to "Embajador".
     */
    private fun tituloONeutro(z: ZonaDeEmbajador): String = z.titulo.trim().ifEmpty { "Embajador" }

    /**
     * Las zonas con nombre, de [breve] si trae alguna y si no de [vigentes],
     * ordenadas por nivel y nombre, sin repetir id.
     */
    fun zonas(
        breve: List<ZonaDeEmbajador>,
        vigentes: List<ZonaDeEmbajador>
    ): List<ZonaDeEmbajador> {
        // vigentes is used only when no zone in breve has a non-blank name.
        val fuente = if (breve.any { it.nombre.trim().isNotEmpty() }) breve else vigentes
        // Sorting comes before distinctBy, so for a repeated id the zone kept is the one with the
        // lowest level, then the first name ignoring case.
        return fuente.filter { it.nombre.trim().isNotEmpty() }
            .sortedWith(compareBy({ ordenDelNivel(it) }, { it.nombre.lowercase() }))
            .distinctBy(::idParaPedir)
    }

    /** Las zonas abiertas en el tablero. */
    data class Pila(
        val canton: ZonaDelTablero? = null,
        val distritoDelCanton: ZonaDelTablero? = null,
        val distritoDeLaRaiz: ZonaDelTablero? = null,
    ) {
        val profundidad: Int
            get() = listOf(canton, distritoDelCanton, distritoDeLaRaiz).count { it != null }

        /**
         * Two ids are taken as cantón then district, in the order ruta builds them. Any other
         * count leaves the stack unchanged.
         */
        fun bajar(ruta: Ruta): Pila = when (ruta.bajar.size) {
            2 -> copy(canton = ZonaDelTablero(ruta.bajar.first()), distritoDelCanton = ZonaDelTablero(ruta.bajar.last()))
            1 -> {
                val id = ruta.bajar.first()
                // A lone district id sits under the root, not under a cantón.
                if (id.startsWith("distrito:")) copy(distritoDeLaRaiz = ZonaDelTablero(id))
                else copy(canton = ZonaDelTablero(id))
            }
            else -> this
        }

        /** Nivel 0 vacía la pila; nivel 1 suelta el distrito del cantón. */
        fun volverA(nivel: Int): Pila = when {
            // Negative levels also empty the stack. Levels of 2 or more change nothing.
            nivel <= 0 -> Pila()
            // The cantón and any root district stay open.
            nivel == 1 -> copy(distritoDelCanton = null)
            else -> this
        }
    }

    /** La zona a seleccionar y los ids por los que hay que bajar. */
    data class Ruta(
        val seleccion: String?,
        val bajar: List<String>,
    )

    /** El camino hasta [zonaId] dentro de las zonas que cubre. */
    fun ruta(zonaId: String?, zonas: List<ZonaDeEmbajador>): Ruta {
        /**
         * With no zones there is nothing to select and nothing to descend into.
         */
        val puerta = zonas.firstOrNull() ?: return Ruta(null, emptyList())
        val alcanzable = idParaPedir(puerta)
        /**
         * A null or blank id selects the first zone. The return inside ifEmpty leaves ruta itself,
         * not just the lambda.
         */
        val elegido = zonaId.orEmpty().trim().ifEmpty { return Ruta(alcanzable, emptyList()) }
        val alcance = zonas.map(::idParaPedir)
        /**
         * Ids are compared exactly, without trimming the alcance side or folding case.
         */
        if (elegido in alcance) return Ruta(elegido, emptyList())

        /**
         * An id like "distrito:5:2" names its cantón in the second part, giving "canton:5". Ids
         * with fewer parts or an empty second part get no descent.
         */
        val partes = elegido.split(":")
        // Distrito fuera de alcance directo: se baja por su cantón.
        if (partes.first() == "distrito" && partes.size >= 3 && partes[1].isNotEmpty()) {
            val canton = "canton:" + partes[1]
            // The cantón is reachable, so it is selected and only the district is descended into.
            if (canton in alcance) return Ruta(canton, listOf(elegido))
            // Neither is reachable, so the first zone is selected and the path goes through the
            // cantón and then the district. Pila.bajar puts these in canton and distritoDelCanton.
            return Ruta(alcanzable, listOf(canton, elegido))
        }
        // Cantón fuera de alcance directo.
        if (partes.first() == "canton" && partes.size >= 2 && partes[1].isNotEmpty())
            return Ruta(alcanzable, listOf(elegido))
        return Ruta(alcanzable, emptyList())
    }
}
