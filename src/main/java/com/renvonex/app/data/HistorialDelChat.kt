package com.renvonex.app.data

import com.renvonex.app.data.model.Message
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.Serializable
import java.util.concurrent.CancellationException

/**
 * El historial del chat: qué tratos ya cerraron con esta persona y, a partir de
 * ahí, qué mensajes hay que ocultar del chat activo.
 */
object HistorialDelChat {

    const val FRENO_MS = 30000L

    /** Cuántos tratos del par se cargan como máximo. */
    const val TOPE = 50L

    /** Fila de deals: solo se lee el `id`. */
    @Serializable data class Fila(val id: String)

    /** El pie de un aviso nombra el trato: "… · «Nombre»". */
    private val TITULO = Regex(""" · «([^»]+)»\s*$""")

    /** Id de trato con forma de UUID en minúsculas. */
    private val UUID = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")

    /** Estados en que un trato ya terminó. */
    private val TERMINADOS = setOf("cancelled", "rejected", "expired")

    data class Historial(
        /** Tratos terminados (cerrados para mí, en estado terminal o vencidos)
         *  que ningún otro trato superó. */
        val cerrados: List<TratoDelPapel.Candidato>,
        /** Ids (en minúsculas) de los tratos vivos. */
        val vivos: Set<String>,
        /** Ids (en minúsculas) de los tratos que no están vivos. */
        val noVivos: Set<String>,
        /** Descripciones de los tratos que no están vivos. */
        val titulosNoVivos: Set<String> = emptySet(),
        /** Descripciones de los tratos vivos. */
        val titulosVivos: Set<String> = emptySet(),
        /** La descripción de cada trato, por id en minúsculas. */
        val titulos: Map<String, String> = emptyMap()
    ) {
        val hayVivo: Boolean get() = vivos.isNotEmpty()
        /** Sin trato vivo pero con cerrados. */
        val conFila: Boolean get() = !hayVivo && cerrados.isNotEmpty()
    }

    /** Clasifica los tratos del par, del más nuevo al más viejo. */
    fun armar(cs: List<TratoDelPapel.Candidato>): Historial {
        // Dates are compared as strings, so a deal with no createdAt sorts last.
        val todos = cs.sortedByDescending { it.createdAt ?: "" }
        val cerrados = todos
            .filter { !it.superseded && !it.vivo && (it.cerradoParaMi || it.status in TERMINADOS || it.vencida) }
        val vivos = todos.filter { it.vivo }.map { it.id.lowercase() }.toSet()
        val noVivos = todos.filter { !it.vivo }.map { it.id.lowercase() }.toSet()
        // Blank descriptions are left out so they never match a notice.
        val titulosTachados = todos.filter { !it.vivo }.map { it.descripcion.trim() }.filter { it.isNotEmpty() }.toSet()
        val titulosVivos = todos.filter { it.vivo }.map { it.descripcion.trim() }.filter { it.isNotEmpty() }.toSet()
        // associate keeps the last pair for a repeated id; since the list runs newest first, the
        // oldest description wins.
        val titulos = todos.filter { it.descripcion.isNotBlank() }
            .associate { it.id.lowercase() to it.descripcion.trim() }
        return Historial(cerrados, vivos, noVivos, titulosTachados, titulosVivos, titulos)
    }

    /** Carga y arma el historial del par. null = la consulta falló. */
    suspend fun cargar(uid: String, otherUserId: String): Historial? {
        // Cancellation is rethrown so the coroutine still stops. Any other failure becomes null.
        return try {
            armar(TratoDelPapel.candidatosDelPar(uid, otherUserId, null, null, TOPE))
        } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
    }

    /** El trato que cita un mensaje ([__DEAL__:<id>] o [COUNTER_DEAL]<id>), en
     *  minúsculas como las claves del historial; null si no cita ninguno. */
    fun dealDelMensaje(content: String): String? {
        val id = when {
            content.startsWith("__DEAL__:") -> content.substringAfter("__DEAL__:").trim()
            content.startsWith("[COUNTER_DEAL]") -> content.substringAfter("[COUNTER_DEAL]").trim()
            else -> null
        }
        // An id that is empty after trim gives null. Lowercasing matches the history keys.
        return id.takeIf { !it.isNullOrEmpty() }?.lowercase()
    }

