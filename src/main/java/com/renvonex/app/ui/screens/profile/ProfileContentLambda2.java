/*
 * Supplies small pieces of Compose content for profile screens through one Function2 class: each
 * public constant wraps an index from 0 to 29, and invoke switches on that index to choose what to
 * emit. Every call gets the Composer as obj and an int flag word as obj2, and each branch checks
 * whether it may skip before emitting anything. Most branches pass a vector and a label to
 * g1.r4_2.b or a string to g1.ib_2.b, index 17 calls g1.n7_2.a, and index 8 emits nothing. Three
 * vectors are built from path data the first time they are needed and kept in static fields of
 * ig.b_2 and z6.f_2, the only state shared between calls. Many indexes repeat the same back-arrow
 * or title call.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.ComposeOutlines;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.Icons;

/**
 * Composable lambdas for the profile screens, selected by index.
 * Each one skips its content when the composer reports that nothing changed.
 */
public final class ProfileContentLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Each constant fixes one index, and that index alone decides which branch of invoke runs, so
     * renumbering a constant changes what it draws without any other error.
     */
    public static final ProfileContentLambda2 ROOT_CONTENT = new ProfileContentLambda2(0);

    public static final ProfileContentLambda2 HELP_ICON = new ProfileContentLambda2(1);

    public static final ProfileContentLambda2 CLOSE_BUTTON = new ProfileContentLambda2(2);

    public static final ProfileContentLambda2 DELETE_PHOTO_ICON = new ProfileContentLambda2(3);

    public static final ProfileContentLambda2 SETTINGS_ICON = new ProfileContentLambda2(4);

    public static final ProfileContentLambda2 VERIFYING_TEXT = new ProfileContentLambda2(5);

    public static final ProfileContentLambda2 PERSONALIZE_TITLE = new ProfileContentLambda2(6);

    public static final ProfileContentLambda2 BACK_BUTTON = new ProfileContentLambda2(7);

    /**
     * Index 8 reaches a branch that only performs the skip check and emits nothing, so this
     * instance yields empty content either way.
     */
    public static final ProfileContentLambda2 EMPTY_CONTENT = new ProfileContentLambda2(8);

    /**
     * Index 9 draws the back arrow with null where indexes 7, 15, 21, 27 and 29 pass "Volver";
     * index 12 makes the same null call.
     */
    public static final ProfileContentLambda2 NAV_BACK_BUTTON = new ProfileContentLambda2(9);

    public static final ProfileContentLambda2 MORE_OPTIONS_BUTTON = new ProfileContentLambda2(10);

    public static final ProfileContentLambda2 INVITE_FRIENDS_TITLE = new ProfileContentLambda2(11);

    public static final ProfileContentLambda2 NAV_ARROW_BUTTON = new ProfileContentLambda2(12);

    public static final ProfileContentLambda2 CODE_PLACEHOLDER = new ProfileContentLambda2(13);

    public static final ProfileContentLambda2 TAXES_TITLE = new ProfileContentLambda2(14);

    public static final ProfileContentLambda2 BACK_LABEL_BUTTON = new ProfileContentLambda2(15);

    public static final ProfileContentLambda2 BUILDING_EMOJI = new ProfileContentLambda2(16);

    public static final ProfileContentLambda2 SECTION_SPACER = new ProfileContentLambda2(17);

    public static final ProfileContentLambda2 CHECK_EMOJI = new ProfileContentLambda2(18);

    public static final ProfileContentLambda2 WARNING_EMOJI = new ProfileContentLambda2(19);

    public static final ProfileContentLambda2 FISCAL_PROFILE_TITLE = new ProfileContentLambda2(20);

    public static final ProfileContentLambda2 BACK_BUTTON_FISCAL = new ProfileContentLambda2(21);

    public static final ProfileContentLambda2 CEDULA_NUMBER_FIELD = new ProfileContentLambda2(22);

    public static final ProfileContentLambda2 COMMERCIAL_NAME_FIELD = new ProfileContentLambda2(23);

    public static final ProfileContentLambda2 INVOICE_EMAIL_FIELD = new ProfileContentLambda2(24);

    /**
     * Index 25 runs a branch identical to index 19: the same symbol, size argument 18 and trailing
     * ints, so the two constants draw the same thing.
     */
    public static final ProfileContentLambda2 WARNING_EMOJI_SECOND = new ProfileContentLambda2(25);

    public static final ProfileContentLambda2 CAMACOINS_TITLE = new ProfileContentLambda2(26);

    public static final ProfileContentLambda2 BACK_BUTTON_CAMACOINS = new ProfileContentLambda2(27);

    public static final ProfileContentLambda2 RATE_TITLE = new ProfileContentLambda2(28);

    /**
     * Index 29 has no case of its own and lands in the default branch, the back arrow labelled
     * "Volver"; any other value outside 0 to 28 given to the public constructor lands there too.
     */
    public static final ProfileContentLambda2 DEFAULT_BACK_BUTTON = new ProfileContentLambda2(29);

    /**
     * Read only by the switch in invoke; being final, an instance never changes which content it
     * produces.
     */
    public final int index;

    /**
     * No range check is made: a negative index or one above 28 is accepted and later falls to the
     * default branch, so new ProfileContentLambda2(42) draws the labelled back arrow.
     */
    public ProfileContentLambda2(int index) {
        this.index = index;
    }

    /**
     * obj must be a k1.n_2 that is also a k1.s_2, and obj2 must be a non-null Number. Otherwise a
     * cast or the unboxing throws before anything is drawn. Every branch returns kotlin.Unit.INSTANCE
     * whatever it emits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier read on every call, but only the branches for indexes 5 and 17 use it,
        // each deriving a new modifier from it; modifiers are immutable, so those derivations
        // leave this value as it is.
        androidx.compose.ui.Modifier modifier = w1.p_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case repeats the same two steps, casting obj to Composer and then testing the flag
        // word, so a new case should copy that guard rather than emit unconditionally.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips only when the low two bits of the flag word are exactly 2 and the composer
                // reports it is skipping; skipToGroupEnd then keeps what was emitted before.
                // Example: obj2 = 6 gives 6 & 3 = 2, so a skipping composer skips; obj2 = 1 or 3
                // gives 1 or 3 and the content is emitted. The same test guards every case below.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Passes the value from z6.f_2.w() in the slot where other branches pass their
                    // vector, with null where those pass a label string.
                    g1.r4_2.b(z6.f_2.w(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Build the icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector helpIcon = ig.b_2.e;
                    // The field is static, so the path below is built only by a call that finds it
                    // null; later calls, from this or any other instance, reuse the stored vector.
                    if (helpIcon == null) {
                        // Starts a builder named "Filled.HelpOutline"; every path coordinate below
                        // falls between 2 and 22, inside the 24-unit values passed here.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = j2.d_2.INSTANCE.invoke("Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = j2.f0_2.a;
                        // This single fill is handed to the builder together with all the path
                        // nodes, so it covers all four subpaths alike.
                        androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // First subpath: a 2 by 2 square from (11,16) to (13,18), the dot under
                        // the question mark.
                        path.moveTo(11.0F, 18.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // Outer circle of radius 10 around (12,12): from the top point (12,2) it
                        // curves to (2,12), then reflected curves reach (12,22), (22,12) and back
                        // to the top.
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Inner circle of radius 8 around the same centre, starting at its bottom
                        // point (12,20) and running through (4,12), (12,4) and (20,12), the
                        // opposite turning direction from the outer circle.
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        // Hook: arc from (12,6) to (8,10), a 2-unit step to (10,10), an inner arc
                        // over (12,8) to (14,10), down to the stem foot (11,15), across to
                        // (13,15), up to (16,10) and round to (12,6); the foot at y = 15 leaves a
                        // 1-unit gap above the dot at y = 16.
                        path.moveTo(12.0F, 6.0F);
                        path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                        path.curveToRelative(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                        path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.close();
                        // Hands the finished nodes and the fill to the builder; only nodes
                        // collected before this call become part of the vector built next.
                        j2.d_2.a(builder, path.getNodes(), fill);
                        helpIcon = builder.build();
                        // Storing the result is what makes the null check fail on later calls;
                        // without it the whole path would be rebuilt each time this branch emits.
                        ig.b_2.e = helpIcon;
                    }
                    // Labelled "Ayuda", with p7.c_2.c in the fourth slot where the plain
                    // back-arrow calls pass 0L, which goes with the trailing 3120 and 4 instead of
                    // 48 and 12.
                    g1.r4_2.b(helpIcon, "Ayuda", null, p7.c_2.c, composer2, 3120, 4);
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // The close vector comes from the material icons library instead of local path
                    // data, so nothing is cached here; it is labelled "Cerrar" and takes
                    // d2.w_2.d() in the fourth slot.
                    g1.r4_2.b(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Cerrar", null, d2.w_2.d(), composer3, 3120, 4);
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Build the icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = ig.b_2.d;
                    // Cached in ig.b_2.d, separate from the help vector in ig.b_2.e, so each is
                    // built only when its own field is null.
                    if (deleteIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = j2.d_2.INSTANCE.invoke("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = j2.f0_2.a;
                        androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
                        // Can body: from (6,19) a corner curve to (8,21), across 8 to (16,21), a
                        // corner up to (18,19), up to y = 7, left to x = 6 and down 12 back to
                        // (6,19).
                        androidx.compose.ui.graphics.vector.PathBuilder path = ComposeOutlines.startPath(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // Lid with handle: from (19,4) left to 15.5, diagonally up to (14.5,3),
                        // left to 9.5, down to (8.5,4), on to x = 5, down 2 to y = 6, across 14 to
                        // x = 19 and up to y = 4.
                        path.moveTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineTo(4.0F);
                        path.close();
                        j2.d_2.a(builder, path.getNodes(), fill);
                        deleteIcon = builder.build();
                        ig.b_2.d = deleteIcon;
                    }
                    // Labelled "Borrar foto", and takes d2.q0_2.d of a fixed long literal in the
                    // fourth slot rather than a field of p7.c_2, so that value can only change by
                    // editing this line.
                    g1.r4_2.b(deleteIcon, "Borrar foto", null, d2.q0_2.d(4294929259L), composer4, 3120, 4);
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Build the icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector settingsIcon = z6.f_2.g;
                    // Cached in z6.f_2.g, a different holder from the other two vectors; z6.f_2
                    // also supplies the value drawn by index 0.
                    if (settingsIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = j2.d_2.INSTANCE.invoke("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = j2.f0_2.a;
                        androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
                        // Outer outline starting at (19.14,12.94) and running round the teeth; the
                        // final lineTo returns to that exact start before close, so the outline
                        // ends where it began.
                        androidx.compose.ui.graphics.vector.PathBuilder path = ComposeOutlines.startPath(19.14F, 12.94F);
                        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.lineToRelative(2.03F, -1.58F);
                        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.lineToRelative(-1.92F, -3.32F);
                        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.lineToRelative(-2.39F, 0.96F);
                        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.lineTo(14.4F, 2.81F);
                        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.horizontalLineToRelative(-3.84F);
                        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.lineTo(9.25F, 5.35F);
                        path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.lineTo(5.24F, 5.33F);
                        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.lineTo(2.74F, 8.87F);
                        path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.lineToRelative(2.03F, 1.58F);
                        path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        path.lineToRelative(-2.03F, 1.58F);
                        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.lineToRelative(1.92F, 3.32F);
                        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.lineToRelative(2.39F, -0.96F);
                        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.lineToRelative(0.36F, 2.54F);
                        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.horizontalLineToRelative(3.84F);
                        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.lineToRelative(0.36F, -2.54F);
                        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.lineToRelative(2.39F, 0.96F);
                        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.lineToRelative(1.92F, -3.32F);
                        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.lineTo(19.14F, 12.94F);
                        path.close();
                        // Centre circle of radius 3.6 around (12,12), traced from (12,15.6)
                        // through (8.4,12), (12,8.4) and (15.6,12) back to the start.
                        path.moveTo(12.0F, 15.6F);
                        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                        path.close();
                        j2.d_2.a(builder, path.getNodes(), fill);
                        settingsIcon = builder.build();
                        z6.f_2.g = settingsIcon;
                    }
                    // Passes null where the help and delete branches pass a label, and p7.c_2.b in
                    // the fourth slot.
                    g1.r4_2.b(settingsIcon, null, null, p7.c_2.b, composer5, 3120, 4);
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Derives a new modifier from the base through a_2.o with 10 and 5; the base
                    // is not altered, so index 17 still starts from the same value.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 10, 5);
                    // The number 11 passed through j0.t_2.w; the same helper gives the 20 and 18
                    // used by the symbol branches below.
                    long fontSize = j0.t_2.w(11);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    // The only text branch that fills the modifier, a p7.c_2 value, a size and a
                    // weight at once; the other text calls leave most of these slots null or 0L.
                    g1.ib_2.b("🪪 Confirmando tu verificación…", paddedModifier, p7.c_2.d, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597872, 0, 262056);
                }
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Title in the Black weight; indexes 14, 20, 26 and 28 repeat this call with
                    // the same trailing ints, changing only the string.
                    g1.ib_2.b("Personalizar perfil", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1572870, 0, 262078);
                }
                return unit;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // Back arrow from the auto-mirrored set, which can flip in right-to-left
                    // layouts, labelled "Volver"; indexes 15, 21, 27 and the default branch make
                    // this exact call.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer8, 48, 12);
                }
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer9).skipToGroupEnd();
                }
                // There is no else branch, so when the composer is not skipping nothing is emitted
                // either.
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer10).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Same arrow as index 7 but with null in place of "Volver"; index 12 makes the
                    // identical call.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Material MoreVert vector labelled "Más opciones", with the same trailing 48
                    // and 12 as the back-arrow calls.
                    g1.r4_2.b(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Más opciones", null, 0L, composer11, 48, 12);
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer12).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    // The only string that first goes through j0.o_2.I together with the composer;
                    // that result, not the raw literal, reaches g1.ib_2.b, with trailing ints 0, 0
                    // and 262142.
                    g1.ib_2.b(j0.o_2.I("Invitá amigos", null, composer12, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer13).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer13).skipToGroupEnd();
                } else {
                    // Duplicate of index 9: the arrow with null in the label slot.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer13, 48, 12);
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer14).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer14).skipToGroupEnd();
                } else {
                    // Plain text with every optional slot null or 0L; indexes 22, 23 and 24 use
                    // this same call shape and differ only in the string.
                    g1.ib_2.b("Ej: K7M2QX", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer15).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer15).skipToGroupEnd();
                } else {
                    // Title in the Black-weight call shape shared with index 6.
                    g1.ib_2.b("Impuestos", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1572870, 0, 262078);
                }
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer16).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer16).skipToGroupEnd();
                } else {
                    // Same labelled back arrow as index 7.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer16, 48, 12);
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer17).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer17).skipToGroupEnd();
                } else {
                    // Symbol text whose only other filled slot is the fourth, j0.t_2.w(20); index
                    // 18 uses 20 as well, while 19 and 25 use 18.
                    g1.ib_2.b("🏛️", null, 0L, j0.t_2.w(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 24582, 0, 262126);
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer18).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer18).skipToGroupEnd();
                } else {
                    // The only branch calling g1.n7_2.a: it gets a modifier derived from the base
                    // through d_2.o with 20, the field p7.c_2.a and the value 2, with defaults in
                    // the remaining slots.
                    g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 20), p7.c_2.a, 2, 0L, 0, 0.0F, composer18, 438, 56);
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer19).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer19).skipToGroupEnd();
                } else {
                    // Same call as index 16 with a different symbol and the same size argument 20.
                    g1.ib_2.b("✅", null, 0L, j0.t_2.w(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 24582, 0, 262126);
                }
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer20).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer20).skipToGroupEnd();
                } else {
                    // Size argument 18, two less than indexes 16 and 18; index 25 is an exact copy
                    // of this branch.
                    g1.ib_2.b("⚠️", null, 0L, j0.t_2.w(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 24582, 0, 262126);
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer21).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer21).skipToGroupEnd();
                } else {
                    // Title in the Black-weight shape shared with index 6.
                    g1.ib_2.b("Perfil fiscal", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1572870, 0, 262078);
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer22).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer22).skipToGroupEnd();
                } else {
                    // Same labelled back arrow as index 7.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer22, 48, 12);
                }
                return unit;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer23).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer23).skipToGroupEnd();
                } else {
                    // Plain text in the call shape of index 13.
                    g1.ib_2.b("Número de cédula", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                }
                return unit;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer24).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer24).skipToGroupEnd();
                } else {
                    // Plain text in the call shape of index 13; the literal itself marks the field
                    // as optional, and no check is made here.
                    g1.ib_2.b("Nombre comercial (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                }
                return unit;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer25).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer25).skipToGroupEnd();
                } else {
                    // Plain text in the call shape of index 13, the last of the three consecutive
                    // field labels.
                    g1.ib_2.b("Email para facturas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                }
                return unit;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer26).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer26).skipToGroupEnd();
                } else {
                    // Exact copy of the index 19 branch.
                    g1.ib_2.b("⚠️", null, 0L, j0.t_2.w(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 24582, 0, 262126);
                }
                return unit;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer27).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer27).skipToGroupEnd();
                } else {
                    // Title in the Black-weight shape shared with index 6.
                    g1.ib_2.b("Mis Camacoins", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 1572870, 0, 262078);
                }
                return unit;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer28).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer28).skipToGroupEnd();
                } else {
                    // Same labelled back arrow as index 7.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer28, 48, 12);
                }
                return unit;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer29).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer29).skipToGroupEnd();
                } else {
                    // Last title in the Black-weight shape shared with index 6.
                    g1.ib_2.b("Calificar", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 1572870, 0, 262078);
                }
                return unit;
            // Catches index 29 and every value outside 0 to 28, so an out-of-range index still
            // draws the labelled back arrow instead of throwing.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer30).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer30).skipToGroupEnd();
                } else {
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer30, 48, 12);
                }
                return unit;
        }
    }
}
