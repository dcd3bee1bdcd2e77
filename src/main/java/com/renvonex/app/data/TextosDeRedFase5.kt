/*
 * Builds every trade screen, card, dialog and notice as plain data from server responses, with no
 * Android dependency. The public functions follow one path: a null response means no connection,
 * ok=false becomes an error notice, activo not true becomes the pause text, and only then is
 * content built. Names go through nombreCorto, which reduces a person to a first word or null;
 * every text with a {n} slot then falls back to its _SIN_NOMBRE twin. Titles and lengths are
 * counted in Unicode scalars by escalares, and titles are normalized by tituloDeTrueque before
 * validation.
 */
package com.renvonex.app.data

import java.text.BreakIterator

/**
 * Los textos y el armado puro de los trueques de saberes: la bandeja, las
 * tarjetas, la pantalla de proponer, la reseña del trueque y la sección del
 * perfil. No depende de Android.
 */
object TextosDeRedFase5 {
    /** El largo máximo del detalle de una cosa de un trueque. */
    const val DETALLE_MAXIMO: Int = 200
    /** El tope de la reseña de un trueque, en escalares Unicode. */
    const val RESENA_TOPE: Int = 500
    const val COMENTARIO_MAXIMO: Int = 500
    /** El largo máximo del título de una cosa de un trueque, en escalares. */
    const val TITULO_MAXIMO: Int = 80
    /** El largo mínimo del título de una cosa de un trueque, en escalares. */
    const val TITULO_MINIMO: Int = 3
    /** Cuántas reseñas muestra como mucho la sección del perfil. */
    const val PERFIL_RESENAS_MAX: Int = 10
    /**
     * The four section titles get their {n} filled with the number of cards actually built for
     * that section, so three sent proposals give "Propuestas que enviaste (3)".
     */
    const val SECCION_RECIBIDAS: String = "Te proponen un trueque ({n})"
    const val SECCION_ENVIADAS: String = "Propuestas que enviaste ({n})"
    const val SECCION_EN_CURSO: String = "Trueques en curso ({n})"
    const val SECCION_TERMINADAS: String = "Trueques terminados ({n})"
    const val ACEPTAR: String = "Aceptar trueque"
    const val RETIRAR: String = "Retirar propuesta"
    const val NO_POR_AHORA: String = "No por ahora"
    const val CANCELAR_TRUEQUE: String = "Cancelar trueque"
    const val MARCAR_TERMINADO: String = "Marcar como terminado"
    const val DEJAR_RESENA: String = "Dejar rese\u00f1a"
    const val TERMINADO: String = "Terminado"
    const val CONFIRMAR_TERMINAR_TITULO: String = "\u00bfYa hicieron el trueque?"
    const val CONFIRMAR_TERMINAR_CUERPO: String = "Marcalo cuando cada uno haya dado lo suyo. Cuando los dos lo marquen, queda terminado."
    const val CONFIRMAR_TERMINAR_SI: String = "S\u00ed, terminamos"
    const val CONFIRMAR_TERMINAR_NO: String = "Todav\u00eda no"
    const val CONFIRMAR_RECHAZAR_TITULO: String = "\u00bfNo quer\u00e9s este trueque?"
    const val CONFIRMAR_RECHAZAR_CUERPO: String = "No le avisamos a {n}."
    const val CONFIRMAR_RECHAZAR_SI: String = "Decir que no"
    const val CONFIRMAR_CANCELAR_TITULO: String = "\u00bfCancelar el trueque?"
    const val CONFIRMAR_CANCELAR_CUERPO: String = "Se cancela para los dos. No le avisamos a {n}."
    const val CONFIRMAR_CANCELAR_SI: String = "Cancelar trueque"
    const val CONFIRMAR_VOLVER: String = "Volver"
    /**
     * Templates with {n} receive the short first-word name from nombreCorto; each has a twin with
     * no slot, used when that name is null.
     */
    const val ESPERANDO: String = "Esperando respuesta de {n}"
    const val ESPERANDO_SIN_NOMBRE: String = "Esperando respuesta de esa persona"
    const val PAUSA: String = "Los trueques están en pausa por ahora."
    const val LINEA_MARQUE_ESPERANDO: String = "Marcaste este trueque como terminado. Esperando a {n}."
    const val LINEA_MARQUE_ESPERANDO_SIN_NOMBRE: String = "Marcaste este trueque como terminado. Esperando a esa persona."
    const val LINEA_NADIE_MARCO: String = "Cuando los dos terminen, marquen el trueque como terminado."
    const val LINEA_OTRA_MARCO: String = "{n} ya lo marc\u00f3 como terminado."
    const val LINEA_OTRA_MARCO_SIN_NOMBRE: String = "Esa persona ya lo marcó como terminado."
    const val TE_PROPONEN: String = "{n} te propone un trueque"
    const val TE_PROPONEN_SIN_NOMBRE: String = "Te proponen un trueque"
    const val RESENA_PREGUNTA: String = "\u00bfC\u00f3mo fue el trueque con {n}?"
    const val RESENA_PREGUNTA_SIN_NOMBRE: String = "¿Cómo fue el trueque?"
    const val RESENA_TITULO: String = "Rese\u00f1a del trueque"
    const val RESENA_PLACEHOLDER: String = "Cont\u00e1 c\u00f3mo fue (opcional)"
    const val RESENA_BOTON: String = "Enviar rese\u00f1a"
    const val VOS_DAS: String = "Vos das"
    const val ESA_PERSONA: String = "esa persona"
    const val CHIP_SE_CONOCEN: String = "se conocen"
    const val MARCASTE: String = "Marcaste el trueque como terminado."
    const val TERMINADO_RESENA: String = "Trueque terminado. Ahora dejale tu rese\u00f1a a {n}."
    const val TERMINADO_RESENA_SIN_NOMBRE: String = "Trueque terminado. Ahora dejale tu reseña."
    const val BANDEJA_NO_SE_PUDO: String = "No se pudieron leer tus trueques."
    const val BANDEJA_TITULO: String = "Trueques de saberes"
    const val BANDEJA_VACIA: String = "Todavía no tenés trueques. Entrá al perfil de alguien que conocés y proponele uno."
    const val GRACIAS_POR_LA_RESENA: String = "Gracias por tu reseña."
    const val ACEPTASTE: String = "Aceptaste el trueque con {n}."
    const val ACEPTASTE_SIN_NOMBRE: String = "Aceptaste el trueque."
    const val YA_RESENASTE: String = "Ya dejaste tu reseña."
    const val BOTON_DEL_PERFIL: String = "Proponer un trueque"
    const val BOTON_PROPONER: String = "Proponer trueque"
    const val CON_ESA_PERSONA: String = "Con esa persona"
    /**
     * This template uses the key "nombre" rather than "n", and pantallaDeProponer fills it with
     * the full trimmed name, not the first word.
     */
    const val CON_NOMBRE: String = "Con {nombre}"
    const val DA_ESA_PERSONA: String = "Esa persona da"
    const val DA_NOMBRE: String = "{n} da"
    const val GENERICO: String = "No se pudo hacer ahora. Prob\u00e1 de nuevo en un rato."
    const val INSIGNIA: String = "Piloto"
    const val PERFIL_ALGUIEN: String = "Alguien"
    const val PERFIL_INVITACION: String = "Cambi\u00e1 un saber por otro, sin plata de por medio."
    const val PERFIL_N: String = "{n} trueques terminados"
    const val PERFIL_TITULO: String = "Trueques de saberes"
    const val PERFIL_UNO: String = "1 trueque terminado"
    const val PLACEHOLDER_DAS: String = "Por ejemplo: Clases de ingl\u00e9s"
    const val PLACEHOLDER_DETALLE: String = "Detalle (opcional)"
    const val PLACEHOLDER_PEDIS: String = "Por ejemplo: Arreglo de la compu"
    const val PROPONER_TITULO: String = "Proponer un trueque"
    const val PROPUESTA_ENVIADA: String = "Le mandamos tu propuesta a {n}."
    const val PROPUESTA_ENVIADA_SIN_NOMBRE: String = "Le mandamos tu propuesta."
    const val REINTENTAR: String = "Reintentar"
    const val TRUEQUE_CON: String = "Trueque con {n}"
    const val TRUEQUE_CON_SIN_NOMBRE: String = "Trueque con esa persona"
    const val VERIFICAR_IDENTIDAD: String = "Verificar identidad"

