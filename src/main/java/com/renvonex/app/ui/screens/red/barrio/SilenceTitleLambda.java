/*
 * Composable text lambda that builds RedChatDelBarrio.T.silencioTitulo from the captured row's
 * author name and passes it to g1.ib_2.b, unless the composer skips the group.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

/* Shows the silence title for the author of the captured row. */
public final class SilenceTitleLambda implements kotlin.jvm.functions.Function2 {
    public final BarrioBase $state;

    public SilenceTitleLambda(BarrioBase barrioBase) {
        this.$state = barrioBase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            // $state must be a Silenciar; any other BarrioBase subtype throws ClassCastException
            // here. The author name is read again on every run that is not skipped.
            g1.ib_2.b(RedChatDelBarrio.T.INSTANCE.silencioTitulo(((Silenciar) this.$state).fila.getAutorNombre()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
