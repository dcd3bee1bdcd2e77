package com.renvonex.app.data

import android.annotation.SuppressLint
import android.content.Context
import app.rive.runtime.kotlin.core.File as RiveFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The Rive packages (`.riv` albums and carritos) the app can open, written from its callers:
 * [arrancar] reads the manifest (the one kept in the packages folder, else the app's own in
 * `res/raw`) and checks the folder with [LogicaDePaquetes]; the `cargar`/`archivo` family decodes a
 * package into memory (at most [LogicaDePaquetes.topeEnMemoria] per type), the `cargado` family
 * answers only from memory. A package's bytes come from the folder (verified) or, for `enLaApp`
 * ones, from `res/raw` under [ManifiestoRive.nombreEnRaw]. No remote source of packages is named
 * anywhere in the tree, so nothing is downloaded.
 */
object PaquetesRive {

    /** What the UI observes: passengers and artboards whose package can be opened, and what is decoded. */
    data class Estado(
        val pasajerosDisponibles: Set<Int> = emptySet(),
        val artboardsDisponibles: Set<String> = emptySet(),
        val decodificados: Set<String> = emptySet(),
    )

    private val _estado = MutableStateFlow(Estado())
    val estado: StateFlow<Estado> = _estado.asStateFlow()

    @SuppressLint("StaticFieldLeak")
    @Volatile private var contexto: Context? = null
    @Volatile private var carpeta: File? = null
    @Volatile private var paquetes: List<ManifiestoRive.Paquete> = emptyList()
    /** Archivos that can be read: verified on disk, or shipped in res/raw. */
    @Volatile private var disponibles: Set<String> = emptySet()
    @Volatile private var habilitado = false

    private val enMemoria = HashMap<String, RiveFile>()
    private val ordenPorTipo = HashMap<String, List<String>>()
    private val mutex = Mutex()
    private val ambito = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Passengers the carritos cover: the highest declared one plus one. */
    val cuantosPasajeros: Int get() = LogicaDePaquetes.cuantosPasajeros(paquetes)

    /** Reads the manifest and checks the packages folder; later calls with a context started already do nothing. */
    @Synchronized
    fun arrancar(context: Context) {
        if (contexto != null) return
        val app = context.applicationContext ?: context
        contexto = app
        val dir = File(app.filesDir, CARPETA)
        carpeta = dir
        val guardado = runCatching { File(dir, ManifiestoRive.NOMBRE_DEL_ARCHIVO).readBytes() }
            .getOrNull()?.let { ManifiestoRive.leer(it) }
        val deLaApp = leerRaw(app, MANIFIESTO_EN_RAW)
            ?.let { ManifiestoRive.leer(it) }
        val activo = LogicaDePaquetes.elegir(null, guardado, deLaApp)
        val lista = LogicaDePaquetes.combinar(activo, deLaApp)
        val enDisco = runCatching { LogicaDePaquetes.revisarCarpeta(dir, lista) }.getOrDefault(emptySet())
        val enRaw = lista.filter { it.enLaApp && rawId(app, it.archivo) != 0 }.map { it.archivo }
        paquetes = lista
        disponibles = enDisco + enRaw
        publicar()
    }

    /** Called once the home data has loaded: from then on packages may be decoded in the background. */
    fun habilitar() {
        habilitado = true
    }

    @JvmStatic
    fun paqueteParaPasajero(pasajero: Int): ManifiestoRive.Paquete? =
        LogicaDePaquetes.paqueteParaPasajero(pasajero, paquetes, disponibles)

    @JvmStatic
    fun paqueteParaArtboard(artboard: String): ManifiestoRive.Paquete? =
        LogicaDePaquetes.paqueteParaArtboard(artboard, paquetes, disponibles)

    /** The album declaring [artboard], if the manifest has one. */
    fun paquete(artboard: String): ManifiestoRive.Paquete? = paqueteParaArtboard(artboard)

    // ── From memory only ────────────────────────────────────────────────────

    fun cargado(pasajero: Int): RiveFile? = enMemoriaDe(paqueteParaPasajero(pasajero))

    fun cargado(artboard: String): RiveFile? = enMemoriaDe(paqueteParaArtboard(artboard))

    fun cargadoEnLaApp(tipo: String): RiveFile? =
        enMemoriaDe(LogicaDePaquetes.paqueteEnLaApp(tipo, paquetes, disponibles))

