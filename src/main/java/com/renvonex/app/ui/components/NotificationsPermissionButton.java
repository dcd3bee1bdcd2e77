/*
 * Renders a TextButton whose click action is a ContextAction built from the host Context and a
 * Boton. That action is stored in the composition so repeated recompositions hand the button the
 * same instance. It is rebuilt only when the Context differs by equality or the Boton is a
 * different instance. The button carries a test tag for UI tests and uses secondaryStyle as its
 * content.
 */
package com.renvonex.app.ui.components;

import android.content.Context;

import androidx.compose.ui.platform.TestTagKt;

import com.renvonex.app.data.AvisosEnContexto;

import actions.ContextAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import ui.ModifierCompanion;

public final class NotificationsPermissionButton implements Function2 {
    public final Context $host;
    public final AvisosEnContexto.Boton $finalBoton;

    public NotificationsPermissionButton(Context host, AvisosEnContexto.Boton finalBoton) {
        this.$host = host;
        this.$finalBoton = finalBoton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(-2028836704);
            Context context = this.$host;
            // changed compares the Context by equality, while changedInstance compares the Boton
            // by identity.
            boolean hostChanged = composerImpl2.changed(context);
            AvisosEnContexto.Boton boton = this.$finalBoton;
            // Using a bitwise | keeps both checks running on every pass, so each one records its
            // slot even when the first already reports a change.
            boolean anyChanged = hostChanged | composerImpl2.changedInstance(boton);
            Object rememberedValue = composerImpl2.rememberedValue();
            if (anyChanged || rememberedValue == ComposerCompanion.EMPTY) {
                // A fresh action captures the current Context and Boton. Reusing the stored one
                // after either changes would keep the old pair.
                rememberedValue = new ContextAction(5, context, boton);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl2.endReplaceableGroup();
            ButtonComposables.TextButton(onClick, TestTagKt.testTag(ModifierCompanion.INSTANCE, "ajustes.notificaciones.activar"), false,
                    null, null, null, DefaultComposables.secondaryStyle, composerImpl2, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
