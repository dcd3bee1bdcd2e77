package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.Syteto;
import com.renvonex.app.data.SytetoSuper;

import kotlin.jvm.functions.Function0;

/**
 * Body shared by kinds 0 to 7. Fields change type by kind: each constructor decides what target,
 * detail, extra, content and callback hold, and invoke casts them back. A mismatch fails only when
 * the body runs.
 */
public final class SliderState implements kotlin.jvm.functions.Function2 {
    // Selects which variant of the body runs.
    public final int kind;
    public final Object target;
    public final Object detail;
    public final Object extra;
    public final boolean flag;
    public final Object content;
    public final kotlin.Function callback;
    public final int changed;

    /**
     * kind comes from i2 and changed from i. Kinds 1 and 6 come only from here, and only the casts
     * in invoke check their field types.
     */
    public SliderState(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4, kotlin.Function function, boolean z) {
        this.kind = i2;
        this.target = obj;
        this.detail = obj2;
        this.extra = obj3;
        this.flag = z;
        this.content = obj4;
        this.callback = function;
        this.changed = i;
    }

    /**
     * Kind 7. Here changed is passed to editVuelta as a plain argument, and i2 is not stored.
     */
    public SliderState(Syteto.Borrador borrador, kotlin.jvm.functions.Function1 function1, SytetoSuper.Vuelta vuelta, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i, boolean z, int i2) {
        this.kind = 7;
        this.target = borrador;
        this.detail = function1;
        this.extra = vuelta;
        this.content = function12;
        this.callback = function13;
        this.changed = i;
        this.flag = z;
    }

    /**
     * Kind 0: four strings and a click callback for SliderItem.
     */
    public SliderState(String str, boolean z, String str2, String str3, String str4, Function0 function0, int i) {
        this.kind = 0;
        this.target = str;
        this.flag = z;
        this.detail = str2;
        this.extra = str3;
        this.content = str4;
        this.callback = function0;
        this.changed = i;
    }

    /**
     * Kind 3. The same slots as kind 2, but content holds an s1.b_2.
     */
    public SliderState(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.graphics.Shape source, androidx.compose.material3.IconButtonColors style, androidx.compose.runtime.internal.ComposableLambda lambda, int i) {
        this.kind = 3;
        this.callback = function0;
        this.target = modifier;
        this.flag = z;
        this.detail = source;
        this.extra = style;
        this.content = lambda;
        this.changed = i;
    }

    /**
     * Kind 4. extra holds the interaction, and content and callback hold the two s1.b_2 lambdas.
     */
    public SliderState(androidx.compose.ui.Modifier modifier, androidx.compose.material3.SliderState state, boolean z, androidx.compose.foundation.interaction.MutableInteractionSource interaction, androidx.compose.runtime.internal.ComposableLambda lambda, androidx.compose.runtime.internal.ComposableLambda lambda2, int i) {
        this.kind = 4;
        this.target = modifier;
        this.detail = state;
        this.flag = z;
        this.extra = interaction;
        this.content = lambda;
        this.callback = lambda2;
        this.changed = i;
    }

    /**
     * Kind 2. content holds a Function2, not an s1.b_2.
     */
    public SliderState(androidx.compose.ui.Modifier modifier, Function0 function0, boolean z, androidx.compose.ui.graphics.Shape source, androidx.compose.material3.IconButtonColors style, kotlin.jvm.functions.Function2 function2, int i) {
        this.kind = 2;
        this.target = modifier;
        this.callback = function0;
        this.flag = z;
        this.detail = source;
        this.extra = style;
        this.content = function2;
        this.changed = i;
    }

