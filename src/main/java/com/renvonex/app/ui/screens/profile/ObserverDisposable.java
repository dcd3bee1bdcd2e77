/*
 * Removes a lifecycle observer when Compose disposes the DisposableEffect that returned this
 * object. Variant 0 and the default get the Lifecycle from a LifecycleOwner and remove a
 * ProfileLifecycleObserver. Variant 1 removes a HomeLifecycleObserver and variant 2 a
 * ChatLifecycleObserver, both directly from a Lifecycle.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renvonex.app.ui.screens.chat.ChatLifecycleObserver;
import com.renvonex.app.ui.screens.home.HomeLifecycleObserver;

public final class ObserverDisposable implements DisposableEffectResult {

    public final int variant;

    // Either a LifecycleOwner or a Lifecycle, depending on the variant
    public final Object target;

    /**
     * Must be the observer class that matches the variant, because dispose casts it before
     * removing it; a mismatch throws ClassCastException.
     */
    public final LifecycleObserver observer;

    public ObserverDisposable(Object obj, LifecycleObserver lifecycleObserver, int variant) {
        this.variant = variant;
        this.target = obj;
        this.observer = lifecycleObserver;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((ProfileLifecycleObserver) this.observer);
                return;
            case 1:
                ((Lifecycle) this.target).removeObserver((HomeLifecycleObserver) this.observer);
                return;
            case 2:
                ((Lifecycle) this.target).removeObserver((ChatLifecycleObserver) this.observer);
                return;
            default:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((ProfileLifecycleObserver) this.observer);
                return;
        }
    }
}
