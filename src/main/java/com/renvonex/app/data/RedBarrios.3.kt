package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

object RedBarrios {

    // Cada función recibe el JSON tal como viene y devuelve lo que la pantalla
    // dibuja. Ninguna lee la red.

    enum class AccionDeFicha {
        UNIRME,
        INVITAR,
        VERIFICAR,
        SALIR,
    }

    enum class Pestana {
        CHAT,
        TABLERO,
        RECOMENDADOS;

        val texto: String
            get() = when (this) {
                CHAT -> RedChatDelBarrio.T.tabChat
                TABLERO -> T.tabTablero
                RECOMENDADOS -> T.tabRecomendados
            }
    }

    /**
     * La ficha de un barrio, lista para dibujar: en formación o activa según
     * `estado`. `fase3` suma la pestaña de recomendados junto al tablero.
     */
    fun pantallaDeFicha(f: JsonObject, fase3: Boolean): PantallaDeFicha {
        val nombre = f.s("nombre").orEmpty()
        // A missing minimo is taken as 5. It sets both the dot count and the verify note.
        val minimo = f.i("minimo") ?: 5
        val soyMiembro = f.b("soy_miembro") == true
        val yoVerificado = f.b("yo_verificado") == true
        val tablero = f.obj("tablero")

        val verificar = BotonDeFicha(
            AccionDeFicha.VERIFICAR,
            T.fichaVerificarBoton,
            deepLink = "renvonex://red/verificar",
        )
        val invitar = BotonDeFicha(AccionDeFicha.INVITAR, T.fichaInvitar)
        val salir = BotonDeFicha(AccionDeFicha.SALIR, T.fichaSalir(nombre))
        val unirme = BotonDeFicha(AccionDeFicha.UNIRME, T.fichaUnirme(nombre))
        val sosDe = if (soyMiembro) T.fichaSosDe(nombre) else null
        // Solo quien no es miembro y tampoco puede unirse ve el impedimento.
        var impedimento = when {
            // A member never sees an impedimento here, even if the server sends one. puedo_unirme
            // counts only when literally true.
            soyMiembro || f.b("puedo_unirme") == true -> null
            else -> f.obj("impedimento").s("mensaje")
        }
        val privacidad = if (!soyMiembro && f.b("puedo_unirme") == true) T.fichaPrivacidad(nombre) else null

        // Any estado other than "activa", including a missing one, gets the in-formation screen.
        if (f.s("estado") == "activa") {
            val acciones = when {
                soyMiembro && !yoVerificado -> {
                    // Miembro sin verificar: se le pide verificar, y si el
                    // tablero está cerrado por eso, se le dice.
                    impedimento = if (tablero.s("motivo") == "falta_verificar")
                        T.fichaTableroFaltaVerificar else impedimento
                    listOf(verificar)
                }
                // A verified member, or anyone who can't join, gets no main action on an active
                // barrio.
                !soyMiembro && f.b("puedo_unirme") == true -> listOf(unirme)
                else -> emptyList()
            }
            return PantallaDeFicha(
                nombre,
                null,
                T.fichaActivaSub(
                    distrito = paraMostrar(f.obj("distrito")),
                    canton = f.obj("canton").s("nombre").orEmpty(),
                    vecinos = f.i("vecinos") ?: 0,
                    verificados = f.i("verificados") ?: 0,
                ),
                emptyList(),
                null,
                f.obj("vecino_de_confianza")?.let { vecino ->
                    val nombreVecino = vecino.obj("persona").s("nombre")
                    val titulo = vecino.s("titulo")
                    // Both the name and the titulo must be present, or the line is left out. The
                    // titulo goes in lowercased.
                    if (nombreVecino != null && titulo != null)
                        T.fichaLoAnima(nombreVecino, titulo.lowercase())
                    else null
                },
                if (tablero.b("visible") == true) {
                    // Tabs appear only when tablero.visible is true. With fase3, recomendados
                    // always comes after the tablero.
                    if (fase3) listOf(Pestana.TABLERO, Pestana.RECOMENDADOS) else listOf(Pestana.TABLERO)
                } else emptyList(),
                acciones,
                emptyList(),
                if (soyMiembro) listOf(invitar, salir) else emptyList(),
                impedimento,
                privacidad,
                sosDe,
            )
        }

        // For a member, invitar always comes first and verificar is appended only while
        // unverified.
        val acciones = buildList {
            if (soyMiembro) {
                add(invitar)
                if (!yoVerificado) add(verificar)
            } else if (f.b("puedo_unirme") == true) add(unirme)
        }
        // Here sosDe is non-null exactly when soyMiembro, so an unverified member gets the verify
        // note in place of privacidad. Every other case falls back to privacidad, which is null
        // for members.
        val recordatorio = if (sosDe != null && !yoVerificado)
            T.fichaVerificarNota(minimo) else privacidad

        // With minimo 5 and verificados 3 the dots are on, on, on, off, off. A negative minimo
        // draws no dots, and a missing verificados counts as zero.
        val verificados = f.i("verificados") ?: 0
        return PantallaDeFicha(
            nombre,
            T.fichaFormacionFrase(
                distrito = paraMostrar(f.obj("distrito")),
                canton = f.obj("canton").s("nombre").orEmpty(),
                k = minimo,
            ),
            null,
            // Un punto por cada vecino que hace falta, encendido mientras
            // alcancen los verificados.
            List(minimo.coerceAtLeast(0)) { it < verificados },
            progreso(f),
            null,
            emptyList(),
            acciones,
            if (soyMiembro) listOf(salir) else emptyList(),
            emptyList(),
            impedimento,
            recordatorio,
            sosDe,
        )
    }

