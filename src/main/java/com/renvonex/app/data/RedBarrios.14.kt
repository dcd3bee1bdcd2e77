package com.renvonex.app.data

/**
 * RedBarrios holds only the nested object T, reached as RedBarrios.T without creating an instance.
 */
class RedBarrios {

    // Textos de los barrios: cada texto pasa por remoteString y los %@ se llenan con llenarHuecos.
    object T {
        /**
         * Every member is a getter or a function, so remoteString runs on each read and nothing is
         * cached here. Callers always get what remoteString returns at that moment.
         */
        val cerrar get() = remoteString("Cerrar")
        val activa get() = remoteString("Activa")

        // ── Entrada "Tu barrio" ──────────────────────────────────────────────
        val entradaTitulo get() = remoteString("Tu barrio")
        val entradaHayBoton get() = remoteString("Ver barrios")
        val entradaNoHayBoton get() = remoteString("Pedir mi barrio")
        val entradaSinLugar get() = remoteString("Contanos dónde vivís y te mostramos los barrios de tu zona.")
        val entradaSinLugarBoton get() = remoteString("Elegir dónde vivo")

        val entradaInvitacionBoton get() = remoteString("Ver la invitación")

        // ── Invitar a alguien ────────────────────────────────────────────────
        fun invEnviarTitulo(distrito: String) =
            llenarHuecos(remoteString("Invitá a alguien que conozcas de %@"), distrito)

        /**
         * nombre is inserted exactly as given. An empty string leaves the sentence starting with "
         * va a leer".
         */
        fun invEnviarNota(nombre: String) =
            llenarHuecos(remoteString("%@ va a leer lo que escribas."), nombre)

        val invEnviarMensaje get() = remoteString("Contale por qué es de confianza (opcional)")

        val invEnviarBoton get() = remoteString("Invitar")

        /**
         * The same applies here: nombre goes into the slot unchanged.
         */
        fun invEnviada(nombre: String) =
            llenarHuecos(remoteString("Listo. Invitaste a %@."), nombre)

        // ── La invitación que recibe ─────────────────────────────────────────
        fun invDe(nombre: String, titulo: String, zona: String, barrio: String) =
            llenarHuecos(
                remoteString(
                    "%@, %@ de %@, te invita a ser la persona de confianza de %@.",
                ),
                nombre, titulo, zona, barrio,
            )

        val invQueEs get() = remoteString(
            "Ayudás a que el tablero sea un lugar amable: podés ocultar lo que no cumple las reglas. No es un cargo ni tiene paga.",
        )

        val invAcepto get() = remoteString("Acepto")

        fun invAceptada(barrio: String) =
            llenarHuecos(remoteString("Listo, ahora animás %@."), barrio)

        val invNo get() = remoteString("Por ahora no")

        val invRechazada get() = remoteString("Listo. Le avisamos que por ahora no.")

        // ── Cancelar la invitación ───────────────────────────────────────────
        val invCancelar get() = remoteString("Cancelar la invitación")

        val invCancelada get() = remoteString("Listo, cancelaste la invitación.")

        val invTituloElegir get() = remoteString("¿Cómo querés que diga?")

        // ── Links de barrio ──────────────────────────────────────────────────
        val linkNoEncontrado get() = remoteString("No encontramos ese barrio.")

        /**
         * Shares its source text with cobPedidoNo and compartirNo, so all three pass the same
         * argument to remoteString.
         */
        val linkPreguntaNo get() = remoteString("Ahora no")

        // ── Pedidos de vecinos ───────────────────────────────────────────────
        val cobPedidoAprobar get() = remoteString("Aprobar")

        val cobPedidoNo get() = remoteString("Ahora no")

        // ── Errores y avisos ─────────────────────────────────────────────────
        val errorGenerico get() =
            remoteString("No se pudo hacer ahora. Probá de nuevo en un rato.")
        val sinInternet get() = remoteString("No hay internet. Probá de nuevo en un rato.")

        val avisosAltaListo get() = remoteString("Listo. Vas a volver a recibir avisos del barrio.")

