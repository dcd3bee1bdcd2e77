/*
 * Zero-argument callback whose behavior depends on variante: 0 casts dato to RiveBarrioController
 * and fires its "gesto" trigger, while any other value treats dato as a Context and opens the app
 * details settings screen for its own package.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class AjustesAppAccion implements Function0 {
    public final int variante;
    public final Object dato;

    public AjustesAppAccion(Object dato, int variante) {
        this.variante = variante;
        this.dato = dato;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variante) {
            case 0:
                ((RiveBarrioController) this.dato).fireTrigger("gesto");
                return kotlin.Unit.INSTANCE;
            default:
                Context context = (Context) this.dato;
                // Uri.fromParts("package", name, null) builds a package URI naming this app, which
                // the settings action uses to pick whose details to show.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
