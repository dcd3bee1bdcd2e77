/*
 * Renders a send control in one of two states. While $isLoading is true, it passes $onInteraction
 * to a TextButton styled with confirmStyle. Otherwise it shows a filled Button whose enabled flag,
 * label and click action all derive from the captured MutableStates. The click action is a
 * NoMePagoSendAction kept in the composition with remember-style slots and rebuilt only when
 * $sender or $text change, so the same instance survives ordinary recompositions. Each state sits
 * in its own replaceable group with a distinct key.
 */
package com.renvonex.app.ui.components;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import graphics.ColorFactory;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import app.tasks.ButtonComposables;
import app.tasks.ButtonDefaultsKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class NoMePagoSendButton implements Function2 {
    public final boolean $isLoading;
    public final Function0 $onInteraction;
    public final CoroutineScope $sender;
    public final String $text;
    /**
     * These three states are passed on as references to NoMePagoSendAction and ComponentContent,
     * so the action, the label and the enabled check all share the same state objects.
     */
    public final MutableState $visible$delegate;
    public final MutableState $wordCount$delegate;
    public final MutableState $text$delegate;

    public NoMePagoSendButton(boolean isLoading, Function0 onInteraction, CoroutineScope sender, String text,
            MutableState visibleState, MutableState wordCountState, MutableState textState) {
        this.$isLoading = isLoading;
        this.$onInteraction = onInteraction;
        this.$sender = sender;
        this.$text = text;
        this.$visible$delegate = visibleState;
        this.$wordCount$delegate = wordCountState;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (this.$isLoading) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Using distinct group keys for the loading and non-loading paths keeps Compose from
            // reusing one branch's slots for the other when $isLoading flips.
            composerImpl2.startReplaceableGroup(-2131456943);
            ComposableLambda content = DialogComposables.confirmStyle;
            ButtonComposables.TextButton(this.$onInteraction, null, false, null, null, null, content, composerImpl2, 805306368, 510);
            composerImpl2.endReplaceableGroup();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(-1650567937);
            MutableState visibleState = this.$visible$delegate;
            // The button is enabled only while the visible state holds false. For example, once
            // that state becomes true the button is disabled. A null value there would fail when
            // unboxed.
            boolean enabled = !((Boolean) visibleState.getValue());
            PaddingValues contentPadding = ButtonDefaultsKt.CONTENT_PADDING;
            ButtonColors buttonColors = ButtonDefaultsKt.buttonColors(ColorFactory.color(4294916912L), 0L, composerImpl2, 14);
            // The test tag is applied only in the non-loading layout, so UI tests find
            // "noMePago.enviar" only while $isLoading is false.
            Modifier modifier = TestTagKt.testTag(ModifierCompanion.INSTANCE, "noMePago.enviar");
            composerImpl2.startReplaceableGroup(-2131453350);
            // Using a bitwise | instead of || makes both checks run on every pass. Compose needs
            // this because each check records its value in its own slot, and skipping one would
            // shift the slots.
            boolean anyChanged = composerImpl2.changed(this.$sender) | composerImpl2.changedInstance(this.$text);
            Object rememberedValue = composerImpl2.rememberedValue();
            // EMPTY means no value has been stored yet. The action is therefore built on the first
            // pass or when either input changed, and the stored instance is reused otherwise.
            if (anyChanged || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new NoMePagoSendAction(this.$sender, this.$visible$delegate, this.$text,
                        (Object) this.$wordCount$delegate, (Object) this.$text$delegate, 0);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // Closes the group opened just before the changed checks, so the remembered slot stays
            // inside that group. The start and end calls must pair in this order.
            composerImpl2.endReplaceableGroup();
            // The label content receives visibleState through ComponentContent with variant 0,
            // which is the same state object that drives enabled above.
            ButtonComposables.Button(onClick, modifier, enabled, null, buttonColors, null, null, null,
                    s1.c_2.f(-548538452, composerImpl2, new ComponentContent(visibleState, 0)), composerImpl2,
                    805306416, 488);
            // Closes the non-loading group opened at the start of this branch.
            composerImpl2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
