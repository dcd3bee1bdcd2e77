/*
 * Content lambda for the draft's "what" text field. It reads getQue() from the Borrador in
 * borrador as the field value, builds a shape with o0.e_2.b(14) and a modifier tagged
 * "mandado.que". It passes these to TextFieldKt.a together with a remembered StateSetterCallback
 * over borrador and an EjemploDelQueContent over the same state.
 */
package app.syteto.ui;

import com.renvonex.app.data.Syteto;
import app.armado.StateSetterCallback;
import app.tasks.TextFieldKt;
import androidx.compose.runtime.Composer;
import k1.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import w1.ModifierCompanion;
import kotlin.Unit;

public final class MandadoQueContent implements Function2 {
    public final MutableState borrador;

    public MandadoQueContent(MutableState mutableState) {
        this.borrador = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Read on each composition, so the field shows the draft's current que.
            String que = ((Syteto.Borrador) borrador.getValue()).getQue();
            androidx.compose.foundation.shape.RoundedCornerShape forma = o0.e_2.b(14);
            Modifier modificador = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.a, 1.0f), "mandado.que");
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-489958212);
            // Remembered text change handler
            Object alCambiar = composerImpl2.rememberedValue();
            // Built only while the slot holds ComposerCompanion.a, so later compositions reuse the
            // same StateSetterCallback instance.
            if (alCambiar == ComposerCompanion.a) {
                alCambiar = new StateSetterCallback(borrador, 19);
                composerImpl2.updateRememberedValue(alCambiar);
            }
            Function1 function1 = (Function1) alCambiar;
            composerImpl2.endReplaceGroup();
            TextFieldKt.a(que, function1, modificador, false, false, null, null, s1.c_2.f(-272614870, composerImpl2, new EjemploDelQueContent(borrador)), null, null, null, null, null, null, null, false, 5, 2, forma, null, composerImpl2, 12583344, 905969664, 0, 5504888);
        }
        return Unit.INSTANCE;
    }
}
