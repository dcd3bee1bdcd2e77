package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Todo el cerebro de una mano de la app: pedirla al servidor, mostrarla, corregir el texto y
 * mandarlo. Sin `Context`, sin Android, sin UI.
 *
 * Reglas:
 *
 *  - un `paso_hecho` trae `paso_nuevo`: se vuelve a preparar con ese paso en vez de
 *    contarle un fracaso al embajador, y el mensaje queda como rechazo;
 *  - reintento UNA sola vez: si la vuelta con el paso nuevo vuelve a fallar, no se repite;
 *  - una mano que ya no está activa deja el estado en `Cerrada`;
 *  - un rechazo con mensaje deja el botón apagado y el mensaje a la vista.
 *
 * Además recuerda la inicial que se le mostró, que viaja junto con el texto al enviar.
 */
class ModeloDeLaMano(
    private val persona: String,
    private val llamadas: LlamadasDelKit = LlamadasDelKit(),
) {
    sealed class Estado {
        data object Cargando : Estado()
        data class Listo(val pantalla: PantallaDeLaMano) : Estado()
        data class Error(val mensaje: String) : Estado()

        /** La mano ya va cerrada: no existe o ya no está activa. */
        data object Cerrada : Estado()
    }

    private val _estado = MutableStateFlow<Estado>(Estado.Cargando)
    private val _texto = MutableStateFlow("")
    private val _enviando = MutableStateFlow(false)
    private val _rechazo = MutableStateFlow<String?>(null)
    private val _bloqueada = MutableStateFlow(false)
    // Se está pidiendo el paso elegido en el menú de "Otro paso".
    private val _elegiendo = MutableStateFlow(false)

    /** Lo que se muestra al jugador. */
    val estado: StateFlow<Estado> get() = _estado

    /** Lo que hay en la caja: la inicial recién cargada, o lo que el jugador fue dejando. */
    val texto: StateFlow<String> get() = _texto

    val enviando: StateFlow<Boolean> get() = _enviando

    /** Por qué no se pudo mandar; null si no hay nada que contar. */
    val rechazo: StateFlow<String?> get() = _rechazo

    /** Con true, el botón queda apagado y no se envía nada. */
    val bloqueada: StateFlow<Boolean> get() = _bloqueada

    /** Se está pidiendo el paso elegido en el menú de "Otro paso". */
    val elegiendo: StateFlow<Boolean> get() = _elegiendo

    /** La mano cruda que se pidió, para reusar su `paso`. */
    var preparada: ManoPreparada? = null
        private set

    /** Lo que el jugador vio al abrir la mano; va junto con el texto al enviar. */
    private var inicial: String = ""

    /**
     * Los pasos del menú de "Otro paso", traídos con la primera mano. Sin ellos no hay nada
     * que elegir.
     */
    private var pasos: List<PasoDeLaMano> = emptyList()

    /** Trae una mano desde cero. */
    suspend fun cargar() {
        _estado.value = Estado.Cargando
        _rechazo.value = null
        pedir(paso = null)
    }

    /**
     * Pide una mano al servidor. `paso` es el paso elegido, o null al entrar a la lista.
     *
     * `reintento` marca que ESTA ya es la vuelta tras un `paso_hecho`, para no repetir el
     * truco una vez de más.
     */
    private suspend fun pedir(paso: String?, reintento: Boolean = false) {
        // El último paso de la lista no se manda como anterior.
        val anterior = paso?.takeIf { it != pasos.lastOrNull()?.paso }

        // anterior is null both on the first load and when paso is the last menu entry.
        when (val r = llamadas.preparar(persona, anterior)) {
            is RedDeConfianza.Respuesta.Fallo ->
                if (paso != null) {
                    // With a step chosen, the current screen stays and only the rechazo shows. On
                    // a first load there is no screen, so the whole state becomes Error.
                    _rechazo.value = "No hay internet. Probá de nuevo en un rato."
                } else {
                    _estado.value = Estado.Error("No hay internet. Probá de nuevo en un rato.")
                }
            is RedDeConfianza.Respuesta.NoExiste -> _estado.value = Estado.Cerrada
            is RedDeConfianza.Respuesta.Ok -> {
                val p = KitDelEmbajador.preparada(r.json)

                // El truco: la foto era vieja, el servidor ya tiene la de hoy. Se vuelve a
                // pedir ENTERA —con sus chequeos— con el `paso_nuevo`, y el mensaje del
                // servidor queda como rechazo.
                if (!p.ok && paso != null && p.reason == "paso_hecho" && !reintento) {
                    val aviso = KitDelEmbajador.texto(p.mensaje)
                    val nuevo = KitDelEmbajador.texto(LeerRed.texto(r.json, "paso_nuevo"))
                    // reintento = true keeps the nested call from taking this branch again, so the
                    // server is asked at most twice. The aviso is written after it returns, so it
                    // replaces any rechazo that call left, such as the no-internet one.
                    pedir(nuevo, reintento = true)
                    if (aviso != null) _rechazo.value = aviso
                    return
                }

                // A server message blocks the button until a later request loads a screen. Without
                // one, a generic error is shown and nothing is blocked.
                if (!p.ok) {
                    val msg = KitDelEmbajador.texto(p.mensaje)
                    if (msg != null) {
                        _estado.value = Estado.Error(msg)
                        _bloqueada.value = true
                    } else {
                        _estado.value = Estado.Error(KitDelEmbajador.T.manoNoPreparo)
                        _bloqueada.value = false
                    }
                    return
                }

                // El cliente TERMINÓ. No es un error: la lista queda cerrada.
                if (p.activo == false) {
                    _estado.value = Estado.Cerrada
                    return
                }

                // Los pasos llegan con la primera mano; las vueltas con un paso elegido no
                // los tocan.
                if (paso == null) pasos = p.pasos
                val mano = KitDelEmbajador.pantallaDeLaMano(p, pasos)
                if (mano == null) {
                    _estado.value = Estado.Error(KitDelEmbajador.T.manoNoPreparo)
                    return
                }
                // preparada and inicial change only when a screen was built, so every early return
                // above keeps the previous ones.
                preparada = p
                inicial = mano.textoInicial
                _texto.value = mano.textoInicial
                _bloqueada.value = false
                _estado.value = Estado.Listo(mano)
            }
        }
    }

    /**
     * El jugador eligió otro paso del menú. Se ignora mientras se envía o se elige, si es el
     * que ya está en pantalla o si el menú no lo tiene.
     */
    suspend fun elegir(paso: String) {
        // Only one elegir or enviar runs at a time.
        if (_enviando.value || _elegiendo.value) return
        if (paso == preparada?.paso) return
        // Sólo se piden pasos que el menú mostró.
        if (pasos.none { it.paso == paso }) return

        _elegiendo.value = true
        _rechazo.value = null
        // The finally block clears _elegiendo even if pedir throws or the coroutine is cancelled.
        try {
            pedir(paso)
        } finally {
            _elegiendo.value = false
        }
    }

    /** Corrige el borrador, recortado al máximo de letras de la pantalla. */
    fun escribir(nuevo: String) {
        // max is null unless a screen is Listo, and then the text is kept whole.
        val max = (_estado.value as? Estado.Listo)?.pantalla?.maxLetras
        _texto.value = if (max != null) KitDelEmbajador.recortar(nuevo, max) else nuevo
    }

    /**
     * Manda el texto tal como está. Devuelve null si no hay mano lista, si ya se está
     * enviando o si la mano está bloqueada.
     */
    suspend fun enviar(canal: String): ResultadoDeLaMano? {
        val p = preparada ?: return null
        val paso = p.paso ?: return null
        if (_enviando.value || _bloqueada.value) return null

        // Raised before the suspending call, so a second enviar during it returns null.
        _enviando.value = true
        _rechazo.value = null
        try {
            // The inicial shown at load is sent together with the current draft.
            val textoEnviar = KitDelEmbajador.textoParaEnviar(canal, _texto.value, inicial, p)
            val r = KitDelEmbajador.resultado(
                llamadas.dar(persona, paso, textoEnviar, KitDelEmbajador.canalParaElServidor(canal)),
                canal,
            )

            when (r) {
                is ResultadoDeLaMano.Cerrada -> _estado.value = Estado.Cerrada
                is ResultadoDeLaMano.Enviada -> Unit
                is ResultadoDeLaMano.SinInternet ->
                    _rechazo.value = "No hay internet. Probá de nuevo en un rato."
                is ResultadoDeLaMano.Rechazada -> {
                    // La mano cambió: se vuelve a cargar entera y después se cuenta el rechazo.
                    if (r.pasoNuevo != null) {
                        // _enviando drops before the reload. The finally block sets it false again
                        // anyway.
                        _enviando.value = false
                        cargar()
                        // cargar() clears _rechazo and a screen that loads sets _bloqueada to
                        // false, so both must be written after it or they would be wiped.
                        _rechazo.value = r.mensaje
                        if (r.bloquea) _bloqueada.value = true
                    }
                    // WhatsApp ya no va para esta mano: se vuelve a pedir y, si quedó lista, la
                    // caja recupera lo que el jugador había escrito, porque pedir() la llena con
                    // la inicial.
                    else if (r.reason == "whatsapp_ya_no") {
                        // The draft is saved first because a successful pedir() overwrites _texto
                        // with the inicial. An empty draft is not restored.
                        val intentado = _texto.value
                        val mascara = pasos.lastOrNull()?.paso
                        // reintento = true means a paso_hecho answer to this request is not
                        // followed again.
                        pedir(paso.takeIf { it != mascara }, reintento = true)
                        if (_estado.value is Estado.Listo && intentado.isNotEmpty()) _texto.value = intentado
                        // Written after pedir() for the same reason as above: a screen that loads
                        // clears rechazo and unblocks.
                        _rechazo.value = r.mensaje
                        if (r.bloquea) _bloqueada.value = true
                    } else {
                        _rechazo.value = r.mensaje
                        if (r.bloquea) _bloqueada.value = true
                    }
                }
            }
            return r
        } finally {
            _enviando.value = false
        }
    }

    /**
     * For Rechazada, the label is the server's reason as it arrived.
     */
    companion object {
        /** Una etiqueta corta para cada resultado. */
        fun etiqueta(r: ResultadoDeLaMano): String = when (r) {
            is ResultadoDeLaMano.Enviada -> "ok"
            is ResultadoDeLaMano.Cerrada -> "cerrada"
            is ResultadoDeLaMano.SinInternet -> "sin_internet"
            is ResultadoDeLaMano.Rechazada -> r.reason
        }
    }
}
