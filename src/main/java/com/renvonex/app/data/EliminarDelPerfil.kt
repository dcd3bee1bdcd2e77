package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object EliminarDelPerfil {

    sealed interface Resultado {
        /** Quitado: el registro ya no existe. */
        data object Hecho : Resultado

        /** No se pudo: lo poco que el perfil necesita saber para contarlo. */
        data class Fallo(val mensaje: String) : Resultado
    }

    /**
     * Destino de los eventos de borrado. Si es null, el evento va a [Analytics].
     */
    internal var alEvento: ((evento: String, desde: String) -> Unit)? = null

    private fun evento(nombre: String, desde: String) {
        // invoke returns Unit, never null, so Analytics is called only when alEvento is null.
        alEvento?.invoke(nombre, desde) ?: Analytics.track(nombre, buildJsonObject {
            put("desde", desde)
        })
    }

    /**
     * Lo que la base hace, separado de los permisos: ésta informa "filas borradas",
     * que con una cláusula de pertenencia incluida vale no borrar nada en vez de
     * borrarle al dueño.
     */
    interface Base {
        /** @return cuántas filas se borraron (0 si no era tuya o no existía). */
        suspend fun borrarSolicitud(id: String, userId: String): Int
        suspend fun borrarServicio(id: String, userId: String)

        /** Tratos de la solicitud, como pares (estado, ya reemplazado). */
        suspend fun tratosDe(solicitudId: String): List<Pair<String?, Boolean?>>

        suspend fun estadoDeLaSolicitud(solicitudId: String): String?
        suspend fun servicioSigueVivo(id: String): Boolean

        /** Refresca la sesión antes de operar. */
        suspend fun refrescarSesion()
    }

    /**
     * Los mensajes que ve el usuario al borrar.
     */
    const val NO_SE_PUDO_REVISAR = "No pudimos revisar si hay un trabajo en curso. Revisá tu conexión y probá de nuevo."
    const val CON_TRATO_VIVO = "Esta solicitud tiene un trabajo en curso. Para salir, usá «Cancelar»: la otra parte tiene que aceptarlo."
    const val NO_SE_BORRO_SOLICITUD = "No se pudo eliminar la solicitud. Intentá de nuevo."
    const val NO_SE_BORRO_SERVICIO = "No se pudo eliminar el servicio. Intentá de nuevo."
    const val EN_DISPUTA = "No se puede eliminar un trabajo en disputa: el equipo tiene que resolverla primero."
    const val ENTREGADO_CON_PAGO = "No se puede eliminar un trabajo ya entregado con el pago retenido. Liberá el pago o abrí una disputa."

    /** Mensaje por defecto de [mensajeDe]: viene de una excepción, no de la base. */
    const val ERROR_GENERICO = "No se pudo eliminar. Revisá tu conexión e intentá de nuevo."

    /** Traduce la excepción de un borrado al mensaje que ve el usuario. */
    fun mensajeDe(e: Throwable): String {
        // Joins the message and, for a RestException, its description, then lowercases them, so
        // either text can match regardless of case.
        val triggerMessage =
            listOfNotNull(e.message, (e as? RestException)?.description)
                .joinToString(" ")
                .lowercase()
        return when {
            // Checked first: a text that mentions both cases gets the dispute message.
            triggerMessage.contains("en disputa") ->
                "No se puede eliminar un trabajo en disputa: el equipo tiene que resolverla primero."
            triggerMessage.contains("provider_delivered_use_dispute") || triggerMessage.contains("ya entregado") ->
                "No se puede eliminar un trabajo ya entregado con el pago retenido. " +
                    "Liberá el pago o abrí una disputa."
            else -> ERROR_GENERICO
        }
    }

    /**
     * El título a confirmar: el guardado si no está en blanco, si no el del campo.
     */
    fun tituloParaConfirmar(guardado: String?, enElCampo: String): String =
        guardado?.takeIf { it.isNotBlank() } ?: enElCampo

    /**
     * Se ofrece solo si ya se sabe qué solicitudes tienen trabajo (null: no se
     * sabe) y ésta no está entre ellas.
     */
    fun ofreceEnLaLista(solicitudId: String, conTrabajo: Set<String>?): Boolean =
        conTrabajo != null && solicitudId !in conTrabajo

    /**
     * Un fallo al revisar NO es "sin trato vivo": por eso devuelve null.
     */
    suspend fun solicitudConTratoVivo(id: String): Boolean? {
        // Si refrescar la sesión falla, se revisa igual.
        runCatching { Real.refrescarSesion() }
        return trabajoEnCurso(id)
    }

    /** ¿Esta solicitud tiene un trato vivo? Null si no se pudo responder. */
    suspend fun trabajoEnCurso(solicitudId: String, base: Base = Real): Boolean? {
        // A failure reading the deals makes the whole function return null, so an unknown answer
        // is never taken as "no work in progress".
        val tratos = runCatching { base.tratosDe(solicitudId) }.getOrElse { return null }
        if (!hayTratoVivo(tratos)) return false     // no hay trato: borra sin preguntar
        // Only reached with a live deal: "completed" gives false, any other status gives true,
        // including null when no row comes back, and a failed read gives null.
        return runCatching { base.estadoDeLaSolicitud(solicitudId) }
            .map { it != "completed" }               // completada no tiene de dónde salir
            .getOrNull()
    }

    /** Un trato aceptado que no fue reemplazado. */
    fun esTratoVivo(status: String?, superseded: Boolean?): Boolean =
        status == "accepted" && superseded != true

    /** Un trato sin status no es vivo. */
    fun hayTratoVivo(tratos: List<Pair<String?, Boolean?>>): Boolean =
        tratos.any { (status, superseded) -> esTratoVivo(status, superseded) }

    /**
     * Si el fallo fue por un trabajo en curso, suma la solicitud a las que tienen trabajo.
     */
    fun trasUnFallo(conTrabajo: Set<String>?, solicitudId: String, mensaje: String): Set<String>? =
        if (conTrabajo != null && esPorTrabajoEnCurso(mensaje)) conTrabajo + solicitudId else conTrabajo

    /**
     * ¿El fallo de borrar una solicitud es porque tiene un trabajo en curso?
     *
     * El mensaje y el chequeo son la misma constante.
     */
    fun esPorTrabajoEnCurso(mensaje: String): Boolean = mensaje == CON_TRATO_VIVO

    /**
     * Borra una solicitud del usuario, salvo que tenga un trabajo en curso o que
     * no se pueda revisar si lo tiene.
     */
    suspend fun solicitud(id: String, userId: String, desde: String, base: Base = Real): Resultado {
        return try {
            // Unlike solicitudConTratoVivo, a failed refresh here ends in the catch and becomes a
            // Fallo.
            base.refrescarSesion()
            // The check runs before the delete; both null and true stop here, so nothing is
            // deleted unless the answer is a definite false.
            when (trabajoEnCurso(id, base)) {
                null -> return Resultado.Fallo(NO_SE_PUDO_REVISAR)
                true -> return Resultado.Fallo(CON_TRATO_VIVO)
                false -> Unit
            }
            val borradas = base.borrarSolicitud(id, userId)
            // 0 covers both "not yours" and "already gone"; either way it is a Fallo and no event
            // is sent.
            if (borradas == 0) Resultado.Fallo(NO_SE_BORRO_SOLICITUD)
            else Resultado.Hecho.also { evento("solicitud_eliminada", desde) }
        } catch (e: Exception) {
            Resultado.Fallo(mensajeDe(e))
        }
    }

    /**
     * Borra un servicio del usuario.
     */
    suspend fun servicio(id: String, userId: String, desde: String, base: Base = Real): Resultado {
        return try {
            base.refrescarSesion()
            base.borrarServicio(id, userId)
            // Leer de vuelta confirma que el servicio ya no está.
            if (base.servicioSigueVivo(id)) Resultado.Fallo(NO_SE_BORRO_SERVICIO)
            else Resultado.Hecho.also { evento("servicio_eliminado", desde) }
        } catch (e: Exception) {
            Resultado.Fallo(mensajeDe(e))
        }
    }

    object Real : Base {
        override suspend fun borrarSolicitud(id: String, userId: String): Int = supabase.from("solicitudes")
            .delete {
                // Selecting "id" makes the delete return the deleted rows, so the list size is the
                // number of rows removed.
                select(Columns.list("id"))
                // Both filters must match, so someone else's request deletes 0 rows instead of
                // failing.
                filter { eq("id", id); eq("client_id", userId) }
            }
            .decodeList<Id>()
            .size

        override suspend fun borrarServicio(id: String, userId: String) {
            supabase.from("services").delete {
                filter { eq("id", id); eq("provider_id", userId) }
            }
        }

        override suspend fun tratosDe(solicitudId: String): List<Pair<String?, Boolean?>> = supabase.from("deals")
            .select(Columns.list("status", "superseded")) {
                filter { eq("solicitud_id", solicitudId) }
            }
            .decodeList<Trato>()
            .map { it.status to it.superseded }

        override suspend fun estadoDeLaSolicitud(solicitudId: String): String? = supabase.from("solicitudes")
            .select(Columns.list("status")) { filter { eq("id", solicitudId) }; limit(1) }
            .decodeList<Estado>()
            .firstOrNull()?.status

        override suspend fun refrescarSesion() {
            SessionReconciler.ensureFresh()
        }

        override suspend fun servicioSigueVivo(id: String): Boolean = supabase.from("services")
            .select(Columns.list("id")) { filter { eq("id", id); exact("deleted_at", null) }; limit(1) }
            .decodeList<Id>()
            .isNotEmpty()

        @Serializable
        data class Id(val id: String)

        @Serializable
        data class Estado(val status: String? = null)

        @Serializable
        data class Trato(val status: String? = null, val superseded: Boolean? = null)
    }
}
