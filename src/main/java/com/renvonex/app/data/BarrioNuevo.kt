package com.renvonex.app.data

import java.time.Instant
import java.util.Locale
import kotlin.math.abs
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reglas, textos y geometría del barrio nuevo: las pestañas, la etapa del
 * barrio y la calle dibujada con sus casas y ventanas.
 */
object BarrioNuevo {

    /** Hasta cuántos vecinos el barrio todavía cuenta como nuevo. */
    const val VECINOS_DEL_BARRIO_NUEVO = 4

    /** El mínimo que se usa si la ficha no trae uno válido. */
    const val MINIMO_POR_DEFECTO = 5

    /** Cuántas ventanas se pueden prender como máximo. */
    const val VENTANAS_VISIBLES = 8

    enum class Pestana(val clave: String) {
        PARA_VOS("para_vos"),
        CHAT("chat"),
        SABERES("saberes"),
        TODO("todo"),
        RECOMENDADOS("recomendados");

        val texto: String
            get() = when (this) {
                PARA_VOS -> T.tabParaVos
                CHAT -> T.tabChat
                SABERES -> T.tabSaberes
                TODO -> T.tabTodo
                RECOMENDADOS -> T.tabRecomendados
            }

        companion object {
            /**
             * A null or unknown key gives null.
             */
            fun de(clave: String?): Pestana? = entries.firstOrNull { it.clave == clave }
        }
    }

    /** En qué etapa está un barrio activo según cuántos vecinos tiene. */
    fun etapa(estado: String?, vecinos: Int?, soyMiembro: Boolean): Etapa = when {
        // Any state other than "activa", a missing count or fewer than one neighbour gives HECHO.
        // Two to four neighbours give NUEVO and five or more give HECHO.
        estado != "activa" || vecinos == null || vecinos < 1 -> Etapa.HECHO
        // A single neighbour counts as PRIMERO only for a member, otherwise HECHO.
        vecinos == 1 -> if (soyMiembro) Etapa.PRIMERO else Etapa.HECHO
        vecinos <= VECINOS_DEL_BARRIO_NUEVO -> Etapa.NUEVO
        else -> Etapa.HECHO
    }

    fun explicacion(p: Pestana): Explicacion? = when (p) {
        Pestana.PARA_VOS     -> Explicacion(T.paraVosTitulo, T.paraVosTexto)
        // RECOMENDADOS has no explanation.
        Pestana.RECOMENDADOS -> null
        Pestana.SABERES      -> Explicacion(T.saberesTitulo, T.saberesTexto)
        Pestana.TODO         -> Explicacion(T.todoTitulo, T.todoTexto)
        Pestana.CHAT         -> Explicacion(T.chatTitulo, T.chatTexto)
    }

    /** El mínimo de la ficha, o el mínimo por defecto si falta o es menor que uno. */
    fun minimo(ficha: JsonObject?): Int =
        (LeerRed.entero(ficha, "minimo") ?: 0).takeIf { it >= 1 } ?: MINIMO_POR_DEFECTO

    /** Las pestañas que manda la red para este barrio. La del chat lleva la
     * cantidad de mensajes sin leer, si hay. */
    fun pestanasDe(novedades: JsonObject?): List<PestanaConContador> {
        if (!RedBarrios.hayBarrio(novedades)) return emptyList()
        // This line is reached only after `hayBarrio` accepted `novedades`. A missing or non-array
        // "pestanas" gives an empty list.
        val pestanas = (novedades!!["pestanas"] as? JsonArray) ?: return emptyList()
        // A missing chat object or "sin_leer" counts as zero.
        val chatSinLeer = LeerRed.entero(LeerRed.objeto(novedades, "chat"), "sin_leer") ?: 0
        val salida = mutableListOf<PestanaConContador>()
        for (b in pestanas) {
            val clave = (b as? JsonPrimitive)?.content
            // Non-primitive entries and unknown keys are skipped. The order sent is kept,
            // duplicates included.
            val pestana = Pestana.de(clave) ?: continue
            salida += PestanaConContador(
                pestana = pestana,
                texto = pestana.texto,
                contador = if (pestana == Pestana.CHAT && chatSinLeer > 0) chatSinLeer else null
            )
        }
        return salida
    }

