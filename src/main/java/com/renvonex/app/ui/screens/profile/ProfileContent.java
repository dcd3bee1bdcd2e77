/*
 * Composable lambda bodies for the top bars of three profile sub-screens, selected by kind. Kinds
 * 1, 3 and any other value each pass a title key to g1.t_2.b, together with a nested
 * ProfileContent of kind 0, 2 or 4 wrapped by s1.c_2.f. Kinds 0, 2 and 4 each remember a
 * ProfileNavAction with code 21, 22 or 23 for the NavController and pass it with a back-button key
 * to g1.w_2.j. Only navController is shared between the pairs, so a title kind and the kind it
 * nests always use the same controller.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Invoked with a Composer and an Integer change mask as its two arguments; every branch casts both
 * from Object.
 */
public final class ProfileContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavController navController;

    public ProfileContent(androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default covers kind 5 and any other unlisted value, so an unexpected kind takes the
        // rateTitle branch rather than failing.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // When the low two bits of the mask equal 2 and the composer reports skipping,
                    // the body is not rerun and skipToGroupEnd keeps the slot table in step; with
                    // a mask of 6, for example, 6 & 3 is 2, so a skipping composer skips.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        // startReplaceGroup and endReplaceGroup bracket only the remember logic
                        // and must stay paired, or the following call would be recorded inside an
                        // unclosed group.
                        impl.startReplaceGroup(1026668364);
                        androidx.navigation.NavController navController = this.navController;
                        // A new ProfileNavAction is built only when a different NavController
                        // instance arrives or the slot holds k1.m_2.a; otherwise the stored action
                        // is reused, so the click lambda keeps its identity across recompositions.
                        boolean changed = impl.changedInstance(navController);
                        Object rememberedValue = impl.rememberedValue();
                        if (changed || rememberedValue == k1.m_2.a) {
                            // Code 21 goes with the fiscal back button; the other two back buttons
                            // use 22 and 23, and ProfileNavAction is what interprets the code.
                            rememberedValue = new ProfileNavAction(navController, 21);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.endReplaceGroup();
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysMain.backButtonFiscal, impl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // A new ProfileContent of kind 0 is created on each pass and handed to
                        // s1.c_2.f with a fixed key, so the nested back button shares this
                        // instance's navController.
                        g1.t_2.b(ProfileLambdaKeysMain.fiscalProfileTitle, null, s1.c_2.f(-149785261, composer, new ProfileContent(this.navController, 0)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        impl.startReplaceGroup(2132334400);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = impl.changedInstance(navController);
                        Object rememberedValue = impl.rememberedValue();
                        if (changed || rememberedValue == k1.m_2.a) {
                            rememberedValue = new ProfileNavAction(navController, 22);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.endReplaceGroup();
                        // Same remember pattern as kind 0, here with code 22 and the
                        // backButtonCamacoins key.
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysTwo.backButtonCamacoins, impl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Title kind for the camacoins bar; it nests kind 2, the back button with
                        // code 22.
                        g1.t_2.b(ProfileLambdaKeysTwo.camacoinsTitle, null, s1.c_2.f(-127202555, composer, new ProfileContent(this.navController, 2)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        impl.startReplaceGroup(1295905988);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = impl.changedInstance(navController);
                        Object rememberedValue = impl.rememberedValue();
                        if (changed || rememberedValue == k1.m_2.a) {
                            rememberedValue = new ProfileNavAction(navController, 23);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        impl.endReplaceGroup();
                        // Same pattern again, with code 23 and the default back-button key from
                        // ProfileLambdaKeysThree.
                        g1.w_2.j(onClick, null, false, null, null, ProfileLambdaKeysThree.defaultBackButton, impl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Nests kind 4, so the rateTitle bar gets the back button with code 23.
                        g1.t_2.b(ProfileLambdaKeysThree.rateTitle, null, s1.c_2.f(-2123472285, composer, new ProfileContent(this.navController, 4)), null, 0.0F, null, null,
                                composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
