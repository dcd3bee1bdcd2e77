/*
 * Fourteen shared composable bodies, each a HomeContentLambda instance told apart only by its $id,
 * so one class supplies many small fixed labels, icons and chips. invoke switches on $id, and
 * every case casts composerArg to Composer and applies the same skip test before emitting its
 * content. Ids 0 to 12 each have their own case, while 13 and any other id fall to the default
 * share-icon branch. HomeComposableCache and HomeTabComposables wrap some of these instances in
 * composable lambdas.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;

public final class HomeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The instances are created eagerly during class initialisation, so the first reference to any
     * one of these constants, such as those in HomeComposableCache, builds all fourteen.
     */
    public static final HomeContentLambda savedButton = new HomeContentLambda(0);
    public static final HomeContentLambda backButton = new HomeContentLambda(1);
    public static final HomeContentLambda searchCantonField = new HomeContentLambda(2);
    public static final HomeContentLambda currencyField = new HomeContentLambda(3);
    public static final HomeContentLambda verifiedLabel = new HomeContentLambda(4);
    public static final HomeContentLambda favoritesLabel = new HomeContentLambda(5);
    public static final HomeContentLambda verifiedChip = new HomeContentLambda(6);
    public static final HomeContentLambda featuredChip = new HomeContentLambda(7);
    public static final HomeContentLambda urgentChip = new HomeContentLambda(8);
    public static final HomeContentLambda todayChip = new HomeContentLambda(9);
    public static final HomeContentLambda searchPlaceholder = new HomeContentLambda(10);
    public static final HomeContentLambda dismissEffect = new HomeContentLambda(11);
    public static final HomeContentLambda backButtonAlt = new HomeContentLambda(12);
    public static final HomeContentLambda shareButton = new HomeContentLambda(13);
    /**
     * Selects the branch in invoke; it is set once by the constructor and cannot change for the
     * life of the instance.
     */
    public final int $id;

    /**
     * Public, so further instances can be made; any id outside 0 to 12 behaves like shareButton.
     */
    public HomeContentLambda(int id) {
        this.$id = id;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. composerArg must be a k1.n_2 and changedArg a Number, or the
     * casts throw ClassCastException.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$id) {
            case 0: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skip test shared by every case. With changed = 6, 6 & 3 is 2, so the group is
                // skipped only if the composer reports getSkipping(). With changed = 1, 1 & 3 is
                // 1, so the content is always emitted. The cast to ComposerImpl happens only on
                // the skip path, because || short-circuits once the first test is true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Only the label and the Black font weight are set; every other argument is a
                    // null, zero or false default.
                    g1.ib_2.b("Guardados", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Draws the auto-mirrored ArrowBack icon with the string "Volver"; case 12
                    // makes the identical call.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Unlike case 0, no font weight is passed and the trailing int arguments are
                    // 6, 0 and 262142; cases 3 and 4 use the same values.
                    g1.ib_2.b("Buscar cant\u00f3n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Emits a single-character string through the same call and argument values as
                    // case 2.
                    g1.ib_2.b("\u20a1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The label is a literal passed straight through, unlike cases 6 to 10, which
                    // route their text through j0.o_2.I first.
                    g1.ib_2.b("\u2705 Verificados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The only icon here with a non-null third argument, a value from
                    // androidx.compose.foundation.layout.d_2.o built from w1.p_2.a and 17. It also
                    // passes p7.c_2.b in place of 0L, and its trailing ints are 3504 and 0 instead
                    // of 48 and 12.
                    g1.r4_2.b(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Favoritos", androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 17), p7.c_2.b, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // concat puts a check mark and a space in front of the text returned by
                    // j0.o_2.I. The colours come from d2.w_2.d() and p7.c_2.d, and the fourth
                    // argument is false.
                    HomeCards.statusChip("\u2713 ".concat(j0.o_2.I("Verificado", null, composer, 2)), d2.w_2.d(), p7.c_2.d, false, composer, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The only chip that passes true as the fourth argument. Its second colour is
                    // p7.c_2.a at 0.14f through d2.w_2.c, and its trailing ints are 3504 and 0
                    // where the other chips pass 432 and 8.
                    HomeCards.statusChip(j0.o_2.I("Destacado", null, composer, 2), p7.c_2.a, d2.w_2.c(p7.c_2.a, 0.14f), true, composer, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Same colours as case 7, p7.c_2.a with 0.14f, but with false for the fourth
                    // argument and the 432 and 8 trailing ints.
                    HomeCards.statusChip(j0.o_2.I("\u26a1 Urgente", null, composer, 2), p7.c_2.a, d2.w_2.c(p7.c_2.a, 0.14f), false, composer, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Uses p7.c_2.b with a factor of 0.12f, where cases 7 and 8 use p7.c_2.a with
                    // 0.14f.
                    HomeCards.statusChip(j0.o_2.I("Para hoy", null, composer, 2), p7.c_2.b, d2.w_2.c(p7.c_2.b, 0.12f), false, composer, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The long prompt goes through j0.o_2.I like the chips do, and its first
                    // trailing int is 0 where cases 2 to 4 pass 6.
                    g1.ib_2.b(j0.o_2.I("Lo que necesit\u00e1s, o lo que ofrec\u00e9s\u2026", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Emits nothing: when not skipping it returns at once, and when skipping it still
                // calls skipToGroupEnd, so this instance produces no content either way.
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    return kotlin.Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Same arguments as case 1, so backButton and backButtonAlt draw alike.
                    g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches id 13 and any id not listed above.
            default: {
                androidx.compose.runtime.ComposerImpl composerImpl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Draws the filled Share icon with the string "Compartir", using the same
                    // trailing ints, 48 and 12, as the back-arrow cases.
                    g1.r4_2.b(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Compartir", null, 0L, composer, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
