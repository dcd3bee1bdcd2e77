/*
 * Composable text lambda that passes the captured publication type's getTexto() to g1.ib_2.b. The
 * type is fixed at construction, unlike PlaceholderTextLambda, which reads a state.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/* Shows the text of the captured publication type unless the composer skips this group. */
public final class PublicationTypeTextLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.TipoDePublicacion $tipo;

    public PublicationTypeTextLambda(RedBarrios.TipoDePublicacion tipoDePublicacion) {
        this.$tipo = tipoDePublicacion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Only changed & 3 == 2 with a skipping composer avoids the call. For example, changed = 2
        // may skip, while changed = 0 always runs it.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            g1.ib_2.b(this.$tipo.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