    fun estaDecodificado(pasajero: Int): Boolean = cargado(pasajero) != null

    /** Passengers of the carrito decoded as [file]; null when [file] is no carrito in memory. */
    fun pasajerosDe(file: RiveFile): Set<Int>? {
        val archivo = synchronized(enMemoria) { enMemoria.entries.firstOrNull { it.value === file }?.key }
            ?: return null
        return paquetes.firstOrNull { it.archivo == archivo && it.tipo == ManifiestoRive.TIPO_CARRITO }
            ?.pasajeros?.toSet()
    }

    // ── Decoding ────────────────────────────────────────────────────────────

    suspend fun cargar(artboard: String): RiveFile? = abrir(paqueteParaArtboard(artboard))

    suspend fun archivo(pasajero: Int): RiveFile? = abrir(paqueteParaPasajero(pasajero))

    suspend fun archivoEnLaApp(tipo: String): RiveFile? =
        abrir(LogicaDePaquetes.paqueteEnLaApp(tipo, paquetes, disponibles))

    suspend fun decodificar(pasajero: Int) {
        archivo(pasajero)
    }

    /** Decodes the carrito of [pasajero] in the background, once [habilitar] has been called. */
    fun precargar(pasajero: Int) {
        if (!habilitado || cargado(pasajero) != null) return
        ambito.launch { archivo(pasajero) }
    }

    private fun enMemoriaDe(p: ManifiestoRive.Paquete?): RiveFile? =
        p?.let { synchronized(enMemoria) { enMemoria[it.archivo] } }

    private suspend fun abrir(p: ManifiestoRive.Paquete?): RiveFile? {
        if (p == null) return null
        enMemoriaDe(p)?.let { usar(p); return it }
        return mutex.withLock {
            enMemoriaDe(p)?.let { usar(p); return@withLock it }
            val datos = withContext(Dispatchers.IO) { leer(p) } ?: return@withLock null
            // The Rive runtime is native; where it cannot load, the package stays closed.
            val file = runCatching { RiveFile(datos) }.getOrNull() ?: return@withLock null
            synchronized(enMemoria) { enMemoria[p.archivo] = file }
            usar(p)
            file
        }
    }

    /** Moves [p] to the newest place of its type and drops the oldest over the limit. */
    private fun usar(p: ManifiestoRive.Paquete) {
        synchronized(enMemoria) {
            val (orden, quitados) = LogicaDePaquetes.usar(
                p.archivo,
                ordenPorTipo[p.tipo] ?: emptyList(),
                LogicaDePaquetes.topeEnMemoria(p.tipo),
            )
            ordenPorTipo[p.tipo] = orden
            quitados.forEach { enMemoria.remove(it) }
        }
        publicar()
    }

    private fun leer(p: ManifiestoRive.Paquete): ByteArray? {
        val ctx = contexto ?: return null
        if (p.archivo !in disponibles) return null
        val enDisco = carpeta?.let { File(it, p.archivo) }
        if (enDisco != null && enDisco.isFile) {
            val datos = runCatching { enDisco.readBytes() }.getOrNull()
            if (datos != null && LogicaDePaquetes.verifica(datos, p)) return datos
        }
        return if (p.enLaApp) leerRaw(ctx, ManifiestoRive.nombreEnRaw(p.archivo)) else null
    }

    private fun publicar() {
        val decodificados = synchronized(enMemoria) { enMemoria.keys.toSet() }
        _estado.value = Estado(
            pasajerosDisponibles = LogicaDePaquetes.pasajerosDisponibles(paquetes, disponibles),
            artboardsDisponibles = LogicaDePaquetes.artboardsDisponibles(paquetes, disponibles),
            decodificados = decodificados,
        )
    }

    @SuppressLint("DiscouragedApi")
    private fun rawId(ctx: Context, archivo: String): Int =
        ctx.resources.getIdentifier(ManifiestoRive.nombreEnRaw(archivo), "raw", ctx.packageName)

    @SuppressLint("DiscouragedApi")
    private fun leerRaw(ctx: Context, nombre: String): ByteArray? = runCatching {
        val id = ctx.resources.getIdentifier(nombre, "raw", ctx.packageName)
        if (id == 0) null else ctx.resources.openRawResource(id).use { it.readBytes() }
    }.getOrNull()

    private const val CARPETA = "rive"
    /** `rive-paquetes.json` as a res/raw name. */
    private const val MANIFIESTO_EN_RAW = "rive_paquetes"
}