    /**
     * Shown unchanged as the rules block of the proposal screen.
     */
    val REGLAS: List<String> = listOf("Sin plata de por medio: lo que vale es el saber de cada uno.", "Solo entre personas que se conocen y tienen la identidad verificada.", "Al terminar, los dos dejan reseña, igual que en un trato.")
    /** Los códigos de error que dejan la tarjeta del trueque vieja (hay que recargar). */
    val ERROR_QUE_DEJA_LA_TARJETA_VIEJA: Set<String> = setOf("no_hay_trueque", "ya_respondido", "ya_terminado", "no_esta_activo", "sin_aceptar", "todavia_no_termino", "ya_resenaste", "no_disponible")
    /** Las etiquetas de las 5 estrellas de la reseña del trueque. */
    val ETIQUETAS_DE_ESTRELLAS: List<String> = (1..5).map { if (it == 1) "1 estrella" else "$it estrellas" }

    /**
     * Used whenever a response object is null, which the functions here read as a failed
     * connection.
     */
    val SIN_INTERNET: String
        get() = "No hay internet. Prob\u00e1 de nuevo en un rato."

    /** El detalle sin espacios de los bordes, o null si quedó vacío. */
    private fun detalleOpcional(s: String?): String? {
        // Null and whitespace-only input both end as null, so an empty detail never reaches a
        // card.
        val limpio = (s ?: "").trim()
        return if (limpio.isNotEmpty()) limpio else null
    }

