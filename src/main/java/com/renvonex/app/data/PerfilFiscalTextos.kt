/*
 * Holds the Spanish texts of the fiscal-profile screens in one map from key to text. Keys are
 * grouped by the prefix before the dot: comun, p1 to p6, req, pasos and contador. Callers read a
 * text with get, or read a list with lista, which splits a newline-joined value back into its
 * items. CLAVES_USADAS_POR_LA_PANTALLA names keys the screen reads, and every one of its entries
 * exists in the map. The values are built once and never change, so there is no mutable state to
 * share.
 */
package com.renvonex.app.data

/**
 * As a Kotlin object this is a single instance. Its two vals are built on first access through JVM
 * class initialization, which runs once even when several threads touch it at the same time.
 */
object PerfilFiscalTextos {

    /**
     * mapOf returns a read-only map that keeps insertion order. If a key were written twice, the
     * later value would silently replace the earlier one, so new keys need a unique name. Several
     * keys come in pairs, such as X and X_texto, whose items line up by position. For example,
     * item 0 of p1.lista, "Tu cédula y tu nombre", goes with item 0 of p1.lista_texto, "Salen de
     * tu identidad verificada." Keys ending in _tradicional, _simplificado or _sin_perfil hold
     * other wording for the same place. This object never picks among them.
     */
    val TODOS: Map<String, String> =
        mapOf(
    "comun.barra" to "Tu perfil fiscal",
    "comun.cerrar" to "Cerrar",
    "comun.volver" to "Volver",
    "comun.abrir_ovi" to "Abrir la Oficina Virtual",
    "comun.fila_cedula" to "Cédula",
    "comun.origen_identidad" to "de tu identidad verificada",
    "comun.origen_cuenta" to "de tu cuenta de Tortuga",
    "comun.mientras_tanto" to "Mientras tanto podés seguir usando Tortuga igual.",
    "p1.texto" to "Se arma solo, con lo que ya existe. No tenés que llenar nada.",
    // Las listas se guardan unidas por "\n"; lista() las vuelve a separar.
    "p1.lista" to listOf(
        "Tu cédula y tu nombre",
        "Tu régimen y tu actividad",
        "Tu correo",
    ).joinToString("\n"),
    "p1.lista_texto" to listOf(
        "Salen de tu identidad verificada.",
        "Los leemos del padrón público de Hacienda.",
        "El de tu cuenta de Tortuga.",
    ).joinToString("\n"),
    "p1.boton" to "Verificar mi identidad",
    "p1.nota" to "Nunca te pedimos tu clave de Hacienda.",
    "p1.soporte_pregunta" to "¿Tenés DIMEX o facturás con una sociedad?",
    "p1.soporte_enlace" to "Escribinos y lo vemos con vos",
    "p2.sello_titulo" to "Tu cédula está inscrita en Hacienda",
    "p2.fila_regimen" to "Régimen",
    "p2.regimen_tradicional" to "General (tradicional)",
    "p2.regimen_simplificado" to "Simplificado",
    "p2.fila_actividad" to "Actividad",
    "p2.sello_texto" to "Según el padrón público de Hacienda. Lo confirmamos cada semana.",
    "p2.revision_texto" to
        "Estamos confirmando tu perfil fiscal. Suele tardar menos de 24 h; no tenés que hacer nada.",
    "p2.recibos_titulo" to "Incluir mis datos fiscales en los recibos",
    "p2.recibos_texto" to "Tu cédula y tu régimen salen en el comprobante de cada trato.",
    "p2.mostrar_titulo" to "Mostrar el sello en mi perfil",
    "p2.mostrar_texto" to
        "Tus clientes ven «Inscrito en Hacienda». Si debés algo o no, nunca se muestra.",
    "p2.mostrar_texto_tradicional" to
        "Tus clientes ven «Inscrito en Hacienda · Tradicional». Si debés algo o no, nunca se muestra.",
    "p2.mostrar_texto_simplificado" to
        "Tus clientes ven «Inscrito en Hacienda · Simplificado». Si debés algo o no, nunca se muestra.",
    "p2.revision_nota_mostrar" to "Se muestra cuando terminemos de confirmar.",
    "p2.rotulo_sigue" to "Qué sigue",
    "p2.enlace_guia" to "Emitir tu primera factura",
    "p2.enlace_guia_texto" to "Gratis, con TicoFactura de Hacienda.",
    "p2.estimado" to "Sabé cuánto guardar",
    "p2.estimado_texto" to "Tu estimado de impuestos, en tu billetera.",
    "p2.pie" to
        "¿Algo está mal? El régimen y la actividad son de Hacienda: se corrigen allá, no en Tortuga. " +
            "Hacienda puede tardar en mostrar los cambios.",
    "p3.sello_titulo" to "Según el padrón de Hacienda, esta cédula no aparece inscrita.",
    "p3.sello_texto" to
        "En Tortuga podés seguir trabajando igual: el perfil fiscal es opcional. " +
            "Si querés facturar y mostrar el sello en tu perfil, te ayudamos a inscribirte.",
    "p3.rotulo_como" to "Cómo inscribirte",
    "p3.ayudas" to listOf(
        "Qué necesitás tener a mano",
        "Inscribirte vos, paso a paso",
        "Que te ayude un contador",
    ).joinToString("\n"),
    "p3.ayudas_texto" to listOf(
        "Cuatro cosas, y qué régimen te toca.",
        "En la Oficina Virtual de Hacienda.",
        "Uno del mercado de Tortuga te acompaña.",
    ).joinToString("\n"),
    "p3.boton_ya" to "Ya me inscribí: volver a buscar",
    "p3.todavia_no" to
        "Hacienda todavía no te muestra. Si recién te inscribiste, puede tardar: " +
            "lo volvemos a revisar solos.",
    "p3.todavia_no_sin_perfil" to
        "Hacienda todavía no te muestra. Si recién te inscribiste, puede tardar: volvé a probar más tarde.",
    "req.barra" to "Qué necesitás",
    "req.cosas" to listOf(
        "Tu cédula vigente",
        "Tu celular y tu correo",
        "La dirección exacta donde trabajás",
        "Qué servicio das",
    ).joinToString("\n"),
    "req.cosas_texto" to listOf(
        "Hacienda te pide datos del frente y del reverso.",
        "Hacienda te manda un código a cada uno.",
        "Provincia, cantón, distrito y señas.",
        "Elegís tu actividad de una lista de Hacienda.",
    ).joinToString("\n"),
    "req.regimen_titulo" to "¿Qué régimen te toca?",
    "req.regimen_general" to
        "Si das un servicio, como electricidad, limpieza, clases o diseño, casi siempre es el régimen general. " +
            "Facturás cada trabajo, declarás el IVA cada mes y la renta una vez al año.",
    "req.regimen_simplificado" to
        "El simplificado es sólo para una lista corta de negocios, como sodas, panaderías, bazares, " +
            "pesca artesanal o taxi.",
    "req.boton" to "Empezar a inscribirme",
    "pasos.barra" to "Inscribirte, paso a paso",
    "pasos.texto" to "Se hace en la Oficina Virtual de Hacienda.",
    "pasos.lista" to listOf(
        "Entrá a la Oficina Virtual y tocá «Crear usuario»",
        "Poné los datos de tu cédula",
        "Confirmá tu celular y tu correo",
        "Creá tu contraseña",
        "Presentá tu inscripción",
        "Volvé a Tortuga",
    ).joinToString("\n"),
    "pasos.lista_texto" to listOf(
        "Número, fecha de nacimiento, vencimiento y el código del reverso.",
        "Con los códigos que te llegan.",
        "Guardala: la vas a usar para facturar.",
        "Hacienda te pide tu dirección y tu actividad.",
        "Tocá «Ya me inscribí». Si Hacienda tarda en mostrarlo, lo volvemos a revisar solos.",
    ).joinToString("\n"),
    "pasos.ultimo_sin_perfil" to
        "Tocá «Ya me inscribí». Si Hacienda tarda en mostrarlo, volvé a probar más tarde.",
    "pasos.boton_ya" to "Ya me inscribí",
    "pasos.enlace_contador" to "Prefiero que me ayude un contador",
    "contador.barra" to "Que te ayude un contador",
    "contador.texto" to
        "Un contador del mercado de Tortuga te ayuda a inscribirte. Acordás el precio con él, como en cualquier trato.",
    "contador.categoria" to "Contabilidad y finanzas",
    "contador.verificada" to "Identidad verificada",
    "contador.boton" to "Pedirle ayuda",
    "contador.aviso" to
        "La inscripción queda a tu nombre. Nunca le des tu contraseña de Hacienda a nadie por el chat.",
    "contador.pregunta" to "¿Ninguno te queda cerca?",
    "contador.publicar" to "Publicar «Necesito inscribirme en Hacienda»",
    "contador.sin_contadores" to "Todavía no hay contadores publicados en Tortuga.",
    "contador.solicitud_titulo" to "Necesito inscribirme en Hacienda",
    "contador.solicitud_texto" to
        "Quiero inscribirme como contribuyente en Hacienda y busco un contador que me acompañe en el trámite.",
    "p4.barra" to "Tu primera factura",
    "p4.texto" to
        "TicoFactura es el facturador gratis de Hacienda. Tortuga no emite la factura: la emitís vos ahí.",
    "p4.pasos" to listOf(
        "Entrá a la Oficina Virtual",
        "Abrí TicoFactura",
        "Agregá tu servicio",
        "Tocá «Nueva factura»",
        "Descargá el PDF y el XML",
    ).joinToString("\n"),
    "p4.pasos_texto" to listOf(
        "Con tu usuario. Te llega un código al correo.",
        "Está en la sección «Información».",
        "Buscalo en el catálogo de Hacienda (CABYS). Se hace una sola vez.",
        "Poné la cédula y el nombre de tu cliente, y el monto. Sin la cédula sale como tiquete.",
        "Cuando Hacienda la acepte, mandáselos a tu cliente y guardá una copia.",
    ).joinToString("\n"),
    "p4.aviso" to
        "TicoFactura no guarda borradores: terminá la factura antes de cerrar la página.",
    "p4.pie" to
        "El comprobante que te da Tortuga por cada trato no es una factura electrónica.",
    "p5.titulo" to "No pudimos consultar a Hacienda.",
    "p5.texto" to
        "A veces su sistema no responde. Lo volvemos a intentar solos: " +
            "no tenés que hacer nada ni llenar nada.",
    "p5.texto_sin_perfil" to "A veces su sistema no responde. Probá de nuevo en un rato.",
    "p5.boton" to "Intentar de nuevo",
    "p6.titulo" to "Tu caso lo revisamos nosotros",
    "p6.texto" to
        "Te verificaste con un DIMEX o trabajás con una cédula jurídica. " +
            "Esos documentos no se pueden comprobar solos todavía.",
    "p6.pasos" to listOf(
        "Escribinos desde acá.",
        "Una persona del equipo revisa tu documento contra Hacienda.",
        "Te avisamos cuando tu perfil fiscal esté listo.",
    ).joinToString("\n"),
    "p6.boton" to "Escribirle a soporte",
        )

