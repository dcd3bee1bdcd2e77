package com.renvonex.app.data

import java.io.File
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.pow

/**
 * Reglas puras de los paquetes Rive: qué combinar, qué conservar en disco,
 * qué descargar y qué paquete abrir.
 */
object LogicaDePaquetes {

    const val PASAJEROS_SIN_MANIFIESTO = 57
    const val MAXIMO_DE_INTENTOS = 6
    /** Artboard que [paqueteEnLaApp] busca primero para los álbumes. */
    const val ARTBOARD_CALLE = "calle"

    /**
     * Artboards que la app puede usar ya: la UNIÓN sobre los álbumes
     * disponibles.
     */
    fun artboardsDisponibles(
        paquetes: List<ManifiestoRive.Paquete>,
        disponibles: Set<String>,
    ): Set<String> = paquetes
        .filter { it.tipo == "album" && it.archivo in disponibles }
        .flatMap { it.artboards ?: emptyList() }
        .toSet()

    /**
     * Los paquetes del remoto más los que vienen en la app y el remoto no
     * trae (mismo archivo ⇒ gana el primero).
     */
    fun combinar(
        rive: ManifiestoRive?,
        conElDeLaApp: ManifiestoRive?,
    ): List<ManifiestoRive.Paquete> {
        val combinados = (rive?.paquetes ?: emptyList()).toMutableList()
        for (p in conElDeLaApp?.paquetes ?: emptyList()) {
            // Only enLaApp entries are added. Remote order comes first, and duplicates inside the
            // remote are kept.
            if (p.enLaApp && combinados.none { it.archivo == p.archivo }) {
                combinados.add(p)
            }
        }
        return combinados
    }

    /**
     * Cuántos pasajeros cubren los carritos: el mayor más uno.
     * Sin ninguno ⇒ [PASAJEROS_SIN_MANIFIESTO].
     */
    fun cuantosPasajeros(paquetes: List<ManifiestoRive.Paquete>): Int {
        val techo = paquetes
            .filter { it.tipo == "carrito" }
            .flatMap { it.pasajeros ?: emptyList() }
            .maxOrNull()
        // Example: highest pasajero 12 gives 13. Carritos with null or empty lists add nothing.
        return if (techo != null) techo + 1 else PASAJEROS_SIN_MANIFIESTO
    }

    /**
     * La versión activa = el remoto si lo hay; si no, la guardada; si no, la
     * de la app.
     */
    fun elegir(
        remoto: ManifiestoRive?,
        guardado: ManifiestoRive?,
        deLaApp: ManifiestoRive?,
    ): ManifiestoRive? = remoto ?: guardado ?: deLaApp

    /** Borra sobrantes y archivos que no verifican; devuelve los que sí. */
    fun revisarCarpeta(carpeta: File, paquetes: List<ManifiestoRive.Paquete>): Set<String> {
        carpeta.mkdirs()
        // Snapshot of names taken before any deletion. If the folder cannot be listed, it is
        // treated as empty and nothing gets deleted.
        val enDisco = carpeta.list()?.toList() ?: emptyList()
        sobrantes(enDisco, paquetes).forEach { nombre ->
            val sobra = File(carpeta, nombre)
            if (sobra.isDirectory) {
                sobra.deleteRecursively()
            } else {
                sobra.delete()
            }
        }
        val validos = mutableSetOf<String>()
        paquetes.filter { it.archivo in enDisco }.forEach { p ->
            val archivo = File(carpeta, p.archivo)
            val bueno = runCatching {
                // The size check runs before readBytes, so a file of the wrong length is never
                // read. A read error counts as invalid, and the file is deleted.
                archivo.length() == p.bytes.toLong().toLong() && verifica(archivo.readBytes(), p) // Paquete.bytes is an Int
            }.getOrDefault(false)
            if (bueno) validos += p.archivo else archivo.delete()
        }
        return validos
    }

    /** Lo que hay en disco y no es de ningún paquete (salvo el manifiesto). */
    fun sobrantes(
        enDisco: List<String>,
        paquetes: List<ManifiestoRive.Paquete>,
    ): List<String> {
        val conocidos = paquetes.map { it.archivo }.toSet()
        // The manifest file is kept even though no paquete names it.
        return enDisco.filter { it != "rive-paquetes.json" && it !in conocidos }
    }

    /**
     * El primer álbum que declara el artboard, preferido el descargado.
     * `null` si ninguno lo declara.
     */
    fun paqueteParaArtboard(
        artboard: String,
        paquetes: List<ManifiestoRive.Paquete>,
        disponibles: Set<String>,
    ): ManifiestoRive.Paquete? {
        val top = paquetes
            .filter { it.tipo == "album" && artboard in (it.artboards ?: emptyList()) }
        // Falls back to an album not yet on disk.
        return top.firstOrNull { it.archivo in disponibles } ?: top.firstOrNull()
    }