        val enPausa get() = remoteString("Los barrios están en pausa por ahora.")

        // ── El tablero ───────────────────────────────────────────────────────
        val tabTablero get() = remoteString("Todo el barrio")
        val tabRecomendados get() = remoteString("Recomendados")

        val tipoPregunta get() = remoteString("Pregunta")

        val tipoOfrece get() = remoteString("Ofrece")

        val tipoNecesita get() = remoteString("Necesita")
        val pubPlaceholderPregunta get() = remoteString("¿Alguien conoce a alguien bueno para…?")
        val pubPlaceholderOfrezco get() = remoteString("Ofrezco…")
        val pubPlaceholderBusco get() = remoteString("Busco a alguien que…")
        val pubCategoria get() = remoteString("¿De qué oficio es? (opcional)")
        val pubCategoriaNota get() = remoteString(
            "Así les avisamos a los vecinos que ofrecen eso.",
        )
        val sinOficio get() = remoteString("Sin oficio")
        val pubNotaContactos get() = remoteString(
            "No pongas teléfonos, correos ni links: se hablan por Camarón.",
        )
        val pubBoton get() = remoteString("Publicar")
        /**
         * n.toString() gives plain digits with no grouping or locale formatting, so 90 becomes
         * "hace 90 min". Which of haceMin, haceH, haceAyer or haceDias to use is decided by the
         * caller.
         */
        fun haceMin(n: Int) =
            llenarHuecos(remoteString("hace %@ min"), n.toString())
        fun haceH(n: Int) =
            llenarHuecos(remoteString("hace %@ h"), n.toString())
        val haceAyer get() = remoteString("ayer")
        fun haceDias(n: Int) =
            llenarHuecos(remoteString("hace %@ días"), n.toString())
        val compartirTitulo get() = remoteString("Compartir con el distrito")
        val pushBajaBoton get() = remoteString(
            "No recibir más avisos del barrio",
        )
        val avisosSi get() = remoteString("Recibís avisos de tu barrio")
        val avisosSiBoton get() = remoteString("Dejar de recibirlos")
        val avisosNo get() = remoteString("No recibís avisos del barrio")
        val avisosNoBoton get() = remoteString("Volver a recibirlos")
        val avisosBajaListo get() = remoteString(
            "Listo. No te vamos a mandar más avisos del barrio.",
        )
        val pedirYaExisteBoton get() = remoteString("Unirme")
        val compartirSi get() = remoteString("Compartir")
        val compartirNo get() = remoteString("Ahora no")
        val postCompartida get() = remoteString("Compartida con el distrito")
        val postOcultaAutor get() = remoteString("Está oculta mientras se revisa.")
        val postOcultaModerador get() = remoteString("Oculta")
        val botonReportar get() = remoteString("Reportar")
        /**
         * Shares its source text with compartirTitulo.
         */
        val botonCompartir get() = remoteString("Compartir con el distrito")
        val botonResuelto get() = remoteString("Ya lo resolví")
        val botonOcultar get() = remoteString("Ocultar")
        val botonMostrar get() = remoteString("Volver a mostrar")
        val botonConozco get() = remoteString("Conozco a alguien")
        val botonConozcoPregunta get() = remoteString("Yo conozco a alguien")
        val botonLoHagoYo get() = remoteString("Lo hago yo")
        val resueltoAviso get() = remoteString("Listo, la sacamos del tablero.")
        val tableroVacio get() = remoteString(
            "Todavía no hay nada en el tablero. Empezá vos: preguntá, pedí u ofrecé algo.",
        )
        val tableroVacioBoton get() = remoteString("Publicar")
        /**
         * Shares "Publicar" with tableroVacioBoton and pubBoton.
         */
        val tableroPublicar get() = remoteString("Publicar")
        val tableroMas get() = remoteString("Ver más")
        val recVer get() = remoteString("Ver")
        val recVacio get() = remoteString(
            "Todavía nadie recomendó a un vecino. Recomendá a alguien que conozcas.",
        )
        val recBoton get() = remoteString("Recomendar a alguien del barrio")
        val recEncabezado get() = remoteString("Los que los vecinos recomiendan")

