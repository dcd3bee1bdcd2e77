/*
 * Composable title for the remove-from-chat prompt: it draws one text line built by
 * RedChatDelBarrio.T.sacarTitulo from the author name of the captured row.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

public final class ChatTitleContent implements kotlin.jvm.functions.Function2 {
    public final BarrioBase $chatState;

    public ChatTitleContent(BarrioBase row) {
        this.$chatState = row;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl skipping;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // The captured BarrioBase is cast to SacarFila, so any other BarrioBase subtype throws
            // ClassCastException here. The author name is read again on each composition.
            g1.ib_2.b(RedChatDelBarrio.T.INSTANCE.sacarTitulo(((SacarFila) this.$chatState).fila.getAutorNombre()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
