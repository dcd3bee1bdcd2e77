package com.renvonex.app.data

import kotlin.math.max

/**
 * Reglas y textos del chat asistido del armado de tarjeta. Los textos que
 * ve la gente pasan por [remoteString].
 */
object ChatDelArmado {

    /** Un botón: texto en el chip, frase que cae al mensaje. */
    data class Opcion(val texto: String, val frase: String)

    /** Pregunta por sector, con sus botones. */
    data class PreguntaDelPedido(val pregunta: String, val opciones: List<Opcion>)

    private fun opcionDelPedido(texto: String, frase: String) =
        Opcion(remoteString(texto), remoteString(frase))

    /** Redacta la respuesta guiada del pedido como un texto normal. */
    fun descripcionDelPedido(
        descripcion: String,
        emergencia: Boolean,
        detalles: List<String>,
        distrito: LoQueSeEntiende.OpcionDeLugar?,
        lugarTocado: Boolean,
        lugar: LoQueSeEntiende.Lugar?
    ): String = buildString {
        append(descripcion.trim())
        // La emergencia va antes de la descripción.
        if (emergencia) insert(0, remoteString("\uD83D\uDEA8 Es una emergencia: lo ocupo lo antes posible.") + "\n\n")
        detalles.forEach { append("\n\n$it") }
        if (distrito != null) {
            append("\n\n" + remoteString("Es en %@.").llenarHuecos(distrito.completo))
        }
        /**
         * A_DISTANCIA adds no sentence, and a lugar is written only once it was touched.
         */
        if (lugarTocado && lugar != null && lugar != LoQueSeEntiende.Lugar.A_DISTANCIA) {
            append("\n\n" + remoteString(
                if (lugar == LoQueSeEntiende.Lugar.EN_MI_CASA)
                    "Es en mi casa." else "Lo llevo yo."
            ))
        }
    }

    /** Arma el texto del servicio, con el cuándo si no está ya en la descripción. */
    fun descripcionDelServicio(descripcion: String, cuando: String): String =
        buildString {
            append(descripcion.trim())
            val trabajo = cuando.trim()
            // The "Cuándo" line is skipped when it is empty or when the description already
            // contains it after both pass through soloLetras.
            if (trabajo.isNotEmpty() &&
                !LoQueSeEntiende.soloLetras(descripcion.trim()).contains(
                    LoQueSeEntiende.soloLetras(trabajo), ignoreCase = false
                )
            ) {
                append("\n\n" + remoteString("Cuándo: %@").llenarHuecos(trabajo))
            }
        }

    /** Texto que acompaña la pregunta del precio. */
    fun detalleDelPrecio(franja: FranjaDePrecio?, deLaIA: Int?): String = when {
        // A known price range takes precedence over the AI figure.
        franja != null -> remoteString(
            "En Camarón se cobra entre %@ y %@. Tocá uno o escribí el tuyo."
        ).llenarHuecos(
            ArmarConIA.colones(franja.desde),
            ArmarConIA.colones(franja.hasta)
        )
        deLaIA != null -> remoteString(
            "Todavía no hay precios de esto en Camarón: Camy calcula unos %@. " +
                "Tocá uno o escribí el tuyo."
        ).llenarHuecos(ArmarConIA.colones(deLaIA))
        else -> remoteString("Escribime el monto, por ejemplo «15000».")
    }

    /** Si la respuesta deja claro que el servicio es a nivel país. */
    fun diceTodoElPais(respuesta: String): Boolean {
        val limpia = " ${LoQueSeEntiende.soloLetras(respuesta).split(" ").filter { it.isNotEmpty() }.joinToString(" ")} "
        return listOf(
            " todo el pais ", " todo costa rica ", " todo el territorio ",
            " donde sea ", " en todas partes "
        ).any { limpia.contains(it, ignoreCase = false) }
    }

    /** Lo que falta para poder publicar, o null si no falta nada. */
    fun faltaParaPublicar(titulo: String, categoria: String, categoriaPropia: String): String? {
        // Whitespace at the ends does not count toward the 5 characters. Checks run in order and
        // only the first missing item is reported.
        if (titulo.trim().length < 5) {
            return remoteString("Poné un título de al menos 5 caracteres.")
        }
        if (categoria.isBlank()) {
            return remoteString("Elegí una categoría.")
        }
        if (categoria == "otra" && categoriaPropia.isBlank()) {
            return remoteString("Escribí el nombre de tu categoría en “otra”.")
        }
        return null
    }