    /** Reemplaza cada `{clave}` de la plantilla por su valor. */
    private fun llenar(plantilla: String, vararg pares: Pair<String, String>): String {
        // Every occurrence of each key is replaced, case-sensitively, in pair order; a value
        // containing a later key's braces would be filled again by that later pair.
        var texto = plantilla
        for ((clave, valor) in pares) {
            texto = texto.replace("{$clave}", valor, false)
        }
        return texto
    }

    private fun primeraPalabra(n: String?): String {
        // Splitting the trimmed text on whitespace runs gives the first word, so "Ana María López"
        // yields "Ana"; a blank string splits to a single empty piece and null yields "", both of
        // which callers treat as no name.
        return n?.trim()?.split(Regex("\\s+"))?.firstOrNull() ?: ""
    }

    fun avisoDeErrorDeTrueque(r: RespuestaDeTrueque?): AvisoDeTrueque {
        // A missing response is reported as no internet rather than as a server error.
        if (r == null) {
            return AvisoDeTrueque(SIN_INTERNET)
        }
        val mensaje = (r.mensaje ?: "").trim()
        // The identity-check action is offered only when the user's own side is unverified ("yo"
        // or "los_dos"); if only the other person lacks it, the notice carries no action.
        val faltaVerificar = r.reason == "falta_verificar" &&
            (r.faltaVerificar == "yo" || r.faltaVerificar == "los_dos")
        return AvisoDeTrueque(
            if (mensaje.isEmpty()) GENERICO else mensaje,
            if (faltaVerificar) VERIFICAR_IDENTIDAD else null,
        )
    }

    fun bandejaDeTrueques(r: RespuestaDeMisTrueques?): PantallaDeLaBandeja {
        // A null or failed response gives the retry screen; a readable but inactive response is
        // checked next and gives the pause screen, so activo null also counts as paused.
        if (r == null || !r.ok) {
            return PantallaDeLaBandeja.NoSePudo(BANDEJA_NO_SE_PUDO, REINTENTAR)
        }
        if (r.activo != true) {
            return PantallaDeLaBandeja.Pausa(PAUSA)
        }
        // Las secciones van siempre en este orden; las vacías no aparecen.
        val crudas = listOf(
            Triple(SeccionDeTrueques.RECIBIDAS, SECCION_RECIBIDAS, r.propuestosAMi),
            Triple(SeccionDeTrueques.ENVIADAS, SECCION_ENVIADAS, r.enviados),
            Triple(SeccionDeTrueques.EN_CURSO, SECCION_EN_CURSO, r.enCurso),
            Triple(SeccionDeTrueques.TERMINADAS, SECCION_TERMINADAS, r.terminados),
        )
        val secciones = ArrayList<SeccionDeLaBandeja>()
        for ((seccion, titulo, items) in crudas) {
            // A null list is treated as empty, and a section with no cards is dropped, so an inbox
            // with all four lists null or empty ends in the Vacia screen.
            val tarjetas = (items ?: emptyList()).map { tarjetaDeTrueque(it, seccion) }
            if (tarjetas.isNotEmpty()) {
                secciones.add(SeccionDeLaBandeja(seccion, llenar(titulo, "n" to tarjetas.size.toString()), tarjetas))
            }
        }
        if (secciones.isEmpty()) {
            return PantallaDeLaBandeja.Vacia(BANDEJA_VACIA)
        }
        return PantallaDeLaBandeja.Lista(secciones)
    }

