package com.renvonex.app.data

import android.content.Context
import kotlin.random.Random
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * El carrito del mercado: la lista de pasajeros (frase, botón y búsqueda) que
 * muestra la animación del carrito, el orden en que salen durante la sesión y
 * si el carrito quedó plegado.
 */
object CarritoDelMercado {

    /** Cada pasajero de la ruta: lo que dice y a qué búsqueda lleva. */
    data class Pasajero(
        val pasajero: Int,   // el número que usa la ruta del carrito
        val frase: String,   // la situación que se le muestra al usuario
        val boton: String,   // el texto del botón
        val busqueda: String, // el texto de búsqueda asociado
    )

    /** Cuántos pasajeros trae la animación; lo dice [PaquetesRive]. */
    val CUANTOS_PASAJEROS: Int get() = PaquetesRive.cuantosPasajeros

    /** Espera máxima por el evento [EVENTO_FUERA], en milisegundos. */
    const val ESPERA_MAXIMA_DEL_FUERA_MS = 20_000L

    /** El evento de la animación que indica que el carrito salió. */
    const val EVENTO_FUERA = "fuera"

    fun esFuera(nombreDelEvento: String?): Boolean = nombreDelEvento == EVENTO_FUERA

    // Los nombres que la animación expone para el widget.
    object Contrato {
        const val VIEW_MODEL = "Carrito"
        const val MAQUINA = "Carrito"
        const val ARTBOARD = "Carrito"

        val NUMEROS = listOf("pasajero")

        val BOOLEANOS = listOf("reducirMovimiento", "oscuro")

        val DISPARADORES = listOf("tocar")

        /** Tamaño del lienzo de la animación. */
        const val ANCHO = 390f
        const val ALTO = 220f
    }

