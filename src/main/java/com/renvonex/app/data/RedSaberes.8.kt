package com.renvonex.app.data

class RedSaberes {

    // ── Qué se puede hacer al tocar un cromo ───────────────────────────────────────────
    // Clave del RPC con el que el celular le avisa al backend lo que tocó el vecino.
    // Los strings son el contrato con el servidor: no se traducen.

    enum class ToqueDelCromo(val rpc: String) {
        /**
         * The RPC names do not follow the enum names, so the key can't be built from name; always
         * read rpc.
         */
        ABRIR_OFICIO("barrio_saber"),
        INVITAR_A_LLENAR_EL_HUECO("invitar_a_llenar_un_hueco")
    }

    // ── Lo conocen ─────────────────────────────────────────────────────────────────────
    // Los 4 grupos de confianza, del más cercano al más lejano.
    // La clave es un DATO para comparar con lo que manda el servidor, no un texto al vecino;
    // una clave desconocida cae en VERIFICADO.

    enum class Vinculo(val clave: String) {
        LO_CONOCES("lo_conoces"),
        PRESENTADO("presentado"),
        CONOCIDOS("conocidos"),
        VERIFICADO("verificado");

        /**
         * Recomputed on every read, so it follows the current remote text. The exhaustive when
         * forces a new branch whenever an entry is added.
         */
        val titulo: String
            get() = when (this) {
                LO_CONOCES -> T.ofGrupoLoConoces
                PRESENTADO -> T.ofGrupoPresentado
                CONOCIDOS -> T.ofGrupoConocidos
                VERIFICADO -> T.ofGrupoVerificado
            }

        companion object {
            /**
             * Lookup is an exact, case-sensitive match on clave. A null or unrecognized value from
             * the server never fails; it lands in VERIFICADO, the most distant group, so a new
             * server key shows as the weakest bond rather than crashing.
             */
            fun de(servidor: String?): Vinculo =
                entries.find { it.clave == servidor } ?: VERIFICADO
        }
    }

    // ── Textos ──────────────────────────────────────────────────────────────────────────

    object T {
        // Encabezados del mazo
        val saberesFaltaVerificar: String get() = remoteString("Para ver los saberes de tu barrio, primero verificá tu identidad.")
        /**
         * Each getter calls remoteString on every access and nothing is cached, so the text can
         * change between two reads.
         */
        val paraVosFaltaVerificar: String get() = remoteString("Para ver lo que pasa en tu barrio, primero verificá tu identidad.")
        /**
         * Only k == 1 takes the singular text, with the number written into it. Zero or negative k
         * takes the plural branch, giving for example "0 vecinos verificados".
         */
        fun saberesEnFormacion(barrio: String, k: Int): String =
            if (k == 1) {
                // Arguments go in the same order as the %@ marks in the text, so reordering a
                // sentence also means reordering the arguments.
                llenarHuecos(remoteString("Los saberes se abren cuando %@ tenga 1 vecino verificado."), barrio)
            } else {
                llenarHuecos(remoteString("Los saberes se abren cuando %@ tenga %@ vecinos verificados."), barrio, k.toString())
            }

        fun paraVosEnFormacion(barrio: String, k: Int): String =
            if (k == 1) {
                llenarHuecos(remoteString("«Para vos» se abre cuando %@ tenga 1 vecino verificado."), barrio)
            } else {
                llenarHuecos(remoteString("«Para vos» se abre cuando %@ tenga %@ vecinos verificados."), barrio, k.toString())
            }

        val hoyTitulo: String get() = remoteString("Para vos hoy")

        val hoyBoton: String get() = remoteString("Lo hago yo")

        fun hoyFrase(nombre: String, texto: String): String =
            llenarHuecos(remoteString("%@ necesita %@. Vos ofrecés eso."), nombre, texto)

        val hoyMasUno: String get() = remoteString("1 cosa más que podés resolver ›")

        /**
         * Has no singular branch; hoyMasUno holds the text for one.
         */
        fun hoyMas(n: Int): String =
            llenarHuecos(remoteString("%@ cosas más que podés resolver ›"), n.toString())

