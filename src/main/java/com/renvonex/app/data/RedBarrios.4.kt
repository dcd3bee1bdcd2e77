package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.time.Instant

object RedBarrios {

    /** Dónde manda cada accionable. */
    object Destino {
        const val BARRIOS = "renvonex://red/barrio"
        const val VERIFICAR = "renvonex://red/verificar"
        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"

        fun barrio(id: String): String = "renvonex://red/barrio/$id"

        fun invitacion(id: String): String = "renvonex://red/barrio/invitacion/$id"
    }

    /** Las pestañas. */
    enum class Pestana {
        CHAT, TABLERO, RECOMENDADOS;

        val texto: String
            get() = when (this) {
                // The chat label comes from RedChatDelBarrio.T, while the other two come from this
                // file's T.
                CHAT -> RedChatDelBarrio.T.tabChat
                TABLERO -> T.tabTablero
                RECOMENDADOS -> T.tabRecomendados
            }
    }

    fun pantallaDelTablero(
        t: JsonObject,
        ahora: Instant,
        fase3: Boolean,
    ): PantallaDelTablero {
        // A top-level "tablero" wins over the one nested under "barrio".
        val tablero = obj(t, "tablero") ?: obj(obj(t, "barrio"), "tablero")
        // A missing or non-true "visible" hides the whole board: no tabs, no posts and hayMas
        // false.
        if (b(tablero, "visible") != true) {
            return PantallaDelTablero(
                visible = false,
                pestanas = emptyList(),
                publicaciones = emptyList(),
                delDistrito = null,
                vacio = null,
                publicarTexto = null,
                tira = null,
                hayMas = false
            )
        }
        val tab = lista(t, "publicaciones").map { fila(it, ahora) }
        val distrito = lista(t, "del_distrito").map { fila(it, ahora, deOtraComunidad = true) }
        val barrio = obj(t, "barrio")
        val nombreDistrito = paraMostrar(obj(barrio, "distrito"))
        // CHAT never appears here, and RECOMENDADOS only appears with fase3.
        val conTablero = if (fase3) listOf(Pestana.TABLERO, Pestana.RECOMENDADOS)
            else listOf(Pestana.TABLERO)
        // The empty state is set only when both the barrio's posts and the district's posts are
        // empty.
        return PantallaDelTablero(
            visible = true,
            pestanas = conTablero,
            publicaciones = tab,
            delDistrito = if (distrito.isNotEmpty())
                SeccionDelDistrito(T.tableroDelDistrito(nombreDistrito), distrito) else null,
            vacio = if (tab.isEmpty() && distrito.isEmpty())
                VacioDelTablero(T.tableroVacio, T.tableroVacioBoton) else null,
            publicarTexto = T.tableroPublicar,
            tira = tiraDeAvisos(b(barrio, "avisos")),
            // Solo hay más si el server lo dice y trae con qué pedir la siguiente página.
            hayMas = b(t, "hay_mas") == true && s(t, "siguiente") != null
        )
    }

    /**
     * El nombre que se muestra: nombre_para_mostrar o, si falta, nombre.
     */
    fun paraMostrar(zona: JsonObject?): String =
        s(zona, "nombre_para_mostrar") ?: s(zona, "nombre") ?: ""

    /**
     * La pastilla de una comunidad:
     *   · activa  → con el número de vecinos si viene.
     *   · si no   → "Se está armando" + el progreso.
     */
    fun pill(ficha: JsonObject?): String {
        val estado = s(ficha, "estado")
        return if (estado == "activa") {
            // An active community without "vecinos" gets the plain active label. Any other estado,
            // including a missing one, shows progress.
            i(ficha, "vecinos")?.let { T.cercaActiva(it) } ?: T.activa
        } else T.cercaFormacion(progreso(ficha))
    }

    /**
     * El primer nombre de un nombre completo, o "Alguien" si viene vacío.
     */
    fun primerNombre(nombre: String?): String =
        texto(nombre)?.split(" ")?.firstOrNull { it.isNotEmpty() } ?: "Alguien"

