/*
 * Turns the JSON responses of the hands feature into model objects. Private helpers each read one
 * nested record. The public functions ficha, gente, miMano and respuesta build the top-level
 * results from those helpers and from the LeerRed readers. A record missing its id becomes null,
 * and inside a list it is dropped. Missing text becomes empty, missing flags become false, and
 * missing counters inside records become zero.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Lee las respuestas JSON de las manos, que van aparte de los Chats.
 * Un registro sin su id obligatorio se descarta; los textos que faltan quedan vacíos.
 */
object ManosFueraDeChats {

    /**
     * The action needs all three of id, titulo and destino; if any one is missing, the whole
     * action is null. The hand that holds it is still built, with accion set to null. Only
     * destino_id is optional.
     */
    private fun accion(o: JsonObject?): AccionDeLaMano? {
        if (o == null) return null
        val id = LeerRed.texto(o, "id") ?: return null
        val titulo = LeerRed.texto(o, "titulo") ?: return null
        val destino = LeerRed.texto(o, "destino") ?: return null
        return AccionDeLaMano(
            id = id,
            titulo = titulo,
            destino = destino,
            destinoId = LeerRed.texto(o, "destino_id")
        )
    }

    /**
     * Only user_id is required. es_admin counts only when it is literally true, so an absent or
     * null flag means not admin. That choice sends firma to the zone or role wording.
     */
    private fun embajador(o: JsonObject?): EmbajadorDeLaMano? {
        if (o == null) return null
        val id = LeerRed.texto(o, "user_id") ?: return null
        return EmbajadorDeLaMano(
            userId = id,
            nombre = LeerRed.texto(o, "nombre").orEmpty(),
            avatarUrl = LeerRed.texto(o, "avatar_url"),
            esAdmin = LeerRed.si(o, "es_admin") == true,
            rol = LeerRed.texto(o, "rol").orEmpty(),
            zonaNombre = LeerRed.texto(o, "zona_nombre")
        )
    }

    /**
     * Takes a non-null object because it is only called while mapping the hilo list. A null result
     * removes that row from the thread, so the rows that stay all have an id.
     */
    private fun filaDelHilo(o: JsonObject): FilaDelHilo? {
        val id = LeerRed.texto(o, "id") ?: return null
        return FilaDelHilo(
            id = id,
            lado = LeerRed.texto(o, "lado").orEmpty(),
            texto = LeerRed.texto(o, "texto").orEmpty(),
            createdAt = LeerRed.texto(o, "created_at").orEmpty(),
            manoId = LeerRed.texto(o, "mano_id")
        )
    }

    private fun mano(o: JsonObject?): ManoDeLaTarjeta? {
        if (o == null) return null
        val id = LeerRed.texto(o, "id") ?: return null
        return ManoDeLaTarjeta(
            id = id,
            paso = LeerRed.texto(o, "paso").orEmpty(),
            chip = LeerRed.texto(o, "chip"),
            texto = LeerRed.texto(o, "texto").orEmpty(),
            at = LeerRed.texto(o, "at").orEmpty(),
            accion = accion(LeerRed.objeto(o, "accion"))
        )
    }

    /**
     * The unread and hand counters fall back to 0 when absent. A person with no counts looks the
     * same as one with zero counts. A missing user_id drops the person from the list.
     */
    private fun persona(o: JsonObject): PersonaAyudada? {
        val id = LeerRed.texto(o, "user_id") ?: return null
        return PersonaAyudada(
            userId = id,
            nombre = LeerRed.texto(o, "nombre").orEmpty(),
            sinNombre = LeerRed.si(o, "sin_nombre") == true,
            avatarUrl = LeerRed.texto(o, "avatar_url"),
            paso = LeerRed.texto(o, "paso").orEmpty(),
            chip = LeerRed.texto(o, "chip"),
            canal = LeerRed.texto(o, "canal").orEmpty(),
            ultimaAt = LeerRed.texto(o, "ultima_at").orEmpty(),
            cumplidaAt = LeerRed.texto(o, "cumplida_at"),
            estado = LeerRed.texto(o, "estado").orEmpty(),
            respondio = LeerRed.si(o, "respondio") == true,
            noLeidas = LeerRed.entero(o, "no_leidas") ?: 0,
            manos = LeerRed.entero(o, "manos") ?: 0
        )
    }