        val hoyVacio: String get() = remoteString("Por ahora no hay nada que puedas resolver. Cuando alguien del barrio necesite lo que ofrecés, aparece acá.")

        /**
         * The case of n = 1 with faltan = 0, which needs no arguments.
         */
        val saberesResumenUnoSinFaltan: String get() = remoteString("1 saber en el barrio")

        /**
         * One of five summary variants split by n being 0, 1 or more and by faltan being zero or
         * not. For example, (5, 2) gives "5 saberes en el barrio · faltan 2 que los vecinos
         * buscan". This one has no check for n == 1 or faltan == 0.
         */
        fun saberesResumen(n: Int, faltan: Int): String =
            llenarHuecos(remoteString("%@ saberes en el barrio · faltan %@ que los vecinos buscan"), n.toString(), faltan.toString())

        fun saberesResumenCero(barrio: String): String =
            llenarHuecos(remoteString("Todavía no hay saberes en %@. Podés ser el primero."), barrio)

        fun saberesResumenCeroFaltan(barrio: String, faltan: Int): String =
            llenarHuecos(remoteString("Todavía no hay saberes en %@ · faltan %@ que los vecinos buscan"), barrio, faltan.toString())

        fun saberesResumenSinFaltan(n: Int): String =
            llenarHuecos(remoteString("%@ saberes en el barrio"), n.toString())

        fun saberesResumenUno(faltan: Int): String =
            llenarHuecos(remoteString("1 saber en el barrio · faltan %@ que los vecinos buscan"), faltan.toString())

        fun saberesVacio(barrio: String): String =
            llenarHuecos(remoteString("El álbum de %@ todavía no tiene saberes para mostrar."), barrio)

        val saberesHayMas: String get() = remoteString("Hay más saberes de los que caben acá.")

        // Ficha del negocio
        val ofVosTambien: String get() = remoteString("Vos también lo ofrecés")
        val ofDaClases: String get() = remoteString("Da clases")
        val ofGrupoLoConoces: String get() = remoteString("Ya lo conocés")
        val ofGrupoPresentado: String get() = remoteString("Te lo presentó alguien que conocés")
        val ofGrupoConocidos: String get() = remoteString("Lo conocen tus conocidos")
        val ofGrupoVerificado: String get() = remoteString("Verificados del barrio")

        fun ofVincRecomiendan1(a: String): String =
            llenarHuecos(remoteString("%@ lo recomienda"), a)

        fun ofVincRecomiendan2(a: String, b: String): String =
            llenarHuecos(remoteString("%@ y %@ lo recomiendan"), a, b)

        /**
         * n is printed as the extra count after the two names. For example, ("a", "b", 3) gives
         * "a, b y 3 más lo recomiendan".
         */
        fun ofVincRecomiendanN(a: String, b: String, n: Int): String =
            llenarHuecos(remoteString("%@, %@ y %@ más lo recomiendan"), a, b, n.toString())

        fun ofVincContrataron1(a: String): String =
            llenarHuecos(remoteString("%@ lo contrató"), a)

        fun ofVincContrataron2(a: String, b: String): String =
            llenarHuecos(remoteString("%@ y %@ lo contrataron"), a, b)

        fun ofVincContrataronN(a: String, b: String, n: Int): String =
            llenarHuecos(remoteString("%@, %@ y %@ más lo contrataron"), a, b, n.toString())

        fun ofVincPresentado(presentador: String): String =
            llenarHuecos(remoteString("%@ te lo presentó"), presentador)

        val ofVincLoConoces: String get() = remoteString("Ya se conocen en Camarón")
        val ofVincVerificado: String get() = remoteString("✓ Verificado · todavía sin vínculo con vos")
        val ofRecomiendanUno: String get() = remoteString("1 vecino lo recomienda")

