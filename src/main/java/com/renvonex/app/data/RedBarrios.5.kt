package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

// This file holds one section of the RedBarrios object: the builder for entry cards,
// the tag and error texts, the link, zone and title checks, the notice strip, and the
// nested value types for destinations, chat openings, borders, buttons and actions. The
// rest of the object is declared elsewhere; the members this section relies on are:
//   fun botonElegirDondeVivo(): BotonConDestino
//   fun hayBarrio(ficha: JsonObject?): Boolean
//   fun idValido(s: String?): String?
//   fun progreso(ficha: JsonObject?): String
//   object T
//     val tipoNecesita: String
//     val tipoPregunta: String
//     val tipoOfrece: String
//     val entradaTitulo: String
//     val entradaSinLugar: String
//     val entradaSinLugarBoton: String
//     val entradaInvitacionBoton: String
//     val entradaHayBoton: String
//     val entradaNoHayBoton: String
//     val avisosSi: String
//     val avisosSiBoton: String
//     val avisosNo: String
//     val avisosNoBoton: String
//     val fichaVerificarBoton: String
//     val pedirYaExisteBoton: String
//     fun entradaActiva(barrio: String, vecinos: Int): String?
//     fun entradaFormacion(barrio: String, progreso: String): String
//     fun entradaHay(n: Int, canton: String): String
//     fun entradaInvitacion(barrio: String): String
//     fun entradaNoHay(canton: String): String
//     fun entradaPedido(barrio: String, quien: String): String
//     fun entradaPedidoEquipo(barrio: String): String
//   class TarjetaDeEntrada
//   class TiraDeAvisos
object RedBarrios {

    /** Destinos (enlaces internos) que abre la app. */
    object Destino {
        const val BARRIOS = "renvonex://red/barrio"
        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"
        const val VERIFICAR = "renvonex://red/verificar"
        /**
         * The id is inserted as given. In tarjetaDeEntrada it has already passed idValido.
         */
        fun barrio(id: String) = "renvonex://red/barrio/$id"
        fun invitacion(id: String) = "renvonex://red/barrio/invitacion/$id"
    }

    /** Qué se puede hacer sobre una ficha de barrio. */
    enum class AccionDeFicha { UNIRME, INVITAR, VERIFICAR, SALIR }

    /** Qué se puede hacer sobre una publicación. */
    enum class AccionDePublicacion { LO_HAGO_YO, CONOZCO, RESUELTO, COMPARTIR, REPORTAR, OCULTAR, MOSTRAR }

    /** Qué se puede hacer con el vecino elegido de una comunidad. */
    enum class AccionDeComunidad { ELEGIR_VECINO, CAMBIAR_VECINO, CANCELAR_INVITACION }

    /** Estilo del contorno; `valor` es su nombre en texto. */
    enum class Borde(val valor: String) { NORMAL("normal"), MORADO_PUNTEADO("morado_punteado") }

    /** La etiqueta de una publicación según su tipo. */
    fun tagDe(tipo: String?): String = when (tipo ?: "") {
        "busco" -> T.tipoNecesita
        "ofrezco" -> T.tipoOfrece
        "pregunta" -> T.tipoPregunta
        // Un tipo desconocido no lleva etiqueta.
        else -> ""
    }

    /** El botón de un aviso: verificar, elegir dónde vivís o unirse a un barrio. */
    sealed class BotonDeAviso {
        data class Unirme(val barrioId: String) : BotonDeAviso()
        object Verificar : BotonDeAviso()
        object DondeVivis : BotonDeAviso()

        /**
         * Unirme has no fixed destination, so the caller has to act on barrioId.
         */
        val destino: String?
            get() = when (this) {
                is Unirme -> null
                Verificar -> Destino.VERIFICAR
                DondeVivis -> Destino.DONDE_VIVIS
            }

        val texto: String
            get() = when (this) {
                is Unirme -> T.pedirYaExisteBoton
                Verificar -> T.fichaVerificarBoton
                DondeVivis -> T.entradaSinLugarBoton
            }
    }

    /** Ids de zona válidos: un cantón o un distrito. */
    private val ZONA = Regex("^(canton:[a-z0-9-]{1,60}|distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60})$")

