/*
 * Composable lambda that calls one of three composables with stored values and the composer. Kind
 * 0 passes its two ints, the float and a Modifier to CaminoDeLosHitosUi.nodoDelCamino. Kind 1
 * passes a Modifier and the float to ChatHeaderKt.ChatHeader. Any other kind passes a String and
 * the float to MandadoComposables.SectionTitle.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatScreenRenderer implements kotlin.jvm.functions.Function2 {
    // Selects which variant of the body runs.
    public final int kind;
    public final int updateChanged;
    public final int changed;
    public final float reverseOrder;
    public final Object onReply;

    /**
     * Always sets kind 0. Its last int is not stored.
     */
    public ChatScreenRenderer(int i, int i2, float f, androidx.compose.ui.Modifier modifier, int i3) {
        this.kind = 0;
        this.updateChanged = i;
        this.changed = i2;
        this.reverseOrder = f;
        this.onReply = modifier;
    }

    /**
     * The caller's last int becomes the kind, so onReply must be a Modifier for kinds 0 and 1 and
     * a String for every other kind, or the cast in invoke throws.
     */
    public ChatScreenRenderer(Object obj, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.onReply = obj;
        this.reverseOrder = f;
        this.updateChanged = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onReply;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 feeds k1.b_2.L the constant 1, while kinds 1 and higher feed it
                // updateChanged with bit 0 set. In kind 0, updateChanged is passed to the
                // composable as its first ordinary argument instead.
                int updateChangedFlags = k1.b_2.L(1);
                int i = this.updateChanged;
                CaminoDeLosHitosUi.nodoDelCamino(i, this.changed, this.reverseOrder, modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.onReply;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = k1.b_2.L(this.updateChanged | 1);
                ChatHeaderKt.ChatHeader(modifier2, this.reverseOrder, composer2, updateChangedFlags2, this.changed);
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) this.onReply;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = k1.b_2.L(this.updateChanged | 1);
                app.syteto.ui.MandadoComposables.SectionTitle(str, this.reverseOrder, composer3, updateChangedFlags3, this.changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