    /**
     * El paquete de la app para un tipo, preferido el descargado. Para los
     * álbumes va primero el que declara [ARTBOARD_CALLE].
     */
    fun paqueteEnLaApp(
        tipo: String,
        paquetes: List<ManifiestoRive.Paquete>,
        disponibles: Set<String>,
    ): ManifiestoRive.Paquete? {
        if (tipo == "album") {
            // This album may be any album declaring "calle", not only an enLaApp one.
            paqueteParaArtboard("calle", paquetes, disponibles)?.let { return it }
        }
        val top = paquetes.filter { it.tipo == tipo && it.enLaApp }
        return top.firstOrNull { it.archivo in disponibles } ?: top.firstOrNull()
    }

    /** El primer carrito que trae al pasajero, preferido el descargado. */
    fun paqueteParaPasajero(
        pasajero: Int,
        paquetes: List<ManifiestoRive.Paquete>,
        disponibles: Set<String>,
    ): ManifiestoRive.Paquete? {
        val top = paquetes
            .filter { it.tipo == "carrito" && pasajero in (it.pasajeros ?: emptyList()) }
        return top.firstOrNull { it.archivo in disponibles } ?: top.firstOrNull()
    }

    /** Pasajeros de los carritos disponibles (la unión de todos). */
    fun pasajerosDisponibles(
        paquetes: List<ManifiestoRive.Paquete>,
        disponibles: Set<String>,
    ): Set<Int> = paquetes
        .filter { it.tipo == "carrito" && it.archivo in disponibles }
        .flatMap { it.pasajeros ?: emptyList() }
        .toSet()

    /** Cuántos paquetes de un tipo se guardan en memoria. */
    fun topeEnMemoria(tipo: String): Int = if (tipo == "carrito") 2 else 3

    /**
     * Pasa [archivo] al final del orden y saca los más viejos que pasen del
     * tope: (en memoria, quitados).
     */
    fun usar(
        archivo: String,
        orden: List<String>,
        tope: Int,
    ): Pair<MutableList<String>, MutableList<String>> {
        val enMemoria = orden.filterNot { it == archivo }.toMutableList()
        enMemoria.add(archivo)
        val quitar = mutableListOf<String>()
        // The tope is raised to at least 1, so the archivo just used always stays. Example: orden
        // [a, b, c], archivo b, tope 2 gives [a, c, b], then a is removed, giving ([c, b], [a]).
        while (enMemoria.size > max(tope, 1)) quitar += enMemoria.removeAt(0)
        return enMemoria to quitar
    }

    /** Qué descargar: sin red nada; lo pedido va primero; el resto solo con red libre. */
    fun siguienteDescarga(
        pendientes: List<ManifiestoRive.Paquete>,
        pedidos: List<String>,
        red: Red,
        enEspera: Set<String>,
    ): ManifiestoRive.Paquete? {
        if (red == Red.SIN_RED) return null
        val libres = pendientes.filter { it.archivo !in enEspera }
        // Request order sets priority. Requests already waiting or not pending are skipped, so the
        // next request is tried.
        val porPedido = pedidos.firstNotNullOfOrNull { p -> libres.firstOrNull { it.archivo == p } }
        if (porPedido != null) return porPedido
        // On CARA only requested paquetes are downloaded.
        return when (red) {
            Red.LIBRE -> libres.firstOrNull()
            else -> null
        }
    }

    fun red(conectada: Boolean, medida: Boolean, ahorroDeDatos: Boolean): Red {
        if (!conectada) return Red.SIN_RED
        // Either metered or data saver makes the network CARA.
        if (!medida && !ahorroDeDatos) return Red.LIBRE
        return Red.CARA
    }

    enum class Red { SIN_RED, LIBRE, CARA }

    /** Espera exponencial: 2, 4, 8, 16, 32, 64 y topa en 300. */
    fun espera(intento: Int): Double = minOf(
        2.0.pow(minOf(max(intento, 1) - 1, 20)) * 2,
        300.0,
    )

    fun verifica(datos: ByteArray, p: ManifiestoRive.Paquete): Boolean {
        if (datos.size != p.bytes) return false
        // sha1() yields lowercase hex, so only the manifest side needs lowercasing.
        return sha1(datos) == p.sha1.lowercase()
    }

    /**
     * Each byte becomes two lowercase hex digits, including negative bytes, giving 40 characters.
     */
    fun sha1(datos: ByteArray): String = MessageDigest.getInstance("SHA-1")
        .digest(datos)
        .joinToString("") { hexByte(it) }

    /** [sha1]'s byte as two hex digits (UploadDispatcher's case 20). */
    @JvmStatic
    fun hexByte(b: Byte) = "%02x".format(b)
}
