/*
 * Lifecycle observer that, when enabled, starts a kit-ensuring coroutine each time its owner
 * resumes. The context and route captured at construction feed RedTaskCoroutineKt.asegurarKit, and
 * the coroutine body it returns is launched in the captured scope.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import le.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

public final class KitResumeObserver implements LifecycleEventObserver {
    public final Context context;
    public final boolean enabled;
    public final String route;
    public final CoroutineScope scope;

    public KitResumeObserver(boolean bl2, CoroutineScope coroutineScope, Context context2, String string2) {
        this.enabled = bl2;
        this.scope = coroutineScope;
        this.context = context2;
        this.route = string2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event does nothing, as does every event when enabled is false. Each
        // ON_RESUME launches a new task rather than reusing an earlier one.
        if (this.enabled && event == Lifecycle.Event.ON_RESUME) {
            // app.dispatch.MultiStepCoroutine kind 20 (in no file): EmbajadorInicioSection's resume body, KitDelEmbajadorEnMemoria.asegurar(ctx, userId)
            Function2 object = RedTaskCoroutineKt.asegurarKit(true, this.context, this.route);
            CoroutineBuilders.launch(this.scope, null, null, object, 3);
        }
    }
}
