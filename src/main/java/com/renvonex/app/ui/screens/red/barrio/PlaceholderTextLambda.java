/*
 * Composable text lambda that reads the selected TipoDePublicacion from the captured MutableState
 * on every run and passes the resulting placeholder to g1.ib_2.b. Reading the state inside the
 * composition means a change of selection brings in the new text.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/* Shows the placeholder of the chosen publication type, or else the sheet's "pregunta" placeholder. */
public final class PlaceholderTextLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.HojaDePublicar $hoja;
    public final androidx.compose.runtime.MutableState $tipoState;

    public PlaceholderTextLambda(RedBarrios.HojaDePublicar hojaDePublicar, androidx.compose.runtime.MutableState mutableState) {
        this.$hoja = hojaDePublicar;
        this.$tipoState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            String string;
            RedBarrios.TipoDePublicacion tipoDePublicacion = (RedBarrios.TipoDePublicacion) this.$tipoState.getValue();
            // The text is chosen in this order: the chosen type's placeholder; if no type is
            // chosen or its placeholder is null, the sheet's "pregunta" entry; if that entry is
            // missing, the empty string. This way the text call never receives null.
            if (tipoDePublicacion == null || (string = tipoDePublicacion.getPlaceholder()) == null) {
                string = (String) this.$hoja.getPlaceholders().get("pregunta");
                if (string == null) {
                    string = "";
                }
            }
            g1.ib_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
