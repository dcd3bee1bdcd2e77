package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

/**
 * Re-invokes one of four composables with the arguments captured at construction. The constructor
 * fixes the branch, and the generic fields hold different types per branch.
 */
public final class RedComposableWrapper implements pb.m_2 {

    public final int branch;
    public final Object title;
    public final Object value;
    public final Object text;
    public final boolean enabled;
    public final Object label;
    public final Object content;
    public final za.e_2 callback;
    public final int changed;
    public final int defaults;

    /**
     * Branch 1: value holds the navigation controller passed to EquipoContent.
     */
    public RedComposableWrapper(String title, androidx.navigation.NavController value, String text, boolean enabled, String label,
            pb.j_2 content, pb.j_2 callback, int changed, int defaults) {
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
                    String titleText = (String) this.title;
                    String bodyText = (String) this.text;
                    pb.j_2 onChange = (pb.j_2) this.content;
                    Function0 onClick = (Function0) this.callback;
                    String labelText = (String) this.label;
                    String valueText = (String) this.value;
                    k1.n_2 composer = (k1.n_2) object;
                    // changed is ORed with 1 before k1.b_2.L, for example 6 becomes 7. defaults is
                    // passed through unchanged.
                    int changedFlags = k1.b_2.L(changed | 1);
                    ButtonComposables2.LabeledButton(titleText, bodyText, onChange, enabled, onClick, labelText,
                            valueText, composer, changedFlags, this.defaults);
                    break;
                }
            case 1:
                {
                    String titleText = (String) this.title;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.value;
                    String bodyText = (String) this.text;
                    String labelText = (String) this.label;
                    pb.j_2 onChange = (pb.j_2) this.content;
                    pb.j_2 onSelect = (pb.j_2) this.callback;
                    k1.n_2 composer = (k1.n_2) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    EquipoUi.EquipoContent(titleText, navController, bodyText, enabled, labelText, onChange, onSelect,
                            composer, changedFlags, this.defaults);
                    break;
                }
            case 2:
                {
                    // Field names do not match roles here: text holds the modifier, value the
                    // colors, content the interaction source.
                    pb.m_2 titleSlot = (pb.m_2) this.title;
                    Function0 onClick = (Function0) this.callback;
                    w1.s_2 modifier = (w1.s_2) this.text;
                    pb.m_2 labelSlot = (pb.m_2) this.label;
                    g1.l5_2 colors = (g1.l5_2) this.value;
                    g0.j1_2 interactionSource = (g0.j1_2) this.content;
                    k1.n_2 composer = (k1.n_2) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    g1.p_2.b(titleSlot, onClick, modifier, labelSlot, enabled, colors, interactionSource, composer,
                            changedFlags, this.defaults);
                    break;
                }
            default:
                {
                    // Only the branch 3 constructor reaches this case. title holds the modifier,
                    // text the shape, label the colors, value the padding.
                    Function0 onClick = (Function0) this.callback;
                    w1.s_2 modifier = (w1.s_2) this.title;
                    d2.u0_2 shape = (d2.u0_2) this.text;
                    g1.b0_2 colors = (g1.b0_2) this.label;
                    g0.j1_2 padding = (g0.j1_2) this.value;
                    pb.n_2 contentSlot = (pb.n_2) this.content;
                    k1.n_2 composer = (k1.n_2) object;
                    int changedFlags = k1.b_2.L(changed | 1);
                    g1.w_2.v(onClick, modifier, enabled, shape, colors, padding, contentSlot, composer, changedFlags,
                            this.defaults);
                    break;
                }
        }
        return za.d0_2.a;
    }

    /**
     * Branch 0: value and label are plain strings, passed last to LabeledButton.
     */
    public RedComposableWrapper(String title, String text, pb.j_2 content, boolean enabled, Function0 callback,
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

    /**
     * Branch 3, rendered by the default case of invoke.
     */
    public RedComposableWrapper(Function0 callback, w1.s_2 title, boolean enabled, d2.u0_2 text, g1.b0_2 label,
            g0.j1_2 value, pb.n_2 content, int changed, int defaults) {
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

    /**
     * Branch 2; enabled is the fifth argument both here and in the call.
     */
    public RedComposableWrapper(pb.m_2 title, Function0 callback, w1.s_2 text, pb.m_2 label, boolean enabled,
            g1.l5_2 value, g0.j1_2 content, int changed, int defaults) {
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