    /**
     * Returns null when the resumen object is absent, not a zeroed summary. Callers can tell no
     * summary from zero activity. Inside a present object, each missing count becomes 0.
     */
    private fun resumen(o: JsonObject?): ResumenDeManos? = o?.let {
        ResumenDeManos(
            manosMes = LeerRed.entero(it, "manos_mes") ?: 0,
            cumplidasMes = LeerRed.entero(it, "cumplidas_mes") ?: 0
        )
    }

    /**
     * persona is null both when the object is absent and when it lacks user_id. The return@let
     * makes the lambda yield null without leaving ficha. Hands and messages without an id are
     * skipped one by one, so a bad entry never fails the whole card.
     */
    fun ficha(j: JsonObject): FichaDeMano {
        val personaJson = LeerRed.objeto(j, "persona")
        val persona = personaJson?.let {
            val id = LeerRed.texto(it, "user_id") ?: return@let null
            PersonaDeLaFicha(
                userId = id,
                nombre = LeerRed.texto(it, "nombre").orEmpty(),
                sinNombre = LeerRed.si(it, "sin_nombre") == true,
                avatarUrl = LeerRed.texto(it, "avatar_url")
            )
        }
        val manos = LeerRed.lista(j, "manos").mapNotNull { o ->
            val id = LeerRed.texto(o, "id") ?: return@mapNotNull null
            ManoEnLaFicha(
                id = id,
                paso = LeerRed.texto(o, "paso").orEmpty(),
                chip = LeerRed.texto(o, "chip"),
                canal = LeerRed.texto(o, "canal").orEmpty(),
                at = LeerRed.texto(o, "at").orEmpty(),
                cumplidaAt = LeerRed.texto(o, "cumplida_at"),
                descartadaAt = LeerRed.texto(o, "descartada_at"),
                texto = LeerRed.texto(o, "texto").orEmpty()
            )
        }
        val mensajes = LeerRed.lista(j, "mensajes").mapNotNull { o ->
            val id = LeerRed.texto(o, "id") ?: return@mapNotNull null
            MensajeEnLaFicha(
                id = id,
                lado = LeerRed.texto(o, "lado").orEmpty(),
                texto = LeerRed.texto(o, "texto").orEmpty(),
                createdAt = LeerRed.texto(o, "created_at").orEmpty()
            )
        }
        // ok is true only for a literal true, so a missing or null ok reads as failure. activo
        // keeps its null, so absent stays distinct from false.
        return FichaDeMano(
            ok = LeerRed.si(j, "ok") == true,
            reason = LeerRed.texto(j, "reason"),
            activo = LeerRed.si(j, "activo"),
            persona = persona,
            manos = manos,
            mensajes = mensajes
        )
    }

    /**
     * Unlike the counters inside each person, total is left nullable with no 0 default.
     */
    fun gente(j: JsonObject): GenteQueAyudaste = GenteQueAyudaste(
        ok = LeerRed.si(j, "ok") == true,
        reason = LeerRed.texto(j, "reason"),
        activo = LeerRed.si(j, "activo"),
        personas = LeerRed.lista(j, "personas").mapNotNull { o -> persona(o) },
        total = LeerRed.entero(j, "total"),
        resumen = resumen(LeerRed.objeto(j, "resumen"))
    )

    /**
     * mano, embajador and hilo each degrade on their own. A bad mano gives null while the thread
     * is still read.
     */
    fun miMano(j: JsonObject): MiManoDelEmbajador = MiManoDelEmbajador(
        ok = LeerRed.si(j, "ok") == true,
        reason = LeerRed.texto(j, "reason"),
        activo = LeerRed.si(j, "activo"),
        mano = mano(LeerRed.objeto(j, "mano")),
        embajador = embajador(LeerRed.objeto(j, "embajador")),
        hilo = LeerRed.lista(j, "hilo").mapNotNull { o -> filaDelHilo(o) },
        noLeidas = LeerRed.entero(j, "no_leidas"),
        baja = LeerRed.texto(j, "baja")
    )

    /**
     * Gives an empty string when the card or its persona is null, or when sinNombre is set. In
     * that last case a nombre the server sent is hidden.
     */
    fun nombreDe(f: FichaDeMano?): String {
        val p = f?.persona ?: return ""
        return if (p.sinNombre) "" else p.nombre
    }

    /**
     * Both id and mensaje stay nullable, even when ok is true.
     */
    fun respuesta(j: JsonObject): RespuestaDeLaMano = RespuestaDeLaMano(
        ok = LeerRed.si(j, "ok") == true,
        reason = LeerRed.texto(j, "reason"),
        id = LeerRed.texto(j, "id"),
        mensaje = LeerRed.texto(j, "mensaje")
    )
}