    /** Las frases por defecto del carrito. El orden en pantalla lo decide [mezclada]. */
    val POR_DEFECTO: List<Pasajero> = listOf(
        Pasajero(
            0,
            "¿Fotos o video para el quince años? Hay fotógrafos cerca tuyo.",
            "Ver fotógrafos →",
            "fotógrafo para quince años",
        ),
        Pasajero(
            1,
            "¿Una carta, un currículum o un trámite por escrito? Hay quien te ayude.",
            "Pedir ayuda →",
            "ayuda para redactar una carta o currículum",
        ),
        Pasajero(
            2,
            "¿Música en vivo para la fiesta? Hay músicos cerca tuyo.",
            "Ver músicos →",
            "música en vivo para una fiesta",
        ),
        Pasajero(
            3,
            "¿Un portón o una reja que soldar? Hay soldadores cerca tuyo.",
            "Ver soldadores →",
            "soldar un portón o una reja",
        ),
        Pasajero(
            4,
            "¿Clases de violín cerca tuyo?",
            "Ver clases →",
            "clases de violín",
        ),
        Pasajero(
            5,
            "¿Una página web o ayuda con la compu? Hay quien te ayude.",
            "Pedir ayuda →",
            "ayuda con la computadora o una página web",
        ),
        Pasajero(
            6,
            "¿Mariachi para la serenata de mamá?",
            "Ver mariachis →",
            "mariachi para serenata",
        ),
        Pasajero(
            9,
            "¿Alguien de confianza que te cuide al bebé unas horas?",
            "Ver niñeras →",
            "niñera por horas",
        ),
        Pasajero(
            10,
            "¿El zacate ya está por las rodillas?",
            "Ver jardineros →",
            "chapear zacate",
        ),
        Pasajero(
            11,
            "¿Pan casero o repostería para la reunión?",
            "Ver quién hornea →",
            "pan casero y repostería",
        ),
        Pasajero(
            12,
            "¿Un ruedo o un zipper que arreglar?",
            "Ver costureras →",
            "arreglo de ropa",
        ),
        Pasajero(
            13,
            "¿Un corte de pelo sin salir de la casa?",
            "Ver estilistas →",
            "corte de pelo a domicilio",
        ),
        Pasajero(
            14,
            "¿El carro hace un ruidito que no te gusta?",
            "Ver mecánicos →",
            "mecánico para revisar el carro",
        ),
        Pasajero(
            15,
            "¿Se te va la luz cada vez que encendés la ducha?",
            "Ver electricistas →",
            "revisar ducha eléctrica",
        ),
        Pasajero(
            16,
            "¿Una fuga en la pila o en el baño?",
            "Ver plomeros →",
            "plomero para arreglar una fuga",
        ),
        Pasajero(
            17,
            "¿Quién te saque al perro mientras trabajás?",
            "Ver paseadores →",
            "paseador de perros",
        ),
        Pasajero(
            18,
            "¿Un DJ para la fiesta que no deje a nadie sentado?",
            "Ver DJs →",
            "DJ para una fiesta",
        ),
        Pasajero(
            19,
            "¿La declaración de Hacienda te tiene con dolor de cabeza?",
            "Pedir ayuda →",
            "ayuda con la declaración de Hacienda",
        ),
        Pasajero(
            20,
            "¿Pintar la casa antes de diciembre?",
            "Ver pintores →",
            "pintor para la casa",
        ),
        Pasajero(
            21,
            "¿Un mueble a la medida o una puerta que no cierra?",
            "Ver carpinteros →",
            "carpintero para un mueble a la medida",
        ),
        Pasajero(
            22,
            "¿Tamales para diciembre?",
            "Ver tamaleras →",
            "tamales para diciembre",
        ),
        Pasajero(
            23,
            "¿Uñas para el fin de semana?",
            "Ver manicuristas →",
            "uñas a domicilio",
        ),
        Pasajero(
            24,
            "¿Las fracciones no le entran al güila?",
            "Ver profes →",
            "clases particulares de matemática",
        ),
        Pasajero(
            25,
            "¿Te quedaste afuera de la casa?",
            "Ver cerrajeros →",
            "cerrajero a domicilio",
        ),
        Pasajero(
            26,
            "¿Una limpieza a fondo antes de la visita?",
            "Ver quién limpia →",
            "limpieza a fondo de la casa",
        ),
        Pasajero(
            27,
            "¿Un flete para la mudanza del sábado?",
            "Ver fleteros →",
            "flete para mudanza",
        ),
        Pasajero(
            28,
            "¿Vacunas para el perro o el gato sin salir de la casa?",
            "Ver veterinarios →",
            "veterinario a domicilio vacunas",
        ),
        Pasajero(
            29,
            "¿Se te quebró la pantalla del celular?",
            "Ver técnicos →",
            "arreglar pantalla de celular",
        ),
        Pasajero(
            30,
            "¿Zompopas o cucarachas en la casa?",
            "Ver fumigadores →",
            "fumigación de plagas",
        ),
        Pasajero(
            31,
            "¿Una entrenadora que te saque del sillón?",
            "Ver entrenadoras →",
            "entrenador personal a domicilio",
        ),
        Pasajero(
            32,
            "¿Un payaso para la fiesta de los güilas?",
            "Ver payasos →",
            "payaso para fiesta infantil",
        ),
        Pasajero(
            33,
            "¿Alguien de confianza que acompañe a la abuela?",
            "Ver cuidadoras →",
            "cuidadora de adulto mayor",
        ),
        Pasajero(
            34,
            "¿Un logo para tu emprendimiento?",
            "Ver diseñadoras →",
            "diseño de logo para emprendimiento",
        ),
        Pasajero(
            35,
            "¿El carro lavado sin salir de la casa?",
            "Ver lavacarros →",
            "lavado de carro a domicilio",
        ),
        Pasajero(
            36,
            "¿Ese tatuaje que tenés en mente desde hace años?",
            "Ver tatuadores →",
            "tatuador",
        ),
        Pasajero(
            37,
            "¿La bici con la cadena pegando o una llanta ponchada?",
            "Ver quién la arregla →",
            "reparación de bicicletas",
        ),
        Pasajero(
            38,
            "¿La refri dejó de enfriar?",
            "Ver técnicos →",
            "reparación de refrigeradora",
        ),
        Pasajero(
            39,
            "¿Esa tapia, el piso o la ampliación que venís posponiendo?",
            "Ver maestros de obras →",
            "maestro de obras",
        ),
        Pasajero(
            40,
            "¿Clases de inglés para el trabajo o para los güilas?",
            "Ver clases →",
            "clases de inglés",
        ),
        Pasajero(
            41,
            "¿Aprender swing criollo antes del próximo baile?",
            "Ver clases →",
            "clases de baile",
        ),
        Pasajero(
            42,
            "¿La espalda te está pasando la factura?",
            "Ver masajistas →",
            "masaje terapéutico",
        ),
        Pasajero(
            43,
            "¿Un queque para el cumple, hecho en casa?",
            "Ver reposteros →",
            "queque de cumpleaños",
        ),
        Pasajero(
            44,
            "¿Un traspaso, un poder o un contrato que autenticar?",
            "Ver notarios →",
            "notario",
        ),
        Pasajero(
            45,
            "¿Un mandado urgente y no podés salir?",
            "Pedir ayuda →",
            "mandado urgente",
        ),
        Pasajero(
            46,
            "¿Un rótulo pintado a mano para la vitrina?",
            "Ver rotulistas →",
            "rótulos pintados a mano",
        ),
        Pasajero(
            47,
            "¿Un corte o la barba bien arreglada sin hacer fila?",
            "Ver barberos →",
            "barbero",
        ),
        Pasajero(
            48,
            "¿Flores para el cumple, la boda o para pedir perdón?",
            "Ver floristas →",
            "arreglos florales",
        ),
        Pasajero(
            49,
            "¿Se te despegaron los zapatos favoritos?",
            "Ver zapateros →",
            "reparación de zapatos",
        ),
        Pasajero(
            50,
            "¿El sillón ya está pidiendo cacao?",
            "Ver tapiceros →",
            "tapicería de muebles",
        ),
        Pasajero(
            51,
            "¿Aprender guitarra para la serenata?",
            "Ver clases →",
            "clases de guitarra",
        ),
        Pasajero(
            52,
            "¿Bajar el recibo de la luz con paneles solares?",
            "Ver instaladores →",
            "instalación de paneles solares",
        ),
        Pasajero(
            53,
            "¿Una montaña de ropa por planchar?",
            "Ver quién plancha →",
            "lavado y planchado",
        ),
        Pasajero(
            54,
            "¿Un tour al volcán o a ver perezosos?",
            "Ver guías →",
            "guía turístico",
        ),
        Pasajero(
            55,
            "¿Una parrillada para la fiesta del sábado?",
            "Ver parrilleros →",
            "parrillada para fiestas",
        ),
        Pasajero(
            56,
            "¿Maquillaje para la boda o los quince?",
            "Ver maquillistas →",
            "maquillaje para eventos",
        ),
    )