    /** La tarjeta de entrada a la red de barrios, o null si no hay que mostrarla. */
    fun tarjetaDeEntrada(entrada: JsonObject?): TarjetaDeEntrada? {
        // Every later step reads fields of entrada, so nothing is built unless hayBarrio accepts
        // it.
        if (!hayBarrio(entrada)) return null
        val t = T
        val titulo = t.entradaTitulo
        val barrio = entrada.obj("barrio")

        // Una invitación con id válido va antes que la vista.
        entrada.obj("invitacion")?.let {
            // An invitation whose id fails idValido does not hide the card. It is skipped, and the
            // card is built from the view instead.
            val id = idValido(it.s("id")) ?: return@let
            // The name comes from the invitation's own barrio first, then from the outer barrio,
            // and is empty if neither has one.
            val barrioNombre = it.obj("barrio").s("nombre") ?: barrio.s("nombre") ?: ""
            return TarjetaDeEntrada(
                titulo,
                t.entradaInvitacion(barrioNombre),
                BotonConDestino(t.entradaInvitacionBoton, Destino.invitacion(id)),
                null,
            )
        }

        // A missing vista is read as "", which lands in else and hides the card. "activa" and
        // "en_formacion" do nothing here and continue below.
        when (entrada.s("vista") ?: "") {
            // Estas se arman abajo, con los datos del barrio.
            "activa", "en_formacion" -> {}

            "sin_barrio" -> {
                // A missing cantón name becomes "", and that empty text still goes into the
                // entradaHay and entradaNoHay texts.
                val canton = entrada.obj("lugar").obj("canton").s("nombre") ?: ""
                // Un pedido pendiente va antes que contar las comunidades del cantón.
                entrada.obj("pedido")?.let { pedido ->
                    val cosa = pedido.s("nombre") ?: return@let
                    val decide = pedido.obj("decide")
                    val quien = decide.s("nombre")
                    // A named person is shown only when the decider is an embajador and has a
                    // name. Every other case uses the team text.
                    val texto = if (decide.s("tipo") == "embajador" && quien != null)
                        t.entradaPedido(cosa, quien)
                    else t.entradaPedidoEquipo(cosa)
                    // The pedido card has no button; only its destination, BARRIOS, opens.
                    return TarjetaDeEntrada(titulo, texto, null, Destino.BARRIOS)
                }
                // A missing count counts as 0. Any value of 0 or less gives the "no hay" card.
                val hay = entrada.i("comunidades_en_mi_canton") ?: 0
                return if (hay > 0) TarjetaDeEntrada(
                    titulo, t.entradaHay(hay, canton),
                    BotonConDestino(t.entradaHayBoton, Destino.BARRIOS), null,
                ) else TarjetaDeEntrada(
                    titulo, t.entradaNoHay(canton),
                    BotonConDestino(t.entradaNoHayBoton, Destino.BARRIOS), null,
                )
            }
            "sin_lugar" -> return TarjetaDeEntrada(
                titulo, t.entradaSinLugar, botonElegirDondeVivo(), null,
            )
            else -> return null
        }

        // For activa and en_formacion, an invalid id or a missing name hides the whole card.
        val id = idValido(barrio.s("id")) ?: return null
        val nombre = barrio.s("nombre") ?: return null

        // Only "activa" and "en_formacion" reach this point, so else means en_formacion.
        val texto = when (entrada.s("vista")) {
            "activa" -> {
                val vecinos = barrio.i("vecinos")
                // If vecinos is missing or entradaActiva returns null, the text is just the barrio
                // name.
                if (vecinos != null) t.entradaActiva(nombre, vecinos) ?: nombre else nombre
            }
            else -> t.entradaFormacion(nombre, progreso(barrio))
        }

        return TarjetaDeEntrada(titulo, texto, null, Destino.barrio(id))
    }

    /** El texto recortado; vacío cuenta como ausente. */
    fun texto(s: String?): String? {
        // For example, "  " gives null and " Centro " gives "Centro".
        val t = s?.trim() ?: return null
        return t.ifEmpty { null }
    }