        /**
         * Plural only; ofRecomiendanUno covers one.
         */
        fun ofRecomiendan(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos lo recomiendan"), n.toString())

        val ofTrabajoUno: String get() = remoteString("1 trabajo")

        /**
         * Plural only; ofTrabajoUno covers one.
         */
        fun ofTrabajos(n: Int): String =
            llenarHuecos(remoteString("%@ trabajos"), n.toString())

        val ofEscribir: String get() = remoteString("Escribir")

        fun ofEscribirA(nombre: String): String =
            llenarHuecos(remoteString("Escribir a %@"), nombre)

        fun ofRecomendar(oficio: String): String =
            llenarHuecos(remoteString("Recomendar a alguien de %@"), oficio)

        fun ofHuecoTitulo(barrio: String, oficio: String): String =
            llenarHuecos(remoteString("Todavía nadie de %@ ofrece %@"), barrio, oficio)

        val faltaConozco: String get() = remoteString("Conozco a alguien")

        fun faltaConozcoDe(oficio: String): String =
            llenarHuecos(remoteString("Conozco a alguien de %@"), oficio)

        val faltaOfrezco: String get() = remoteString("Lo ofrezco yo")

        fun faltaOfrezcoDe(oficio: String): String =
            llenarHuecos(remoteString("Lo ofrezco yo: %@"), oficio)

        val faltaTitulo: String get() = remoteString("Lo que falta")

        val faltaVacio: String get() = remoteString("Todavía no hay búsquedas suficientes para mostrar lo que falta. Cuando varios vecinos busquen algo que nadie ofrece, aparece acá.")

        /**
         * zona comes before barrio, matching the sentence.
         */
        fun faltaIntroZona(zona: String, barrio: String): String =
            llenarHuecos(remoteString("Lo que se buscó este mes en %@ y nadie de %@ ofrece."), zona, barrio)

        fun faltaPocos(zona: String): String =
            llenarHuecos(remoteString("En tu barrio todavía hay pocas búsquedas, así que te mostramos lo de %@."), zona)

        fun faltaIntroBarrio(barrio: String): String =
            llenarHuecos(remoteString("Lo que los vecinos de %@ buscaron este mes y nadie del barrio ofrece."), barrio)

        fun faltaFila(n: Int): String =
            llenarHuecos(remoteString("Lo que falta (%@)"), n.toString())

        /**
         * Shows the count. faltaSubBarrioVarios is the version with no number.
         */
        fun faltaSubBarrioNumero(n: Int): String =
            llenarHuecos(remoteString("La buscaron %@ vecinos"), n.toString())

        val faltaSubBarrioVarios: String get() = remoteString("La buscan varios vecinos")

        /**
         * The count comes before zona, as in the text.
         */
        fun faltaSubZonaNumero(n: Int, zona: String): String =
            llenarHuecos(remoteString("La buscaron %@ personas de %@"), n.toString(), zona)

        fun faltaSubZonaVarios(zona: String): String =
            llenarHuecos(remoteString("La buscan varias personas de %@"), zona)

        // Qué se puede hacer al tocar un cromo
        val huecoConozco: String get() = remoteString("Conozco a alguien")

        val cromoHuecoBarrioVarios: String get() = remoteString("Falta · la buscan varios vecinos")
        /**
         * Shows the count. cromoHuecoBarrioVarios is the version with no number.
         */
        fun cromoHuecoBarrioNumero(n: Int): String =
            llenarHuecos(remoteString("Falta · la buscan %@ vecinos"), n.toString())

        fun cromoHuecoZona(zona: String): String =
            llenarHuecos(remoteString("Falta · se busca en %@"), zona)

        fun invitarTitulo(oficio: String): String =
            llenarHuecos(remoteString("¿Conocés a alguien de confianza que ofrezca %@?"), oficio)

        /**
         * oficio comes first and barrio second, matching the order of the marks in the sentence.
         */
        fun invitarNota(oficio: String, barrio: String): String =
            llenarHuecos(remoteString("Le mandás un link. Si entra a Camarón y ofrece %@, el hueco de %@ se llena y te avisamos."), oficio, barrio)

        val invitarWhatsapp: String get() = remoteString("Mandar por WhatsApp")
        val invitarCopiar: String get() = remoteString("Copiar link")
        val invitarCopiado: String get() = remoteString("Link copiado.")
        val invitarAsiLeLlega: String get() = remoteString("Así le llega")

        // Cromos especiales (dan datos en vez de oficios)
        fun cromoVecinos(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos"), n.toString())

        val cromoVecinosUno: String get() = remoteString("1 vecino")
        val cromoNuevo: String get() = remoteString("nuevo")

        // ── La calle: un vecino necesita, otro sabe ────────────────────────────────────────
        val calleGlobo: String get() = remoteString("Necesita")
        val calleGloboOfreces: String get() = remoteString("Vos ofrecés eso")
        val calleLeyendaAyudas: String get() = remoteString("? podés ayudarle")
        val calleLeyendaAyudan: String get() = remoteString("+ te puede ayudar")
        /**
         * Plural only; callePistaUno covers one.
         */
        fun callePista(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos · deslizá →"), n.toString())

        val callePistaUno: String get() = remoteString("1 vecino · deslizá →")

        fun calleVerTodos(n: Int): String =
            llenarHuecos(remoteString("Ver los %@"), n.toString())

        fun calleGloboVoz(nombre: String, texto: String): String =
            llenarHuecos(remoteString("%@ necesita: %@"), nombre, texto)

        val aparezcoTitulo: String get() = remoteString("Aparecer en la calle del barrio")

        fun aparezcoNota(barrio: String): String =
            llenarHuecos(remoteString("Tu foto sale en la calle de %@ para los vecinos verificados."), barrio)

        /**
         * Unlike every other text here, this is a constant that never passes through remoteString,
         * so it can't be changed remotely.
         */
        const val calleVos: String = "Vos"

        // Mismo texto que calleVos.
        const val ofVos = "Vos"

        // Apertura de barrio + cierre del mazo
        fun celBienvenidaTexto(barrio: String, nombre: String): String =
            llenarHuecos(remoteString("¡Te damos la bienvenida a %@, %@!"), barrio, nombre)

        val celBoton: String get() = remoteString("Darle la bienvenida")
        val celCerrar: String get() = remoteString("Cerrar")

        fun celGrande(barrio: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ya tiene %@"), barrio, oficio)

        /**
         * Plural only; celMasUno covers one.
         */
        fun celMas(k: Int): String =
            llenarHuecos(remoteString("y %@ saberes más"), k.toString())

        val celMasUno: String get() = remoteString("y 1 saber más")

        /**
         * Part of three counted variants. This one is for plural n, celChicoUno is for one, and
         * celChicoSinNumero leaves the count out.
         */
        fun celChico(nombre: String, oficio: String, n: Int): String =
            llenarHuecos(remoteString("%@ ofrece %@. El barrio ya tiene %@ saberes."), nombre, oficio, n.toString())

        fun celChicoUno(nombre: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ofrece %@. El barrio ya tiene 1 saber."), nombre, oficio)

        fun celChicoSinNumero(nombre: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ofrece %@."), nombre, oficio)

        /**
         * The same three-way split as celChico, with the inviter's name placed second in the text.
         */
        fun celChicoConInvito(nombre: String, invito: String, oficio: String, n: Int): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@. El barrio ya tiene %@ saberes."), nombre, invito, oficio, n.toString())

        fun celChicoConInvitoUno(nombre: String, invito: String, oficio: String): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@. El barrio ya tiene 1 saber."), nombre, invito, oficio)

        fun celChicoConInvitoSinNumero(nombre: String, invito: String, oficio: String): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@."), nombre, invito, oficio)

        // Chat del barrio
        val chatAsomaTitulo: String get() = remoteString("Chat del barrio")

        // Errores
        val errorGenerico: String get() = remoteString("No se pudo hacer ahora. Probá de nuevo en un rato.")
        val sinInternet: String get() = remoteString("No hay internet. Probá de nuevo en un rato.")
        val soloVecinos: String get() = remoteString("Esto es sólo para los vecinos del barrio.")
    }
}