    /** ¿El pie del mensaje nombra un trato anterior que ningún vigente nombra?
     *  Un título terminado en "…" se lee como prefijo. */
    fun nombraUnTratoAnterior(
        texto: String,
        anteriores: Collection<String>,
        vigentes: Collection<String>
    ): Boolean {
        val m = TITULO.find(texto.trim()) ?: return false
        val pulo = m.groupValues[1].trim()
        if (pulo.isEmpty()) return false
        // With "«Abc…»" the prefix is "Abc", and any name starting with it counts as a match.
        val prefijo = pulo.takeIf { it.endsWith("…") }?.removeSuffix("…")
        if (prefijo != null && prefijo.isBlank()) return false // "«…»" sin pista
        // True only when a past deal matches and no current one does. A title shared with a live
        // or kept deal leaves the message shown.
        return if (anteriores.any { nombra(pulo, prefijo, it) }) {
            vigentes.none { nombra(pulo, prefijo, it) }
        } else false
    }

    private fun nombra(pulo: String, prefijo: String?, nombre: String): Boolean {
        val t = nombre.trim()
        if (t.isEmpty()) return false
        return t == pulo || (prefijo != null && t.startsWith(prefijo))
    }

    /** Los ids de los mensajes que se ocultan del chat activo. */
    fun ocultos(
        ms: List<Message>,
        h: Historial?,
        conservar: Set<String>,
        inicioDelVivo: String?,
        fotosDeHito: Set<String>,
        renglones: Map<String, Boolean>,
        inexistentes: Set<String> = emptySet()
    ): Set<String> {
        // With no history (failed query), nothing is hidden.
        if (h == null) return emptySet()
        val conservados = conservar.map { it.lowercase() }.toSet()
        val borradas = inexistentes.map { it.lowercase() }.toSet()

        // Un trato que ya no existe en deals y que el historial no conoce.
        fun borrada(id: String): Boolean =
            id in borradas && id !in h.vivos && id !in h.noVivos && id !in conservados

        // A card is any message that cites a deal.
        fun esTarjeta(m: Message): Boolean = dealDelMensaje(m.content) != null

        fun esPieza(m: Message): Boolean =
            Bitacora.esAviso(m.content) || m.id in fotosDeHito || renglones.containsKey(m.id)

        val hayBorrada = ms.any { m ->
            val d = dealDelMensaje(m.content)
            d != null && borrada(d)
        }

        val fuera = LinkedHashSet<String>()
        for (m in ms) {
            val d = dealDelMensaje(m.content) ?: continue
            // Cards of ended or deleted deals are hidden unless the deal is kept.
            if ((d in h.noVivos || borrada(d)) && d !in conservados) fuera.add(m.id)
        }

        val primerConservado = ms.indexOfFirst { m ->
            val d = dealDelMensaje(m.content)
            d != null && d in conservados
        }.takeIf { it >= 0 }

        if (!h.hayVivo) {
            if (h.cerrados.isNotEmpty() || hayBorrada) {
                if (conservados.isNotEmpty()) {
                    if (primerConservado != null) {
                        // With kept cards, only pieces before the first kept card are hidden.
                        for (m in ms.take(primerConservado)) {
                            if (!esTarjeta(m) && esPieza(m)) fuera.add(m.id)
                        }
                    }
                } else {
                    for (m in ms) {
                        // Without kept cards, a row hides only when its renglones value is true.
                        // esPieza hides it whenever the key is present.
                        if (!esTarjeta(m) &&
                            (Bitacora.esAviso(m.content) || m.id in fotosDeHito || renglones[m.id] == true)
                        ) {
                            fuera.add(m.id)
                        }
                    }
                }
            }
        } else {
            val vigentes = h.titulosVivos + conservados.mapNotNull { h.titulos[it] }
            // Algún mensaje cita un trato que el historial no conoce.
            val hayDesconocido = ms.any { m ->
                val d = dealDelMensaje(m.content)
                d != null && d !in h.vivos && d !in h.noVivos && d !in conservados && d !in borradas
            }
            val anteriores = h.noVivos.filter { it !in conservados }.mapNotNull { h.titulos[it] }
            var corte: Int? = if (inicioDelVivo != null) {
                // This compares as strings. If no message is that recent, every message falls
                // before the cut.
                val i = ms.indexOfFirst { (it.createdAt ?: "") >= inicioDelVivo }
                if (i < 0) ms.size else i
            } else null
            // The earlier of the two cuts applies.
            if (primerConservado != null && (corte == null || primerConservado < corte)) {
                corte = primerConservado
            }
            val tope = corte
            if (tope != null) {
                ms.forEachIndexed { i, m ->
                    if (!esTarjeta(m)) {
                        if (i < tope) {
                            // Before the cut, every non-card piece is hidden.
                            if (esPieza(m)) fuera.add(m.id)
                        } else if (!hayDesconocido && Bitacora.esAviso(m.content) &&
                            nombraUnTratoAnterior(m.content, anteriores, vigentes)
                        ) {
                            fuera.add(m.id)
                        }
                    }
                }
            }
        }
        return fuera
    }