    /** El orden barajado de la sesión: la lista con la que se calculó y su orden. */
    private var delaSesion: Pair<List<Pasajero>, List<Pasajero>>? = null

    /** El último índice mostrado en la sesión. */
    private var ultimaVista: Int? = null

    /**
     * Lee la lista de pasajeros de un arreglo JSON. Los registros inválidos se
     * saltan; si no queda ninguno (o [fila] no es un arreglo) se usa [POR_DEFECTO].
     */
    fun leerLista(fila: JsonElement?): List<Pasajero> {
        // Anything that is not an array, including null, yields POR_DEFECTO.
        val entradas = fila as? JsonArray ?: return POR_DEFECTO
        val marcadas = ArrayList<Pasajero>()
        entradas.forEach { entrada ->
            val registro = entrada as? JsonObject ?: return@forEach
            // El número puede venir bajo cualquiera de estas claves, en este orden.
            val numero = leerEntero(registro, "pasajero46")
                ?: leerEntero(registro, "pasajero36")
                ?: leerEntero(registro, "pasajero26")
                ?: leerEntero(registro, "pasajero") ?: return@forEach
            // Numbers are checked against the count from PaquetesRive. If that count is 0, every
            // record is dropped and the defaults come back. Duplicated numbers pass and are kept,
            // and mezclar spreads them over rounds.
            if (numero !in 0 until CUANTOS_PASAJEROS) return@forEach
            val frase = leerTexto(registro, "frase") ?: return@forEach
            val boton = leerTexto(registro, "boton") ?: return@forEach
            val busqueda = leerTexto(registro, "busqueda") ?: return@forEach
            marcadas.add(Pasajero(numero, frase, boton, busqueda))
        }
        return marcadas.ifEmpty { POR_DEFECTO }
    }