    /**
     * La invitación leída, o null si la respuesta no vale, ya no está activa
     * o no trae invitación.
     */
    fun pantallaDeLaInvitacion(
        m: JsonObject,
        soyDeLaComunidad: Boolean,
        ahora: String?,
    ): PantallaDeLaInvitacion? {
        // ok has to be literally true, but activo only rejects an explicit false. A response
        // without activo still shows.
        if (m.b("ok") != true || m.b("activo") == false) return null
        val inv = m.obj("invitacion") ?: return null

        val barrio = inv.obj("barrio").s("nombre").orEmpty()
        val cerrada = cerradaPorEstado(inv.s("estado"))
        // A missing sender name shows as "Alguien", while the message label gets the raw, possibly
        // null, name.
        val quien = inv.obj("de").s("nombre") ?: "Alguien"
        val mensaje = inv.s("mensaje")
        val vence = inv.s("vence_at")
        // An unparseable or absent vence_at yields an empty string, never null.
        val fechaVence = if (instante(vence) == null) "" else T.invVence(fechaDicha(vence, ahora))
        // Se responde si no está cerrada y el servidor no lo niega.
        val puedeResponder = cerrada == null && m.b("puede_responder") != false

        return PantallaDeLaInvitacion(
            titulo = T.invTitulo(barrio),
            de = T.invDe(
                nombre = quien,
                titulo = inv.s("de_titulo") ?: "Embajador",
                zona = inv.s("de_zona_nombre") ?: "",
                barrio = barrio,
            ),
            queEs = T.invQueEs,
            mensajeEtiqueta = if (mensaje != null) T.invMensaje(primerNombre(inv.obj("de").s("nombre"))) else null,
            mensaje = mensaje,
            vence = fechaVence,
            tituloElegir = T.invTituloElegir,
            opcionesTitulo = listOf("Vecino de confianza", "Vecina de confianza"),
            unirseNota = if (!soyDeLaComunidad) T.invUnirseNota(barrio) else null,
            // Solo si se puede responder.
            acciones = if (puedeResponder) listOf(T.invAcepto, T.invNo) else emptyList(),
            cerrada = cerrada,
        )
    }