    /** El texto para mostrar por cada motivo de error del servidor; null si no se conoce. */
    fun textoDeError(reason: String?): String? = when (reason ?: "") {
        "persona_sin_identidad" -> remoteString("Para participar, primero verific\u00e1 tu identidad.")
        "sos_vos" -> remoteString("No te pod\u00e9s invitar.")
        "demasiadas_invitaciones_hoy" -> remoteString("Ya mandaste todas las invitaciones de hoy. Ma\u00f1ana pod\u00e9s mandar m\u00e1s.")
        "invitacion_no_existe" -> remoteString("No encontramos esa invitaci\u00f3n.")
        "demasiado_rapido" -> remoteString("Est\u00e1s yendo muy r\u00e1pido. Prob\u00e1 de nuevo en un rato.")
        "nombre_con_simbolos" -> remoteString("Us\u00e1 s\u00f3lo letras, n\u00fameros y espacios.")
        "publicacion_no_existe" -> remoteString("Esa publicaci\u00f3n ya no est\u00e1.")
        "distrito_desconocido" -> remoteString("Ese distrito no existe.")
        "barrio_no_existe" -> remoteString("No encontramos ese barrio.")
        "no_podes_ocultar" -> remoteString("S\u00f3lo quien anima el barrio puede ocultar publicaciones.")
        "ya_compartida" -> remoteString("Ya la compartiste con el distrito.")
        "ya_respondida" -> remoteString("Esta invitaci\u00f3n ya tiene respuesta.")
        "categoria_invalida" -> remoteString("Esa categor\u00eda no existe.")
        "tipo_no_admite" -> remoteString("Esta publicaci\u00f3n no admite esa respuesta.")
        "publicacion_cerrada" -> remoteString("Esa publicaci\u00f3n ya se cerr\u00f3.")
        "sin_contactos" -> remoteString("No pongas tel\u00e9fonos, correos ni links. Si les interesa, se hablan por Camar\u00f3n.")
        "titulo_invalido" -> remoteString("Eleg\u00ed c\u00f3mo quer\u00e9s que diga.")
        "ya_tiene_invitacion" -> remoteString("Esa persona ya tiene una invitaci\u00f3n esperando respuesta.")
        "no_disponible" -> remoteString("No pod\u00e9s hacer esto ahora.")
        "nombre_invalido" -> remoteString("El nombre tiene que tener entre 3 y 40 letras.")
        "no_sos_de_un_barrio" -> remoteString("Todav\u00eda no sos de ning\u00fan barrio.")
        "caducada", "cancelada" -> remoteString("Esta invitaci\u00f3n ya no est\u00e1 vigente.")
        "texto_corto" -> remoteString("Cont\u00e1 un poco m\u00e1s: escrib\u00ed al menos 10 letras.")
        "texto_largo" -> remoteString("Es muy largo: el m\u00e1ximo son 500 letras.")
        "mensaje_largo" -> remoteString("El mensaje puede tener hasta 300 letras.")
        "nota_larga" -> remoteString("La nota puede tener hasta 300 letras.")
        "vencida" -> remoteString("Esta invitaci\u00f3n venci\u00f3.")
        "codigo_viejo" -> remoteString("Este link ya no sirve. Pedile uno nuevo a quien te invit\u00f3.")
        "barrio_archivado" -> remoteString("Ese barrio ya no est\u00e1 activo.")
        "pedido_ya_resuelto" -> remoteString("Ese pedido ya no est\u00e1 esperando respuesta.")
        "conocido_invalido" -> remoteString("Solo pod\u00e9s recomendar a personas que conoc\u00e9s en Camar\u00f3n. Conect\u00e1 con esa persona primero.")
        "falta_valor" -> remoteString("Dec\u00ed si quer\u00e9s recibir los avisos o no.")
        "no_sos_de_este_barrio" -> remoteString("Esto es s\u00f3lo para los vecinos del barrio.")
        "demasiadas_hoy" -> remoteString("Ya publicaste todo lo de hoy. Ma\u00f1ana pod\u00e9s publicar m\u00e1s.")
        "falta_canton" -> remoteString("Primero eleg\u00ed d\u00f3nde viv\u00eds.")
        "not_authenticated" -> remoteString("Entr\u00e1 a tu cuenta para seguir.")
        "persona_no_disponible" -> remoteString("No se puede invitar a esta cuenta.")
        "es_tu_publicacion" -> remoteString("No pod\u00e9s responder tu propia publicaci\u00f3n.")
        "tipo_invalido" -> remoteString("Eleg\u00ed si pregunt\u00e1s, busc\u00e1s u ofrec\u00e9s.")
        "no_es_tuya" -> remoteString("Esa publicaci\u00f3n no es tuya.")
        "ya_tiene_respuestas" -> remoteString("Ya tiene respuestas, no hace falta compartirla.")
        "pedido_no_existe" -> remoteString("No encontramos ese pedido.")
        else -> null
    }

    /** La tira de avisos según estén prendidos o no; null si no se sabe. */
    fun tiraDeAvisos(avisos: Boolean?): TiraDeAvisos? {
        // Unknown state shows no strip at all, not a default.
        if (avisos == null) return null
        // The third argument is false when avisos are on and true when they are off.
        return if (avisos) TiraDeAvisos(T.avisosSi, T.avisosSiBoton, false)
        else TiraDeAvisos(T.avisosNo, T.avisosNoBoton, true)
    }

    /** Solo se aceptan los dos títulos de confianza. */
    fun tituloValido(t: String?): String? =
        t?.takeIf { it == "Vecino de confianza" || it == "Vecina de confianza" }

    /** El id de zona de un enlace a barrios, si es válido. */
    fun zonaIdDelLink(link: String?): String? = link?.takeIf { it.startsWith("renvonex://red/barrios/") }
        ?.let { zonaIdValido(it.removePrefix("renvonex://red/barrios/")) }

    /**
     * The whole string must match ZONA. Each segment uses only lowercase a–z, digits and hyphens,
     * with 1 to 60 characters. "distrito:a:b" passes, while "Canton:x", "canton:" and "distrito:a"
     * fail.
     */
    fun zonaIdValido(s: String?): String? = s?.takeIf { ZONA.matches(it) }

    /** Un botón: su texto y el enlace que abre. */
    data class BotonConDestino(val texto: String, val destino: String)

    data class AperturaDelChat(
        val otherUserId: String,
        val otherUserName: String,
        val descripcion: String,
    )
}
