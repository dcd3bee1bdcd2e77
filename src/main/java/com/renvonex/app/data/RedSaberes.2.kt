package com.renvonex.app.data

import java.util.Locale
import kotlin.math.max
import kotlinx.serialization.json.JsonObject

object RedSaberes {
    private const val CALLE_LIMITE = 60.0

    /** El primer nombre de la persona, o "Alguien" si pidió no mostrarlo. */
    fun primerNombre(p: JsonObject?): String {
        // Only an explicit true hides the name.
        if (b(p, "sin_nombre") == true) {
            return "Alguien"
        }
        return RedBarrios.primerNombre(s(p, "nombre"))
    }

    fun relacionEnPalabras(r: Relacion): String =
        when (r) {
            Relacion.TE_PUEDE_AYUDAR -> sinSimbolo(T.calleLeyendaAyudan)
            Relacion.PODES_AYUDARLE -> sinSimbolo(T.calleLeyendaAyudas)
            Relacion.AMBAS -> {
                val t = T
                // The second phrase is lowercased with Locale.ROOT so it reads as a continuation
                // after the comma, independent of the device locale.
                sinSimbolo(t.calleLeyendaAyudan) + ", " + sinSimbolo(t.calleLeyendaAyudas).lowercase(Locale.ROOT)
            }
        }

    fun resolverInvitacion(l: RedDeConfianza.Respuesta): Resolucion =
        when (val r = resultado(l)) {
            is Resultado.Ok -> invitacion(r.json)?.let { Resolucion.AbrirInvitacion(it) }
                ?: Resolucion.Aviso(T.errorGenerico)
            Resultado.Apagada -> Resolucion.Apagada
            is Resultado.Rechazada -> Resolucion.Aviso(r.texto)
            is Resultado.SinInternet -> Resolucion.Aviso(r.texto)
        }

    fun resolverOficio(l: RedDeConfianza.Respuesta, barrio: String, minimo: Int): Resolucion =
        when (val actual = estado(l, null, BarrioNuevo.Pantalla.SABERES, barrio, minimo)) {
            is Estado.Lista -> Resolucion.AbrirOficio(actual.json)
            is Estado.SinPuerta -> Resolucion.Aviso(actual.puerta.mensaje)
            is Estado.Fallo -> Resolucion.Aviso(actual.texto)
            Estado.Apagada -> Resolucion.Apagada
            // A state that is still loading is shown as the generic error.
            Estado.Cargando -> Resolucion.Aviso(T.errorGenerico)
        }

    /**
     * Lee la respuesta del servidor. Con [siempre], una red que no existe cuenta
     * como falta de internet y una desactivada se muestra igual.
     */
    fun resultado(l: RedDeConfianza.Respuesta, siempre: Boolean = false): Resultado =
        when (l) {
            is RedDeConfianza.Respuesta.NoExiste ->
                if (siempre) Resultado.SinInternet(T.sinInternet) else Resultado.Apagada
            is RedDeConfianza.Respuesta.Fallo -> Resultado.SinInternet(T.sinInternet)
            is RedDeConfianza.Respuesta.Ok -> when {
                // Only an explicit true for "ok" counts as accepted. The message is taken from
                // "mensaje", then "message", then the generic error.
                b(l.json, "ok") != true ->
                    Resultado.Rechazada(s(l.json, "mensaje") ?: s(l.json, "message") ?: T.errorGenerico)
                // With siempre, a network that is not active still yields Ok, so it is shown
                // anyway.
                b(l.json, "activo") != true && !siempre -> Resultado.Apagada
                else -> Resultado.Ok(l.json)
            }
        }