    fun confirmacionDeTrueque(
        accion: AccionDeTrueque,
        desde: SeccionDeTrueques,
        nombre: String?,
        sinNombre: Boolean,
    ): ConfirmacionDeTrueque? {
        // The body text falls back to "esa persona" instead of a separate nameless template,
        // because these bodies always need a name in the slot.
        val n = nombreCorto(nombre, sinNombre) ?: ESA_PERSONA
        // Only three combinations produce a dialog: rejecting, finishing, and cancelling from the
        // in-progress section; accepting, reviewing, and cancelling from sent proposals return
        // null.
        if (accion == AccionDeTrueque.RECHAZAR) {
            return ConfirmacionDeTrueque(CONFIRMAR_RECHAZAR_TITULO, llenar(CONFIRMAR_RECHAZAR_CUERPO, "n" to n), CONFIRMAR_RECHAZAR_SI, CONFIRMAR_VOLVER)
        }
        if (accion == AccionDeTrueque.TERMINAR) {
            // The finish dialog names no one, so it ignores the name.
            return ConfirmacionDeTrueque(CONFIRMAR_TERMINAR_TITULO, CONFIRMAR_TERMINAR_CUERPO, CONFIRMAR_TERMINAR_SI, CONFIRMAR_TERMINAR_NO)
        }
        if (accion == AccionDeTrueque.CANCELAR && desde == SeccionDeTrueques.EN_CURSO) {
            return ConfirmacionDeTrueque(CONFIRMAR_CANCELAR_TITULO, llenar(CONFIRMAR_CANCELAR_CUERPO, "n" to n), CONFIRMAR_CANCELAR_SI, CONFIRMAR_VOLVER)
        }
        return null
    }

    fun detalleDeTrueque(crudo: String): String {
        // Only trims the edges; unlike tituloDeTrueque it keeps inner whitespace as typed.
        return crudo.trim()
    }

    /** El largo en escalares Unicode (un emoji cuenta 1). */
    fun escalares(s: String): Int {
        // Counts code points, so a surrogate-pair emoji counts 1, while a sequence built from
        // several code points, such as a flag, counts one per code point.
        return s.codePointCount(0, s.length)
    }

    fun hojaDeResena(nombre: String?, sinNombre: Boolean, rating: Int, comentario: String): HojaDeResena {
        val n = nombreCorto(nombre, sinNombre)
        // Out-of-range ratings are clamped, so 7 shows 5 stars and -1 shows none.
        val estrellas = rating.coerceIn(0, 5)
        // The counter shows the comment length as typed, for example "12/500".
        val largo = escalares(comentario)
        val pregunta = n?.let { llenar(RESENA_PREGUNTA, "n" to it) } ?: RESENA_PREGUNTA_SIN_NOMBRE
        // Sending needs at least one star and a trimmed comment of at most RESENA_TOPE scalars; an
        // empty comment is allowed.
        val habilitado = estrellas >= 1 && escalares(detalleDeTrueque(comentario)) <= RESENA_TOPE
        return HojaDeResena(RESENA_TITULO, pregunta, ETIQUETAS_DE_ESTRELLAS, estrellas, RESENA_PLACEHOLDER, "$largo/$RESENA_TOPE", RESENA_BOTON, habilitado)
    }

    fun nombreCorto(nombre: String?, sinNombre: Boolean): String? {
        // The flag wins over any name given, so a real name is hidden when sinNombre is true.
        if (sinNombre) {
            return null
        }
        val palabra = primeraPalabra(nombre)
        return if (palabra.isNotEmpty()) palabra else null
    }

    fun nombreCorto(p: PersonaDeTrueque?): String? {
        // A null person passes flag false and name null, which still ends as null through the
        // empty first word.
        return nombreCorto(p?.nombre, p != null && p.sinNombre)
    }