    /**
     * La zona con sus distritos, los pedidos pendientes y el pie; null si no
     * hay barrio o la respuesta no trae zona.
     */
    fun pantallaDeLaZona(z: JsonObject?, ahora: String?): PantallaDeLaZona? {
        if (!hayBarrio(z)) return null
        val zona = z.obj("zona") ?: return null
        // When puede_crear is true, every distrito shows the new-barrio button.
        val avalo = z.b("puede_crear") == true
        return PantallaDeLaZona(
            titulo = T.cobTitulo,
            nombre = zona.s("nombre").orEmpty(),
            distritos = z.lista("distritos").map { d ->
                val barrios = d.lista("barrios").mapNotNull { filaDeComunidad(it, ahora) }
                DistritoDeLaZona(
                    zonaId = d.s("zona_id")
                        ?: d.s("codigo")
                        ?: d.s("nombre").orEmpty(),
                    nombre = paraMostrar(d),
                    barrios = barrios,
                    vacio = if (barrios.isEmpty()) T.cobDistritoVacio else null,
                    botonNueva = if (avalo) T.cobBotonNueva else null,
                )
            },
            pedidos = z.lista("pedidos").mapNotNull { p ->
                val id = idValido(p.s("id")) ?: return@mapNotNull null
                val nombre = p.s("nombre") ?: return@mapNotNull null
                val quien = primerNombre(p.obj("persona").s("nombre"))
                FilaDePedido(
                    id = id,
                    titulo = T.cobPedidoFila(
                        nombre = quien,
                        barrio = nombre,
                        distrito = paraMostrar(p.obj("distrito")),
                    ),
                    nota = p.s("nota"),
                    quien = quien,
                    nombre = nombre,
                    botones = listOf(T.cobPedidoAprobar, T.cobPedidoNo),
                )
            }.let { filas ->
                if (filas.isEmpty()) null else SeccionDePedidos(
                    titulo = T.cobPedidos,
                    filas = filas,
                )
            },
            // En una zona de nivel distrito, el cantón sale del primer barrio
            // que lo nombre; si no, se usa el nombre de la zona.
            pie = T.cobPie(
                (if (zona.s("nivel") == "distrito")
                    z.lista("distritos").flatMap { it.lista("barrios") }
                        .firstNotNullOfOrNull { it.obj("canton").s("nombre") }
                else null) ?: zona.s("nombre").orEmpty(),
            ),
        )
    }

    /** El formulario para fundar un barrio nuevo en `distrito`. */
    fun pantallaDeNueva(distrito: String): PantallaDeNueva = PantallaDeNueva(
        titulo = T.nuevaTitulo,
        campos = listOf(T.nuevaNombre, T.nuevaDonde, T.nuevaVecino),
        vecinoEtiqueta = T.nuevaVecinoElegir(distrito),
        nota = T.nuevaNota,
        boton = T.nuevaBoton,
    )

    /** El formulario para pedir un barrio, con el distrito propio ya elegido si lo hay. */
    fun pantallaDePedir(c: JsonObject): PantallaDePedir {
        // The first distrito marked es_el_mio wins. If there is none, vecinoDeLaZona is null.
        val miDistrito = c.lista("distritos").firstOrNull { it.b("es_el_mio") == true }
        return PantallaDePedir(
            titulo = T.pedirTitulo,
            campos = listOf(T.pedirNombre, T.pedirDonde, T.pedirNota),
            vecinoDeLaZona = miDistrito?.s("zona_id"),
            boton = T.pedirBoton,
        )
    }

    /** La pestaña de recomendados: los oficios con la gente recomendada dentro. */
    fun pantallaDeRecomendados(r: JsonObject?): PantallaDeRecomendados {
        // Sin barrio o sin visibilidad, la pestaña queda vacía e invisible.
        if (!hayBarrio(r) || r.b("visible") != true) {
            // The hidden state carries empty texts and no oficios.
            return PantallaDeRecomendados(false, "", emptyList(), null, "")
        }
        // An oficio needs categoria_nombre to survive, since categoriaId has no fallback. One that
        // only brings categoria is dropped, even though rubro alone could have used it.
        val oficios = r.lista("oficios").mapNotNull { cat ->
            OficioConGente(
                rubro = cat.s("categoria") ?: cat.s("categoria_nombre")
                    ?: return@mapNotNull null,
                categoriaId = cat.s("categoria_nombre") ?: return@mapNotNull null,
                personas = cat.lista("personas").mapNotNull { p ->
                    val persona = p.obj("persona") ?: return@mapNotNull null
                    // People without a persona object or a valid user_id are dropped, but their
                    // oficio stays.
                    val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
                    FilaDeRecomendado(
                        id = id,
                        nombre = nombreDe(persona),
                        detalle = T.recSub(
                            T.recRecomienda(
                                n = p.i("recomiendan") ?: 0,
                                nombre = primerNombre(persona.s("nombre")),
                            ),
                        ) + (p.i("trabajos")?.takeIf { it > 0 }
                            ?.let { " · " + T.recTrabajos(it) }.orEmpty()),
                        boton = T.recVer,
                    )
                },
            )
        }
        // vacio depends only on the oficio list, so an oficio with no people still suppresses it.
        return PantallaDeRecomendados(
            visible = true,
            encabezado = T.recEncabezado,
            oficios = oficios,
            vacio = if (oficios.isEmpty()) T.recVacio else null,
            boton = T.recBoton,
        )
    }
}