    /**
     * Quoted numbers like "5" are rejected, as are JSON null, fractions and values outside Int. A
     * rejected key falls through to the next key in the chain.
     */
    private fun leerEntero(fila: JsonObject, campo: String): Int? =
        (fila[campo] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull

    /**
     * JSON null and non-string values give null. Surrounding spaces are trimmed, and a blank text
     * counts as missing, which drops the whole record.
     */
    private fun leerTexto(fila: JsonObject, campo: String): String? =
        (fila[campo] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

    /** El pasajero a mostrar, o null si la perilla está apagada. */
    fun elegir(
        perilla: Boolean,
        fila: JsonElement?,
        almacen: Almacen,
        ahora: Long = System.currentTimeMillis(),
    ): Pasajero? = elegirConLista(perilla, fila, almacen, ahora)?.firstOrNull()

    /** La lista de la sesión en su orden, o null si la perilla está apagada. */
    fun elegirConLista(
        perilla: Boolean,
        fila: JsonElement?,
        almacen: Almacen,
        ahora: Long = System.currentTimeMillis(),
    ): List<Pasajero>? {
        if (!perilla) return null
        return ordenDeLaSesion(leerLista(fila))
    }

    /** Baraja la sesión una sola vez por lista; mientras la lista no cambie, el orden se mantiene. */
    @Synchronized
    fun ordenDeLaSesion(lista: List<Pasajero>, azar: Random = Random.Default): List<Pasajero> {
        // A cache hit needs a list equal to the cached one by element-wise data-class equality,
        // not the same instance. Re-reading identical JSON keeps the session order, while any
        // changed field reshuffles. The lock keeps concurrent callers from computing two different
        // orders for one list.
        delaSesion?.takeIf { it.first == lista }?.second?.let { return it }
        val orden = mezclada(lista, azar)
        delaSesion = lista to orden
        return orden
    }

    /**
     * Clearing both fields makes the next ordenDeLaSesion reshuffle and the next alEntrar return
     * 0.
     */
    internal fun reiniciarSesion() {
        delaSesion = null
        ultimaVista = null
    }

    // ---- la rutina de presencia: orden barajado ------

    fun mezclada(lista: List<Pasajero>, azar: Random): List<Pasajero> =
        mezclar(lista.map { it.pasajero }, azar).map { lista[it] }

    /**
     * Devuelve los índices de [pasajeros] en orden barajado, por rondas: en cada
     * ronda entra a lo sumo una aparición de cada número, así los repetidos quedan
     * separados. Dentro de la ronda se intenta que el primero no repita el número
     * del anterior y, en la última ronda, que el último no repita el del primero.
     */
    fun mezclar(pasajeros: List<Int>, azar: Random): List<Int> {
        val todas = pasajeros.size
        // With fewer than two entries this returns the identity order, [] or [0], and never draws
        // from azar.
        if (todas < 2) return ArrayList<Int>(todas).apply { for (t0 in 0 until todas) add(t0) }

        fun choques(
            precedente: Int?,
            fuente: List<Int>,
            orden: List<Int>,
            final: Int?,
        ): Int {
            var contados = 0
            if (precedente != null && fuente[orden.first()] == precedente) contados++
            if (final != null && fuente[orden.last()] == final) contados++
            return contados
        }

        val porPasajero = LinkedHashMap<Int, MutableList<Int>>()
        // LinkedHashMap keeps numbers in first-seen order, so the same list with the same azar
        // sequence gives the same result.
        for (t in 0 until todas) porPasajero.getOrPut(pasajeros[t]) { ArrayList() }.add(t)
        // cada grupo barajado por separado
        for (grupo in porPasajero.values) grupo.shuffle(azar)
        val clonas = porPasajero.keys.toList()
        val larga = porPasajero.values.maxOf { it.size }
        val mazo = ArrayList<Int>(todas)
        // Round r takes the r-th index of every number that appears more than r times. For numbers
        // [3, 3, 5] there are two rounds. The first holds one index of 3 plus index 2, and the
        // second holds the other index of 3.
        for (ronda in 0 until larga) {
            val pendientes = clonas.filter { porPasajero.getValue(it).size > ronda }.toMutableList()
            pendientes.shuffle(azar)
            val tanda = pendientes.map { porPasajero.getValue(it)[ronda] }.toMutableList()
            // The number of the entry already last in the deck, or null in the first round. The
            // batch clashes if it would start with this number.
            val precedente = mazo.lastOrNull()?.let { pasajeros[it] }
            // Only the last round checks the batch's last entry against the deck's first number.
            // When every number is distinct, as in POR_DEFECTO, there is a single round with an
            // empty deck. Both checks are then null and the result is a plain shuffle.
            val final = if (ronda == larga - 1) mazo.firstOrNull()?.let { pasajeros[it] } else null
            // se prueban intercambios hasta el primero que no choque
            if (tanda.size > 1 && choques(precedente, pasajeros, tanda, final) > 0) {
                intercambio@ for (elegido in tanda.indices) {
                    for (otro in elegido + 1 until tanda.size) {
                        tanda[otro] = tanda[elegido].also { tanda[elegido] = tanda[otro] }
                        if (choques(precedente, pasajeros, tanda, final) == 0) break@intercambio
                        tanda[otro] = tanda[elegido].also { tanda[elegido] = tanda[otro] }
                    }
                }
            }
            mazo.addAll(tanda)
        }
        return mazo
    }

    /** El índice a mostrar al entrar: el siguiente al último visto, o 0 la primera vez. */
    @Synchronized
    fun alEntrar(total: Int): Int {
        // The index is stored even on the first call, so with total above 1 the second call
        // returns 1.
        val indice = ultimaVista?.let { siguienteIndice(it, total) } ?: 0
        ultimaVista = indice
        return indice
    }

    /** Como [alEntrar], pero avanza hasta la primera posición que [sirve] acepte. */
    @Synchronized
    fun alEntrar(total: Int, sirve: (Int) -> Boolean): Int {
        val inicio = ultimaVista?.let { siguienteIndice(it, total) } ?: 0
        // The scan runs forward from the next position, and if sirve accepts none, the next
        // position is used anyway. Example: last seen 2, total 5, and sirve rejects 3 gives 4.
        val indice = posicionQueSirve(inicio, 1, total, sirve = sirve) ?: inicio
        ultimaVista = indice
        return indice
    }

    /**
     * The next alEntrar starts from the position after this index.
     */
    @Synchronized
    fun vio(indice: Int) {
        ultimaVista = indice
    }

    fun siguienteIndice(actual: Int, total: Int): Int {
        if (total <= 0) return 0
        // A negative actual counts as 0. With total 5, 4 gives 0 and -3 gives 1. A total of 0 or
        // less gives 0.
        return Math.floorMod(actual.coerceAtLeast(0) + 1, total)
    }

    fun anteriorIndice(actual: Int, total: Int): Int {
        if (total <= 0) return 0
        // With total 5, 0 gives 4, and -2 also gives 4 because it is first raised to 0.
        return Math.floorMod(actual.coerceAtLeast(0) - 1, total)
    }

    /**
     * Recorre las posiciones desde [inicio] en el sentido de [paso], dando la
     * vuelta, y devuelve la primera distinta de [excepto] que [sirve] acepte.
     */
    fun posicionQueSirve(
        inicio: Int,
        paso: Int,
        cuantos: Int,
        excepto: Int? = null,
        sirve: (Int) -> Boolean,
    ): Int? {
        if (cuantos <= 0) return null
        val sentido = if (paso >= 0) 1 else -1
        for (i in 0 until cuantos) {
            // Each position is visited exactly once. An inicio that is negative or past the end is
            // normalized by floorMod, and only the sign of paso matters. Example: inicio 1, paso
            // -1 and cuantos 4 visit 1, 0, 3, 2.
            val posicion = Math.floorMod(sentido * i + inicio, cuantos)
            if ((excepto == null || posicion != excepto) && sirve(posicion)) return posicion
        }
        return null
    }

    /** Un conjunto vacío de disponibles no restringe nada. */
    fun sePuedeMostrar(pasajero: Int, disponibles: Set<Int>): Boolean =
        disponibles.isEmpty() || pasajero in disponibles

    /** Qué hacer con el archivo de un pasajero frente al ya cargado. */
    interface Cambio<out A> {
        data class Escribir(val pasajero: Int) : Cambio<Nothing>
        data object Nada : Cambio<Nothing>
        data class Recargar<A>(val pasajero: Int, val archivo: A) : Cambio<A>
    }

    fun <A> cambio(a: Int, cargado: A, archivoDe: (Int) -> A?): Cambio<A> {
        // A number with no file gives Nada. A file equal to the loaded one by equals gives
        // Escribir, and a different file gives Recargar carrying the new one.
        val archivo = archivoDe(a) ?: return Cambio.Nada
        if (archivo == cargado) return Cambio.Escribir(a)
        return Cambio.Recargar(a, archivo)
    }

    /** Cómo guarda su estado el carrito: valores largos por clave. */
    interface Almacen {
        fun largo(clave: String, defecto: Long): Long
        fun guardarLargo(clave: String, valor: Long)
        fun borrar(clave: String)
    }

    fun almacenDe(ctx: Context): Almacen = object : Almacen {
        // Preferences are looked up through the application context on every call. apply() returns
        // before the disk write finishes.
        private val p get() = ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        override fun largo(clave: String, defecto: Long) = p.getLong(clave, defecto)
        override fun guardarLargo(clave: String, valor: Long) { p.edit().putLong(clave, valor).apply() }
        override fun borrar(clave: String) { p.edit().remove(clave).apply() }
    }

    private const val K_PLEGADA = "plegada"
    private const val K_OCULTO_HASTA = "oculto_hasta"
    const val CLAVE_PERILLA = "carrito_mercado"
    const val CLAVE_LISTA = "carrito_mercado"
    private const val PREFS = "carrito_mercado_prefs"

    /**
     * Si el carrito está plegado. Un "oculto hasta" guardado se convierte en
     * plegado si todavía no venció, y después se borra.
     */
    fun plegada(almacen: Almacen, ahora: Long = System.currentTimeMillis()): Boolean {
        // 0 means no stored deadline. A deadline still in the future becomes a lasting fold, and
        // an expired one is just dropped, leaving K_PLEGADA as it was. Either way the key is
        // removed, so the conversion happens once and reading the state can write to storage.
        // Example: ahora 1000 and oculto_hasta 5000 store plegada = 1 and return true.
        val ocultoHasta = almacen.largo(K_OCULTO_HASTA, 0L)
        if (ocultoHasta != 0L) {
            if (ahora < ocultoHasta) almacen.guardarLargo(K_PLEGADA, 1L)
            almacen.borrar(K_OCULTO_HASTA)
        }
        return almacen.largo(K_PLEGADA, 0L) == 1L
    }

    fun desplegar(almacen: Almacen) {
        // The deadline is removed first so a later plegada() cannot turn a still-pending deadline
        // back into a fold.
        almacen.borrar(K_OCULTO_HASTA)
        almacen.guardarLargo(K_PLEGADA, 0L)
    }

    fun plegar(almacen: Almacen) {
        // The pending deadline is dropped so the fold no longer depends on it.
        almacen.borrar(K_OCULTO_HASTA)
        almacen.guardarLargo(K_PLEGADA, 1L)
    }
}
