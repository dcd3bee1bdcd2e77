/*
 * Thirty static instances of a two-argument composable body, each holding a variant number that
 * selects one branch of invoke. invoke takes the composer as its first argument and an int mask as
 * its second, and every branch starts with the same skip test on that mask. A branch that is not
 * skipped passes either an image vector to g1.r4_2.b or a title string to g1.ib_2.b; five branches
 * pass nothing anywhere. The instances hold no mutable state, and every branch returns
 * kotlin.Unit.INSTANCE.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ManosPalabras;
import com.renvonex.app.data.TextosDelCierre;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;

public final class RedScreenContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * backIcon through backIcon7 are variants 0, 2, 4, 20, 21, 24 and 27. Their branches make the
     * same call (ArrowBack vector, null second argument, 48 and 12 as trailing ints), so they
     * differ only by identity.
     */
    public static final RedScreenContent2 backIcon = new RedScreenContent2(0);
    public static final RedScreenContent2 conectarEnPersonaTitle = new RedScreenContent2(1);
    public static final RedScreenContent2 backIcon2 = new RedScreenContent2(2);
    public static final RedScreenContent2 conectarEnPersonaTitle2 = new RedScreenContent2(3);
    public static final RedScreenContent2 backIcon3 = new RedScreenContent2(4);
    /**
     * emptyContent through emptyContent5 are variants 5, 7, 9, 11 and 13. Those branches run only
     * the skip test, so apart from a possible skipToGroupEnd they produce nothing.
     */
    public static final RedScreenContent2 emptyContent = new RedScreenContent2(5);
    /**
     * volverIcon through volverIcon5 are variants 6, 8, 10, 12 and 14. They pass the literal
     * "Volver" as the second argument, where the backIcon group passes null.
     */
    public static final RedScreenContent2 volverIcon = new RedScreenContent2(6);
    public static final RedScreenContent2 emptyContent2 = new RedScreenContent2(7);
    public static final RedScreenContent2 volverIcon2 = new RedScreenContent2(8);
    public static final RedScreenContent2 emptyContent3 = new RedScreenContent2(9);
    public static final RedScreenContent2 volverIcon3 = new RedScreenContent2(10);
    public static final RedScreenContent2 emptyContent4 = new RedScreenContent2(11);
    public static final RedScreenContent2 volverIcon4 = new RedScreenContent2(12);
    public static final RedScreenContent2 emptyContent5 = new RedScreenContent2(13);
    public static final RedScreenContent2 volverIcon5 = new RedScreenContent2(14);
    /**
     * tituloDeLaEntradaTitle and tituloDelHiloTitle (variants 15 and 18) take their text from
     * ManosPalabras.INSTANCE getters on each call that is not skipped, not from a literal.
     */
    public static final RedScreenContent2 tituloDeLaEntradaTitle = new RedScreenContent2(15);
    /**
     * manosVolverIcon, manosVolverIcon2 and manosVolverIcon3 are variants 16, 17 and 19. The
     * numbers have a gap, because 18 belongs to tituloDelHiloTitle.
     */
    public static final RedScreenContent2 manosVolverIcon = new RedScreenContent2(16);
    public static final RedScreenContent2 manosVolverIcon2 = new RedScreenContent2(17);
    public static final RedScreenContent2 tituloDelHiloTitle = new RedScreenContent2(18);
    public static final RedScreenContent2 manosVolverIcon3 = new RedScreenContent2(19);
    public static final RedScreenContent2 backIcon4 = new RedScreenContent2(20);
    public static final RedScreenContent2 backIcon5 = new RedScreenContent2(21);
    public static final RedScreenContent2 porQueEstaPersonaTitle = new RedScreenContent2(22);
    public static final RedScreenContent2 personasEnRenvonexTitle = new RedScreenContent2(23);
    public static final RedScreenContent2 backIcon6 = new RedScreenContent2(24);
    public static final RedScreenContent2 buscaPorNombreTitle = new RedScreenContent2(25);
    public static final RedScreenContent2 searchIcon = new RedScreenContent2(26);
    public static final RedScreenContent2 backIcon7 = new RedScreenContent2(27);
    public static final RedScreenContent2 buscarPorNombreTitle = new RedScreenContent2(28);
    /**
     * Built with 29, which has no case of its own, so the default branch handles it. The default
     * branch also takes any value above 28 or below 0 given to the public constructor, so such
     * instances pass the ayudaDelCampo text as well.
     */
    public static final RedScreenContent2 ayudaDelCampoText = new RedScreenContent2(29);
    // Selects which piece of content this instance renders.
    public final int variant;

    /**
     * No range check is made; the number is read only by the switch in invoke.
     */
    public RedScreenContent2(int i2) {
        this.variant = i2;
    }

    /**
     * p0 must be a Composer and p1 a Number, or the casts throw ClassCastException. Each branch
     * reads p1 only through intValue() & 3, so higher bits never change the outcome.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            // The ArrowBack vector is looked up through ArrowBackKt.getArrowBack each time this
            // branch is not skipped; the instance keeps nothing but its variant.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skip the content when nothing changed and the composer may skip.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only case 26 uses a different icon source; every other icon case calls
                    // Icons.AutoMirrored.Filled.ArrowBack.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl2;
                // The skip test, worked through: p1 = 6 gives 6 & 3 = 2, so if getSkipping() is
                // true only skipToGroupEnd runs. p1 = 7 gives 3 and p1 = 4 gives 0, so the title
                // call runs whatever the composer would report. The cast to ComposerImpl sits
                // after the &&, so it is reached only when the low bits equal 2.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The literal goes through j0.o_2.I with the composer and 2, and that result,
                    // not the raw literal, is the first argument to g1.ib_2.b. The remaining
                    // arguments up to the composer are null, zero or false, followed by 0, 0 and
                    // 262142, a tail every title branch shares.
                    g1.ib_2.b(j0.o_2.I("Conectar en persona", null, composer2, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl3;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer3, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl4;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // Repeats case 1 with its own copy of the literal, so changing this title
                    // means editing both branches.
                    g1.ib_2.b(j0.o_2.I("Conectar en persona", null, composer4, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl5;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer5, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p0;
                // Here the skip test is split into nested ifs with no else. When the low bits are
                // not 2, or the composer cannot skip, control falls straight to the return and
                // nothing is called.
                if ((((Number) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl7;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    // Same call as case 0 except for the second argument. Cases 8, 10, 12 and 14
                    // repeat this call exactly, each with its own "Volver" literal.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer7, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p0;
                // Same empty body as case 5. The cast to ComposerImpl still requires that
                // implementation whenever the low bits are 2.
                if ((((Number) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl9;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer9, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // Cases 9, 11 and 13 copy this empty body as well; emptyContent3 to emptyContent5
                // are separate instances even though they behave the same.
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl10 = (androidx.compose.runtime.ComposerImpl) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl11;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer11, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl12 = (androidx.compose.runtime.ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl13;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer13).getSkipping()) {
                    composerImpl13.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer13, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl14 = (androidx.compose.runtime.ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl15;
                // This is the last of the five "Volver" literal branches. The next icon branches
                // with a second argument, 16, 17 and 19, get it from ManosPalabras instead.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl15 = (androidx.compose.runtime.ComposerImpl) composer15).getSkipping()) {
                    composerImpl15.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer15, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl16;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl16 = (androidx.compose.runtime.ComposerImpl) composer16).getSkipping()) {
                    composerImpl16.skipToGroupEnd();
                } else {
                    // Unlike the literal titles, the getter's result goes straight to g1.ib_2.b
                    // without j0.o_2.I. The getter runs again on every call that is not skipped.
                    g1.ib_2.b(ManosPalabras.INSTANCE.getTituloDeLaEntrada(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl17;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl17 = (androidx.compose.runtime.ComposerImpl) composer17).getSkipping()) {
                    composerImpl17.skipToGroupEnd();
                } else {
                    // Passes ManosPalabras.INSTANCE.getVolver() as the second argument, with 0 in
                    // the slot where the literal and null branches pass 48.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer17, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl18;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl18 = (androidx.compose.runtime.ComposerImpl) composer18).getSkipping()) {
                    composerImpl18.skipToGroupEnd();
                } else {
                    // Identical to case 16, including the getVolver() call on each run that is not
                    // skipped and the 0 before 12.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer18, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl19;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl19 = (androidx.compose.runtime.ComposerImpl) composer19).getSkipping()) {
                    composerImpl19.skipToGroupEnd();
                } else {
                    // Same pattern as case 15 but reading getTituloDelHilo(); both strings come
                    // from the same ManosPalabras.INSTANCE object.
                    g1.ib_2.b(ManosPalabras.INSTANCE.getTituloDelHilo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl20;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl20 = (androidx.compose.runtime.ComposerImpl) composer20).getSkipping()) {
                    composerImpl20.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer20, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl21;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl21 = (androidx.compose.runtime.ComposerImpl) composer21).getSkipping()) {
                    composerImpl21.skipToGroupEnd();
                } else {
                    // Cases 20 and 21 are the backIcon4 and backIcon5 variants and make the same
                    // call as case 0; only their numbers tell them apart.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer21, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl22;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl22 = (androidx.compose.runtime.ComposerImpl) composer22).getSkipping()) {
                    composerImpl22.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer22, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl23;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl23 = (androidx.compose.runtime.ComposerImpl) composer23).getSkipping()) {
                    composerImpl23.skipToGroupEnd();
                } else {
                    // The literal, including its inverted question mark and accent, is passed
                    // unchanged to j0.o_2.I.
                    g1.ib_2.b(j0.o_2.I("¿Por qué esta persona?", null, composer23, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl24;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl24 = (androidx.compose.runtime.ComposerImpl) composer24).getSkipping()) {
                    composerImpl24.skipToGroupEnd();
                } else {
                    // The text passed is this literal, whatever the field name suggests; only
                    // editing the literal changes it.
                    g1.ib_2.b(j0.o_2.I("Personas en Camarón", null, composer24, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl25;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl25 = (androidx.compose.runtime.ComposerImpl) composer25).getSkipping()) {
                    composerImpl25.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer25, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl26;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl26 = (androidx.compose.runtime.ComposerImpl) composer26).getSkipping()) {
                    composerImpl26.skipToGroupEnd();
                } else {
                    // Variant 25 passes "Buscá por nombre" and variant 28 passes "Buscar por
                    // nombre". They are separate literals, so editing one leaves the other as it
                    // is.
                    g1.ib_2.b(j0.o_2.I("Buscá por nombre", null, composer26, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The only search icon: it calls Icons.Filled.Search where all the back icons use Icons.AutoMirrored.Filled.ArrowBack.
            case 26: {
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl27;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl27 = (androidx.compose.runtime.ComposerImpl) composer27).getSkipping()) {
                    composerImpl27.skipToGroupEnd();
                } else {
                    // Apart from the vector, this call matches the backIcon group: null as the
                    // second argument and 48, 12 as the trailing ints.
                    g1.r4_2.b(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer27, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl28;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl28 = (androidx.compose.runtime.ComposerImpl) composer28).getSkipping()) {
                    composerImpl28.skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer28, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl29;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl29 = (androidx.compose.runtime.ComposerImpl) composer29).getSkipping()) {
                    composerImpl29.skipToGroupEnd();
                } else {
                    g1.ib_2.b(j0.o_2.I("Buscar por nombre", null, composer29, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl30;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl30 = (androidx.compose.runtime.ComposerImpl) composer30).getSkipping()) {
                    composerImpl30.skipToGroupEnd();
                } else {
                    // This is the only branch that reads TextosDelCierre.INSTANCE. Like cases 15
                    // and 18, it passes the getter's result directly, without j0.o_2.I.
                    g1.ib_2.b(TextosDelCierre.INSTANCE.getAyudaDelCampo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
