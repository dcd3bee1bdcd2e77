/*
 * Content lambda for the send button of a dispute form. It works out whether the button is enabled
 * and keeps a remembered click handler, an ActionLambda built from the scope, the purchase, the
 * cancel callback, the translator and three shared states. Both go to ButtonComposables.TextButton
 * with the test tag "mandado.disputa.enviar" and a label from HomeComposables(8, traductor).
 * estadoA is read here to disable the button and is also handed to the handler.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoTarjeta;
import com.renvonex.app.ui.screens.home.HomeComposables;
import com.renvonex.app.ui.screens.profile.ActionLambda;

import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import k1.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import w1.ModifierCompanion;
import kotlin.Unit;

public final class EnviarDisputaContent implements Function2 {
    /**
     * Outer switch: false disables the button whatever estadoA holds.
     */
    public final boolean habilitado;
    public final CoroutineScope scope;
    public final SytetoTarjeta.CompraDisputable compra;
    public final Function0 alCancelar;
    public final Function1 traductor;
    /**
     * While this holds true the button is disabled; for example, habilitado true and estadoA true
     * give enabled false.
     */
    public final MutableState estadoA;
    public final MutableState estadoB;
    public final MutableState estadoC;

    public EnviarDisputaContent(boolean z, CoroutineScope coroutineScope, SytetoTarjeta.CompraDisputable compraDisputable, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.habilitado = z;
        this.scope = coroutineScope;
        this.compra = compraDisputable;
        this.alCancelar = function0;
        this.traductor = function1;
        this.estadoA = mutableState;
        this.estadoB = mutableState2;
        this.estadoC = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean z = this.habilitado && !((Boolean) this.estadoA.getValue()).booleanValue();
            Modifier modificador = androidx.compose.ui.platform.TestTagKt.testTag(ModifierCompanion.a, "mandado.disputa.enviar");
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(-411318124);
            // Rebuild the click handler when any captured value changes
            boolean cambio = composer2.changedInstance(this.scope);
            SytetoTarjeta.CompraDisputable compraDisputable = this.compra;
            // The non-short-circuit | makes every changed call run on each composition. This keeps
            // the composer's stored comparison value for each input current even after an earlier
            // input reported a change.
            boolean cambio2 = cambio | composer2.changed(compraDisputable) | composer2.changed(this.alCancelar);
            Function1 function1 = this.traductor;
            boolean cambio3 = cambio2 | composer2.changed(function1);
            obj3 = composer2.rememberedValue();
            // The handler is also built when the slot still holds ComposerCompanion.a. In every
            // other case the stored instance is reused, so a click always uses the latest scope,
            // purchase, callback and translator.
            if (cambio3 || obj3 == ComposerCompanion.a) {
                ActionLambda actionLambda = new ActionLambda(this.scope, this.estadoB, this.estadoA, compraDisputable, this.alCancelar, function1, this.estadoC, 16);
                composer2.updateRememberedValue(actionLambda);
                obj3 = actionLambda;
            }
            Function0 alEnviar = (Function0) obj3;
            composer2.endReplaceGroup();
            ButtonComposables.TextButton(alEnviar, modificador, z, null, null, null, s1.c_2.f(1742795063, composer2, new HomeComposables(8, function1)), composer2, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
