package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ManosPalabras;
import com.renvonex.app.data.TextosDelCierre;

/**
 * One class covers thirty fixed pieces of screen content. Each shared instance below passes the
 * variant number its case handles, so the order of the fields carries no meaning.
 */
public final class RedScreenContent2 implements pb.m_2 {
    /**
     * BackIcon instances draw the icon with a null description, volverIcon ones pass "Volver", and
     * emptyContent ones draw nothing.
     */
    public static final RedScreenContent2 backIcon = new RedScreenContent2(0);
    public static final RedScreenContent2 conectarEnPersonaTitle = new RedScreenContent2(1);
    public static final RedScreenContent2 backIcon2 = new RedScreenContent2(2);
    public static final RedScreenContent2 conectarEnPersonaTitle2 = new RedScreenContent2(3);
    public static final RedScreenContent2 backIcon3 = new RedScreenContent2(4);
    public static final RedScreenContent2 emptyContent = new RedScreenContent2(5);
    public static final RedScreenContent2 volverIcon = new RedScreenContent2(6);
    public static final RedScreenContent2 emptyContent2 = new RedScreenContent2(7);
    public static final RedScreenContent2 volverIcon2 = new RedScreenContent2(8);
    public static final RedScreenContent2 emptyContent3 = new RedScreenContent2(9);
    public static final RedScreenContent2 volverIcon3 = new RedScreenContent2(10);
    public static final RedScreenContent2 emptyContent4 = new RedScreenContent2(11);
    public static final RedScreenContent2 volverIcon4 = new RedScreenContent2(12);
    public static final RedScreenContent2 emptyContent5 = new RedScreenContent2(13);
    public static final RedScreenContent2 volverIcon5 = new RedScreenContent2(14);
    public static final RedScreenContent2 tituloDeLaEntradaTitle = new RedScreenContent2(15);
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
    public static final RedScreenContent2 ayudaDelCampoText = new RedScreenContent2(29);
    // Selects which piece of content this instance renders.
    public final int variant;

    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, reach the default branch
     * and show the field help text.
     */
    public RedScreenContent2(int i2) {
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            // Cases 0, 2, 4, 20, 21, 24 and 27 are identical, so a change to one has to be
            // repeated in the others.
            case 0: {
                // The second argument must be a Number, and its low two bits decide skipping. The
                // k1.s_2 cast runs only when those bits equal 2; other values draw without it.
                k1.n_2 composer = (k1.n_2) p0;
                k1.s_2 composerImpl;
                // Skip the content when nothing changed and the composer may skip.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    // Only case 26 uses a different icon source; every other icon case calls
                    // ig.b_2.B().
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer, 48, 12);
                }
                return za.d0_2.a;
            }
            // Cases 1 and 3 show the same title. The literal passes through j0.o_2.I first, unlike
            // cases 15, 18 and the default, which read their text from ManosPalabras or
            // TextosDelCierre.
            case 1: {
                k1.n_2 composer2 = (k1.n_2) p0;
                k1.s_2 composerImpl2;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl2 = (k1.s_2) composer2).E()) {
                    composerImpl2.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("Conectar en persona", null, composer2, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 2: {
                k1.n_2 composer3 = (k1.n_2) p0;
                k1.s_2 composerImpl3;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl3 = (k1.s_2) composer3).E()) {
                    composerImpl3.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer3, 48, 12);
                }
                return za.d0_2.a;
            }
            case 3: {
                k1.n_2 composer4 = (k1.n_2) p0;
                k1.s_2 composerImpl4;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl4 = (k1.s_2) composer4).E()) {
                    composerImpl4.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("Conectar en persona", null, composer4, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 4: {
                k1.n_2 composer5 = (k1.n_2) p0;
                k1.s_2 composerImpl5;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl5 = (k1.s_2) composer5).E()) {
                    composerImpl5.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer5, 48, 12);
                }
                return za.d0_2.a;
            }
            // Empty content: it only honours the skip check and emits nothing, so its slot stays
            // blank either way. Cases 7, 9, 11 and 13 are the same.
            case 5: {
                k1.n_2 composer6 = (k1.n_2) p0;
                // There is no else branch here because nothing is drawn when skipping is not
                // allowed.
                if ((((Number) p1).intValue() & 3) == 2) {
                    k1.s_2 composerImpl6 = (k1.s_2) composer6;
                    if (composerImpl6.E()) {
                        composerImpl6.W();
                    }
                }
                return za.d0_2.a;
            }
            // Cases 6, 8, 10, 12 and 14 pass the literal "Volver". Cases 16, 17 and 19 take the
            // text from ManosPalabras and pass 0 instead of 48 as the next argument, so the two
            // groups are not interchangeable.
            case 6: {
                k1.n_2 composer7 = (k1.n_2) p0;
                k1.s_2 composerImpl7;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl7 = (k1.s_2) composer7).E()) {
                    composerImpl7.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), "Volver", null, 0L, composer7, 48, 12);
                }
                return za.d0_2.a;
            }
            case 7: {
                k1.n_2 composer8 = (k1.n_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    k1.s_2 composerImpl8 = (k1.s_2) composer8;
                    if (composerImpl8.E()) {
                        composerImpl8.W();
                    }
                }
                return za.d0_2.a;
            }
            case 8: {
                k1.n_2 composer9 = (k1.n_2) p0;
                k1.s_2 composerImpl9;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl9 = (k1.s_2) composer9).E()) {
                    composerImpl9.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), "Volver", null, 0L, composer9, 48, 12);
                }
                return za.d0_2.a;
            }
            case 9: {
                k1.n_2 composer10 = (k1.n_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    k1.s_2 composerImpl10 = (k1.s_2) composer10;
                    if (composerImpl10.E()) {
                        composerImpl10.W();
                    }
                }
                return za.d0_2.a;
            }
            case 10: {
                k1.n_2 composer11 = (k1.n_2) p0;
                k1.s_2 composerImpl11;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl11 = (k1.s_2) composer11).E()) {
                    composerImpl11.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), "Volver", null, 0L, composer11, 48, 12);
                }
                return za.d0_2.a;
            }
            case 11: {
                k1.n_2 composer12 = (k1.n_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    k1.s_2 composerImpl12 = (k1.s_2) composer12;
                    if (composerImpl12.E()) {
                        composerImpl12.W();
                    }
                }
                return za.d0_2.a;
            }
            case 12: {
                k1.n_2 composer13 = (k1.n_2) p0;
                k1.s_2 composerImpl13;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl13 = (k1.s_2) composer13).E()) {
                    composerImpl13.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), "Volver", null, 0L, composer13, 48, 12);
                }
                return za.d0_2.a;
            }
            case 13: {
                k1.n_2 composer14 = (k1.n_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    k1.s_2 composerImpl14 = (k1.s_2) composer14;
                    if (composerImpl14.E()) {
                        composerImpl14.W();
                    }
                }
                return za.d0_2.a;
            }
            case 14: {
                k1.n_2 composer15 = (k1.n_2) p0;
                k1.s_2 composerImpl15;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl15 = (k1.s_2) composer15).E()) {
                    composerImpl15.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), "Volver", null, 0L, composer15, 48, 12);
                }
                return za.d0_2.a;
            }
            case 15: {
                k1.n_2 composer16 = (k1.n_2) p0;
                k1.s_2 composerImpl16;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl16 = (k1.s_2) composer16).E()) {
                    composerImpl16.W();
                } else {
                    // The title is read from ManosPalabras each time this case draws, so a new
                    // value shows on the next recomposition that reaches it.
                    g1.ib_2.b(ManosPalabras.INSTANCE.getTituloDeLaEntrada(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 16: {
                k1.n_2 composer17 = (k1.n_2) p0;
                k1.s_2 composerImpl17;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl17 = (k1.s_2) composer17).E()) {
                    composerImpl17.W();
                } else {
                    // The description is read from ManosPalabras on each draw rather than fixed at
                    // construction.
                    g1.r4_2.b(ig.b_2.B(), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer17, 0, 12);
                }
                return za.d0_2.a;
            }
            case 17: {
                k1.n_2 composer18 = (k1.n_2) p0;
                k1.s_2 composerImpl18;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl18 = (k1.s_2) composer18).E()) {
                    composerImpl18.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer18, 0, 12);
                }
                return za.d0_2.a;
            }
            case 18: {
                k1.n_2 composer19 = (k1.n_2) p0;
                k1.s_2 composerImpl19;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl19 = (k1.s_2) composer19).E()) {
                    composerImpl19.W();
                } else {
                    g1.ib_2.b(ManosPalabras.INSTANCE.getTituloDelHilo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 19: {
                k1.n_2 composer20 = (k1.n_2) p0;
                k1.s_2 composerImpl20;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl20 = (k1.s_2) composer20).E()) {
                    composerImpl20.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), ManosPalabras.INSTANCE.getVolver(), null, 0L, composer20, 0, 12);
                }
                return za.d0_2.a;
            }
            case 20: {
                k1.n_2 composer21 = (k1.n_2) p0;
                k1.s_2 composerImpl21;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl21 = (k1.s_2) composer21).E()) {
                    composerImpl21.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer21, 48, 12);
                }
                return za.d0_2.a;
            }
            case 21: {
                k1.n_2 composer22 = (k1.n_2) p0;
                k1.s_2 composerImpl22;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl22 = (k1.s_2) composer22).E()) {
                    composerImpl22.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer22, 48, 12);
                }
                return za.d0_2.a;
            }
            // Cases 22, 23, 25 and 28 are single titles. Cases 25 and 28 differ only in the verb
            // form of the literal, so merging them would change the visible text of one of the
            // screens.
            case 22: {
                k1.n_2 composer23 = (k1.n_2) p0;
                k1.s_2 composerImpl23;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl23 = (k1.s_2) composer23).E()) {
                    composerImpl23.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("¿Por qué esta persona?", null, composer23, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 23: {
                k1.n_2 composer24 = (k1.n_2) p0;
                k1.s_2 composerImpl24;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl24 = (k1.s_2) composer24).E()) {
                    composerImpl24.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("Personas en Camarón", null, composer24, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            case 24: {
                k1.n_2 composer25 = (k1.n_2) p0;
                k1.s_2 composerImpl25;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl25 = (k1.s_2) composer25).E()) {
                    composerImpl25.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer25, 48, 12);
                }
                return za.d0_2.a;
            }
            case 25: {
                k1.n_2 composer26 = (k1.n_2) p0;
                k1.s_2 composerImpl26;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl26 = (k1.s_2) composer26).E()) {
                    composerImpl26.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("Buscá por nombre", null, composer26, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            // The only search icon: it calls yf.l_2.K() where all the back icons call ig.b_2.B().
            case 26: {
                k1.n_2 composer27 = (k1.n_2) p0;
                k1.s_2 composerImpl27;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl27 = (k1.s_2) composer27).E()) {
                    composerImpl27.W();
                } else {
                    g1.r4_2.b(yf.l_2.K(), null, null, 0L, composer27, 48, 12);
                }
                return za.d0_2.a;
            }
            case 27: {
                k1.n_2 composer28 = (k1.n_2) p0;
                k1.s_2 composerImpl28;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl28 = (k1.s_2) composer28).E()) {
                    composerImpl28.W();
                } else {
                    g1.r4_2.b(ig.b_2.B(), null, null, 0L, composer28, 48, 12);
                }
                return za.d0_2.a;
            }
            case 28: {
                k1.n_2 composer29 = (k1.n_2) p0;
                k1.s_2 composerImpl29;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl29 = (k1.s_2) composer29).E()) {
                    composerImpl29.W();
                } else {
                    g1.ib_2.b(j0.o_2.I("Buscar por nombre", null, composer29, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            // Reached by variant 29 and by any value no case lists. The help text comes from
            // TextosDelCierre.
            default: {
                k1.n_2 composer30 = (k1.n_2) p0;
                k1.s_2 composerImpl30;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl30 = (k1.s_2) composer30).E()) {
                    composerImpl30.W();
                } else {
                    g1.ib_2.b(TextosDelCierre.INSTANCE.getAyudaDelCampo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
        }
    }
}
