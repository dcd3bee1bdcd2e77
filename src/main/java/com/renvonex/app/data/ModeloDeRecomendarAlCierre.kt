/*
 * Runs the offer to recommend someone after a deal ("trato") closes, and publishes its state as an
 * Estado through a StateFlow. cargar checks eligibility, the discard memory, the perilla switch
 * and the server offer, then moves from Leyendo to Ofreciendo or SinOferta. While Ofreciendo,
 * escribir and agregarFrase edit the text and recomendar sends it, ending in Final or leaving an
 * error. ahoraNo and cerrarResultado lead to Terminado. Every outside effect goes through
 * Llamadas, and the current trato is checked again after each suspension so that late responses
 * are dropped.
 */
package com.renvonex.app.data

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ModeloDeRecomendarAlCierre(
    private val llamadas: Llamadas
) {
    /**
     * Leyendo is the starting phase. Only Ofreciendo accepts edits and sending. Final holds the
     * outcome until cerrarResultado turns it into Terminado.
     */
    sealed class Fase {
        data object Leyendo : Fase()
        data object Ofreciendo : Fase()
        data object SinOferta : Fase()
        data class Final(val resultado: Resultado) : Fase()
        data object Terminado : Fase()
    }

    /**
     * Publicada and the Guardada cases come from the server's estado and falta fields. Aviso comes
     * from a rejection reason that ends the flow.
     */
    sealed class Resultado {
        data object Publicada : Resultado()
        data object GuardadaYo : Resultado()
        data object GuardadaOtro : Resultado()
        data object GuardadaSobre : Resultado()
        data class Aviso(val mensaje: String) : Resultado()
    }

    data class Oferta(
        val trato: String,
        val nombre: String?,
        val oficio: String,
        val yoVerificado: Boolean
    )

    /**
     * Any full replacement of the state resets sumadoALaRed to false, as in cargar on a new trato
     * or when an offer is shown. copy keeps its value.
     */
    data class Estado(
        val fase: Fase = Fase.Leyendo,
        val oferta: Oferta? = null,
        val texto: String = "",
        val error: String? = null,
        val trabajando: Boolean = false,

        val sumadoALaRed: Boolean = false
    ) {
        /**
         * trabajando stays true while a send is in flight, so a second send is blocked from the
         * state as well.
         */
        val puedeEnviar: Boolean
            get() = fase == Fase.Ofreciendo && !trabajando && RecomendarAlCierre.puedeEnviar(texto)

        /**
         * Final does not count here, so the next step waits until the result has been closed.
         */
        val puedeSeguirLoSiguiente: Boolean
            get() = fase == Fase.SinOferta || fase == Fase.Terminado

        val visible: Boolean
            get() = fase == Fase.Ofreciendo || fase is Fase.Final
    }

    /**
     * Holds every outside call so tests can supply their own. With the default descartado and
     * descartar, nothing is ever treated as discarded.
     */
    class Llamadas(

        val perilla: suspend () -> Boolean,

        val oferta: suspend (String) -> RedDeConfianza.Respuesta,

        val recomendar: suspend (String, String) -> RedDeConfianza.Respuesta,

        val descartado: (String) -> Boolean = { alwaysFalse(it) },

        val descartar: (String) -> Unit = { noOpUnit(it) }
    ) {
        companion object {
            /** The default descartar and descartado: nothing discarded (SytetoDispatcher's cases 22 and 23). */
            @JvmStatic
            fun noOpUnit(trato: String): Unit? = Unit

            @JvmStatic
            fun alwaysFalse(trato: String) = false

            /**
             * perilla is asked on every cargar, and oferta and recomendar go straight to
             * RecomendarAlCierreApi.
             */
            fun deVerdad(memoria: MemoriaDelCierre?, usuario: String?): Llamadas =
                Llamadas(
                    perilla = { PerillaDelCierre.prendidaConLaConfigAlDia() },
                    oferta = { trato -> RecomendarAlCierreApi.oferta(trato) },
                    recomendar = { trato, texto -> RecomendarAlCierreApi.recomendar(trato, texto) },
                    // Sin usuario o sin memoria no se recuerda ningún descarte.
                    descartado = { trato -> isDiscarded(usuario, memoria, trato) },
                    descartar = { trato -> discard(usuario, memoria, trato) }
                )

            /** [deVerdad]'s descartado (CierreDispatcher's case 0). */
            fun isDiscarded(usuario: String?, memoria: MemoriaDelCierre?, trato: String) =
                usuario != null && memoria != null && memoria.descartado(trato, usuario)

            /** [deVerdad]'s descartar (CierreDispatcher's case 1). */
            fun discard(usuario: String?, memoria: MemoriaDelCierre?, trato: String): Unit? {
                        if (usuario != null && memoria != null) memoria.descartar(trato, usuario)
                return Unit
            }
        }
    }

    private val _estado = MutableStateFlow(Estado())
    val estado: StateFlow<Estado> = _estado.asStateFlow()

    /**
     * Lowercased key of the deal being shown. It is read after suspensions, which may resume on
     * other threads.
     */
    @Volatile
    private var trato: String? = null

    // Evita que se envíen dos recomendaciones a la vez.
    private val enVuelo = AtomicBoolean(false)

    /**
     * Calling again with the same key, in any letter case, keeps the current state and only
     * continues while still Leyendo, so a shown offer is never fetched again.
     */
    suspend fun cargar(trato: String, elegible: Boolean) {
        val t = trato.lowercase()
        if (this.trato != t) {
            this.trato = t
            _estado.value = Estado()
        }
        if (_estado.value.fase != Fase.Leyendo) return

        // The local checks run before the switch and the network call, so a discarded or
        // ineligible deal never reaches the server.
        if (!elegible || llamadas.descartado(t)) {
            sinOferta(t)
            return
        }

        if (!llamadas.perilla()) {
            sinOferta(t)
            return
        }

        val respuesta = llamadas.oferta(t)

        // During the suspended call a different trato may have been loaded, or sinTrato may have
        // changed the phase. In either case the response is dropped.
        if (this.trato != t) return
        if (_estado.value.fase != Fase.Leyendo) return

        val json = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
        val d = json

        // An offer needs ok and ofrece to be true. A missing activo passes, and only an explicit
        // false blocks it.
        if (d == null || LeerRed.si(d, "ok") != true || LeerRed.si(d, "activo") == false ||
            LeerRed.si(d, "ofrece") != true
        ) {
            sinOferta(t)
            return
        }

        // categoria_nombre is preferred and categoria is the fallback. A blank trade means no
        // offer.
        val oficio = LeerRed.texto(d, "categoria_nombre") ?: LeerRed.texto(d, "categoria")
        val oficioCrudo = (oficio ?: "").trim()
        if (oficioCrudo.isEmpty()) {
            sinOferta(t)
            return
        }

        // The text starts from the server's comentario, trimmed and cut to the maximum length.
        _estado.value =
            Estado(
                fase = Fase.Ofreciendo,
                oferta = Oferta(
                    trato = t,
                    nombre = RecomendarAlCierre.nombreParaMostrar(LeerRed.objeto(d, "persona")),
                    oficio = oficioCrudo,
                    yoVerificado = LeerRed.si(d, "yo_verificado") == true
                ),

                texto = RecomendarAlCierre.cortarAlMaximo(
                    RecomendarAlCierre.recortado(LeerRed.texto(d, "comentario") ?: "")
                )
            )
    }

    /**
     * Does nothing once an offer is shown, so it cannot hide an offer that is already on screen.
     */
    fun sinTrato() {
        if (_estado.value.fase == Fase.Leyendo) {
            _estado.update { s -> s.copy(fase = Fase.SinOferta) }
        }
    }

    fun escribir(texto: String) {
        if (_estado.value.fase == Fase.Ofreciendo) {
            _estado.update { s -> s.copy(texto = RecomendarAlCierre.cortarAlMaximo(texto)) }
        }
    }

    /**
     * agregar reads s.texto inside update, so the phrase joins the latest text.
     */
    fun agregarFrase(frase: String) {
        if (_estado.value.fase == Fase.Ofreciendo) {
            _estado.update { s -> s.copy(texto = RecomendarAlCierre.agregar(frase, s.texto)) }
        }
    }

    /**
     * The discard is stored first, so a later cargar of the same trato goes straight to SinOferta
     * when descartado reflects descartar.
     */
    fun ahoraNo() {
        if (_estado.value.fase == Fase.Ofreciendo) {
            trato?.let(llamadas.descartar)
            _estado.update { s -> s.copy(fase = Fase.Terminado) }
        }
    }

    fun marcarSumadoALaRed() {
        _estado.update { s -> s.copy(sumadoALaRed = true) }
    }

    fun cerrarResultado() {
        if (_estado.value.fase is Fase.Final) {
            _estado.update { s -> s.copy(fase = Fase.Terminado) }
        }
    }

    suspend fun recomendar() {

        val inicio = _estado.value
        val oferta = inicio.oferta ?: return
        if (!inicio.puedeEnviar) return

        // A caller that loses this compare-and-set returns at once without sending.
        if (!enVuelo.compareAndSet(false, true)) return
        _estado.update { it.copy(error = null, trabajando = true) }

        try {
            val respuesta = llamadas.recomendar(oferta.trato, RecomendarAlCierre.recortado(inicio.texto))

            // A result for a deal that is no longer current, or one that arrives after the phase
            // has left Ofreciendo, is ignored. The finally block still clears the flags.
            if (trato != oferta.trato) return
            if (_estado.value.fase != Fase.Ofreciendo) return
            val d = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
            // The phase stays Ofreciendo, so the user can retry after the connection error.
            if (d == null) {
                _estado.update { it.copy(error = TextosDelCierre.sinInternet) }
                return
            }

            if (LeerRed.si(d, "ok") == true) {
                if (LeerRed.si(d, "activo") == false) {
                    _estado.update { it.copy(fase = Fase.SinOferta) }
                    return
                }
                // For example, estado "guardada" with falta "otro" gives GuardadaOtro, and with no
                // falta it gives GuardadaYo. An unknown estado leaves a generic error.
                val resultado = when (LeerRed.texto(d, "estado")) {
                    "publicada" -> Resultado.Publicada
                    "guardada" -> when (LeerRed.texto(d, "falta")) {
                        "otro" -> Resultado.GuardadaOtro
                        "sobre" -> Resultado.GuardadaSobre
                        else -> Resultado.GuardadaYo
                    }
                    else -> null
                }
                _estado.update { st ->
                    if (resultado == null) st.copy(error = TextosDelCierre.generico)
                    else st.copy(fase = Fase.Final(resultado))
                }
                return
            }

            val mensaje = LeerRed.texto(d, "mensaje")?.trim()
                ?.takeIf { it.isNotEmpty() } ?: TextosDelCierre.generico
            // Only these three reasons end the flow with an Aviso. Any other reason keeps the
            // offer open and shows the message as an error.
            when (LeerRed.texto(d, "reason")) {
                "no_corresponde",
                "ya_recomendada",
                "cupo_lleno" -> _estado.update { st -> st.copy(fase = Fase.Final(Resultado.Aviso(mensaje))) }
                else -> _estado.update { st -> st.copy(error = mensaje) }
            }
        } finally {

            // Runs on every exit, including each early return, so the flags always clear together.
            _estado.update { it.copy(trabajando = false) }
            enVuelo.set(false)
        }
    }

    /**
     * Changes the phase only if the same deal is still loading, so a late call from a previous
     * cargar does not close the offer of a newer deal.
     */
    private fun sinOferta(t: String) {
        if (trato == t && _estado.value.fase == Fase.Leyendo) {
            _estado.update { s -> s.copy(fase = Fase.SinOferta) }
        }
    }
}
