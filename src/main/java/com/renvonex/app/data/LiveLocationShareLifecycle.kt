package com.renvonex.app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Ciclo de vida de la ubicación compartida en vivo: hay a lo sumo un share vigente. Al detenerlo se
 * cancelan los envíos que aún no arrancaron y la limpieza espera a los que ya arrancaron antes de quitarlo.
 */
class LiveLocationShareLifecycle(private val scope: CoroutineScope) {
    data class Share(val ownerId: String, val generacion: Long)

    private val lock = Any()
    private var vigente: Share? = null
    private var generaciones = 0L
    private var cambiosDeCuenta = 0
    private var proximoEnvio = 0L
    private var limpieza: Job? = null
    private val envios = LinkedHashMap<Long, Job>()
    private val arrancados = HashSet<Long>()

    /**
     * Espera a que termine cualquier limpieza en curso y abre un share nuevo; devuelve null si la
     * corrutina ya no está activa, hay un cambio de cuenta en curso o ya existe un share.
     */
    suspend fun begin(ownerId: String): Share? {
        while (true) {
            // Repeat while a cleanup is pending; another stop may install one during the wait.
            synchronized(lock) { limpieza }?.join() ?: break
        }
        if (!kotlin.coroutines.coroutineContext.isActive) return null
        return synchronized(lock) {
            // Checked again under the lock: a stop may have begun after the wait loop.
            if (cambiosDeCuenta != 0 || vigente != null || limpieza != null) {
                null
            } else {
                Share(ownerId, ++generaciones).also { vigente = it }
            }
        }
    }

    fun beginAccountChange() {
        synchronized(lock) { cambiosDeCuenta++ }
    }

    fun finishAccountChange() {
        // Clamped at zero so an extra finish cannot go negative.
        synchronized(lock) { cambiosDeCuenta = maxOf(0, cambiosDeCuenta - 1) }
    }

    val current: Share?
        get() = synchronized(lock) { vigente }

    fun isCurrent(share: Share): Boolean =
        synchronized(lock) { vigente == share }

    fun publish(share: Share, operacion: suspend () -> Unit) {
        val id = synchronized(lock) {
            if (vigente != share) return
            ++proximoEnvio
        }
        // Lazy start keeps the job from finishing and removing its id before it is stored in
        // envios.
        val trabajo = scope.launch(start = CoroutineStart.LAZY) {
            try {
                // A stop before this runs makes it false; marking the id started makes stop wait
                // rather than cancel.
                val autorizado = synchronized(lock) {
                    if (vigente != share) false else {
                        arrancados.add(id)
                        true
                    }
                }
                if (autorizado) operacion()
            } finally {
                synchronized(lock) {
                    envios.remove(id)
                    arrancados.remove(id)
                }
            }
        }
        synchronized(lock) { envios[id] = trabajo }
        trabajo.start()
    }

    fun stop(remove: suspend (Share) -> Unit): Job {
        val despedida = synchronized(lock) {
            val actual = vigente
            if (actual != null) {
                vigente = null
                // Unstarted sends are cancelled; started ones stay in pendientes for the cleanup
                // to join.
                envios.forEach { (id, trabajo) -> if (id !in arrancados) trabajo.cancel() }
                val pendientes = envios.values.toList()
                envios.clear()
                arrancados.clear()
                actual to pendientes
            } else {
                null
            }
        } ?: return synchronized(lock) { limpieza } ?: Job().apply { complete() }
        var trabajo: Job? = null
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                despedida.second.forEach { it.join() }
                remove(despedida.first)
            } finally {
                synchronized(lock) {
                    // Cleared only if no later stop replaced it.
                    if (limpieza === trabajo) limpieza = null
                }
            }
        }
        trabajo = job
        synchronized(lock) { limpieza = job }
        job.start()
        return job
    }
}