    /**
     * El progreso de una comunidad: verificados sobre el mínimo (5 si no viene) y cuántos
     * faltan: 1 → "falta 1", 2+ → "faltan N", cumplido → línea suelta.
     */
    fun progreso(ficha: JsonObject?): String {
        val verificados = i(ficha, "verificados") ?: 0
        val minimo = i(ficha, "minimo") ?: 5
        // A "faltan" sent by the server wins over the computed value. Computed example: 3
        // verificados with minimo 5 gives faltan 2, so "faltan 2". With 6 verificados the result
        // is clamped to 0 and only the bare line is shown.
        val faltan = i(ficha, "faltan") ?: kotlin.math.max(minimo - verificados, 0)
        if (faltan <= 0) return T.progresoSolo(verificados, minimo)
        val cuanto = if (faltan == 1) T.faltaUno else T.faltanVarios(faltan)
        return T.progreso(verificados, minimo, cuanto)
    }

    /** Habilita crear un barrio con distrito y un nombre válido. */
    fun puedoCrear(distrito: String?, nombre: String): Boolean =
        texto(distrito) != null && nombreValido(nombre)

    /** Se publica con un tipo y entre 10 y 500 letras. */
    fun puedoPublicar(tipo: TipoDePublicacion?, texto: String): Boolean =
        tipo != null && letras(texto) in 10..500

    /** Recorta a [maximo] code points sin partir un par sustituto. */
    fun recortar(s: String, maximo: Int): String {
        return buildString {
            var n = 0
            var indice = 0
            while (indice < s.length) {
                val cp = s.codePointAt(indice)
                val largo = Character.charCount(cp)
                // The counter rises before the check, so maximo 0 or less gives an empty string.
                // Example: "a😀b" with maximo 2 gives "a😀", three chars long, with the emoji kept
                // whole.
                if (++n > maximo) break
                appendCodePoint(cp)
                indice += largo
            }
        }
    }