    val CLAVES_USADAS_POR_LA_PANTALLA: List<String> =
        listOf(
            "comun.barra", "comun.cerrar", "comun.volver", "comun.abrir_ovi",
            "comun.fila_cedula", "comun.origen_identidad", "comun.origen_cuenta", "comun.mientras_tanto",
            "p1.texto", "p1.lista", "p1.lista_texto", "p1.boton", "p1.nota", "p1.soporte_pregunta", "p1.soporte_enlace",
            "p2.sello_titulo", "p2.fila_regimen", "p2.regimen_tradicional", "p2.regimen_simplificado", "p2.fila_actividad",
            "p2.sello_texto", "p2.revision_texto", "p2.recibos_titulo", "p2.recibos_texto",
            "p2.mostrar_titulo", "p2.mostrar_texto", "p2.mostrar_texto_tradicional", "p2.mostrar_texto_simplificado",
            "p2.revision_nota_mostrar", "p2.rotulo_sigue", "p2.enlace_guia", "p2.enlace_guia_texto",
            "p2.estimado", "p2.estimado_texto", "p2.pie",
            "p3.sello_titulo", "p3.sello_texto", "p3.rotulo_como", "p3.ayudas", "p3.ayudas_texto",
            "p3.boton_ya", "p3.todavia_no", "p3.todavia_no_sin_perfil",
            "req.barra", "req.cosas", "req.cosas_texto", "req.regimen_titulo",
            "req.regimen_general", "req.regimen_simplificado", "req.boton",
            "pasos.barra", "pasos.texto", "pasos.lista", "pasos.lista_texto", "pasos.ultimo_sin_perfil",
            "pasos.boton_ya", "pasos.enlace_contador",
            "contador.barra", "contador.texto", "contador.categoria", "contador.verificada",
            "contador.boton", "contador.aviso", "contador.pregunta", "contador.publicar", "contador.sin_contadores",
            "p4.barra", "p4.texto", "p4.pasos", "p4.pasos_texto", "p4.aviso", "p4.pie",
            "p5.titulo", "p5.texto", "p5.texto_sin_perfil", "p5.boton",
            "p6.titulo", "p6.texto", "p6.pasos", "p6.boton",
        )

    fun get(clave: String): String {
        return TODOS.getValue(clave)
    }

    /** Separa por renglones un texto que guarda una lista. */
    fun lista(clave: String): List<String> = get(clave).split("\n")
}
