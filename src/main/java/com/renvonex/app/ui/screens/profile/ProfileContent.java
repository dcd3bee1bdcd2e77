package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Content blocks for navController. Kinds 0, 2 and 4 show a clickable item bound to a
 * ProfileNavAction. Kinds 1 and 3 wrap kind 0 and kind 2, and any other kind wraps kind 4, each
 * under a fixed key.
 */
public final class ProfileContent implements pb.m_2 {
    public final int kind;
    public final androidx.navigation.NavController navController;

    public ProfileContent(androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    // When the low two bits of the second argument are 2 and E() returns true,
                    // only W() runs and the body is skipped. Any other value runs the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        k1.s_2 impl = (k1.s_2) composer;
                        // d0 with a fixed key comes before the stored-value lookup and q(false)
                        // comes after it. Keep both calls around that block.
                        impl.d0(1026668364);
                        androidx.navigation.NavController navController = this.navController;
                        // A new ProfileNavAction is built only when i reports that navController
                        // changed, or when the k1.m_2.a marker shows nothing is stored yet.
                        // Otherwise the stored action is reused, so the click target stays the
                        // same object between calls.
                        boolean changed = impl.i(navController);
                        Object rememberedValue = impl.Q();
                        if (changed || rememberedValue == k1.m_2.a) {
                            // The numbers 21, 22 and 23 select which ProfileNavAction each kind
                            // builds. Changing one changes what that item's click does.
                            rememberedValue = new ProfileNavAction(navController, 21);
                            impl.o0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.q(false);
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysMain.composableLambda5, impl, 1572864, 62);
                    }
                    return za.d0_2.a;
                }
            case 1:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        // Wraps kind 0 of this class for the same navController.
                        g1.t_2.b(ProfileLambdaKeysMain.composableLambda4, null, s1.c_2.f(-149785261, composer, new ProfileContent(this.navController, 0)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return za.d0_2.a;
                }
            case 2:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        k1.s_2 impl = (k1.s_2) composer;
                        impl.d0(2132334400);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = impl.i(navController);
                        Object rememberedValue = impl.Q();
                        if (changed || rememberedValue == k1.m_2.a) {
                            rememberedValue = new ProfileNavAction(navController, 22);
                            impl.o0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.q(false);
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysTwo.composableLambda2, impl, 1572864, 62);
                    }
                    return za.d0_2.a;
                }
            case 3:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        // Wraps kind 2 of this class for the same navController.
                        g1.t_2.b(ProfileLambdaKeysTwo.composableLambda1, null, s1.c_2.f(-127202555, composer, new ProfileContent(this.navController, 2)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return za.d0_2.a;
                }
            case 4:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        k1.s_2 impl = (k1.s_2) composer;
                        impl.d0(1295905988);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = impl.i(navController);
                        Object rememberedValue = impl.Q();
                        if (changed || rememberedValue == k1.m_2.a) {
                            rememberedValue = new ProfileNavAction(navController, 23);
                            impl.o0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.q(false);
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysThree.composableLambda2, impl, 1572864, 62);
                    }
                    return za.d0_2.a;
                }
            default:
                {
                    k1.n_2 composer = (k1.n_2) obj;
                    k1.s_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                        composerImpl.W();
                    } else {
                        // Wraps kind 4 of this class for the same navController.
                        g1.t_2.b(ProfileLambdaKeysThree.composableLambda1, null, s1.c_2.f(-2123472285, composer, new ProfileContent(this.navController, 4)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return za.d0_2.a;
                }
        }
    }
}
