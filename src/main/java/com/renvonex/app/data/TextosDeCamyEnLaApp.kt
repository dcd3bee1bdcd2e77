package com.renvonex.app.data

/**
 * Every text is a getter, so each read calls remoteString again instead of keeping the value from
 * the first read.
 */
object TextosDeCamyEnLaApp {


    /** "🔎 Busco" */
    val busco: String get() = remoteString("🔎 Busco")


    fun buscando(entendido: String?): String {
        // A null or whitespace-only value falls back to the text without %@, so the result never
        // has an empty gap.
        val e = entendido?.trim() ?: ""
        if (e.isEmpty()) return remoteString("Buscando\u2026")
        return llenarHuecos(remoteString("Buscando %@\u2026"), e)
    }


    /** "🛠️ Ofrezco" */
    val ofrezco: String get() = remoteString("🛠️ Ofrezco")


    /** "¿Vos sabés hacerlo? Ofrecé %@" */
    fun vosSabesHacerlo(oficio: String?): String {
        val m = oficio?.trim() ?: ""
        if (m.isEmpty()) return remoteString("¿Vos sabés hacerlo? Ofrecelo")
        return llenarHuecos(remoteString("¿Vos sabés hacerlo? Ofrecé %@"), m)
    }


    /** "Nadie ofrece esto todavía. ¡Sé el primero!" */
    fun nadieOfrece(oficio: String?): String {
        val m = oficio?.trim() ?: ""
        if (m.isEmpty()) return remoteString("Nadie ofrece esto todavía. ¡Sé el primero!")
        return llenarHuecos(remoteString("Nadie ofrece %@ todavía. ¡Sé el primero!"), m)
    }


    /** "Publicar mi servicio" */
    val publicarMiServicio: String get() = remoteString("Publicar mi servicio")


    /** "Publicar mi servicio de plomería" */
    fun publicarMiServicioDe(oficio: String?): String {
        val m = oficio?.trim() ?: ""
        // With no oficio this reuses publicarMiServicio instead of a text of its own.
        if (m.isEmpty()) return publicarMiServicio
        return llenarHuecos(remoteString("Publicar mi servicio de %@"), m)
    }


    /** "Buscar otra cosa" */
    val buscarOtraCosa: String get() = remoteString("Buscar otra cosa")


    /** "No encontré a nadie todavía en San José. ¿Lo publicamos como pedido? Así te escriben ellos." */
    fun sinResultados(zona: String?): String {
        val a = zona?.trim() ?: ""
        // Without a zona, the short text also leaves out the offer to publish a pedido.
        if (a.isEmpty()) return remoteString("No encontré a nadie todavía.")
        return llenarHuecos(
            remoteString("No encontré a nadie todavía en %@. ¿Lo publicamos como pedido? Así te escriben ellos."),
            a,
        )
    }


    /** "Publicarlo como pedido" */
    val publicarComoPedido: String get() = remoteString("Publicarlo como pedido")


    /** "Podés cerrar esta pantalla: no se pierde nada." */
    val verificandoChico: String get() = remoteString("Podés cerrar esta pantalla: no se pierde nada.")


    /** "Tu banco te pidió confirmar el pago. Si no lo terminás, en una hora se cancela solo y no se cobra nada." */
    val banco: String get() = remoteString("Tu banco te pidió confirmar el pago. Si no lo terminás, en una hora se cancela solo y no se cobra nada.")


    /** "Este mes se buscó algo así %@ veces %@" */
    fun busquedasDeAlgoAsi(cantidad: Int?, conZona: Boolean): String? {
        // A null, zero or negative count gives null, so no line is shown at all. A count of 1 uses
        // its own text so the user never sees "1 veces".
        if (cantidad == null || cantidad <= 0) return null
        // The place phrase goes through remoteString on its own, separately from the sentence it
        // is put into.
        val lugar = remoteString(if (conZona) "cerca tuyo" else "en Costa Rica")
        if (cantidad == 1) return llenarHuecos(remoteString("Este mes se buscó algo así una vez %@"), lugar)

        // For example, cantidad 12 with conZona true fills the first %@ with "12" and the second
        // with the "cerca tuyo" text.
        return llenarHuecos(remoteString("Este mes se buscó algo así %@ veces %@"), cantidad.toString(), lugar)
    }


    /** "Estamos revisando tu cédula. Suele tardar uno o dos minutos; te aviso apenas esté." */
    val verificando: String get() = remoteString("Estamos revisando tu cédula. Suele tardar uno o dos minutos; te aviso apenas esté.")


    // ── Mis tratos ────────────────────────────────────────────────────────────


    /** "Todavía no tenés tratos. Contame qué necesitás y te busco a alguien." */
    val tratosVacio: String get() = remoteString("Todavía no tenés tratos. Contame qué necesitás y te busco a alguien.")


    /** "Buscar con IA" */
    val tratosBuscarConIa: String get() = remoteString("Buscar con IA")


    /** "O publicá lo que sabés hacer" */
    val tratosPublicar: String get() = remoteString("O publicá lo que sabés hacer")


    // ── Mis chats ─────────────────────────────────────────────────────────────


    /** "Acá van a estar tus conversaciones. Escribile a alguien del Mercado o pedime ayuda a mí." */
    val chatsVacio: String get() = remoteString("Acá van a estar tus conversaciones. Escribile a alguien del Mercado o pedime ayuda a mí.")


    /** "Ir al Mercado" */
    val chatsIrAlMercado: String get() = remoteString("Ir al Mercado")


    // ── El perfil público ─────────────────────────────────────────────────────


    /** "TU SERVICIO" */
    val tuServicio: String get() = remoteString("TU SERVICIO")


    /** "Buscar a quién conozco" */
    val redBuscar: String get() = remoteString("Buscar a quién conozco")


    /** "Invitar por WhatsApp" */
    val redInvitar: String get() = remoteString("Invitar por WhatsApp")


    /** "Tu red está vacía. Sumá a la gente que conocés: así se ve quién es de confianza." */
    val redVacia: String get() = remoteString("Tu red está vacía. Sumá a la gente que conocés: así se ve quién es de confianza.")


}
