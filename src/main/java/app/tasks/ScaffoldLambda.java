/*
 * Restart lambda for ScaffoldHelpers.renderText. It holds the helper instance and the ten
 * arguments of one call, and each invocation repeats that call on the same helper with the
 * composer it is given. All captured values are final, so new arguments need a new ScaffoldLambda.
 */
package app.tasks;

import d2.PointerSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import l3.TextStyleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldLambda implements Function2 {
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ boolean $contentPadding;
    public final /* synthetic */ TextStyleHolder $modifier;
    public final /* synthetic */ String $paddingValues;
    public final /* synthetic */ Function2 $placeholder;
    public final /* synthetic */ ScaffoldHelpers this$0;
    public final MutableInteractionSource content;
    public final PointerSource divider;
    public final ColorExtras fab;
    /**
     * Holds the caller's flag word, not a layout value. invoke sets its lowest bit before passing
     * it on.
     */
    public final int padding;
    public final Function2 topBar;
    public final PaddingValues viewModel;

    /**
     * The trailing int becomes padding, the only flag source used on replay.
     */
    public ScaffoldLambda(ScaffoldHelpers scaffoldHelpers, String str, Function2 function2, boolean z, TextStyleHolder textStyleHolder, MutableInteractionSource disposable, Function2 function22, PointerSource pointerSource, ColorExtras colorExtras, PaddingValues paddingValues, Function2 function23, int i) {
        this.this$0 = scaffoldHelpers;
        this.$paddingValues = str;
        this.$content = function2;
        this.$contentPadding = z;
        this.$modifier = textStyleHolder;
        this.content = disposable;
        this.topBar = function22;
        this.divider = pointerSource;
        this.fab = colorExtras;
        this.viewModel = paddingValues;
        this.$placeholder = function23;
        this.padding = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A padding of 4 goes in as 5. The int the composer passes is read and dropped, so only
        // padding shapes the flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
        // Arguments go out in constructor order rather than field-declaration order: the string,
        // first Function2, boolean and text style, then the interaction source, second Function2,
        // pointer source, extras, padding values and third Function2.
        this.this$0.renderText(this.$paddingValues, this.$content, this.$contentPadding, this.$modifier, this.content, this.topBar, this.divider, this.fab, this.viewModel, this.$placeholder, composer, i);
        return Unit.INSTANCE;
    }
}