    /** La ficha del vecino recién sumado; null si no hay un nombre para mostrar. */
    fun recienSumado(
        persona: JsonObject?,
        sumadoEn: String?,
        oficios: List<String>,
        ahora: Instant
    ): VecinoRecienSumado? {
        val nombre = RedBarrios.texto(LeerRed.texto(persona, "nombre"))
        // A null person, a missing name or a true "sin_nombre" all give null.
        if (persona == null || nombre == null || LeerRed.si(persona, "sin_nombre") == true) return null
        // Lowercasing with Locale.ROOT makes the result independent of the device language.
        val oficiosLimpios = oficios.mapNotNull { RedBarrios.texto(it)?.lowercase(Locale.ROOT) }
        val verificado = LeerRed.si(persona, "verificado") == true
        val hace = RedBarrios.hace(sumadoEn, ahora)?.let { T.vecinoSumado(it) }
        // For example, ["plomero", "gasista"] becomes "plomero y gasista". With no trades there is
        // no offer line.
        val ofrece = if (oficiosLimpios.isEmpty()) null else T.ofrece(oficiosLimpios.joinToString(" y "))
        val foto = RedBarrios.texto(LeerRed.texto(persona, "avatar_url"))
        // Las iniciales de las dos primeras palabras del nombre, en mayúscula.
        val iniciales = nombre.trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .mapNotNull { it.firstOrNull()?.uppercaseChar() }
            .joinToString("")
        return VecinoRecienSumado(nombre, verificado, hace, ofrece, foto, iniciales)
    }

    data class Casa(
        val rect: R,
        val conTecho: Boolean,
        val ventanas: List<R>,
        val delFrente: Boolean
    )

    enum class Etapa { PRIMERO, NUEVO, HECHO }

    data class Explicacion(val titulo: String, val texto: String)

    object Rotulo {
        /** Colores del relleno y de la sombra del rótulo, en modo claro y oscuro. */
        const val RELLENO_CLARO   = 0xFFE3242BL
        const val SOMBRA_CLARO    = 0xFF1D4AB8L
        const val RELLENO_OSCURO  = 0xFFFFF1DCL
        const val SOMBRA_OSCURO   = 0xFF5B86FFL
        const val DESPLAZAMIENTO_X = 0.060
        const val DESPLAZAMIENTO_Y = 0.070
        const val MAYUSCULA        = 0.70
        fun tamano(compacto: Boolean): Double = if (compacto) 34.0 else 46.0
    }

    /** Cuántas ventanas se prenden para esa cantidad de vecinos. */
    fun ventanasPrendidas(vecinos: Int?): Int = (vecinos ?: 0).coerceIn(0, VENTANAS_VISIBLES)

    /** Qué mostrarle a quien todavía no puede entrar a la pantalla, según el motivo. */
    fun sinPuerta(motivo: String?, para: Pantalla, barrio: String, minimo: Int = MINIMO_POR_DEFECTO): SinPuerta =
        when (motivo ?: "") {
            "en_formacion" -> SinPuerta(
                motivo = motivo,
                mensaje = if (para == Pantalla.PARA_VOS)
                    RedSaberes.T.paraVosEnFormacion(barrio, minimo)
                else RedSaberes.T.saberesEnFormacion(barrio, minimo),
                verificar = false
            )
            "falta_verificar" -> SinPuerta(
                motivo = motivo,
                mensaje = if (para == Pantalla.PARA_VOS)
                    RedSaberes.T.paraVosFaltaVerificar else RedSaberes.T.saberesFaltaVerificar,
                verificar = true,
                titulo = if (para == Pantalla.PARA_VOS) T.tarjetaVerificarParaVos else T.tarjetaVerificarSaberes
            )
            else -> SinPuerta(motivo, RedSaberes.T.soloVecinos, verificar = false)
        }

    enum class Pantalla { PARA_VOS, SABERES }

    /** El mensaje, si el llamado es para verificar, y un título opcional. */
    data class SinPuerta(
        val motivo: String?,
        val mensaje: String,
        val verificar: Boolean,
        val titulo: String? = null
    )

    data class PestanaConContador(
        val pestana: Pestana,
        val texto: String,
        val contador: Int?
    )

    data class VecinoRecienSumado(
        val nombre: String,
        val verificado: Boolean,
        val hace: String?,
        val oficios: String?,
        val foto: String?,
        val iniciales: String
    )

    /** Un rectángulo: `x` e `y` arriba a la izquierda, ancho `w` y alto `h`. */
    data class R(val x: Double, val y: Double, val w: Double, val h: Double) {
        val minX: Double
            get() = x
        val maxX: Double
            get() = x + w
        val minY: Double
            get() = y
        val maxY: Double
            get() = y + h
        val midX: Double
            get() = x + (w / 2)
        val midY: Double
            get() = y + (h / 2)

