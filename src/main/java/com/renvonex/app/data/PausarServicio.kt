package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pausa o reactiva un servicio (la columna `is_active` de la tabla `services`) y clasifica el resultado.
 *
 * Convención de [Resultado]: acá no se loguea nada; loguear es asunto de quien lo recibe. La entrada pública es [cambiar];
 * [Base] es la parte que habla con la sesión y la red, y se puede sustituir.
 */
object PausarServicio {
    const val NO_SE_PAUSO = "No se pudo pausar el servicio. Intentá de nuevo."
    const val NO_SE_REACTIVO = "No se pudo reactivar el servicio. Intentá de nuevo."

    /**
     * Qué hay detrás de [cambiar]: refrescar la sesión, escribir el estado y leerlo de vuelta.
     */
    interface Base {
        suspend fun refrescarSesion()

        suspend fun ponerActivo(id: String, userId: String, activo: Boolean)

        suspend fun leerActivo(id: String): Boolean?
    }

    /** Producción: el reconciler de sesión y la tabla `services`. */
    object Real : Base {
        override suspend fun refrescarSesion() {
            SessionReconciler.ensureFresh()
        }

        /**
         * Solo escribe, filtrando por servicio y proveedor; el valor que quedó se verifica después con [leerActivo].
         */
        override suspend fun ponerActivo(
            id: String,
            userId: String,
            activo: Boolean,
        ) {
            supabase.postgrest["services"].update({ set("is_active", activo) }) {
                filter {
                    eq("id", id)
                    // A service owned by another provider matches no row here, and the write
                    // changes nothing without failing; only the read-back reveals it.
                    eq("provider_id", userId)
                }
            }
        }

        /**
         * El valor que QUEDÓ, no el que se pidió; contra esto se verifica el éxito en [cambiar].
         *
         * Lee como mucho una fila; sin fila, o sin la columna, devuelve `null`.
         */
        override suspend fun leerActivo(id: String): Boolean? =
            supabase.postgrest["services"]
                .select(Columns.list("is_active")) {
                    // The read filters by id alone, so it sees the row even when the write matched
                    // nothing.
                    filter { eq("id", id) }
                    // decodeSingleOrNull gets at most one row.
                    limit(1)
                }.decodeSingleOrNull<Fila>()
                ?.isActive

        /**
         * La fila trae solo el campo leído; si falta, se lee null.
         */
        @Serializable
        data class Fila(
            @SerialName("is_active") val isActive: Boolean? = null,
        )
    }

    /** El resultado de [cambiar]. */
    sealed interface Resultado {
        /** Estado pedido, escrito y leído de vuelta. */
        data object Hecho : Resultado

        /** Mensaje listo para mostrar al usuario. */
        data class Fallo(
            val mensaje: String,
        ) : Resultado
    }

    /** Cambia el estado, lo verifica leyéndolo de vuelta y, si quedó el pedido, anota el evento con su origen. */
    suspend fun cambiar(
        id: String,
        userId: String,
        activar: Boolean,
        desde: String,
        base: Base = Real,
    ): Resultado =
        try {
            // The session is refreshed before the write, so the write and the read-back both run
            // after it.
            base.refrescarSesion()
            base.ponerActivo(id, userId, activar)
            val activo = base.leerActivo(id)
            // A missing row reads as null, which never equals activar, so it counts as a failure.
            if (activo == activar) {
                // The event is recorded only after the stored value matches the request.
                evento(activar, desde)
                Resultado.Hecho
            } else {
                Resultado.Fallo(mensajeDeFallo(activar))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the three steps becomes a Fallo, and no event is recorded.
            Resultado.Fallo(mensajeDe(e, activar))
        }

    /** Pasa el evento a [alEvento] si está puesto; si no, a analítica. */
    private fun evento(
        activar: Boolean,
        desde: String,
    ) {
        val nombre = if (activar) "servicio_reactivado" else "servicio_pausado"
        // When alEvento is set, invoke returns Unit, which is not null, so analytics is skipped.
        // When alEvento is null, the call yields null and the Elvis operator falls through to
        // Analytics.
        alEvento?.invoke(nombre, desde)
            ?: Analytics.track(
                nombre,
                buildJsonObject { put("desde", desde) },
            )
    }

    /**
     * Anota el evento desde la edición solo si el estado guardado difiere del que se cargó.
     */
    fun anotarDesdeLaEdicion(
        antes: Boolean,
        despues: Boolean,
    ) {
        // For example, antes=true and despues=false records "servicio_pausado" from "edicion".
        // Equal values record nothing.
        if (antes != despues) evento(activar = despues, desde = "edicion")
    }

    /** El mensaje de un fallo, clasificado; la verificación requerida va primero. */
    fun mensajeDe(
        e: Throwable,
        activar: Boolean,
    ): String =
        when {
            // La verificación solo se exige al reactivar.
            activar && VerificarParaSeguir.esVerificacionRequerida(e) -> VerificarParaSeguir.siCorresponde(e)!!
            // The first match wins, so a ban is reported before the switch message.
            e.esBaneo -> "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@empresa.example."
            e.esApagador -> e.mensajeDelApagador
            else -> mensajeDeFallo(activar)
        }

    /** El fallo genérico, según el sentido del pedido. */
    fun mensajeDeFallo(activar: Boolean): String =
        if (activar) "No se pudo reactivar el servicio. Intentá de nuevo." else "No se pudo pausar el servicio. Intentá de nuevo."

    /**
     * Si no es null, recibe el nombre del evento y su origen en lugar de analítica.
     */
    internal var alEvento: ((nombre: String, desde: String) -> Unit)? = null
}
