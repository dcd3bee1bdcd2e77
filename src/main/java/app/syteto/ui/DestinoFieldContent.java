/*
 * Composable body for the destination text field. It reads the destino of the Syteto.Borrador held
 * in the shared state and builds a RoundedCornerShape and a test-tagged modifier. It remembers one
 * change callback over that state and hands all of these to TextFieldKt.a, together with an
 * EjemploLugarContent built on the same state. The state is read on each run, so the field value
 * always follows the current draft.
 */
package app.syteto.ui;

import com.renvonex.app.data.Syteto;

import app.tasks.TextFieldKt;

public final class DestinoFieldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState mandadoState;

    public DestinoFieldContent(androidx.compose.runtime.MutableState mandadoState) {
        this.mandadoState = mandadoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // When the low two bits of the second argument equal 2 and the composer is skipping, the
        // group is skipped and the state is not read.
        if ((((Number)obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        final androidx.compose.runtime.MutableState mandadoState = this.mandadoState;
        final String destino = ((Syteto.Borrador)mandadoState.getValue()).getDestino();

        final androidx.compose.foundation.shape.RoundedCornerShape shape = o0.e_2.b(14);
        // The tag "mandado.destino" lets UI tests find this field.
        final androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0F), "mandado.destino");

        final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
        composerImpl.startReplaceGroup(-489915584);
        Object remembered = composerImpl.rememberedValue();
        // The slot holds k1.m_2.a only before anything is stored in it. The callback is built and
        // stored then, so later recompositions reuse the same instance instead of creating a new
        // one each time.
        if (remembered == k1.m_2.a) {
            remembered = new app.armado.StateSetterCallback(mandadoState, 18);
            composerImpl.updateRememberedValue(remembered);
        }
        final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1)remembered;
        composerImpl.endReplaceGroup();

        // The EjemploLugarContent shares mandadoState, so its text tracks the same draft as the
        // field value.
        TextFieldKt.a(destino, function1, modifier, false, false, null, null, s1.c_2.f(-691359203, composerImpl, new EjemploLugarContent(mandadoState)), null, null, null, null, null, null, null, true, 0, 0, shape, null, composerImpl, 12583344, 12582912, 0, 6160248);
        return kotlin.Unit.INSTANCE;
    }
}