        // ── Respuestas ───────────────────────────────────────────────────────
        val faltaUno get() = remoteString("falta 1")
        /**
         * The singular lives in faltaUno. Passing 1 here gives "faltan 1", and 0 gives "faltan 0".
         */
        fun faltanVarios(f: Int) =
            llenarHuecos(remoteString("faltan %@"), f.toString())

        /**
         * Only the one-neighbor form of this count is defined in T.
         */
        val respUna get() = remoteString("1 vecino respondió")

        val respConozcoTitulo get() = remoteString("¿A quién conocés?")

        val respConozcoRenvonex get() = remoteString(
            "Alguien que ya está en Camarón",
        )

        val respConozcoLink get() = remoteString("Invitar a alguien con el link")
        val respOkLink get() = remoteString("Listo. Mandale el link a quien conozcas.")
        val recElegirTitulo get() = remoteString(
            "¿A qué vecino querés recomendar?",
        )

        val canalWhatsapp get() = remoteString("WhatsApp")
        val canalCopiar get() = remoteString("Copiar link")

        val cobSinVecino get() = remoteString("Sin vecino de confianza")

        val cobBotonNueva get() = remoteString("Nuevo barrio")

        // ── Ficha del barrio ─────────────────────────────────────────────────
        fun fichaActivaSub(distrito: String, canton: String, vecinos: Int, verificados: Int) =
            if (vecinos == 1)
                /**
                 * This is checked before verificados, so a barrio with one neighbor gets the
                 * singular text and its verified count is never shown. For example, (vecinos 1,
                 * verificados 1) and (vecinos 1, verificados 0) give the same result.
                 */
                llenarHuecos(remoteString("%@ · %@ · 1 vecino"), distrito, canton)
            else if (verificados == 1)
                /**
                 * This is reached only when vecinos is not 1. With vecinos = 5 and verificados = 1
                 * it reads "… · 5 vecinos, 1 verificado". Zero verified falls to the plural
                 * branch: "5 vecinos, 0 verificados".
                 */
                llenarHuecos(
                    remoteString("%@ · %@ · %@ vecinos, 1 verificado"),
                    distrito, canton, vecinos.toString(),
                )
            else
                llenarHuecos(
                    remoteString("%@ · %@ · %@ vecinos, %@ verificados"),
                    distrito, canton, vecinos.toString(), verificados.toString(),
                )

        /**
         * Only k == 1 uses the sentence without the number. Any other value, including zero or a
         * negative, is printed as is. For example, k = 3 gives "arranca cuando haya 3 vecinos
         * verificados".
         */
        fun fichaFormacionFrase(distrito: String, canton: String, k: Int) =
            if (k == 1)
                llenarHuecos(
                    remoteString("%@ · %@. Está en formación: arranca cuando haya 1 vecino verificado."),
                    distrito, canton,
                )
            else
                llenarHuecos(
                    remoteString("%@ · %@. Está en formación: arranca cuando haya %@ vecinos verificados."),
                    distrito, canton, k.toString(),
                )

        fun fichaLoAnima(nombre: String, titulo: String) =
            llenarHuecos(remoteString("Lo anima %@, %@"), nombre, titulo)

        val fichaInvitar get() = remoteString("Invitar a un vecino")

        /**
         * Only an empty nombre switches to the text without "Soy %@" and with "este link" instead
         * of "mi link". A blank but non-empty name such as " " still takes the second branch.
         */
        fun fichaInvitarMensaje(nombre: String, barrio: String, link: String) =
            if (nombre.isEmpty())
                /**
                 * Arguments fill the %@ slots in order, so barrio must come before link. In the
                 * other branch nombre comes first.
                 */
                llenarHuecos(
                    remoteString("¡Hola! Estamos armando %@ en Camarón, con vecinos de confianza. Sumate con este link: %@"),
                    barrio, link,
                )
            else
                llenarHuecos(
                    remoteString("¡Hola! Soy %@. Estamos armando %@ en Camarón, con vecinos de confianza. Sumate con mi link: %@"),
                    nombre, barrio, link,
                )