    /** Días que se ofrecen como botones. */
    val diasParaTocar: List<String>
        get() = listOf("Lunes a viernes", "Sábados", "Domingos", "Noches", "Feriados")
            .map { remoteString(it) }

    /** Resume los días elegidos en una frase. */
    fun textoDeLosDias(elegidos: List<String>): String? {
        val dias = diasParaTocar
        // Chosen days follow the button order, and any chosen text that is not a button comes
        // after them in its own order.
        val esRango = dias.filter { it in elegidos } +
            elegidos.filter { it !in dias }
        // An empty selection gives null, not a sentence.
        val ultimo = esRango.lastOrNull() ?: return null
        val trabajo = if (esRango.size == 1) ultimo
        else {
            val y = remoteString("y")
            "${esRango.dropLast(1).joinToString(", ") { it.lowercase() }} $y ${ultimo.lowercase()}"
        }
        return remoteString("Trabajo %@").llenarHuecos(
            trabajo.take(1).lowercase() + trabajo.drop(1)
        )
    }

    /** Tres montos sugeridos (desde, medio, hasta) redondeados al paso de la barra. */
    fun montosSugeridos(franja: FranjaDePrecio?, deLaIA: Int?, pasoDeLaBarra: Int): List<Int> {
        val (desde, hasta) = when {
            franja != null -> franja.desde to franja.hasta
            // Without a price range, the AI figure gets a band from 80% to 130% of it, with
            // integer division: 10 000 gives 8 000 to 13 000.
            deLaIA != null -> (deLaIA * 4 / 5) to (deLaIA * 13 / 10)
            else -> return emptyList()
        }
        // The 500 floor also keeps a zero or negative bar step from dividing by zero.
        val step = max(pasoDeLaBarra, 500)
        // Rounds half up to the nearest multiple of step and never goes below one step, so a small
        // amount is never offered as 0. With step 500, 1 234 gives (1 234 + 250) / 500 * 500 = 1
        // 000, and 200 gives 500.
        fun redondo(n: Int) = max(step, (n + step / 2) / step * step)
        // distinct() drops amounts that round to the same value, so the list can hold fewer than
        // three.
        return listOf(desde, (desde + hasta) / 2, hasta).map(::redondo).distinct()
    }

    /** Texto de una nota de voz con su duración. */
    fun notaDeVoz(segundos: Int): String = "🎤 " + remoteString("Nota de voz · %@").llenarHuecos(
        "%d:%02d".format(segundos / 60, segundos % 60)
    )

    /** La opción de lugar que nombra la respuesta, si hay. */
    fun opcionEscrita(
        respuesta: String,
        d: LoQueSeEntiende.DudaDeLugar
    ): LoQueSeEntiende.OpcionDeLugar? {
        val limpia = LoQueSeEntiende.soloLetras(respuesta)
        // The first matching option in the order of d.opciones wins.
        return d.opciones.firstOrNull { op ->
            val geografia = listOfNotNull(op.barrio, op.distrito, op.canton)
            // An option matches when its barrio, distrito or canton appears in the answer. If it
            // has a distrito, the canton must also appear, unless it is the only option in that
            // canton. This tells apart same-named districts in different cantons.
            geografia.any { limpia.contains(
                LoQueSeEntiende.soloLetras(it),
                ignoreCase = false
            ) } &&
                (op.distrito == null || limpia.contains(
                    LoQueSeEntiende.soloLetras(op.canton),
                    ignoreCase = false
                ) ||
                    d.opciones.count { it.canton == op.canton } == 1)
        }
    }

    /** Hasta 4 categorías para ofrecer como botones, según lo elegido, la IA y el texto. */
    fun opcionesDeCategoria(
        categoria: String,
        deLaIA: String?,
        texto: String,
        todas: List<String>,
        nombre: (String) -> String?,
        sectorDe: (String) -> String?,
        ordenarDelSector: (List<String>) -> List<String>
    ): List<String> {
        // Primero lo elegido, lo de la IA y el oficio que se lee en el texto.
        val categorias = mutableListOf(
            categoria, deLaIA.orEmpty(),
            ChipsDelOficio.oficioDelTexto(texto).orEmpty()
        )
        // Primeras 4 letras de las palabras largas del texto.
        val claves4 = LoQueSeEntiende.soloLetras(texto).split(" ")
            .filter { it.length >= 5 }
            .map { it.take(4) }
            .toSet()
        // A category is kept when a word of 5 or more letters in its name starts with the same
        // four letters as a long word in the text. "plomero" and "plomeria" meet on "plom".
        val claves = todas.filter {
            val palabras = LoQueSeEntiende.soloLetras(nombre(it) ?: it).split(" ")
            palabras.any { p -> p.length >= 5 && p.take(4) in claves4 }
        }
        categorias.addAll(claves)
        val sector = ChipsDelOficio.sectorDelTexto(texto)
        if (sector != "generico") {
            // Con menos de dos categorías válidas se suman las del sector del texto.
            val mencionados = categorias.filter { it in todas }.toSet()
            // Sector categories are added only when fewer than two distinct valid categories were
            // found so far.
            if (mencionados.size < 2) {
                val deSector = todas.filter { sectorDe(it) == sector }
                categorias.addAll(ordenarDelSector(deSector))
            }
        }
        // Blank slots from orEmpty(), "otra" and names not in todas are dropped. distinct() keeps
        // each first position, so the priority order above holds before the cut to 4.
        return categorias.filter { it.isNotEmpty() && it != "otra" && it in todas }.distinct().take(4)
    }

