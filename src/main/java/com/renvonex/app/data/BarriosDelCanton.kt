package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * La entrada a los barrios de un cantón: llama a [RPC], lee los distritos con
 * sus barrios y arma la [Pantalla] que se pinta.
 *
 * Los barrios que no traen un `estado` conocido ("activa" o "en_formacion"), un
 * id válido o un nombre se descartan en silencio.
 */
object BarriosDelCanton {

    /** Lo que la pantalla tiene que pintar. */
    sealed class Pantalla {
        /** Buscando. La primera vez no hay nada que mostrar todavía. */
        data object Cargando : Pantalla()
        /** Lo que sí se sabe, por secciones, y un "no hay" al final si todo vino vacío. */
        data class Lista(val canton: String, val secciones: List<Seccion>, val vacioTodo: String?) : Pantalla()
        /** La RPC no existe, o el server dice que los barrios no están activos. */
        data object NoDisponible : Pantalla()
        /** Un fallo, con el texto para mostrar. */
        data class Error(val texto: String) : Pantalla()
    }

    /** Un distrito del cantón con sus barrios. */
    data class Seccion(
        val id: String,
        val titulo: String,
        val filas: List<Fila>,
        val vacio: String?,
        val nota: String?,
        /** El "Tu distrito": va primero en la lista. */
        val esTuDistrito: Boolean,
        /** Si el server deja crear un barrio en este distrito. */
        val puedeCrear: Boolean = false,
    )

    /** Una fila, en el orden en que la manda el server. */
    data class Fila(
        val id: String,
        val nombre: String,
        val estado: String,
        /** true si el `estado` del server es "activa". */
        val activo: Boolean,
        val vecinos: String,
        /** false → el tap no entra. */
        val abre: Boolean,
        /** Por qué no se puede entrar, cuando no se puede. */
        val nota: String?,
    )

    /** Dónde cae el distrito hallado respecto del cantón que se está mirando. */
    sealed class Ubicacion {
        /** El distrito está en el cantón que se mira. */
        data class Aqui(val distritoId: String) : Ubicacion()
        /** El distrito está en otro cantón. */
        data class OtroCanton(val nombre: String, val zonaId: String) : Ubicacion()
        /** No se sabe en qué cantón cae el distrito. */
        data object Ninguna : Ubicacion()
    }

    /** Los textos de la pantalla. */
    object T {
        // El 1 tiene su propio texto; para el resto el número va en el hueco.
        fun vecinos(n: Int): String =
            if (n == 1) remoteString("1 vecino")
            else remoteString("%d vecinos").replace("%d", "%@").llenarHuecos(n.toString())

        /** Título de la sección de un distrito sin nombre. */
        const val SIN_TITULO = "Distrito"
        val apagada: String get() = remoteString("Los barrios todavía no están disponibles.")
        /** Título de la lista cuando el server no nombró el cantón. */
        const val TITULO_SIN_CANTON = "Barrios"
        val cargando: String get() = remoteString("Buscando los barrios…")
        val noPude: String get() = remoteString("No pude saber tu distrito. Elegilo a mano.")
        val sinPermiso: String get() = remoteString("Para usar tu ubicación, habilitala en Ajustes. También podés elegir tu distrito a mano.")
        val abrirAjustes: String get() = remoteString("Abrir Ajustes")
        val usarMiUbicacion: String get() = remoteString("Usar mi ubicación")
        val buscandoTuDistrito: String get() = remoteString("Buscando tu distrito…")
        val noLoEncontramos: String get() = remoteString("No encontramos tu distrito entre los de este cantón. Mirá la lista completa.")
        val errorDeRed: String get() = remoteString("No pudimos traer los barrios. Probá de nuevo.")
        val sinBarrios: String get() = remoteString("Todavía no hay barrios")
        val sinBarriosEnElCanton: String get() = remoteString("Todavía no hay barrios en este cantón.")
        val distritoCerrado: String get() = remoteString("Este distrito todavía no está abierto.")
        val soloConInvitacion: String get() = remoteString("Se entra con la invitación de un vecino.")
        val seAbreDespues: String get() = remoteString("Se abre cuando sea una comunidad activa.")
        val activa: String get() = remoteString("Activa")
        val enFormacion: String get() = remoteString("En formación")
        val filaNota: String get() = remoteString("Mirá qué barrios hay y dónde")
        val tuDistrito: String get() = remoteString("Tu distrito")
        fun caeEn(canton: String): String = remoteString("Tu ubicación cae en %@.").llenarHuecos(canton)
        val privacidad: String get() = remoteString("Tu ubicación se queda en tu teléfono.")
        fun verLosDe(canton: String): String = remoteString("Ver los barrios de %@").llenarHuecos(canton)
        fun fila(canton: String): String = remoteString("Barrios de %@").llenarHuecos(canton)
        fun titulo(canton: String): String = remoteString("Barrios de %@").llenarHuecos(canton)
    }