        /**
         * The comparisons are strict, so rectangles that only touch along an edge do not cross.
         */
        fun cruza(o: R): Boolean = minX < o.maxX && o.minX < maxX && minY < o.maxY && o.minY < maxY
    }

    /** Las casas de la calle. `frente` y `fondo` dan, como fracción del ancho y
     * del alto, dónde empieza cada casa, su ancho y su alto. */
    object GeometriaDeLaCalle {
        const val SUELO = 0.8

        /**
         * The first front house starts at −0.03, slightly left of the edge.
         */
        private val frente = listOf(
            Triple(-0.03, 0.21, 0.30), Triple(0.16, 0.22, 0.46),
            Triple(0.36, 0.19, 0.33), Triple(0.53, 0.22, 0.42), Triple(0.74, 0.30, 0.36)
        )
        private val fondo = listOf(
            Triple(0.08, 0.14, 0.22), Triple(0.30, 0.12, 0.26),
            Triple(0.47, 0.12, 0.20), Triple(0.66, 0.14, 0.27), Triple(0.90, 0.14, 0.22)
        )

        private fun rect(c: Triple<Double, Double, Double>, ancho: Double, alto: Double, sueloY: Double): R {
            // The house sits on the ground line. With alto 500 and a third value of 0.30, height
            // is 117, the ground is at 400 and the top is at 283.
            val altura = c.third * alto * 0.78
            return R(c.first * ancho, sueloY - altura, c.second * ancho, altura)
        }

        private fun ventanas(r: R): List<R> {
            // A house wider than 70 gets three columns, and one taller than 60 gets two rows.
            val atras = r.w > 70
            val columnas = if (atras) 3 else 2
            val filas = if (r.h > 60) 2 else 1
            val lado = minOf(r.w * 0.2, 17.0)
            val alto = lado * 0.95
            // `lado` is at most a fifth of the width, so three columns use at most 60% of it and
            // `gapX` stays positive for any positive width. For example, w 100 gives lado 17 and
            // gapX (100 − 51) / 4 = 12.25.
            val gapX = (r.w - (columnas * lado)) / (columnas + 1)

            return (0 until filas).flatMap { fila ->
                val y = r.minY + 14 + (fila * (alto + 12))
                (0 until columnas).map { col ->
                    R(r.minX + gapX + (col * (lado + gapX)), y, lado, alto)
                }
            }
        }

        fun casas(ancho: Double, alto: Double): List<Casa> {
            val suelo = alto * SUELO
            // Back houses come first in the list and have no windows. The roof alternates by
            // index, on even back houses and odd front houses.
            return fondo.mapIndexed { i, c ->
                Casa(rect(c, ancho, alto, suelo), i % 2 == 0, emptyList(), delFrente = false)
            } + frente.mapIndexed { i, c ->
                val r = rect(c, ancho, alto, suelo)
                Casa(r, i % 2 == 1, ventanas(r), delFrente = true)
            }
        }

        /** Las ventanas de las casas del frente, de la casa más cercana al foco a
         * la más lejana, tomando por turno una ventana de cada casa. */
        fun ventanasEnOrden(ancho: Double, alto: Double): List<R> {
            // The focus is at 28% of the width. Front houses are ordered by the distance from
            // their centre to it.
            val focoX = 0.28 * ancho
            val porCasa = casas(ancho, alto)
                .filter { it.delFrente }
                .sortedBy { abs(it.rect.midX - focoX) }
                .map { casa ->
                    casa.ventanas.sortedWith { a, b -> compareWindowOrder(casa, a, b) }
                }
            // Windows are taken round-robin, one per house per round. Houses with 4, 6 and 4
            // windows need 6 rounds, and shorter houses drop out once they run out.
            val vueltas = porCasa.maxOfOrNull { it.size } ?: 0
            val salida = mutableListOf<R>()
            for (i in 0 until vueltas) {
                for (ventanas in porCasa) {
                    if (i < ventanas.size) {
                        salida += ventanas[i]
                    }
                }
            }
            return salida
        }

        /** [ventanasEnOrden]'s order of two windows of [casa]: top row first, then nearest its centre (GeometriaComparator kind 0). */
        @JvmStatic
        fun compareWindowOrder(casa: Casa, a: R, b: R): Int =
            if (a.minY == b.minY) {
                abs(a.midX - casa.rect.midX).compareTo(abs(b.midX - casa.rect.midX))
            } else {
                a.minY.compareTo(b.minY)
            }
    }