    /** El precio de la IA, solo si cae entre 1 000 y 5 000 000. */
    fun precioDeLaIA(priceFrom: Int?): Int? {
        val mn = 1_000
        val mx = 5_000_000
        // Both ends are included. Anything outside, or null, gives null.
        return priceFrom?.takeIf { it in mn..mx }
    }

    fun preguntaDelPedido(sector: String): PreguntaDelPedido? {
        return when (sector) {
            "logistica" -> PreguntaDelPedido(
                remoteString("¿Qué tan grande es lo que hay que llevar?"),
                listOf(
                    opcionDelPedido("Cabe en una moto", "Cabe en una moto."),
                    opcionDelPedido("Ocupa un carro", "Ocupa un carro."),
                    opcionDelPedido("Ocupa un camión", "Ocupa un camión.")
                )
            )
            "belleza", "alimentos" -> PreguntaDelPedido(
                remoteString("¿Para cuántas personas?"),
                listOf(
                    opcionDelPedido("Sólo yo", "Es para una persona."),
                    opcionDelPedido("De 2 a 10", "Es para entre 2 y 10 personas."),
                    opcionDelPedido("Más de 10", "Es para más de 10 personas.")
                )
            )
            "tecnologia" -> PreguntaDelPedido(
                remoteString("¿Con qué es?"),
                listOf(
                    opcionDelPedido("Computadora", "Es con una computadora."),
                    opcionDelPedido("Celular", "Es con un celular."),
                    opcionDelPedido("Página o redes", "Es una página web o redes sociales.")
                )
            )
            "educacion" -> PreguntaDelPedido(
                remoteString("¿Para quién son las clases?"),
                listOf(
                    opcionDelPedido("Escuela", "Las clases son para alguien de escuela."),
                    opcionDelPedido("Colegio", "Las clases son para alguien de colegio."),
                    opcionDelPedido("Universidad", "Las clases son para alguien de la U."),
                    opcionDelPedido("Un adulto", "Las clases son para un adulto.")
                )
            )
            "hogar" -> PreguntaDelPedido(
                remoteString("¿Quién pone los materiales?"),
                listOf(
                    opcionDelPedido("Ya los tengo", "Los materiales ya los tengo."),
                    opcionDelPedido(
                        "Que los traiga quien lo haga",
                        "Los materiales los tiene que traer quien lo haga."
                    ),
                    opcionDelPedido(
                        "No sé qué ocupa",
                        "No sé qué materiales ocupa: que me digan."
                    )
                )
            )
            "mascotas" -> PreguntaDelPedido(
                remoteString("¿Qué mascota es?"),
                listOf(
                    opcionDelPedido("Perro", "Es un perro."),
                    opcionDelPedido("Gato", "Es un gato."),
                    opcionDelPedido("Otra", "Es otra mascota (no perro ni gato).")
                )
            )
            else -> null
        }
    }

    /** Saludo de Camy, según sea un pedido o un servicio. */
    fun saludoDeCamy(pedido: Boolean): String =
        if (pedido) remoteString(
            "¡Hola! \uD83D\uDE0A Contame qué necesitás, por ejemplo «arreglar una fuga»."
        )
        else remoteString(
            "¡Hola! \uD83D\uDE0A Contame qué sabés hacer, por ejemplo «tapicería» o «clases de inglés»."
        )

    /** Las zonas para el prompt: todo el país si son todas. */
    fun zonasDelPrompt(zonas: List<String>): List<String> =
        if (ZonasDelArmado.sonTodas(zonas)) listOf(remoteString("todo el país")) else zonas

}