    /**
     * Kind 5. content holds the modifier, not a lambda.
     */
    public SliderState(androidx.compose.ui.window.PopupPositionProvider positioner, androidx.compose.runtime.internal.ComposableLambda lambda, androidx.compose.material3.TooltipState state, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.runtime.internal.ComposableLambda lambda2, int i) {
        this.kind = 5;
        this.target = positioner;
        this.detail = lambda;
        this.extra = state;
        this.content = modifier;
        this.flag = z;
        this.callback = lambda2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                String str2 = (String) this.detail;
                String str3 = (String) this.extra;
                String str4 = (String) this.content;
                Function0 function0 = (Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 to 6 pass changed | 1 through k1.b_2.L as the last argument.
                int updateChangedFlags = k1.b_2.L(this.changed | 1);
                // red RedCierreScreen(dealId, puedeCalificar, puede, cierre, yaEmpujo, onCalificar): the tree's one
                // (String, Boolean, String, String, String, () -> Unit) composable; its restart lambda is in no other file
                com.renvonex.app.ui.screens.red.RedCierreScreenKt.RedCierreScreen(str, this.flag, str2, str3, str4, function0, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str5 = (String) this.target;
                String str6 = (String) this.detail;
                String str7 = (String) this.extra;
                String str8 = (String) this.content;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = k1.b_2.L(this.changed | 1);
                com.renvonex.app.ui.screens.profile.ProfileCardComposables.campoConTitulo(str5, str6, str7, this.flag, str8, function1, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            // Kinds 2 to 6 are material3 restart lambdas that R8 merged into this class (javap on 1.3.1): 2/3 icon-button
            // restarts (IconButtonKt's FilledIconButton family, g1.w_2.g's shape), 4 SliderKt's private SliderImpl ($SliderImpl$3:
            // modifier, state, enabled, interactionSource, thumb, track), 5 TooltipBox's restart, 6 internal BasicTooltip's
            // private TooltipPopup (positionProvider, state, scope, focusable, content). Built by no app code: they stand as
            // comments and answer Unit.
            // case 2:
            //     androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
            //     Function0 function02 = (Function0) this.callback;
            //     androidx.compose.ui.graphics.Shape source = (androidx.compose.ui.graphics.Shape) this.detail;
            //     androidx.compose.material3.IconButtonColors style = (androidx.compose.material3.IconButtonColors) this.extra;
            //     kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.content;
            //     androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).getClass();
            //     int updateChangedFlags3 = k1.b_2.L(this.changed | 1);
            //     g1.w_2.k(modifier, function02, this.flag, source, style, function2, composer3, updateChangedFlags3);
            //     return kotlin.Unit.INSTANCE;
            // case 3:
            //     Function0 function03 = (Function0) this.callback;
            //     androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.target;
            //     androidx.compose.ui.graphics.Shape source2 = (androidx.compose.ui.graphics.Shape) this.detail;
            //     androidx.compose.material3.IconButtonColors style2 = (androidx.compose.material3.IconButtonColors) this.extra;
            //     androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
            //     androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).getClass();
            //     int updateChangedFlags4 = k1.b_2.L(this.changed | 1);
            //     g1.w_2.s(function03, modifier2, this.flag, source2, style2, lambda, composer4, updateChangedFlags4);
            //     return kotlin.Unit.INSTANCE;
            // case 4:
            //     androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.target;
            //     androidx.compose.material3.SliderState state = (androidx.compose.material3.SliderState) this.detail;
            //     androidx.compose.foundation.interaction.MutableInteractionSource interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) this.extra;
            //     androidx.compose.runtime.internal.ComposableLambda lambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.content;
            //     androidx.compose.runtime.internal.ComposableLambda lambda3 = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
            //     androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).getClass();
            //     int updateChangedFlags5 = k1.b_2.L(this.changed | 1);
            //     g1.f9.d(modifier3, state, this.flag, interaction, lambda2, lambda3, composer5, updateChangedFlags5);
            //     return kotlin.Unit.INSTANCE;
            // case 5:
            //     androidx.compose.ui.window.PopupPositionProvider positioner = (androidx.compose.ui.window.PopupPositionProvider) this.target;
            //     androidx.compose.runtime.internal.ComposableLambda lambda4 = (androidx.compose.runtime.internal.ComposableLambda) this.detail;
            //     androidx.compose.material3.TooltipState state2 = (androidx.compose.material3.TooltipState) this.extra;
            //     androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.content;
            //     androidx.compose.runtime.internal.ComposableLambda lambda5 = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
            //     androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).getClass();
            //     int updateChangedFlags6 = k1.b_2.L(this.changed | 1);
            //     g1.ob.b(positioner, lambda4, state2, modifier4, this.flag, lambda5, composer6, updateChangedFlags6);
            //     return kotlin.Unit.INSTANCE;
            // // Kind 6. extra must be a coroutine scope and content a k1.c1.
            // case 6:
            //     androidx.compose.ui.window.PopupPositionProvider positioner2 = (androidx.compose.ui.window.PopupPositionProvider) this.target;
            //     androidx.compose.material3.TooltipState state3 = (androidx.compose.material3.TooltipState) this.detail;
            //     kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.extra;
            //     androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.content;
            //     androidx.compose.runtime.internal.ComposableLambda lambda6 = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
            //     androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).getClass();
            //     int updateChangedFlags7 = k1.b_2.L(this.changed | 1);
            //     h1.d0_2.e(positioner2, state3, coroutineScope, this.flag, mutableState, lambda6, composer7, updateChangedFlags7);
            //     return kotlin.Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return kotlin.Unit.INSTANCE;
            default:
                Syteto.Borrador borrador = (Syteto.Borrador) this.target;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.detail;
                SytetoSuper.Vuelta vuelta = (SytetoSuper.Vuelta) this.extra;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.content;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 7 uses the fixed 27697 because changed already goes to editVuelta as a
                // separate argument.
                int updateChangedFlags8 = k1.b_2.L(27697);
                // syteto ComprasSuper(borrador, cambiarBorrador, vuelta, cambiarVuelta, mostrarError, limite, pagoConTarjeta)
                // (PedirMandadoPartes.kt): the same seven values and types
                app.syteto.ui.PedirMandadoPartesKt.ComprasSuper(borrador, function12, vuelta, function13, function14, this.changed, this.flag, composer8, updateChangedFlags8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
