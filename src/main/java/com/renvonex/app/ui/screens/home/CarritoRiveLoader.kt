/*
 * Builds one RiveInstanceCache per Rive file for the "Carrito" animation and finds it by passenger
 * index. findCarritoForIndex resolves the file through PaquetesRive, and cachear either reuses a
 * still-live cached entry or calls crear. crear checks the artboard and every contract property
 * before wrapping a factory for new instances. Any failure along this path returns null rather
 * than throwing. Entries are held weakly, so once collected they are rebuilt on the next lookup.
 */
package com.renvonex.app.ui.screens.home

import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.ViewModelInstance

import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.PaquetesRive

import java.lang.ref.WeakReference

/** Carga cacheada del carrito de Rive, una instancia por archivo. */
object CarritoRiveLoader {

    fun crear(file: app.rive.runtime.kotlin.core.File, pasajeros: Set<Int>): RiveInstanceCache? {
        return runCatching {
            if (!file.artboardNames.contains("Carrito")) return null
            val viewModel = file.getViewModelByName("Carrito")
            // The factory, not the probe instance, goes into the cache, so the cache can create
            // fresh default instances later.
            val nuevaInstancia: () -> ViewModelInstance = { viewModel.createDefaultInstance() }
            val instance = nuevaInstancia()
            // Se tocan todas las propiedades del contrato para que falle aquí si falta alguna.
            CarritoDelMercado.Contrato.NUMEROS.forEach { instance.getNumberProperty(it) }
            CarritoDelMercado.Contrato.BOOLEANOS.forEach { instance.getBooleanProperty(it) }
            CarritoDelMercado.Contrato.DISPARADORES.forEach { instance.getTriggerProperty(it) }
            RiveInstanceCache(file, pasajeros, nuevaInstancia)
        }.getOrNull()
    }

    /**
     * Synchronized so that concurrent misses on the same file do not each build a cache and
     * overwrite one another's entry.
     */
    @Synchronized fun cachear(file: app.rive.runtime.kotlin.core.File): RiveInstanceCache? {
        val cache = RiveInstanceCache.cache
        // A collected referent gives null here, which falls through to a rebuild.
        val existing = cache[file]?.get()
        if (existing != null) return existing
        // Files without a passenger set are not cached, so a later call tries again.
        val pasajeros = PaquetesRive.pasajerosDe(file) ?: return null
        val nuevo = crear(file, pasajeros) ?: return null
        cache[file] = WeakReference(nuevo)
        return nuevo
    }

    suspend fun findCarritoForIndex(pasajero: Int): RiveInstanceCache? {
        val file = PaquetesRive.archivo(pasajero) ?: return null
        val cached = cachear(file)
        // A cache that resolves for this file is still refused unless llevaPasajero accepts this
        // index.
        return if (cached != null && cached.llevaPasajero(pasajero)) cached else null
    }
}
