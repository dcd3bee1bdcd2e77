/*
 * Restart lambda for ChatContentRenderer.render. It keeps every argument of one render call and,
 * when invoked with a composer, repeats that call on the same renderer with the same values. Only
 * the two flag words are recomputed on each call, and the int the composer passes is read and
 * dropped.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final Sink config;
    public final boolean content;
    public final int defaultFlags;
    public final ChatContentRenderer contentRenderer;
    public final float leadingIcon;
    public final Modifier modifier;
    public final Function2 padding;
    public final float shape;
    public final ContentShape state;
    public final int trailingIcon;
    public final kotlin.jvm.functions.Function3 typography;

    /**
     * Constructor order differs from field order, but invoke passes the values to render in the
     * order render expects.
     */
    public ContentWrapper(ChatContentRenderer chatContentRenderer, Sink sink, Modifier modifier2, boolean z, ContentShape contentShape, Function2 function2, kotlin.jvm.functions.Function3 composeFunction3, float f, float f2, int i, int i2) {
        this.contentRenderer = chatContentRenderer;
        this.config = sink;
        this.modifier = modifier2;
        this.content = z;
        this.state = contentShape;
        this.padding = function2;
        this.typography = composeFunction3;
        this.shape = f;
        this.leadingIcon = f2;
        this.trailingIcon = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier2 = this.modifier;
        // Setting the lowest bit of the stored first flag word before updateChangedFlags means,
        // for example, that a trailingIcon of 6 goes in as 7. defaultFlags goes through
        // updateChangedFlags unchanged as the second flag word.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.trailingIcon | 1);
        // The same renderer instance is called on every replay, so any state it holds carries over
        // between calls.
        this.contentRenderer.render(this.config, modifier2, this.content, this.state, this.padding, this.typography, this.shape, this.leadingIcon, composer, i, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