    /** La frase que resume el Álbum según cuántos saberes hay y cuántos faltan. */
    fun resumenDelAlbum(sb: JsonObject): String? {
        val nombre = s(obj(sb, "barrio"), "nombre") ?: ""
        val resumen = obj(sb, "resumen") ?: return null
        // Without "saberes" there is no summary at all. Negative counts become 0, and a missing
        // "faltan" counts as 0.
        val saberes = max(i(resumen, "saberes") ?: return null, 0)
        val faltan = max(i(resumen, "faltan") ?: 0, 0)
        return when {
            saberes == 0 && faltan == 0 -> T.saberesResumenCero(nombre)
            saberes == 0 -> T.saberesResumenCeroFaltan(nombre, faltan)
            saberes == 1 && faltan == 0 -> T.saberesResumenUnoSinFaltan
            saberes == 1 -> T.saberesResumenUno(faltan)
            faltan == 0 -> T.saberesResumenSinFaltan(saberes)
            else -> T.saberesResumen(saberes, faltan)
        }
    }

    /** Sólo con la red apagada se vuelven a pedir las pestañas. */
    fun sePidenDeNuevoLasPestanas(e: Estado): Boolean = e is Estado.Apagada

    fun siguientePaginaDeLaCalle(c: JsonObject): Int? = i(c, "siguiente")

    /**
     * El subtítulo de una fila: el vínculo, los trabajos y, si el vínculo no
     * lo dijo ya, cuántos lo recomiendan.
     */
    fun subDeLaFila(f: JsonObject): String {
        val (vinculo, siendoVecino) = vinculoDeLaFila(f)
        val partes = mutableListOf<String>()
        vinculo?.let { partes.add(it) }
        // Zero or negative counts are omitted, and 1 uses the singular.
        i(f, "trabajos")?.takeIf { it > 0 }?.let {
            partes.add(if (it == 1) T.ofTrabajoUno else T.ofTrabajos(it))
        }
        // When the link phrase already names the acquaintances who recommend, the recommend count
        // is left out so it is not said twice.
        if (!siendoVecino) {
            i(f, "recomiendan")?.takeIf { it > 0 }?.let {
                partes.add(if (it == 1) T.ofRecomiendanUno else T.ofRecomiendan(it))
            }
        }
        return partes.joinToString(" · ")
    }

    fun subDelCromo(c: JsonObject, falta: JsonObject?): String {
        if (s(c, "estado") == "hueco") {
            val alcance = s(falta, "alcance")
            val zona = s(falta, "zona")
            // The zone text is used only when alcance is present, is not "barrio", and a zona is
            // given. Otherwise the neighbourhood wording is used.
            if (alcance != null && alcance != "barrio" && zona != null) return T.cromoHuecoZona(zona)
            val demanda = obj(c, "demanda")
            val personas = i(demanda, "personas")
            // An exact number is shown only for nivel "numero" with a positive count. Otherwise
            // the generic wording is used.
            return if (s(demanda, "nivel") == "numero" && personas != null && personas > 0)
                T.cromoHuecoBarrioNumero(personas) else T.cromoHuecoBarrioVarios
        }
        // A missing "vecinos" gives an empty string, and a negative value is treated as 0.
        return i(c, "vecinos")?.let { vecinos(max(it, 0)) } ?: ""
    }

    /** Texto de un evento del sistema; por ahora sólo la bienvenida de un saber nuevo. */
    fun textoDelSistema(sis: JsonObject?): String? =
        if (s(sis, "evento") != "saber_nuevo") null
        else s(sis, "categoria")?.let {
            llenarHuecos(
                remoteString("%@ se sumó con %@. ¡Démosle la bienvenida!"),
                primerNombre(obj(sis, "persona")),
                enMinuscula(nombreDelOficio(s(sis, "categoria_nombre"), it)),
            )
        }

    /** El título del oficio, con la cantidad de vecinos si hay alguno. */
    fun tituloDeLaCabeceraDelOficio(o: OficioDibujado): String {
        // yo counts as one. For example, yo plus groups of 2 and 3 rows gives 6.
        val total = (if (o.yo == null) 0 else 1) + o.grupos.sumOf { it.filas.size }
        if (total == 0) {
            return o.titulo
        }
        return BarrioNuevo.T.oficioConVecinos(o.titulo, total)
    }

