/*
 * Restart lambda for ComposableHelpers.SheetBody. It keeps the drag state, coroutine scope,
 * dismiss callback, content function, modifier, SheetState, sizes, colors and slot content of one
 * call, and repeats that call each time it is invoked with a composer. Every captured value is
 * final, so a replay always draws with the values captured at construction, and new values need a
 * new SheetLambda.
 */
package app.tasks;

import androidx.compose.material3.SheetState;
import d2.PointerSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import y.AnchorDragState;
import kotlin.Unit;

public final class SheetLambda implements Function2 {
    public final /* synthetic */ AnchorDragState $modifier;
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ Function0 $onClick;
    public final Function1 content;
    public final Modifier sheetModifier;
    public final SheetState sheetState;
    public final float maxWidth;
    public final boolean shape;
    public final /* synthetic */ PointerSource $colors;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function2 dragHandle;
    public final Function2 trailingIcon;
    public final ComposableLambda body;

    /**
     * Arguments are stored in the same order SheetBody takes them. The two longs go to
     * containerColor and contentColor, and the two floats go to maxWidth and elevation.
     */
    public SheetLambda(AnchorDragState anchorDragState, CoroutineScope coroutineScope, Function0 function0, Function1 function1, Modifier modifier2, SheetState sheetStateHolder, float f, boolean z, PointerSource pointerSource, long j, long j2, float f2, Function2 function2, Function2 function22, ComposableLambda composableLambda, int i) {
        this.$modifier = anchorDragState;
        this.$scope = coroutineScope;
        this.$onClick = function0;
        this.content = function1;
        this.sheetModifier = modifier2;
        this.sheetState = sheetStateHolder;
        this.maxWidth = f;
        this.shape = z;
        this.$colors = pointerSource;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f2;
        this.dragHandle = function2;
        this.trailingIcon = function22;
        this.body = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the constant 71 on every call, whatever int the composer passes as the
        // second argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(71);
        AnchorDragState anchorDragState = this.$modifier;
        CoroutineScope coroutineScope = this.$scope;
        Function0 function0 = this.$onClick;
        Function1 function1 = this.content;

        // The captured values go to SheetBody in constructor order, followed by the composer and
        // the computed flags. SheetBody's parameter order must stay in step with the constructor.
        ComposableHelpers.SheetBody(anchorDragState, coroutineScope, function0, function1, this.sheetModifier, this.sheetState, this.maxWidth, this.shape, this.$colors, this.containerColor, this.contentColor, this.elevation, this.dragHandle, this.trailingIcon, this.body, composer, i);
        return Unit.INSTANCE;
    }
}
