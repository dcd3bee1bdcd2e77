/*
 * Composable content that forwards the stored profile model and its two strings to
 * android.support.v4.media.session.a_2.p, together with the composer and fresh flags. Both $caso
 * branches make the same call.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TruequesPerfilContent implements Function2 {
    public final int $caso;
    public final ModeloDeLosTruequesDelPerfil perfil;
    public final String titulo;
    public final String subtitulo;

    /**
     * The last argument becomes $caso, and titulo and subtitulo keep the order in which they are
     * passed.
     */
    public TruequesPerfilContent(ModeloDeLosTruequesDelPerfil cameraEntry, String modelo, String codigo, int i, int i2) {
        this.$caso = i2;
        this.perfil = cameraEntry;
        this.titulo = modelo;
        this.subtitulo = codigo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int intValue;
        switch (this.$caso) {
            case 0:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.a_2.p(perfil, titulo, subtitulo, composer, intValue);
                break;
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.a_2.p(perfil, titulo, subtitulo, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