    /** Parte el texto en tramos; la primera aparición de `parte` va en negrita. */
    fun conNegrita(texto: String, parte: String?): List<Pair<String, Boolean>> {
        // A null or empty part returns the whole text unbolded.
        if (parte.isNullOrEmpty()) return listOf(texto to false)
        val i = texto.indexOf(parte)
        if (i < 0) return listOf(texto to false)
        // For example, "Hola Ana" with "Ana" gives ("Hola ", false) and ("Ana", true). Empty
        // pieces before or after are left out.
        return listOfNotNull(
            if (i > 0) texto.substring(0, i) to false else null,
            parte to true,
            texto.substring(i + parte.length).takeIf { it.isNotEmpty() }?.let { it to false }
        )
    }

    /** Los textos del barrio, traídos como textos remotos. */
    object T {
        val tabParaVos get() = remoteString("Para vos")
        val tabChat get() = remoteString("Chat")
        val tabSaberes get() = remoteString("Saberes")
        val tabTodo get() = remoteString("Todo el barrio")
        val tabRecomendados get() = remoteString("Recomendados")
        val otraVentana get() = remoteString("Se prendió otra ventana")
        val saberesTitulo get() = remoteString("Saberes")
        val whatsapp get() = remoteString("Mandalo por WhatsApp")
        val verificado get() = remoteString("verificado")
        val invitarOtro get() = remoteString("Invitar a otro vecino")
        val vos get() = remoteString("Vos")
        val saberesTexto get() = remoteString("El álbum de oficios: qué sabe hacer cada vecino y qué falta.")
        val chatTexto get() = remoteString("El chat del barrio. Se abre solo cuando ya son dos.")
        val chatTitulo get() = remoteString("Chat")
        val verificada get() = remoteString("verificada")
        val invitar get() = remoteString("Invitar a un vecino")
        val tarjetaVerificarGenerica get() = remoteString("Verificá tu identidad para entrar al barrio")
        val tarjetaVerificarCuerpo get() = remoteString("Es para que todos en el barrio sepan que son vecinos de verdad. Te toma un minuto.")
        val recienAbierto get() = remoteString("Recién abierto")
        val tarjetaVerificarParaVos get() = remoteString("Verificá tu identidad para ver Para vos")
        val tarjetaVerificarSaberes get() = remoteString("Verificá tu identidad para ver los Saberes")
        val cargarParaVos get() = remoteString("Para vos")
        val cargarElChat get() = remoteString("el chat del barrio")
        val cargarLosSaberes get() = remoteString("los saberes")
        val cargarElBarrio get() = remoteString("el barrio")
        val cargarElOficio get() = remoteString("este oficio")
        val cargarLoQueFalta get() = remoteString("lo que falta")
        val paraVosTitulo get() = remoteString("Para vos")
        val todoTitulo get() = remoteString("Todo el barrio")
        val paraVosTexto get() = remoteString("Los vecinos que necesitan lo que sabés hacer, parados en la calle.")
        val todoTexto get() = remoteString("Avisos, preguntas y ofertas de la zona.")

        fun noPudimosCargar(que: String) = llenarHuecos(remoteString("No pudimos cargar %@"), que)
        fun oficioConVecinos(oficio: String, n: Int) = llenarHuecos(remoteString("%@ · %@"), oficio, vecinos(n))

        fun ofrece(oficios: String) = llenarHuecos(remoteString("Ofrece · %@"), oficios)
        /**
         * Only exactly one uses the singular. Zero and negatives take the plural form.
         */
        fun vecinos(n: Int) =
            if (n == 1) remoteString("1 vecino") else llenarHuecos(remoteString("%@ vecinos"), n.toString())
        fun vecinoSumado(hace: String) = llenarHuecos(remoteString("Se sumó %@"), hace)
        fun primero(barrio: String) =
            llenarHuecos(remoteString("Sos el primero de %@. Invitá a un vecino y prendemos otra ventana."), barrio)

        fun llego(nombre: String, barrio: String) =
            llenarHuecos(remoteString("%@ se sumó a %@. Se prendió otra ventana."), nombre, barrio)

        fun segundo(nombre: String, barrio: String) =
            llenarHuecos(remoteString("¡Ya son dos! %@ se sumó a %@. Contale qué necesitás."), nombre, barrio)

        /**
         * A null or empty trade uses the version without a trade.
         */
        fun seConocieronPorElBarrio(barrio: String, oficio: String?) =
            if (oficio.isNullOrEmpty()) llenarHuecos(remoteString("Se conocieron por el barrio %@"), barrio)
            else llenarHuecos(remoteString("Se conocieron por el barrio %@ · %@"), barrio, oficio)
    }
}
