package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Look-ups de red que viven encima de [Syteto]: todo lo que toca
 * Supabase para resolver syteto.
 *
 * Ninguna consulta se lanza a menos que la perilla ([perilla]) este
 * encendida.
 */
object SytetoRed {

    /** Cache en memoria del vinculo deal<->mandado ya resuelto, protegida
     *  por [candado]. */
    private val candado = Mutex()
    private val memoria = HashMap<String, MandadoDelTrato?>()

    /**
     * Resuelve que mandado esta vinculado a un trato. Devuelve null
     * mientras la perilla este apagada, si falla la consulta, si el trato
     * no tiene solicitud ligada o si la solicitud no es un mandado.
     */
    suspend fun delTrato(dealId: String): MandadoDelTrato? {
        // The switch is checked before the cache, so turning it off also hides results that are
        // already cached.
        if (!perilla()) return null
        // Lowercasing makes IDs that differ only in case share one cache entry and one query
        // filter.
        val id = dealId.lowercase()
        // A cached null still counts as present, so deals already known to have no mandado skip
        // the network. This return exits delTrato and releases the lock. The lock is not held
        // during the queries, so concurrent callers may both query and the last write wins.
        candado.withLock { if (id in memoria) return memoria[id] }

        /** Vinculo deal<->solicitud. */
        @Serializable
        data class DealFila(
            val id: String = "",
            @SerialName("solicitud_id") val solicitudId: String? = null
        )

        /** Columnas publicas minimas para resolver la cadena de un trato. */
        @Serializable
        data class SolFila(
            val id: String = "", val tipo: String = "",
            @SerialName("mandado_tipo") val mandadoTipo: String? = null,
            @SerialName("mandado_destino") val mandadoDestino: String? = null,
            val budget: Double? = null
        )

        // Un error de red devuelve null sin guardar nada en memoria.
        val deal: DealFila? = runCatching {
            supabase.postgrest["deals"]
                .select(Columns.list("solicitud_id")) {
                    filter { eq("id", id) }
                    limit(1)
                }
                .decodeList<DealFila>()
                .firstOrNull()
        }.getOrElse { return null }

        // A missing deal row or a null solicitud_id gives a null result that is cached. Query
        // failures return early and are not cached, so they are retried on the next call.
        val resultado: MandadoDelTrato? = deal?.solicitudId?.let { sId ->
            val sol: SolFila? = runCatching {
                supabase.postgrest["solicitudes"]
                    .select(Columns.list(
                        "id", "tipo", "mandado_tipo", "mandado_destino",
                        "budget"
                    )) {
                        filter { eq("id", sId.lowercase()) }
                        limit(1)
                    }
                    .decodeList<SolFila>()
                    .firstOrNull()
            }.getOrElse { return null }
            // A solicitud that is not a mandado also caches null.
            sol?.takeIf { Syteto.esMandado(it.tipo) }?.let {
                MandadoDelTrato(
                    solicitudId = it.id,
                    tipo = TipoDeMandado.deClave(it.mandadoTipo),
                    destino = it.mandadoDestino,
                    budget = it.budget
                )
            }
        }

        // Nothing in this object removes entries, so a cached result lasts as long as the object.
        candado.withLock { memoria[id] = resultado }
        return resultado
    }

    /**
     * Destino del mandado de un trato, segun si su solicitud esta en
     * curso, o null si el trato no tiene mandado.
     */
    suspend fun destinoDeUnTrato(dealId: String): DestinoResuelto? {
        val mandado = delTrato(dealId) ?: return null
        // This lookup is not cached, so the in-progress state is read fresh on every call.
        val enCurso = this.enCurso(mandado.solicitudId) != null
        // The call is fully qualified to reach the top-level function, because an unqualified name
        // would recurse into this member.
        return com.renvonex.app.data.destinoDeUnTrato(mandado, enCurso)
    }

    /**
     * Linea de tiempo de una solicitud en `syteto_gestas`, ordenada por
     * `at`. Vacia mientras la perilla este apagada o si falla la consulta.
     */
    suspend fun historia(solicitudId: String): List<Gesta> {
        if (!perilla()) return emptyList()
        return runCatching {
            supabase.postgrest["syteto_gestas"]
                .select(Columns.list(
                    "at", "especie", "trato_id", "hecho"
                )) {
                    filter { eq("solicitud_id", solicitudId.lowercase()) }
                    // With ascending order, PostgreSQL puts rows with a null at last.
                    order("at", Order.ASCENDING)
                }
                .decodeList<GestaFila>()
                .map { Gesta(it.at, Especie.desdeClave(it.especie), it.tratoId, it.hecho) }
        }.getOrElse { emptyList() }
    }

    /**
     * Lee en vivo los campos publicos del mandado de una solicitud.
     * null mientras la perilla este apagada, si falla la consulta o si no
     * hay fila.
     */
    suspend fun detalles(solicitudId: String): DetallesPublicos? {
        if (!perilla()) return null

        /** Fila tipada de los campos publicos de `solicitudes`. */
        @Serializable
        data class Fila(
            @SerialName("mandado_tope") val tope: Double? = null,
            @SerialName("mandado_si_no_hay") val siNoHay: String? = null,
            @SerialName("mandado_foto_url") val fotoUrl: String? = null,
            @SerialName("mandado_tamano") val tamano: String? = null,
            @SerialName("mandado_hora_limite") val horaLimite: String? = null,
            @SerialName("mandado_que_llevar") val queLlevar: String? = null,
            @SerialName("mandado_antes_de") val antesDe: String? = null
        )

        // A failed query and a missing row both yield null, so callers cannot tell them apart.
        return runCatching {
            supabase.postgrest["solicitudes"]
                .select(Columns.list(
                    "mandado_tope", "mandado_si_no_hay",
                    "mandado_foto_url", "mandado_tamano",
                    "mandado_hora_limite", "mandado_que_llevar",
                    "mandado_antes_de"
                )) {
                    filter { eq("id", solicitudId.lowercase()) }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
        }.getOrNull()
            ?.let {
                DetallesPublicos(
                    tope = it.tope, siNoHay = it.siNoHay,
                    fotoUrl = it.fotoUrl, tamano = it.tamano,
                    horaLimite = it.horaLimite,
                    queLlevar = it.queLlevar, antesDe = it.antesDe
                )
            }
    }

}

/** Fila tipada de `syteto_gestas` para PostgREST. */
@Serializable
private data class GestaFila(val at: String? = null, val especie: String, @SerialName("trato_id") val tratoId: String = "", val hecho: String)

/**
 * Campos publicos del mandado de una solicitud (columnas de
 * `solicitudes`). El destino se resuelve aparte con
 * [SytetoRed.destinoDeUnTrato].
 *
 * @property tope precio tope.
 * @property siNoHay que hacer si no hay lo pedido.
 * @property fotoUrl URL de la foto de referencia.
 * @property tamano tamano pedido.
 * @property horaLimite hora limite.
 * @property queLlevar que llevar.
 * @property antesDe "antes de" indicado.
 */
data class DetallesPublicos(
    val tope: Double? = null,
    val siNoHay: String? = null,
    val fotoUrl: String? = null,
    val tamano: String? = null,
    val horaLimite: String? = null,
    val queLlevar: String? = null,
    val antesDe: String? = null
)