    fun pantallaDeProponer(nombre: String?, sinNombre: Boolean, yoDoy: LadoEscrito, otroDa: LadoEscrito): PantallaDeProponer {
        val corto = nombreCorto(nombre, sinNombre)
        val completo = (nombre ?: "").trim()
        val contacto: String
        val otroLado: String
        // Both checks are needed because the contact line uses the full name and the other side's
        // label uses the first word; "Ana María" gives "Con Ana María" and "Ana da".
        if (corto != null && completo.isNotEmpty()) {
            contacto = llenar(CON_NOMBRE, "nombre" to completo)
            otroLado = llenar(DA_NOMBRE, "n" to corto)
        } else {
            contacto = CON_ESA_PERSONA
            otroLado = DA_ESA_PERSONA
        }
        return PantallaDeProponer(
            INSIGNIA,
            PROPONER_TITULO,
            contacto,
            CHIP_SE_CONOCEN,
            listOf(
                LadoDeTrueque(VOS_DAS, yoDoy.titulo, detalleOpcional(yoDoy.detalle)),
                LadoDeTrueque(otroLado, otroDa.titulo, detalleOpcional(otroDa.detalle)),
            ),
            REGLAS,
            BOTON_PROPONER,
            tituloDeTruequeValido(yoDoy.titulo) && tituloDeTruequeValido(otroDa.titulo),
        )
    }

    /** Recorta a `max` escalares sin partir un grafema. */
    fun recortar(s: String, max: Int): String {
        // Text already within the limit is returned unchanged without building a break iterator.
        if (escalares(s) <= max) {
            return s
        }
        val grafemas = BreakIterator.getCharacterInstance()
        grafemas.setText(s)
        val resultado = StringBuilder()
        var inicio = grafemas.first()
        var fin = grafemas.next()
        var cuenta = 0
        // Walks character-break boundaries and adds whole clusters while the running scalar count
        // stays within max; with max 3, "abcd" gives "abc", and a two-scalar cluster that would
        // pass the limit is dropped whole, so the result can be shorter than max.
        while (fin != BreakIterator.DONE) {
            val grafema = s.substring(inicio, fin)
            cuenta += escalares(grafema)
            if (cuenta > max) {
                break
            }
            resultado.append(grafema)
            inicio = fin
            fin = grafemas.next()
        }
        return resultado.toString()
    }

    fun resultadoDeAccionDeTrueque(
        accion: AccionDeTrueque,
        r: RespuestaDeTrueque?,
        nombre: String?,
        sinNombre: Boolean,
    ): ResultadoDeAccionDeTrueque {
        if (r == null) {
            return ResultadoDeAccionDeTrueque(AvisoDeTrueque(SIN_INTERNET), false, false)
        }
        if (!r.ok) {
            // A missing reason becomes "", which is not in the set, so only listed codes ask the
            // card to be refreshed.
            val recargar = ERROR_QUE_DEJA_LA_TARJETA_VIEJA.contains(r.reason ?: "")
            return ResultadoDeAccionDeTrueque(avisoDeErrorDeTrueque(r), recargar, false)
        }
        if (r.activo != true) {
            return ResultadoDeAccionDeTrueque(AvisoDeTrueque(PAUSA), false, false)
        }
        val n = nombreCorto(nombre, sinNombre)
        // Rejecting and cancelling succeed with no notice, but the result still carries both flags
        // true like every other success.
        val texto: String? = when (accion) {
            AccionDeTrueque.ACEPTAR -> n?.let { llenar(ACEPTASTE, "n" to it) } ?: ACEPTASTE_SIN_NOMBRE
            AccionDeTrueque.TERMINAR ->
                if (r.estado == "terminado") {
                    n?.let { llenar(TERMINADO_RESENA, "n" to it) } ?: TERMINADO_RESENA_SIN_NOMBRE
                } else {
                    MARCASTE
                }
            AccionDeTrueque.RESENAR -> GRACIAS_POR_LA_RESENA
            AccionDeTrueque.RECHAZAR, AccionDeTrueque.CANCELAR -> null
        }
        return ResultadoDeAccionDeTrueque(texto?.let { AvisoDeTrueque(it) }, true, true)
    }

