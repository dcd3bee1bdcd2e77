/*
 * Three shared composable content blocks selected by kind; ButtonComposables, DefaultComposables
 * and DialogComposables each wrap one of them. Kinds 0 and 2 pass a Spanish literal through
 * AuthScreenKt.remoteStringOrDefault before handing it to ib_2.b; kind 1 passes its literal
 * straight to ib_2.b with FontWeight.Black. Each kind skips when Compose allows it.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.login.AuthScreenKt;

import app.tasks.ib_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public static final SectionContent notificationsContent = new SectionContent(0);
    public static final SectionContent deleteContent = new SectionContent(1);
    public static final SectionContent optionalNoteContent = new SectionContent(2);
    public final int kind;

    public SectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                // Work runs unless the changed mask's low two bits equal 2 and the composer
                // reports skipping; e.g. changed 6 gives 6 & 3 = 2, so a skipping composer jumps
                // to the group end and keeps earlier output, while changed 0 always emits.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ib_2.b(AuthScreenKt.remoteStringOrDefault("Notificaciones", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ib_2.b("\u00bfEliminar este servicio?", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Any kind other than 0 or 1 lands here, so the constructor accepts values past 2 that
            // behave as optionalNoteContent.
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ib_2.b(AuthScreenKt.remoteStringOrDefault("Contanos qu\u00e9 pas\u00f3 (opcional)", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
