package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.profile.LaunchScopeAction;

import kotlin.jvm.functions.Function0;

public final class NuevaButtonComposable implements pb.m_2 {
    public final Context context;
    public final k1.c1 enabledState;
    public final k1.c1 nameState;
    public final k1.c1 textState;
    public final String title;
    public final le.z_2 scope;
    public final RedBarrios.PantallaDeNueva newScreen;
    public final Function0 onCancel;

    public NuevaButtonComposable(String title, le.z_2 scope, Context context, Function0 onCancel, k1.c1 enabledState, k1.c1 nameState, k1.c1 textState, RedBarrios.PantallaDeNueva newScreen) {
        this.title = title;
        this.scope = scope;
        this.context = context;
        this.onCancel = onCancel;
        this.enabledState = enabledState;
        this.nameState = nameState;
        this.textState = textState;
        this.newScreen = newScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 it = (k1.n_2) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) it;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        // A true enabledState disables the button whatever puedoCrear says. Otherwise the button
        // follows puedoCrear for the title and the current name.
        final boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue() && RedBarrios.INSTANCE.puedoCrear(this.title, (String) this.nameState.getValue());
        k1.s_2 composerImpl2 = (k1.s_2) it;
        composerImpl2.d0(-738016818);
        // Only scope, title, context and onCancel rebuild the action. The cached LaunchScopeAction
        // keeps its first enabledState, nameState and textState objects, and | keeps every check
        // running.
        boolean inputsChanged = composerImpl2.i(this.scope) | composerImpl2.g(this.title) | composerImpl2.i(this.context) | composerImpl2.g(this.onCancel);
        Object remembered = composerImpl2.Q();
        if (inputsChanged || remembered == k1.m_2.a) {
            LaunchScopeAction action = new LaunchScopeAction(this.scope, this.enabledState, this.textState, this.title, this.context, this.onCancel, this.nameState, 9);
            composerImpl2.o0(action);
            remembered = action;
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.q(false);
        // enabled is recomputed on each pass while the click action stays cached, so the button's
        // flag tracks the states without rebuilding the handler.
        g1.w_2.b(onClick, null, enabled, null, null, null, null, null, s1.c_2.f(-713863437, composerImpl2, new HandleCheckAction(this.newScreen)), composerImpl2, 805306368, 506);
        return za.d0_2.a;
    }
}