    fun resultadoDeProponer(r: RespuestaDeTrueque?, nombre: String?, sinNombre: Boolean): ResultadoDeProponer {
        // avisoDeErrorDeTrueque also turns a null response into the no-internet notice, so one
        // branch covers both cases and the screen stays open.
        if (r == null || !r.ok) {
            return ResultadoDeProponer(AccionTrasProponer.QUEDARSE, avisoDeErrorDeTrueque(r))
        }
        if (r.activo != true) {
            return ResultadoDeProponer(AccionTrasProponer.QUEDARSE, AvisoDeTrueque(PAUSA))
        }
        val n = nombreCorto(nombre, sinNombre)
        val texto = n?.let { llenar(PROPUESTA_ENVIADA, "n" to it) } ?: PROPUESTA_ENVIADA_SIN_NOMBRE
        // Only a fully successful, active response closes the proposal screen.
        return ResultadoDeProponer(AccionTrasProponer.CERRAR, AvisoDeTrueque(texto))
    }

    fun seccionDelPerfilDeTrueques(r: RespuestaDeTruequesDe?): SeccionDelPerfilDeTrueques {
        // Any failure or inactive flag hides the profile section entirely instead of showing an
        // error.
        if (r == null || !r.ok || r.activo != true) {
            return SeccionDelPerfilDeTrueques.OCULTA
        }
        // A null or negative count becomes 0.
        val terminados = maxOf(r.terminados ?: 0, 0)
        val puedoProponer = r.puedoProponer == true
        // With zero finished trades and no permission to propose there is nothing to show, so the
        // section stays hidden.
        if (terminados <= 0 && !puedoProponer) {
            return SeccionDelPerfilDeTrueques.OCULTA
        }
        // Zero shows the invitation, one uses the singular text, and any other count fills the
        // plural template, e.g. 4 gives "4 trueques terminados".
        val resumen = when (terminados) {
            0 -> PERFIL_INVITACION
            1 -> PERFIL_UNO
            else -> llenar(PERFIL_N, "n" to terminados.toString())
        }
        // Sólo las reseñas con un rating de 1 a 5.
        val resenas = (r.resenas ?: emptyList()).take(PERFIL_RESENAS_MAX).mapNotNull { resena ->
            val rating = resena.rating?.takeIf { it in 1..5 } ?: return@mapNotNull null
            val mes = (resena.mes ?: "").trim()
            // The given title and month are trimmed and blanks dropped before joining with a
            // middle dot, so with one missing only the other shows, and with both missing the
            // header is empty.
            val cabecera = listOf((resena.daTitulo ?: "").trim(), mes)
                .filter { it.isNotEmpty() }
                .joinToString(" \u00b7 ")
            ResenaDelPerfilDeTrueques(
                nombreCorto(resena.persona) ?: PERFIL_ALGUIEN,
                rating,
                cabecera,
                detalleOpcional(resena.comentario),
                resena.persona?.userId,
                resena.persona?.avatarUrl,
            )
        }
        // The propose button label is present only when the server allows proposing; otherwise it
        // is null.
        return SeccionDelPerfilDeTrueques(true, PERFIL_TITULO, INSIGNIA, resumen, resenas, if (puedoProponer) BOTON_DEL_PERFIL else null)
    }

    fun sinNombreDelPerfil(fullName: String?): Boolean {
        val nombre = (fullName ?: "").trim()
        // Blank names and the exact trimmed value "Usuario" (case-sensitive) are treated as having
        // no name.
        return nombre.isEmpty() || nombre == "Usuario"
    }

