/*
 * Draws one of two fixed field labels through g1.ib_2.b, chosen by variant. The shared
 * COMMENT_LABEL instance draws the literal COMENTARIO (OPCIONAL). SEARCH_CANTON_HINT, and any
 * other non-zero variant, draws the string that j0.o_2.I returns for Buscar cantón….
 */
package com.renvonex.app.ui.screens.profile;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {

    public static final TextFieldLambda COMMENT_LABEL = new TextFieldLambda(0);
    public static final TextFieldLambda SEARCH_CANTON_HINT = new TextFieldLambda(1);
    public final int variant;

    public TextFieldLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Draws unless the low two flag bits are 2 and the composer is skipping; in that
                // case only skipToGroupEnd runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    g1.ib_2.b("COMENTARIO (OPCIONAL)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    // The canton hint goes through j0.o_2.I with the composer and 2 before it is
                    // drawn, whereas the comment label is passed as a literal with flag word 6.
                    g1.ib_2.b(j0.o_2.I("Buscar cantón…", null, composer2, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
