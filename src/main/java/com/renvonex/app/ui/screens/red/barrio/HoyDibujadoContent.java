/*
 * Composable block for the "today" section of the para-vos tab. It always draws the hoy title. If
 * there is a primera row, it draws its phrase, an outlined button and, when mas is present, a
 * second button that calls $onMas. Otherwise it draws only the optional vacio text. Each visible
 * element carries a "barrio.paravos…" test tag for UI tests. The button click reports the primera
 * row through $onBoton by way of a remembered RedBarriosLambda.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

public final class HoyDibujadoContent implements kotlin.jvm.functions.Function2 {
    public final RedSaberes.HoyDibujado $hoy;
    public final boolean $esPrimera;
    public final kotlin.jvm.functions.Function1 $onBoton;
    public final Function0 $onMas;

    public HoyDibujadoContent(RedSaberes.HoyDibujado hoyDibujado, boolean z10, kotlin.jvm.functions.Function1 function1, Function0 function0) {
        this.$hoy = hoyDibujado;
        this.$esPrimera = z10;
        this.$onBoton = function1;
        this.$onMas = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        androidx.compose.runtime.ComposerImpl skipping;
        // Skips the whole block when the changed flags say nothing changed and the composer is
        // skipping.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            RedSaberes.HoyDibujado hoy = this.$hoy;
            String titulo = hoy.getTitulo();
            // Semibold weight and the values 13, 16 and 14 passed to j0.t_2.w give the title,
            // phrase and empty text different text sizes.
            long jW = j0.t_2.w(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = g1.g1_2.a;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // The title and the vacio text both take the scheme colour from g1.g1_m3.getQ, passed
            // to d2.w_2.c with 0.6f.
            long jC = d2.w_2.c(g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) composerImpl.consume(colorScheme)), 0.6f);
            androidx.compose.ui.Modifier aVar = w1.p_2.a;
            g1.ib_2.b(titulo, androidx.compose.ui.platform.TestTagKt.testTag(aVar, "barrio.paravos.hoy.titulo"), jC, jW, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            // The primera row decides the layout. Non-null shows phrase and buttons; null falls to
            // the vacio branch.
            RedSaberes.FilaDeHoy primera = hoy.getPrimera();
            if (primera != null) {
                // The two branches open replace groups with different keys, so switching between a
                // present and an absent primera replaces the slots instead of reusing them.
                composerImpl.startReplaceGroup(-1863420998);
                String frase = primera.getFrase();
                long jW2 = j0.t_2.w(16);
                g1.ib_2.b(frase, androidx.compose.ui.platform.TestTagKt.testTag(aVar, "barrio.paravos.hoy.frase"), 0L, jW2, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262060);
                String boton = primera.getBoton();
                // The negation of $esPrimera goes to BarrioOutlinedButton as its last argument.
                // For example, esPrimera true passes false.
                boolean z10 = !this.$esPrimera;
                composerImpl.startReplaceGroup(-1307029278);
                kotlin.jvm.functions.Function1 onBoton = this.$onBoton;
                // The click lambda is rebuilt only when onBoton or the primera row changes.
                // Otherwise the remembered one is reused.
                boolean zG = composerImpl.changed(onBoton) | composerImpl.changed(primera);
                Object objQ = composerImpl.rememberedValue();
                if (zG || objQ == k1.m_2.a) {
                    // Kind 8 of RedBarriosLambda, given the callback and the row to pass on the
                    // click.
                    objQ = new RedBarriosLambda(8, onBoton, primera);
                    composerImpl.updateRememberedValue(objQ);
                }
                Function0 function0 = (Function0) objQ;
                composerImpl.endReplaceGroup();
                BarrioOverlay2.BarrioOutlinedButton(384, 0, boton, "barrio.paravos.loHagoYo", composerImpl, function0, z10);
                String mas = hoy.getMas();
                // A null mas skips the second button entirely. Its label comes from
                // ChatButtonLambda kind 23 with the mas text.
                if (mas != null) {
                    androidx.compose.ui.Modifier modifierA = androidx.compose.ui.platform.TestTagKt.testTag(aVar, "barrio.paravos.hoy.mas");
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaF = s1.c_2.f(1597360025, composerImpl, new com.renvonex.app.ui.screens.chat.ChatButtonLambda(mas, 23));
                    g1.w_2.v(this.$onMas, modifierA, false, null, null, null, composableLambdaF, composerImpl, 805306416, 508);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1862973916);
                String vacio = hoy.getVacio();
                // With no primera and a null vacio, the block shows the title alone.
                if (vacio != null) {
                    long jW3 = j0.t_2.w(14);
                    long jC2 = d2.w_2.c(g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) composerImpl.consume(colorScheme)), 0.6f);
                    g1.ib_2.b(vacio, androidx.compose.ui.platform.TestTagKt.testTag(aVar, "barrio.paravos.hoy.vacio"), jC2, jW3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 262120);
                }
                composerImpl.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
