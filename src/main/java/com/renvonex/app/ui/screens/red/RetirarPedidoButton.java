/*
 * Composable content for the "yes" button of the withdrawal confirmation: a TextButton tagged
 * "red.equipo.retirar.si" with RedPantallaComposables.estiloTexto as its label. Its click runs a
 * ChatSuspendAction with case 3. That action receives the request, the scope, the two MutableState
 * values, the context and the MutableIntState, in that order. The action is kept in the
 * composition and rebuilt only when one of its keys changes.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import com.renvonex.app.data.AccionDeCobertura;
import com.renvonex.app.ui.screens.chat.ChatSuspendAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import ui.ModifierCompanion;

public final class RetirarPedidoButton implements Function2 {
    public final AccionDeCobertura.RetirarPedido retirar;
    public final CoroutineScope scope;
    public final Context contexto;
    public final MutableState seleccion;
    public final MutableState confirmado;
    public final MutableIntState mostrar;

    public RetirarPedidoButton(AccionDeCobertura.RetirarPedido retirarPedido, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState) {
        this.retirar = retirarPedido;
        this.scope = coroutineScope;
        this.contexto = context;
        this.seleccion = mutableState;
        this.confirmado = mutableState2;
        this.mostrar = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // If the low two flag bits equal 2 and the composer is skipping, the existing button is
        // kept as is.
        if ((number.intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        ComposerImpl modifier = (ComposerImpl) composer;
        modifier.startReplaceGroup(-1785006781);
        // changed compares the request by equality, while scope and context are compared by
        // identity through changedInstance.
        boolean retirar = modifier.changed(this.retirar);
        boolean scope = modifier.changedInstance(this.scope);
        boolean contexto = modifier.changedInstance(this.contexto);
        Object field = modifier.rememberedValue();
        // The action is rebuilt when any of the three keys differs, or on first composition. The
        // three states are captured when the action is created and are not compared.
        if (retirar || scope || contexto || field == ComposerCompanion.Empty) {
            field = new ChatSuspendAction(this.retirar, this.scope, this.seleccion, this.confirmado, this.contexto, this.mostrar, 3);
            modifier.updateRememberedValue(field);
        }
        Function0 function = (Function0) field;
        modifier.endReplaceGroup();

        // UI tests can find this button by the tag "red.equipo.retirar.si".
        ButtonComposables.TextButton(function, androidx.compose.ui.platform.TestTagKt.testTag(ModifierCompanion.INSTANCE, "red.equipo.retirar.si"), false, null, null, null, RedPantallaComposables.estiloTexto, modifier, 805306416, 508);
        return Unit.INSTANCE;
    }
}
