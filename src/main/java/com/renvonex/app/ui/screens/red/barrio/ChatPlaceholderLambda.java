/*
 * Composable content lambda that shows the placeholder string of one
 * RedChatDelBarrio.PantallaDelChat as the first argument of g1.ib_2.b. The remaining arguments are
 * null, zero or false, apart from the final constant.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

public final class ChatPlaceholderLambda implements kotlin.jvm.functions.Function2 {
    public final RedChatDelBarrio.PantallaDelChat pantalla;

    public ChatPlaceholderLambda(RedChatDelBarrio.PantallaDelChat pantalla) {
        super();
        this.pantalla = pantalla;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The group is skipped only when the low two bits of the changed value equal 2 and the
        // composer reports it is skipping. For example, a changed value of 6 (binary 110) gives 2,
        // so during a skip pass the composer jumps to the group end without reading the
        // placeholder.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // getPlaceholder is called on every pass that is not skipped; nothing is cached in
            // this object.
            str = this.pantalla.getPlaceholder();
            g1.ib_2.b(
                str,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            );
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