    fun tarjetaDeTrueque(item: ItemDeTrueque, seccion: SeccionDeTrueques): TarjetaDeTrueque {
        // A missing person counts as having a name, though nombreCorto still yields null for it.
        val sinNombre = item.persona?.sinNombre == true
        val nombre = item.persona?.nombre
        val corto = nombreCorto(item.persona)

        /** La plantilla con el nombre corto, o el texto sin nombre. */
        fun con(plantilla: String, sinNombreTexto: String): String {
            return corto?.let { llenar(plantilla, "n" to it) } ?: sinNombreTexto
        }

        // Missing titles become empty strings so both sides always exist on the card.
        val yoDoy = LadoDeTrueque(VOS_DAS, item.yoDoyTitulo ?: "", detalleOpcional(item.yoDoyDetalle))
        val otroDa = LadoDeTrueque(con(DA_NOMBRE, DA_ESA_PERSONA), item.otroDaTitulo ?: "", detalleOpcional(item.otroDaDetalle))
        var lados = listOf(yoDoy, otroDa)
        val titulo: String
        val chip: String?
        var linea: String? = null
        val botones: List<BotonDeTrueque>
        val menu: List<OpcionDelMenuDeTrueque>
        when (seccion) {
            SeccionDeTrueques.RECIBIDAS -> {
                titulo = con(TE_PROPONEN, TE_PROPONEN_SIN_NOMBRE)
                // For incoming proposals the other person's offer is listed first, and Accept and
                // Reject are the only actions.
                lados = listOf(otroDa, yoDoy)
                botones = listOf(
                    BotonDeTrueque(ACEPTAR, EstiloDeBoton.PRIMARIO, AccionDeTrueque.ACEPTAR),
                    BotonDeTrueque(NO_POR_AHORA, EstiloDeBoton.SECUNDARIO, AccionDeTrueque.RECHAZAR),
                )
                menu = emptyList()
                chip = null
            }
            SeccionDeTrueques.ENVIADAS -> {
                titulo = con(ESPERANDO, ESPERANDO_SIN_NOMBRE)
                // Withdrawing a sent proposal uses the CANCELAR action; confirmacionDeTrueque
                // builds no dialog for it from this section.
                botones = listOf(BotonDeTrueque(RETIRAR, EstiloDeBoton.SECUNDARIO, AccionDeTrueque.CANCELAR))
                menu = emptyList()
                chip = null
            }
            SeccionDeTrueques.EN_CURSO -> {
                titulo = con(TRUEQUE_CON, TRUEQUE_CON_SIN_NOMBRE)
                menu = listOf(OpcionDelMenuDeTrueque(CANCELAR_TRUEQUE, AccionDeTrueque.CANCELAR))
                val marcar = BotonDeTrueque(MARCAR_TERMINADO, EstiloDeBoton.PRIMARIO, AccionDeTrueque.TERMINAR)
                // The user's own mark is checked first, so when both flags are true the card shows
                // the waiting line with no button.
                if (item.terminadoYo == true) {
                    linea = con(LINEA_MARQUE_ESPERANDO, LINEA_MARQUE_ESPERANDO_SIN_NOMBRE)
                    botones = emptyList()
                } else if (item.terminadoOtro == true) {
                    linea = con(LINEA_OTRA_MARCO, LINEA_OTRA_MARCO_SIN_NOMBRE)
                    botones = listOf(marcar)
                } else {
                    botones = listOf(marcar)
                    linea = LINEA_NADIE_MARCO
                }
                chip = null
            }
            SeccionDeTrueques.TERMINADAS -> {
                titulo = con(TRUEQUE_CON, TRUEQUE_CON_SIN_NOMBRE)
                // Without a review the card shows the review button and no status line; after one,
                // only the "already reviewed" line remains.
                if (item.resenaste == true) {
                    linea = YA_RESENASTE
                    botones = emptyList()
                } else {
                    botones = listOf(BotonDeTrueque(DEJAR_RESENA, EstiloDeBoton.PRIMARIO, AccionDeTrueque.RESENAR))
                }
                menu = emptyList()
                chip = TERMINADO
            }
        }
        // The raw name and flag are also copied onto the card so later actions can rebuild texts
        // with the same name rules.
        return TarjetaDeTrueque(item.id, seccion, titulo, chip, lados, linea, botones, menu, item.persona, nombre, sinNombre)
    }

    /** El título sin espacios de los bordes y con cada tramo de espacios reducido a uno. */
    fun tituloDeTrueque(crudo: String): String {
        val resultado = StringBuilder()
        var espacioPendiente = false
        // Leading whitespace is skipped because nothing has been written yet; inner runs set a
        // pending space written before the next visible character; trailing runs leave it pending
        // and are dropped, so "  Clases   de  inglés " becomes "Clases de inglés".
        for (c in crudo) {
            if (c.isWhitespace()) {
                if (resultado.isNotEmpty()) {
                    espacioPendiente = true
                    continue
                }
            } else {
                if (espacioPendiente) {
                    resultado.append(' ')
                }
                resultado.append(c)
            }
            // Reached for visible characters and for whitespace before any text, clearing the
            // pending space in both cases.
            espacioPendiente = false
        }
        return resultado.toString()
    }

    fun tituloDeTruequeValido(crudo: String): Boolean {
        // Validity is judged on the normalized title, so "  ab  " counts 2 scalars and fails the 3
        // minimum.
        val largo = escalares(tituloDeTrueque(crudo))
        return largo >= TITULO_MINIMO && largo <= TITULO_MAXIMO
    }
}