    /** El último mensaje del chat: autor y texto, o autor y la marca de foto o audio. */
    fun ultimoDelChat(u: JsonObject?): String? {
        val quien = s(u, "autor_nombre") ?: return null
        // Text wins over tipo. A reply with neither text nor a known tipo gives no line.
        s(u, "texto")?.let {
            return llenarHuecos(remoteString("%@: %@"), quien, RedChatDelBarrio.sinMarcadores(it, true))
        }
        val marca = when (s(u, "tipo")) {
            "foto" -> RedChatDelBarrio.T.ultimoFoto
            "audio" -> RedChatDelBarrio.T.ultimoAudio
            else -> return null
        }
        return llenarHuecos(remoteString("%@: %@"), quien, marca)
    }

    /** Suma a [actuales] las caras nuevas que todavía no están, sin repetir. */
    fun unirCaras(actuales: List<JsonObject>, nuevas: List<JsonObject>): List<JsonObject> {
        val yaDibujadas = actuales.map { unirCarasId(it) }.toHashSet()
        // HashSet.add returns false for an id already seen, so this also drops repeats inside
        // nuevas and keeps the first one. The order of actuales is kept.
        val llegan = nuevas.filter { yaDibujadas.add(unirCarasId(it)) }
        return actuales + llegan
    }

    fun vecinos(n: Int): String =
        if (n == 1) T.cromoVecinosUno else T.cromoVecinos(n)

    /**
     * Por qué aparece la fila. El segundo valor dice si la frase ya cuenta
     * quiénes de tus conocidos lo recomiendan.
     */
    fun vinculoDeLaFila(f: JsonObject): Pair<String?, Boolean> {
        val via = obj(f, "via")
        return when (Vinculo.de(s(f, "vinculo"))) {
            Vinculo.LO_CONOCES -> Pair(T.ofVincLoConoces, false)
            Vinculo.PRESENTADO -> {
                val presentador = obj(via, "presentador")
                Pair(presentador?.let { T.ofVincPresentado(primerNombre(it)) }, false)
            }
            Vinculo.CONOCIDOS -> {
                val c = quienes(
                    lista(via, "contrataron"), i(via, "contrataron_total"),
                    T::ofVincContrataronUno, T::ofVincContrataronDos, T::ofVincContrataronVarios,
                )
                // Acquaintances who hired take precedence over those who recommend. This phrase
                // does not count recommenders, so the second value is false.
                if (c != null) {
                    return Pair(c, false)
                }
                val r = quienes(
                    lista(via, "recomiendan_conocidos"), i(via, "recomiendan_conocidos_total"),
                    T::ofVincRecomiendanUno, T::ofVincRecomiendanDos, T::ofVincRecomiendanVarios,
                )
                Pair(r, r != null)
            }
            Vinculo.VERIFICADO -> Pair(T.ofVincVerificado, false)
        }
    }

    /**
     * Un arrastre de más de 60 hacia un lado achica la calle, uno de más de 60
     * hacia el otro la agranda; si no, queda como está.
     */
    fun alturaDeLaCalle(actual: AlturaDeLaCalle, arrastre: Double): AlturaDeLaCalle =
        when {
            // The bounds are strict. A drag of 61 gives CHICA, -61 gives GRANDE, and exactly 60
            // keeps actual.
            arrastre > CALLE_LIMITE -> AlturaDeLaCalle.CHICA
            arrastre < -CALLE_LIMITE -> AlturaDeLaCalle.GRANDE
            else -> actual
        }

    /** Lo que se dibuja del Álbum: la pestaña, el resumen, los cromos y la celebración. */
    data class AlbumDibujado(
        val pestana: String,
        val resumen: String?,
        val cromos: List<CromoDibujado>,
        val filaFalta: String?,
        val hayMas: String?,
        val celebracion: CelebracionDibujada?,
    )

    enum class AlturaDeLaCalle { GRANDE, CHICA }
}