    /** El nombre del RPC. */
    private const val RPC = "barrios_del_canton"

    /** Arma la llamada con el id del cantón como único parámetro. */
    fun llamada(cantonId: String): LlamadaRpc =
        LlamadaRpc(RPC, buildJsonObject { put("p_canton_id", cantonId) })

    /** Lee los barrios del cantón por la red. */
    suspend fun leer(cantonId: String): RedDeConfianza.Respuesta {
        val l = llamada(cantonId)
        // Each prepared parameter is copied into the request body built by RedDeConfianza.
        return RedDeConfianza.llamar(l.rpc, l.escribe) { rellenarParametros(l, this) }
    }

    /** [leer]'s parameter block (RpcCallDispatcher's case 0). */
    @JvmStatic
    fun rellenarParametros(l: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run { l.params.forEach { (k, v) -> put(k, v) } }

    /** Arma la pantalla desde la respuesta. */
    fun pantalla(lectura: RedDeConfianza.Respuesta, tuDistrito: String?): Pantalla = when (lectura) {
        is RedDeConfianza.Respuesta.NoExiste -> Pantalla.NoDisponible
        is RedDeConfianza.Respuesta.Fallo -> Pantalla.Error(T.errorDeRed)
        is RedDeConfianza.Respuesta.Ok -> lista(lectura.json, tuDistrito)
    }

    private fun lista(r: JsonObject, tuDistrito: String?): Pantalla {
        // Only an explicit true counts as success; a missing or non-boolean `ok` shows an error.
        // The text comes from `mensaje` first, then from `reason` through RedBarrios.textoDeError,
        // then the generic network error.
        if (LeerRed.si(r, "ok") != true) {
            return Pantalla.Error(
                textoDe(r, "mensaje")
                    ?: RedBarrios.textoDeError(LeerRed.texto(r, "reason")) ?: T.errorDeRed
            )
        }
        // Sin `activo` en true los barrios no están disponibles.
        if (LeerRed.si(r, "activo") != true) return Pantalla.NoDisponible

        // Districts without a readable zona_id are skipped, because the id is what the section and
        // the "your district" match depend on.
        val secciones = LeerRed.lista(r, "distritos").mapNotNull { d ->
            val zonaId = textoDe(d, "zona_id") ?: return@mapNotNull null
            // The title falls back from the display name to the plain name, then to the fixed
            // "Distrito".
            val titulo = textoDe(d, "nombre_para_mostrar") ?: textoDe(d, "nombre") ?: T.SIN_TITULO
            // Rows that fila() rejects are dropped here, so a district whose barrios all fail
            // validation still shows as empty, with `vacio` and possibly the closed note.
            val filas = LeerRed.lista(d, "barrios").mapNotNull { b -> fila(b) }
            Seccion(
                id = zonaId,
                titulo = titulo,
                filas = filas,
                vacio = if (filas.isEmpty()) T.sinBarrios else null,
                // Un distrito sin barrios que el server marca como no abierto.
                nota = if (filas.isEmpty() && LeerRed.si(d, "abierto") == false) T.distritoCerrado else null,
                esTuDistrito = zonaId == tuDistrito,
                puedeCrear = LeerRed.si(d, "puedo_crear") == true,
            )
        }.toMutableList()
        // El "Tu distrito" adelante.
        val i = secciones.indexOfFirst { it.esTuDistrito }
        // Only the first section marked as the user's district moves to the front, and the rest
        // keep the server's order. i == 0 means it is already first, and -1 means none matched, so
        // both skip the move.
        if (i > 0) secciones.add(0, secciones.removeAt(i))
        // `all` is true on an empty list, so a response with no usable districts also gets the
        // whole-canton empty text.
        return Pantalla.Lista(
            canton = textoDe(LeerRed.objeto(r, "canton"), "nombre") ?: T.TITULO_SIN_CANTON,
            secciones = secciones,
            // Ninguna sección trajo ni una fila.
            vacioTodo = if (secciones.all { s -> s.filas.isEmpty() }) T.sinBarriosEnElCanton else null,
        )
    }

    private fun fila(b: JsonObject): Fila? {
        // An id that RedBarrios.idValido does not accept drops the whole row.
        val id = RedBarrios.idValido(LeerRed.texto(b, "id")) ?: return null
        val nombre = textoDe(b, "nombre") ?: return null
        val estado = LeerRed.texto(b, "estado")
        // A missing `estado` is rejected as well, so after this line `activo` false always means
        // "en_formacion".
        if (estado != "activa" && estado != "en_formacion") return null
        val activo = estado == "activa"
        val soloConLink = LeerRed.si(b, "solo_con_link") == true
        // Left nullable on purpose, since the rule below treats an absent value differently from
        // an explicit false.
        val puedoVer = LeerRed.si(b, "puedo_ver")
        // Con link solo se entra si el server dice que se puede ver; si no, se entra salvo que diga que no.
        val abre = if (soloConLink) puedoVer == true else puedoVer ?: true
        // A missing `vecinos` count leaves an empty label rather than "0 vecinos".
        return Fila(
            id = id,
            nombre = nombre,
            estado = if (activo) T.activa else T.enFormacion,
            activo = activo,
            vecinos = LeerRed.entero(b, "vecinos")?.let { T.vecinos(it.toInt()) } ?: "",
            abre = abre,
            nota = if (abre) null else if (soloConLink) T.soloConInvitacion else T.seAbreDespues,
        )
    }

    /** La fila de entrada se dibuja salvo que los barrios no estén disponibles. */
    fun seDibujaLaFila(p: Pantalla): Boolean = p !is Pantalla.NoDisponible

    /**
     * Ubica el distrito hallado respecto del cantón que se mira. Si el distrito no
     * trae cantón, se deduce de su id con [IndiceDeDistritos.cantonDeducido]; sin
     * cantón o sin su zona no hay ubicación.
     */
    fun ubicar(d: DistritoHallado, cantonActualId: String?): Ubicacion {
        // A canton sent with the district wins over the one deduced from its id. If both are
        // missing, there is no location.
        val canton = d.canton ?: IndiceDeDistritos.cantonDeducido(d.id) ?: return Ubicacion.Ninguna
        val zonaId = CamyEnElInicio.zonaIdDeCanton(canton) ?: return Ubicacion.Ninguna
        // A null cantonActualId never equals a zona id, so the result is then always OtroCanton.
        return if (zonaId == cantonActualId) Ubicacion.Aqui(d.id) else Ubicacion.OtroCanton(canton, zonaId)
    }

    /** Lee un texto del objeto y lo pasa por [RedBarrios.texto]. */
    private fun textoDe(o: JsonObject?, k: String): String? = RedBarrios.texto(LeerRed.texto(o, k))
}
