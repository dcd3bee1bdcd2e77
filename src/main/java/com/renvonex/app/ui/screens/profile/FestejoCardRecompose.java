/*
 * Lets festejoCard be passed around as a two-argument function that recomposition can call again
 * with the same six values. The constructor only copies its arguments into public final fields in
 * order. Each invoke reads them back and calls festejoCard with the composer it receives.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Forwards six captured values and the composer to AvisoContent.festejoCard. The second invoke
 * argument is cast to Number and otherwise ignored.
 */
public final class FestejoCardRecompose implements kotlin.jvm.functions.Function2 {
    public final String $titulo;
    public final String $valor;
    public final Integer $descripcion;
    public final String $bgRes;
    public final String $destinatarioId;
    public final Function0 $resId;

    public FestejoCardRecompose(String str, String str2, Integer num, String str3, String str4, Function0 function0, int i) {
        this.$titulo = str;
        this.$valor = str2;
        this.$descripcion = num;
        this.$bgRes = str3;
        this.$destinatarioId = str4;
        this.$resId = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from k1.b_2.L(1), not from the incoming second argument.
        int changedFlags = k1.b_2.L(1);
        AvisoContent.festejoCard(this.$titulo, this.$valor, this.$descripcion, this.$bgRes, this.$destinatarioId, this.$resId, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
