package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.core.File;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds a Rive file, a set of ids and a view model factory. The static cache is shared by all
 * instances and holds its keys weakly, so an entry is dropped once its key is no longer strongly
 * referenced.
 */
public final class RiveInstanceCache {
    public static final RiveInstanceCacheCompanion Companion = new RiveInstanceCacheCompanion();
    public static final WeakHashMap cache = new WeakHashMap<>();
    public final File file;
    public final Set ids;
    public final dispatch.ActionLambda1 factory;

    public RiveInstanceCache(File file, Set ids, dispatch.ActionLambda1 factory) {
        this.file = file;
        this.ids = ids;
        this.factory = factory;
    }

    /** Builds a new instance from the factory; returns null when creation fails. */
    public final RiveBannerInstance createInstance(boolean flag) {
        Object o;
        try {
            o = new RiveBannerInstance((ViewModelInstance) factory.invoke(), flag, ids);
        } catch (Throwable e) {
            o = io.sentry.util.b_2.k(e);
        }
        return (RiveBannerInstance) (o instanceof kotlin.Result.Failure ? null : o);
    }

    /**
     * id is boxed to Integer, so ids must hold Integer values for a match.
     */
    public final boolean containsId(int id) {
        return ids.contains(id);
    }
}
