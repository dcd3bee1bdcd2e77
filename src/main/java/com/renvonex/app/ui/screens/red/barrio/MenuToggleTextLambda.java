/*
 * Composable text lambda that passes RedChatDelBarrio's hide label to g1.ib_2.b when the captured
 * row's ocultar flag is true, and its show label when the flag is false, unless the group is
 * skipped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

/* Shows the hide or the show menu label, depending on the captured row state. */
public final class MenuToggleTextLambda implements kotlin.jvm.functions.Function2 {
    public final BarrioBase $state;

    public MenuToggleTextLambda(BarrioBase barrioBase) {
        this.$state = barrioBase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            // $state must be an OcultarFila; any other BarrioBase subtype makes this cast throw
            // ClassCastException when the body runs.
            g1.ib_2.b(((OcultarFila) this.$state).ocultar ? RedChatDelBarrio.T.INSTANCE.getMenuOcultar() : RedChatDelBarrio.T.INSTANCE.getMenuMostrar(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
