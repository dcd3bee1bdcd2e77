/*
 * Four constructors each fix branch to 0, 1, 2 or 3 and store their arguments in shared fields
 * whose types are loose, so one slot holds different kinds of value per branch. invoke casts the
 * slots back to the types the matching constructor stored and forwards them to one composable per
 * branch. Each call passes changed | 1 through k1.b_2.L and defaults unchanged. Branch 3 is
 * handled by the default case.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class RedComposableWrapper implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors: 1 by the NavController one, then 0, 3 and 2 by the others. It
     * is final, so it never changes for an instance.
     */
    public final int branch;
    public final Object title;
    /**
     * An example of a shared slot: a NavController in branch 1, a String in 0, MenuItemColors in 2
     * and PaddingValues in 3.
     */
    public final Object value;
    public final Object text;
    public final boolean enabled;
    public final Object label;
    public final Object content;
    /**
     * A Function1 in branch 1 and a Function0 in branches 0, 2 and 3.
     */
    public final kotlin.Function callback;
    /**
     * Bit 0 is set before the value goes to k1.b_2.L. For example, changed 6 becomes 7.
     */
    public final int changed;
    /**
     * Passed through to the target composable unchanged.
     */
    public final int defaults;

    public RedComposableWrapper(String title, androidx.navigation.NavController value, String text, boolean enabled, String label,
            kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 callback, int changed, int defaults) {
        // The field reads in case 1 match this constructor: value holds the NavController and
        // callback the Function1.
        branch = 1;
        this.title = title;
        this.value = value;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (branch) {
            case 0:
                {
                    // Fields are read back in the order the branch 0 constructor took them, which
                    // is the order SendBar expects.
                    String titleText = (String) this.title;
                    String bodyText = (String) this.text;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.content;
                    Function0 onClick = (Function0) this.callback;
                    String labelText = (String) this.label;
                    String valueText = (String) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    ManosScreens.SendBar(titleText, bodyText, onChange, enabled, onClick, labelText,
                            valueText, composer, changedFlags, this.defaults);
                    break;
                }
            case 1:
                {
                    String titleText = (String) this.title;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.value;
                    String bodyText = (String) this.text;
                    String labelText = (String) this.label;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.content;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    EquipoUi.EquipoContent(titleText, navController, bodyText, enabled, labelText, onChange, onSelect,
                            composer, changedFlags, this.defaults);
                    break;
                }
            case 2:
                {
                    // Matches the branch 2 constructor: title and label are Function2 slots, text
                    // is the Modifier and content holds PaddingValues.
                    kotlin.jvm.functions.Function2 titleSlot = (kotlin.jvm.functions.Function2) this.title;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.text;
                    kotlin.jvm.functions.Function2 labelSlot = (kotlin.jvm.functions.Function2) this.label;
                    androidx.compose.material3.MenuItemColors colors = (androidx.compose.material3.MenuItemColors) this.value;
                    androidx.compose.foundation.layout.PaddingValues interactionSource = (androidx.compose.foundation.layout.PaddingValues) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    g1.p_2.b(titleSlot, onClick, modifier, labelSlot, enabled, colors, interactionSource, composer,
                            changedFlags, this.defaults);
                    break;
                }
            default:
                {
                    // Reached for branch 3, which only the third constructor sets. Here title
                    // holds the Modifier, text the Shape, label the ButtonColors and content the
                    // Function3.
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.title;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.text;
                    androidx.compose.material3.ButtonColors colors = (androidx.compose.material3.ButtonColors) this.label;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.value;
                    kotlin.jvm.functions.Function3 contentSlot = (kotlin.jvm.functions.Function3) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    g1.w_2.v(onClick, modifier, enabled, shape, colors, padding, contentSlot, composer, changedFlags,
                            this.defaults);
                    break;
                }
        }
        // Every branch returns Unit after the single forwarded call.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch 0: value and label are plain strings, passed last to ManosScreens.SendBar (the send bar
     * ManoCampoLambda draws: the same seven values).
     */
    public RedComposableWrapper(String title, String text, kotlin.jvm.functions.Function1 content, boolean enabled, Function0 callback,
            String label, String value, int changed, int defaults) {
        branch = 0;
        this.title = title;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    public RedComposableWrapper(Function0 callback, androidx.compose.ui.Modifier title, boolean enabled, androidx.compose.ui.graphics.Shape text, androidx.compose.material3.ButtonColors label,
            androidx.compose.foundation.layout.PaddingValues value, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        // The fields are read back in the default case of invoke.
        branch = 3;
        this.callback = callback;
        this.title = title;
        this.enabled = enabled;
        this.text = text;
        this.label = label;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public RedComposableWrapper(kotlin.jvm.functions.Function2 title, Function0 callback, androidx.compose.ui.Modifier text, kotlin.jvm.functions.Function2 label, boolean enabled,
            androidx.compose.material3.MenuItemColors value, androidx.compose.foundation.layout.PaddingValues content, int changed, int defaults) {
        // The fields are read back in case 2 of invoke.
        branch = 2;
        this.title = title;
        this.callback = callback;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
