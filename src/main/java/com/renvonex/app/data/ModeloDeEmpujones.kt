package com.renvonex.app.data

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject

/**
 * El Modelo de los Empujones: el estado de la tarjeta del Inicio (las
 * sugerencias, si me verificaron y la memoria de lo ya tocado) y su
 * cableado con la red.
 *
 * Las reglas del cuento están en EmpujonesDeLaRed y aquí no se mete ni una
 * coma; aquí solo vive el estado y se cablea la clase: lo guardado, las
 * perillas, las llamadas a la red y el aviso que deja cada toque.
 *
 * Cada vez que cambia el dueño, el estado se olvida: lo que contó la red de
 * una cuenta no se queda colgado para otra.
 */
class ModeloDeEmpujones(
    private val llamadas: Llamadas,
    private val almacen: AlmacenDeEmpujones,
) {
    /**
     * Las piezas de red de los Empujones, una por cada llamada de la Api,
     * más el reloj que da la fecha de hoy.
     */
    class Llamadas(
        val perillas: suspend () -> Boolean,
        val sugerencias: suspend () -> JsonObject?,
        val yoVerificado: suspend (String) -> Boolean?,
        val pedir: suspend (String) -> JsonObject?,
        val descartar: suspend (String) -> Unit,
        val hoy: () -> String,
    ) {
        companion object {
            /**
             * Las llamadas de verdad: las perillas con la config al día, la
             * Api de la red y la fecha local como hoy.
             */
            fun deVerdad(): Llamadas = Llamadas(
                perillas = { PerillasDeLosEmpujones.prendidasConLaConfigAlDia() },
                sugerencias = { RedEmpujonesApi.sugerencias() },
                yoVerificado = { id -> RedEmpujonesApi.yoVerificado(id) },
                pedir = { id -> RedEmpujonesApi.pedir(id) },
                descartar = { id -> RedEmpujonesApi.descartar(id) },
                hoy = { fechaDeHoy() },
            )

            /** [deVerdad]'s hoy (FactoryDispatcher's case 3). */
            fun fechaDeHoy() = EmpujonesDeLaRed.fechaLocal()
        }
    }

    data class Estado(
        /** La respuesta de las sugerencias de la red (null si aun no hay). */
        val respuesta: JsonObject? = null,
        /** Si YO ya me verifique con esta cuenta (null si aun no se sabe). */
        val yoVerificado: Boolean? = null,
        /** La memoria guardada de los toques. */
        val memoria: MemoriaDeEmpujones? = null,
        /** El aviso que dejo el ultimo toque. */
        val aviso: String? = null,
        /** Un pedido en el aire (no sale otro mientras esto suena). */
        val trabajando: Boolean = false,
        /** Si las perillas dijeron que SI. */
        val prendidas: Boolean = false,
    )

    private val _estado = MutableStateFlow(Estado())
    val estado: StateFlow<Estado> = _estado.asStateFlow()

    /** El freno: no sale un pedido mientras otro sigue en vuelo. */
    private val enVuelo = AtomicBoolean(false)

    /**
     * De quien es el estado (la cuenta en minusculas): cada vez que cambia
     * quien, se olvida. `null` si no hay quien.
     */
    @Volatile private var dueno: String? = null

    /** Juega un resultado: la memoria y el aviso al estado; si la memoria cambio, se guarda para la cuenta. */
    private fun aplicar(res: ResultadoDelToque, cuenta: String) {
        // Compared against the state before the update below. Reading it afterwards would always
        // match, and nothing would be saved. A null memoria is never saved.
        val tocada = res.memoria != estado.value.memoria
        _estado.update { it.copy(memoria = res.memoria, aviso = res.aviso) }
        if (tocada) res.memoria?.let { almacen.guardar(it, cuenta) }
    }

    /** Dijo que no: se juega el toque y se le avisa a la red. */
    private suspend fun descartar(sugeridoUserId: String, cuenta: String, hoy: String): String? {
        val res = EmpujonesDeLaRed.alTocar(
            ToqueDeEmpujon.NO,
            sugeridoUserId,
            null,
            hoy,
            estado.value.memoria,
        )
        aplicar(res, cuenta)
        // The NO is applied and saved before the network call, so it stays recorded locally even
        // if the call fails. This path does not take the enVuelo brake.
        llamadas.descartar(sugeridoUserId)
        return res.abre
    }

    /**
     * La foto (avatar_url) de la sugerencia con ese user_id, comparando sin
     * mayusculas; null si no esta.
     */
    fun fotoDe(
        userId: String?,
        e: Estado = estado.value,
    ): String? {
        // With a null userId, nos is null, and the first suggestion lacking user_id matches.
        val nos = userId?.lowercase()
        return LeerRed.lista(e.respuesta, "sugerencias")
            .firstOrNull { LeerRed.texto(it, "user_id")?.lowercase() == nos }
            ?.let { LeerRed.texto(it, "avatar_url") }
    }

    /** El estado vuelve a cero. */
    private fun olvidar() {
        _estado.value = Estado()
    }

    /** Lo pidio: un solo pedido a la vez, con trabajando prendido mientras suena. */
    private suspend fun pedir(sugeridoUserId: String, cuenta: String, hoy: String): String? {
        // A second tap while a request is in flight returns null at once, with no network call and
        // no change to the state.
        if (!enVuelo.compareAndSet(false, true)) return null
        _estado.update { it.copy(trabajando = true) }
        return try {
            // The request always goes out. If the owner changes before it answers, the result is
            // discarded and null is returned.
            val resultado = llamadas.pedir(sugeridoUserId)
            // Si el dueño cambio mientras colgaba, el resultado se pierde.
            if (dueno != cuenta) null
            else EmpujonesDeLaRed.alTocar(
                ToqueDeEmpujon.NOS_CONOCEMOS,
                sugeridoUserId,
                resultado,
                hoy,
                estado.value.memoria,
            ).let { res ->
                aplicar(res, cuenta)
                res.abre
            }
        } finally {
            // This runs on success, on a dropped result and on an exception, so neither the brake
            // nor trabajando stays on.
            enVuelo.set(false)
            _estado.update { it.copy(trabajando = false) }
        }
    }

    /** La tarjeta del Inicio que toca para este estado. */
    fun tarjeta(e: Estado = estado.value): TarjetaDelInicio =
        EmpujonesDeLaRed.tarjetaDelInicio(
            prendidas = e.prendidas,
            respuesta = e.respuesta,
            yoVerificado = e.yoVerificado,
            hoy = llamadas.hoy(),
            memoria = e.memoria, // the parameter is named memoria
        )

    /** Trae lo guardado de la cuenta y, si las perillas lo prenden, las sugerencias de la red. */
    suspend fun cargar(usuario: String?) {
        if (usuario == null) {
            dueno = null
            olvidar()
            return
        }
        // Cada vez que cambia quien, se olvida (no se viven dos vidas con
        // el mismo estado).
        val cuenta = usuario.lowercase()
        // Owners compare in lowercase, so "Ana" and "ana" share one state and one stored memory.
        if (dueno != cuenta) {
            dueno = cuenta
            olvidar()
        }
        // Read on every load, even for the same owner, and it replaces the memoria held in the
        // state.
        val guardada = almacen.leer(cuenta)
        _estado.update { it.copy(memoria = guardada) }
        // Las perillas primero: si no prendieron, se olvida y no se llama mas.
        if (!llamadas.perillas()) {
            // This resets everything, including the memoria just read from the store and
            // prendidas. The owner is kept.
            olvidar()
            return
        }
        _estado.update { it.copy(prendidas = true) }
        val red = llamadas.sugerencias()
        // Si el dueño cambio mientras colgaba, no se toca nada.
        if (dueno != cuenta) return
        // Si no contesta, se sostiene la respuesta que ya habia.
        if (red != null) _estado.update { it.copy(respuesta = red) }
        // A null answer keeps the previous respuesta and skips the verification check.
        if (red == null) return
        // All three must hold: ok and activo exactly true, and a non-empty sugerencias list.
        // Otherwise yoVerificado keeps whatever value it already had.
        val hayVivo = LeerRed.si(red, "ok") == true &&
            LeerRed.si(red, "activo") == true &&
            LeerRed.lista(red, "sugerencias").isNotEmpty()
        if (!hayVivo) return
        // La alerta de si me verificaron: SOLO si hay algo vivo por pintar.
        val yoVerificado = llamadas.yoVerificado(cuenta)
        if (dueno != cuenta) return
        // A null answer leaves the previous value in place.
        if (yoVerificado != null) _estado.update { it.copy(yoVerificado = yoVerificado) }
    }

    /**
     * Juega un toque y devuelve lo que abre: NOS_CONOCEMOS y NO necesitan
     * un UUID valido de quien; VERIFICAR y CERRAR se juegan tal cual.
     */
    suspend fun tocar(toque: ToqueDeEmpujon, quien: String? = null): String? {
        // Sin dueño: no se juega.
        val cuenta = dueno ?: return null
        val hoy = llamadas.hoy()
        return when (toque) {
            ToqueDeEmpujon.NOS_CONOCEMOS -> {
                // A null or unparseable quien returns null without touching the state or the
                // network.
                val id = uuidONull(quien) ?: return null
                pedir(id, cuenta, hoy)
            }
            ToqueDeEmpujon.NO -> {
                val id = uuidONull(quien) ?: return null
                descartar(id, cuenta, hoy)
            }
            // These two carry no user id and make no network call.
            ToqueDeEmpujon.VERIFICAR, ToqueDeEmpujon.CERRAR ->
                EmpujonesDeLaRed.alTocar(toque, null, null, hoy, estado.value.memoria)
                    .let { res -> aplicar(res, cuenta); res.abre }
        }
    }

    /** El mismo texto si es un UUID valido; si no, null. */
    private fun uuidONull(s: String?): String? {
        if (s == null) return null
        // This returns the input text as given, not the parsed UUID's canonical form. Any parse
        // exception yields null.
        return runCatching { UUID.fromString(s) }.getOrNull()?.let { s }
    }
}
