package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.renvonex.app.data.AvisoDeTrueque;
import kotlin.jvm.functions.Function0;

/**
 * The review sheet's fixed pieces (ChatScreenLambda9 variant 3), called with an explicit Composer: hands on to the
 * composables of RedFase5ViewsKt (the pilot badge over the form, and the notice banner PintarElAviso).
 */
public final class ResenaSheet {
    private ResenaSheet() {
    }

    public static void header(Composer composer, int changed) {
        RedFase5ViewsKt.CompruebaDondeMostrarLaInsigniaDePiloto(composer, changed);
    }

    public static void avisoBanner(AvisoDeTrueque aviso, Function0<kotlin.Unit> onAbrirBandeja, Function0<kotlin.Unit> alCerrar,
            Modifier modifier, Composer composer, int changed) {
        RedFase5ViewsKt.PintarElAviso(aviso, onAbrirBandeja, alCerrar, modifier, composer, changed);
    }
}