        fun fichaPrivacidad(barrio: String) =
            llenarHuecos(
                remoteString(
                    "Los vecinos van a ver que sos de %@. Nunca se muestra tu dirección, y te podés salir cuando quieras.",
                ),
                barrio,
            )

        fun fichaUnirme(barrio: String) =
            llenarHuecos(remoteString("Unirme a %@"), barrio)

        fun fichaUnida(barrio: String) =
            llenarHuecos(remoteString("Listo, ahora sos de %@."), barrio)

        /**
         * fichaCambiarTitulo passes this same source text with its own argument, so both produce
         * identical output for the same barrio.
         */
        fun fichaSosDe(barrio: String) =
            llenarHuecos(remoteString("Ya sos de %@"), barrio)

        fun fichaSalir(barrio: String) =
            llenarHuecos(remoteString("Salirme de %@"), barrio)

        fun fichaSalio(barrio: String) =
            llenarHuecos(remoteString("Saliste de %@."), barrio)

        /**
         * With k == 1 the text has no slot and leaves the count out. Other values fill the single
         * slot, so k = 4 gives "Para sumar a los 4 vecinos verificados…".
         */
        fun fichaVerificarNota(k: Int) =
            if (k == 1)
                remoteString("Para abrir el barrio, verificá tu identidad.")
            else
                llenarHuecos(
                    remoteString("Para sumar a los %@ vecinos verificados, verificá tu identidad."),
                    k.toString(),
                )

        val fichaVerificarBoton get() = remoteString("Verificar mi identidad")

        val fichaTableroFaltaVerificar get() =
            remoteString("Verificá tu identidad para ver el tablero y participar.")

        // ── Cambiarse de barrio ──────────────────────────────────────────────
        fun fichaCambiarTitulo(actual: String) =
            llenarHuecos(remoteString("Ya sos de %@"), actual)

        val cobDistritoVacio get() = remoteString("Sin barrios todavía")

        val cobTitulo get() = remoteString("Barrios de tu zona")

        val cobPedidos get() = remoteString("Pedidos de vecinos")

        val cobBotonVecino get() = remoteString("Elegir vecino de confianza")

        val cobBotonCambiarVecino get() = remoteString(
            "Cambiar vecino de confianza",
        )

        fun fichaCambiarTexto(nuevo: String, actual: String) =
            llenarHuecos(
                remoteString(
                    "¿Querés cambiarte a %@? Vas a dejar de ser de %@.",
                ),
                nuevo, actual,
            )

        val fichaCambiarSi get() = remoteString("Cambiarme")

        val fichaCambiarNo get() = remoteString("Quedarme")

        // ── Nuevo barrio ─────────────────────────────────────────────────────
        val nuevaTitulo get() = remoteString("Nuevo barrio")
        val nuevaNombre get() = remoteString("Nombre del barrio")
        val nuevaDonde get() = remoteString("Dónde queda")
        val nuevaVecino get() = remoteString("Vecino de confianza (opcional)")
        val nuevaNota get() = remoteString(
            "Los vecinos también pueden pedir su barrio desde «Tu barrio»; te llega el pedido para aprobarlo.",
        )
        val nuevaBoton get() = remoteString("Crear el barrio")

        // ── Pedir mi barrio ──────────────────────────────────────────────────
        val pedirTitulo get() = remoteString("Pedir mi barrio")
        val pedirNombre get() = remoteString("Nombre del barrio")
        val pedirDonde get() = remoteString("Dónde queda")
        val pedirNota get() = remoteString("¿Algo que quieras contarle? (opcional)")
        val pedirBoton get() = remoteString("Pedir mi barrio")
        val pedirOkEquipo get() = remoteString("Listo. Lo va a revisar el equipo de Camarón.")
        val pedirRetirar get() = remoteString("Retirar el pedido")
        val pedirRetirado get() = remoteString("Listo, retiraste el pedido.")
    }
}
