package com.renvonex.app.data

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Caché en memoria de la lectura del kit, ligada a la cuenta que la pidió.
//
// Una lectura vale VIGENCIA_MS; si fue un fallo, solo VIGENCIA_DEL_FALLO_MS.
// Dos pedidos de la misma cuenta mientras hay una lectura en curso esperan
// esa misma lectura en vez de abrir otra.
object KitDelEmbajadorEnMemoria {

    const val VIGENCIA_MS = 120_000L
    const val VIGENCIA_DEL_FALLO_MS = 20_000L

    // Lectura y cuenta van juntas para no mostrar la lectura de una cuenta
    // bajo otra.
    data class LecturaDeCuenta(val yo: String?, val lectura: LecturaDelKit)

    private val _estado = MutableStateFlow(LecturaDeCuenta(null, LecturaDelKit.SinLeer))
    val estado: StateFlow<LecturaDeCuenta> get() = _estado

    /**
     * The state stores the account lowercased, so the argument is lowercased before comparing. A
     * null account or a different one gets SinLeer.
     */
    fun lecturaDe(yo: String?): LecturaDelKit =
        _estado.value.let { if (yo != null && it.yo == yo.lowercase()) it.lectura else LecturaDelKit.SinLeer }

    // Lectura en curso: cuenta, número de ronda y tarea.
    @Volatile private var enVuelo: Triple<String, Long, Job>? = null
    private var contador = 0L
    @Volatile private var leidoEn: Long? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Lee solo si no hay una lectura vigente para la cuenta.
    suspend fun asegurar(ctx: Context, yo: String?) {
        val y = yo?.lowercase() ?: return
        // Switching account first clears leidoEn, so the freshness check below cannot reuse
        // another account's time.
        tomar(y)
        // The window depends on the stored reading. A Fallo read 30 s ago is stale (20 s), while a
        // Lista read 30 s ago is still fresh (120 s).
        val frescura = if (_estado.value.lectura is LecturaDelKit.Fallo) VIGENCIA_DEL_FALLO_MS else VIGENCIA_MS
        val leido = leidoEn
        if (leido != null && System.currentTimeMillis() - leido < frescura) return
        leer(ctx.applicationContext, y)
    }

    // Fuerza una lectura nueva: espera la que esté en curso para la cuenta y,
    // si el estado quedó en fallo, lo vuelve a SinLeer antes de leer otra vez.
    suspend fun recargar(ctx: Context, yo: String?) {
        val y = yo?.lowercase() ?: return
        tomar(y)
        // Waiting here matters because the round clears enVuelo when it finishes. Without it, leer
        // would join the old round instead of starting a new one.
        enVuelo?.takeIf { it.first == y }?.third?.join()
        if (_estado.value.lectura is LecturaDelKit.Fallo) {
            _estado.value = LecturaDeCuenta(y, LecturaDelKit.SinLeer)
        }
        leer(ctx.applicationContext, y)
    }

    private suspend fun leer(ctx: Context, yo: String) {
        val ronda = synchronized(this@KitDelEmbajadorEnMemoria) { enVuelo?.takeIf { it.first == yo }?.third ?: run {
            val id = ++contador; val tarea = scope.launch {
                val lectura = KitDelEmbajador.lectura(KitDelEmbajadorApi.pendiente())
                // This clears only its own round, identified by contador's id. It happens before
                // guardar, so a caller arriving meanwhile starts a new round.
                synchronized(this@KitDelEmbajadorEnMemoria) { if (enVuelo?.second == id) enVuelo = null }
                guardar(ctx, lectura, yo)
            }
            enVuelo = Triple(yo, id, tarea)
            tarea
        } }
        ronda.join()
    }

    @Synchronized
    private fun tomar(yo: String) {
        if (_estado.value.yo == yo) return
        _estado.value = LecturaDeCuenta(yo, LecturaDelKit.SinLeer)
        leidoEn = null
    }

    // Un fallo no pisa una lectura Lista ya conocida; solo renueva la hora.
    // Las lecturas Lista y Cerrada quedan guardadas como bandera de la cuenta.
    @Synchronized
    private fun guardar(ctx: Context, nueva: LecturaDelKit, yo: String) {
        // The result is discarded if the account changed while the read was in flight.
        if (_estado.value.yo != yo) return
        if (nueva is LecturaDelKit.Fallo && _estado.value.lectura is LecturaDelKit.Lista) {
            leidoEn = System.currentTimeMillis(); return
        }
        _estado.value = LecturaDeCuenta(yo, nueva)
        leidoEn = System.currentTimeMillis()
        val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        when (nueva) {
            is LecturaDelKit.Lista -> prefs.edit().putBoolean(claveActivo(yo), true).apply()
            is LecturaDelKit.Cerrada -> prefs.edit().putBoolean(claveActivo(yo), false).apply()
            else -> {}
        }
    }

    // Última bandera guardada para la cuenta; sin cuenta o sin dato, false.
    fun ultimoActivo(ctx: Context, yo: String?): Boolean {
        if (yo == null) return false
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(claveActivo(yo), false)
    }

    fun claveActivo(yo: String) = "embajador.kit.activo.${yo.lowercase()}"

    private const val PREFS = "renvonex_red"
}