    fun resultadoDeAceptar(l: RedDeConfianza.Respuesta, barrio: String): ResultadoDeAceptar {
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.OK -> {
                val datos = obj(c.respuesta, "barrio")
                ResultadoDeAceptar.Aceptada(
                    T.invAceptada(s(datos, "nombre") ?: barrio),
                    idValido(s(datos, "id"))?.let { Destino.barrio(it) }
                        ?: Destino.BARRIOS
                )
            }
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeAceptar.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeAceptar.Pausa(c.aviso ?: T.enPausa)
            Resultado.Tipo.RECHAZADO -> {
                val r = c.reason
                // A null reason becomes "", which is not in the set, so it ends as a plain Aviso
                // with its button.
                if ((r ?: "") in setOf(
                        "caducada", "vencida", "cancelada", "ya_respondida",
                        "invitacion_no_existe"
                    )
                ) ResultadoDeAceptar.Caducada(c.aviso ?: T.errorGenerico)
                else ResultadoDeAceptar.Aviso(c.aviso ?: T.errorGenerico, c.boton)
            }
        }
    }

    /**
     * Approving shares the creation flow, so the OK notice is the new-barrio message with the
     * server's name or the given one.
     */
    fun resultadoDeAprobar(l: RedDeConfianza.Respuesta, nombre: String): Resultado =
        resultadoDeCrear(l, nombre)

    fun resultadoDeAvisos(l: RedDeConfianza.Respuesta, activar: Boolean): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK)
            c.copy(aviso = if (activar) T.avisosAltaListo else T.avisosBajaListo) else c
    }

    /**
     * Cancelar una invitación.
     */
    fun resultadoDeCancelarInvitacion(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invCancelada) else c
    }

    fun resultadoDeCerrar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.resueltoAviso) else c
    }

    fun resultadoDeCompartir(l: RedDeConfianza.Respuesta, distrito: String): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        // paraMostrar returns "" when neither name comes. It goes through texto before falling
        // back to the distrito argument.
        val nombre = texto(paraMostrar(obj(c.respuesta, "distrito")))
        return c.copy(aviso = T.compartidoAviso(nombre ?: distrito))
    }

    fun resultadoDeCrear(l: RedDeConfianza.Respuesta, nombre: String): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        return c.copy(aviso = T.nuevaOk(s(obj(c.respuesta, "barrio"), "nombre") ?: nombre))
    }

    fun resultadoDeInvitar(l: RedDeConfianza.Respuesta, nombre: String): Resultado {
        val c = clasificar(l)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invEnviada(primerNombre(nombre))) else c
    }

    fun resultadoDeOcultar(l: RedDeConfianza.Respuesta): Resultado = clasificar(l)

    /**
     * Pedir. Si decide un embajador con nombre, título y zona, se lo nombra; si no, decide
     * el equipo.
     */
    fun resultadoDePedir(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        val decide = obj(c.respuesta, "decide")
        val nombre = s(decide, "nombre")
        val titulo = s(decide, "titulo")
        val zona = s(decide, "zona_nombre")
        // All three fields must come with tipo "embajador". If any one is missing, the team
        // message is used instead.
        val aviso = if (s(decide, "tipo") == "embajador"
            && nombre != null && titulo != null && zona != null
        ) T.pedirOkEmbajador(nombre, titulo, zona)
        else T.pedirOkEquipo
        return c.copy(aviso = aviso)
    }

    fun resultadoDePublicar(l: RedDeConfianza.Respuesta, barrio: String): Resultado {
        val c = clasificar(l)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.pubOk(barrio)) else c
    }

    fun resultadoDeRechazar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invRechazada) else c
    }

    /**
     * La respuesta a una publicación:
     *   · lo_hago_yo → abre el chat.
     *   · por link   → comparte el link que manda el server.
     *   · si no      → aviso de que lo conocés.
     */
    fun resultadoDeResponder(
        l: RedDeConfianza.Respuesta,
        publicacion: JsonObject?,
        tipo: String,
        porLink: Boolean,
        miNombre: String,
    ): ResultadoDeResponder {
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeResponder.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeResponder.Pausa(c.aviso ?: T.enPausa)
            Resultado.Tipo.RECHAZADO -> ResultadoDeResponder.Rechazado(c.aviso ?: T.errorGenerico, c.boton)
            Resultado.Tipo.OK -> {
                // An OK with no body, a missing chat or a missing link is downgraded to a
                // rejection with the generic error and no button.
                val respuesta = c.respuesta
                    ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                // "lo_hago_yo" is checked before porLink, so it opens the chat even when porLink
                // is true.
                if (tipo == "lo_hago_yo") {
                    val chat = aperturaDelChat(respuesta)
                        ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                    ResultadoDeResponder.AbrirChat(chat)
                } else if (porLink) {
                    val link = s(respuesta, "link")
                        ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                    ResultadoDeResponder.CompartirLink(
                        T.respOkLink,
                        T.respLinkMensaje(miNombre, s(obj(publicacion, "barrio"), "nombre") ?: "", link)
                    )
                } else ResultadoDeResponder.Conozco(
                    T.respOkConozco(primerNombre(s(obj(publicacion, "autor"), "nombre")))
                )
            }
        }
    }

    fun resultadoDeRetirar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.pedirRetirado) else c
    }

    fun resultadoDeSalir(l: RedDeConfianza.Respuesta, barrio: String): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.fichaSalio(barrio)) else c
    }

    /**
     * Unirse a un barrio. Si ya sos de otro, se pregunta si cambiar.
     */
    fun resultadoDeUnirme(l: RedDeConfianza.Respuesta, barrio: String): ResultadoDeUnirme {
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.OK -> {
                val datos = obj(c.respuesta, "barrio")
                // The server's barrio object is passed along as it came, and it may be null.
                ResultadoDeUnirme.Unida(T.fichaUnida(s(datos, "nombre") ?: barrio), datos)
            }
            Resultado.Tipo.RECHAZADO -> {
                // Any other rejection reason falls through to Rechazado. A missing current barrio
                // name shows as "".
                if (c.reason == "ya_sos_de_otro_barrio") {
                    val actual = s(obj(c.respuesta, "actual"), "nombre") ?: ""
                    ResultadoDeUnirme.PreguntarCambio(
                        CambioDeBarrio(
                            titulo = T.fichaCambiarTitulo(actual),
                            texto = T.fichaCambiarTexto(barrio, actual),
                            si = T.fichaCambiarSi, no = T.fichaCambiarNo
                        )
                    )
                } else ResultadoDeUnirme.Rechazado(c.aviso ?: T.errorGenerico, c.boton)
            }
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeUnirme.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeUnirme.Pausa(c.aviso ?: T.enPausa)
        }
    }

}
