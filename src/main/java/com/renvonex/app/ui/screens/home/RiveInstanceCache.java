package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.core.File;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Holds a Rive file, a set of ids and a view model factory. The static cache is shared by all
 * instances and holds its keys weakly, so an entry is dropped once its key is no longer strongly
 * referenced.
 */
public final class RiveInstanceCache {
    // The restored companion (cache lookups) is CarritoRiveLoader.
    public static final CarritoRiveLoader Companion = CarritoRiveLoader.INSTANCE;
    public static final WeakHashMap<File, WeakReference<RiveInstanceCache>> cache = new WeakHashMap<>();
    public final File file;
    public final Set ids;
    public final Function0<ViewModelInstance> factory;

    public RiveInstanceCache(File file, Set ids, Function0<ViewModelInstance> factory) {
        this.file = file;
        this.ids = ids;
        this.factory = factory;
    }

    /** Builds a new instance from the factory; returns null when creation fails. */
    public final HomeRiveBinder createInstance(boolean flag) {
        try {
            return new HomeRiveBinder(factory.invoke(), flag, ids);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The cache of {@code file} (CarritoRiveLoader.cachear), as the home's coroutines call it. */
    public static RiveInstanceCache getCachedCarrito(File file) {
        return CarritoRiveLoader.INSTANCE.cachear(file);
    }

    /**
     * id is boxed to Integer, so ids must hold Integer values for a match.
     */
    public final boolean containsId(int id) {
        return ids.contains(id);
    }

    /** Whether this carrito carries {@code pasajero} (containsId under the name CarritoRiveLoader uses). */
    public final boolean llevaPasajero(int pasajero) {
        return containsId(pasajero);
    }

    /** Loads the carrito into {@code view} and binds {@code instancia} to it, as CarritoAnimationInit does (called by profile's AvisoContent). */
    public final void montar(app.rive.runtime.kotlin.RiveAnimationView view, HomeRiveBinder instancia) {
        view.setRiveFile(file, "Carrito", null, "Carrito", true, false, app.rive.runtime.kotlin.core.Fit.CONTAIN, app.rive.runtime.kotlin.core.Alignment.CENTER, app.rive.runtime.kotlin.core.Loop.AUTO);
        instancia.bindStateMachine(view);
    }
}
