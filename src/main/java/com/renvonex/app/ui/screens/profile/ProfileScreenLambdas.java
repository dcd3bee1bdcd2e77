/*
 * Supplies stateless Compose content blocks, one per index, each invoked with a Composer and an
 * int of changed flags. invoke switches on index and, when not skipping, makes one call: g1.ib_2.b
 * with a string first, or g1.r4_2.b with an ImageVector first. Index 2 calls g1.n7_2.a instead,
 * and index 15 calls nothing. The shared static instances hold only their index, so one instance
 * can be passed wherever its content is needed. Any index from 29 up, or below 0, reaches the
 * default branch and passes the "¿Cerrar sesión?" text.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material.icons.Icons;

public final class ProfileScreenLambdas implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; it is the only state and is fixed at construction.
     */
    public final int index;

    /**
     * The content of each shared instance is decided only by the index passed here, not by the
     * field name; emptyIcon, with index 1, renders the ArrowBack icon, so read the matching case
     * before reusing an instance.
     */
    public static final ProfileScreenLambdas verificationDialog = new ProfileScreenLambdas( 0);

    public static final ProfileScreenLambdas emptyIcon = new ProfileScreenLambdas( 1);

    public static final ProfileScreenLambdas bannerText = new ProfileScreenLambdas( 2);

    public static final ProfileScreenLambdas profileIcon = new ProfileScreenLambdas( 3);

    public static final ProfileScreenLambdas alertIcon = new ProfileScreenLambdas( 4);

    public static final ProfileScreenLambdas warningIcon = new ProfileScreenLambdas( 5);

    public static final ProfileScreenLambdas myRequestsHeader = new ProfileScreenLambdas( 6);

    public static final ProfileScreenLambdas deleteRequestDialog = new ProfileScreenLambdas( 7);

    public static final ProfileScreenLambdas undoWarningDialog = new ProfileScreenLambdas( 8);

    public static final ProfileScreenLambdas cancelRequestDialog = new ProfileScreenLambdas( 9);

    public static final ProfileScreenLambdas placeholderIcon = new ProfileScreenLambdas( 10);

    public static final ProfileScreenLambdas walletTitle = new ProfileScreenLambdas( 11);

    public static final ProfileScreenLambdas backButton = new ProfileScreenLambdas( 12);

    public static final ProfileScreenLambdas notificationsTitle = new ProfileScreenLambdas( 13);

    public static final ProfileScreenLambdas closeButton = new ProfileScreenLambdas( 14);

    /**
     * Index 15 emits nothing in either branch of its case.
     */
    public static final ProfileScreenLambdas conditionalSpacer = new ProfileScreenLambdas( 15);

    /**
     * Index 16 renders the same back arrow as indexes 1 and 10.
     */
    public static final ProfileScreenLambdas spinnerIcon = new ProfileScreenLambdas( 16);

    public static final ProfileScreenLambdas numberLabel = new ProfileScreenLambdas( 17);

    public static final ProfileScreenLambdas zeroCodeText = new ProfileScreenLambdas( 18);

    public static final ProfileScreenLambdas countrySearchHint = new ProfileScreenLambdas( 19);

    /**
     * Index 20 renders the filled Search icon.
     */
    public static final ProfileScreenLambdas mapIcon = new ProfileScreenLambdas( 20);

    public static final ProfileScreenLambdas portfolioTitle = new ProfileScreenLambdas( 21);

    public static final ProfileScreenLambdas returnButton = new ProfileScreenLambdas( 22);

    public static final ProfileScreenLambdas deletePhotoDialog = new ProfileScreenLambdas( 23);

    public static final ProfileScreenLambdas discardWarning = new ProfileScreenLambdas( 24);

    public static final ProfileScreenLambdas exampleServiceHint = new ProfileScreenLambdas( 25);

    public static final ProfileScreenLambdas shareProfileButton = new ProfileScreenLambdas( 26);

    public static final ProfileScreenLambdas shareServiceButton = new ProfileScreenLambdas( 27);

    /**
     * Index 28 renders the filled Edit icon.
     */
    public static final ProfileScreenLambdas statusIcon = new ProfileScreenLambdas( 28);

    /**
     * Index 29 has no case of its own and is served by the default branch.
     */
    public static final ProfileScreenLambdas logoutDialog = new ProfileScreenLambdas( 29);

    /**
     * Accepts any int, and values without a case fall to the default branch, so a new content
     * block needs both a new case and an index that no existing case uses.
     */
    public ProfileScreenLambdas(int i) {
        this.index = i;
    }

    /**
     * Every branch returns Unit. The cast to ComposerImpl for the skip check runs only when the
     * low two flag bits equal 2, because && short-circuits; with any other flags the branch
     * renders directly.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch recomputes b from p1 before using it. For example, flags 6 give 6 & 3 = 2,
        // which allows skipping, while 0 or 1 always render.
        boolean b;
        // In every branch, changed flags of 2 mean the inputs are unchanged, so the group may be skipped.
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Passes the literal "Verificación". The trailing 6, 0, 262142 go with this
                    // argument list of a literal string with every other option left empty or
                    // zero, and the same three values recur in every plain-text case here.
                    g1.ib_2.b("Verificaci\u00f3n", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 1 passes the auto-mirrored ArrowBack icon with a null description;
                    // indexes 10 and 16 make the identical call.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 2 is the only case that calls g1.n7_2.a. It passes a modifier built by
                    // d_2.o from w1.p_2.a and 20, the fixed color value that index 5 also uses,
                    // and 2.
                    g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 20), d2.q0_2.d(4294939904L), 2, 0, 0, 0, c, 438, 56);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 3 takes its image from z6.f_2.A() and its tint from p7.c_2.d, with a
                    // modifier from d_2.o and 24. The flags 3504, 0 go with this four-argument
                    // form.
                    g1.r4_2.b(z6.f_2.A(), null, androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 24), p7.c_2.d, c, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Indexes 4 and 5 pass the same Warning icon and modifier and differ only in
                    // the fixed color value, so a change to one is not carried over to the other.
                    g1.r4_2.b(WarningKt.getWarning(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22), d2.q0_2.d(4294916912L), c, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Uses the same color value as index 2.
                    g1.r4_2.b(WarningKt.getWarning(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22), d2.q0_2.d(4294939904L), c, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 6 passes "Mis Solicitudes" with the plain-text flag set.
                    g1.ib_2.b("Mis Solicitudes", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 7 passes the delete question, and index 9 uses the same shape with the
                    // cancel question.
                    g1.ib_2.b("\u00bfEliminar esta solicitud?", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Same string as index 24. The two are separate cases, so editing one string
                    // leaves the other unchanged.
                    g1.ib_2.b("Esta acci\u00f3n no se puede deshacer.", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    g1.ib_2.b("\u00bfCancelar esta solicitud?", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Makes the identical call of indexes 1 and 16, with a null description.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // The text goes through j0.o_2.I before display and the style FontWeight.Black is
                    // passed. The flags 1572864 and 262078 belong to this argument list, so copy
                    // them together with it.
                    g1.ib_2.b(j0.o_2.I("Billetera Coralia", null, c, 2), null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 1572864, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Indexes 12, 14 and 22 make the same call and give the back arrow the
                    // description "Volver", unlike indexes 1, 10 and 16, which pass null.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Indexes 13 and 21 pass a literal string with FontWeight.Black and use
                    // 1572870, whereas index 11, whose text comes from j0.o_2.I, uses 1572864.
                    // Keep each flag set with its own call.
                    g1.ib_2.b("Notificaciones", null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 1572870, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                }
                // When not skipped, index 15 falls straight through to returning Unit without
                // emitting anything.
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 17 passes "Número" as plain text.
                    g1.ib_2.b("N\u00famero", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 18 is the only text case that sets a modifier, from d_2.e(w1.p_2.a,
                    // 1.0f), and a tenth argument, r3.R3Kt.kBoxed(3). Its flags 54, 0, 261116 go
                    // with these extra arguments and must change with them.
                    g1.ib_2.b("000000", androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f), 0, 0, null, null, null, 0, null, r3.R3Kt.kBoxed(3), 0, 0, false, 0, 0, null, null, c, 54, 0, 261116);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 19 passes the country search string as plain text.
                    g1.ib_2.b("Buscar pa\u00eds...", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 20 passes the Search icon with a null description and the same 48, 12
                    // flags as the back-arrow cases.
                    g1.r4_2.b(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Same call shape as index 13, passing "Portafolio" with FontWeight.Black.
                    g1.ib_2.b("Portafolio", null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 1572870, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // One of the three cases that pass the "Volver" description.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0, c, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 23 passes the photo question as plain text.
                    g1.ib_2.b("\u00bfBorrar foto?", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    g1.ib_2.b("Esta acci\u00f3n no se puede deshacer.", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 25 passes an example string that ends in a single ellipsis character
                    // rather than three dots.
                    g1.ib_2.b("Ej: Electricista con 10 a\u00f1os de experiencia\u2026", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 26 tints the Share icon with p7.c_2.b, the constant
                    // ProfileRatingContent also uses for its highlighted arrow, and passes no
                    // modifier, which the flags 3120, 4 reflect.
                    g1.r4_2.b(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Compartir perfil", null, p7.c_2.b, c, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 27 reads the ColorScheme from the composition through
                    // consume(g1.g1_2.a) and derives the tint with d2.w_2.c and 0.6f, the same
                    // recipe ProfileRatingContent uses with 0.25f. It therefore works only while
                    // composing.
                    g1.r4_2.b(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Compartir servicio", androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 18), d2.w_2.c(g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.ComposerImpl) c).consume(g1.g1_2.a)), 0.6f), c, 432, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Index 28 passes the Edit icon with a modifier from d_2.o and 18 and a tint
                    // argument of 0, under flags 432, 8.
                    g1.r4_2.b(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 18), 0, c, 432, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
                b = (((Number) p1).intValue() & 3) == 2;
                if (b && ((androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) c).skipToGroupEnd();
                } else {
                    // Serves index 29 and every index without a case, such as 30 or -1, by passing
                    // "¿Cerrar sesión?" as plain text.
                    g1.ib_2.b("\u00bfCerrar sesi\u00f3n?", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