    /** Los ids (en minúsculas) de ids que existen en deals; null si no se
     *  puede preguntar con esta sesión o la consulta falló. */
    suspend fun encontradas(ids: List<String>, yo: String): Set<String>? {
        // An empty list returns at once without querying.
        if (ids.isEmpty()) return emptySet()
        val sesion = try {
            getSupabase().auth.currentSessionOrNull()?.user?.id
        } catch (e: Throwable) {
            null
        }
        if (!puedePreguntar(sesion, yo)) return null
        return try {
            getSupabase().postgrest["deals"].select(Columns.list("id")) {
                // The ids are lowercased to match the stored form.
                filter { isIn("id", ids.map { it.lowercase() }) }
            }.decodeList<Fila>().map { it.id.lowercase() }.toSet()
        } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
    }

    /** Solo se pregunta con la sesión del propio usuario. */
    fun puedePreguntar(sesion: String?, yo: String): Boolean =
        sesion != null && yo.isNotBlank() && sesion.equals(yo, ignoreCase = true)

    /** El primer mensaje visible desde primerNoLeido; null = nada que separar. */
    fun separadorDeNoLeidos(todos: List<Message>, visibles: Set<String>, primerNoLeido: String?): String? {
        // The return inside the lambda leaves the whole function when primerNoLeido is null. An
        // empty list or an unknown id gives -1.
        val i = todos.indexOfFirst { it.id == (primerNoLeido ?: return null) }
        if (i < 0) return null
        // This is the unread message itself if visible, otherwise the next visible one after it.
        return todos.drop(i).firstOrNull { it.id in visibles }?.id
    }

    /** Los ids de trato citados en ms que todavía no se conocen. */
    fun tarjetasPorPreguntar(ms: List<Message>, h: Historial, conservar: Set<String>, yaSabidas: Set<String>): List<String> {
        // Live, ended, kept and already-checked ids are never asked about again.
        val vistos = h.vivos + h.noVivos + conservar.map { it.lowercase() } + yaSabidas.map { it.lowercase() }
        return ms.asSequence().mapNotNull { dealOfMessage(it) }
            .filter { isNewUuid(vistos, it) }.distinct().toList()
    }

    /** [tarjetasPorPreguntar]'s deal of each message (UploadDispatcher's case 18). */
    @JvmStatic
    fun dealOfMessage(it: Message) = dealDelMensaje(it.content)

    /** [tarjetasPorPreguntar]'s filter (DataDispatcher's case 2). */
    @JvmStatic
    fun isNewUuid(vistos: Set<String>, it: String) = UUID.matches(it) && it !in vistos

}
