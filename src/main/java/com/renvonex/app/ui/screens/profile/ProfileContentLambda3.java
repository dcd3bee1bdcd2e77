/*
 * Composer-taking lambdas that call a composable again with arguments captured earlier. Each of
 * the three constructors fixes the variant and stores its arguments in shared Object fields in its
 * own order. invoke casts the fields back and calls ZonasScreenComponents.showZonasDialog for
 * variant 0, ZonasScreenComponents.zonasSection for variant 1, or g1.w_2.j for any other variant.
 * Every branch ignores the incoming int. It passes the first captured int with bit 0 set through
 * k1.b_2.L, and hands over the second captured int unchanged.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileContentLambda3 implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Holds a String in variants 0 and 1 and an IconButtonColors in variant 2.
     */
    public final Object $accessToken;
    /**
     * Holds a List in variants 0 and 1 and a Modifier in variant 2.
     */
    public final Object $modifier;
    public final boolean $zonas;
    /**
     * Holds a Function2 content lambda in variants 0 and 2 and a String in variant 1.
     */
    public final Object $content;
    /**
     * Holds a Function3 in variant 0, a String in variant 1 and a MutableInteractionSource in
     * variant 2.
     */
    public final Object $comoLlegarATexto;
    /**
     * The only Function0 in every variant. In variant 2 it is the first argument of g1.w_2.j.
     */
    public final Function0 $this_rememberScreenLogger;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Variant 1 constructor. The first String leads here, while the variant 0 constructor takes
     * the list first.
     */
    public ProfileContentLambda3(String str, List list, boolean z, String str2, String str3, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.$accessToken = str;
        this.$modifier = list;
        this.$zonas = z;
        this.$content = str2;
        this.$comoLlegarATexto = str3;
        this.$this_rememberScreenLogger = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Variant 0 constructor. The Function3 lands in $comoLlegarATexto, which variant 1 uses for a
     * String.
     */
    public ProfileContentLambda3(List list, boolean z, String str, kotlin.jvm.functions.Function2 content, Function0 function0, kotlin.jvm.functions.Function3 trailing, int i, int i2) {
        this.variant = 0;
        this.$modifier = list;
        this.$zonas = z;
        this.$accessToken = str;
        this.$content = content;
        this.$this_rememberScreenLogger = function0;
        this.$comoLlegarATexto = trailing;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Variant 2 constructor. The interaction source is stored in $comoLlegarATexto and the content
     * lambda in $content.
     */
    public ProfileContentLambda3(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.material3.IconButtonColors buttonState, androidx.compose.foundation.interaction.MutableInteractionSource pointerSource, kotlin.jvm.functions.Function2 content, int i, int i2) {
        this.variant = 2;
        this.$this_rememberScreenLogger = function0;
        this.$modifier = modifier;
        this.$zonas = z;
        this.$accessToken = buttonState;
        this.$comoLlegarATexto = pointerSource;
        this.$content = content;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                List list = (List) this.$modifier;
                String str = (String) this.$accessToken;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.$content;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.$comoLlegarATexto;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // For example, a captured 6 becomes 7 before k1.b_2.L, while an odd value such as
                // 5 stays 5.
                int changedFlags = k1.b_2.L(this.$$changed | 1);
                ZonasScreenComponents.showZonasDialog(list, this.$zonas, str, function2, this.$this_rememberScreenLogger, function3, composer, changedFlags, this.$$changed1);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) this.$accessToken;
                List list2 = (List) this.$modifier;
                String str3 = (String) this.$content;
                String str4 = (String) this.$comoLlegarATexto;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = k1.b_2.L(this.$$changed | 1);
                ZonasScreenComponents.zonasSection(str2, list2, this.$zonas, str3, str4, this.$this_rememberScreenLogger, composer2, changedFlags2, this.$$changed1);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                androidx.compose.material3.IconButtonColors buttonState = (androidx.compose.material3.IconButtonColors) this.$accessToken;
                androidx.compose.foundation.interaction.MutableInteractionSource pointerSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.$comoLlegarATexto;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.$content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = k1.b_2.L(this.$$changed | 1);
                // The boolean stays in the third position in all three calls. Only the objects
                // around it change type.
                g1.w_2.j(this.$this_rememberScreenLogger, modifier, this.$zonas, buttonState, pointerSource, content, composer3, changedFlags3, this.$$changed1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
