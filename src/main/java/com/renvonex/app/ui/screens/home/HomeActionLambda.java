/*
 * Composable two-argument lambda that draws one toggle-style control for a stored boolean flag and
 * click callback, with kind choosing which composable is called. invoke expects a Composer and an
 * Integer, uses the Integer only for its cast, and returns kotlin.Unit.INSTANCE after the call.
 */
package com.renvonex.app.ui.screens.home;

import kotlin.jvm.functions.Function0;

public final class HomeActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 onClick;

    /**
     * The first int is not stored, and kind is not checked: 0 to 3 pick a branch, and any other
     * value falls to the default, which matches kind 3.
     */
    public HomeActionLambda(int unused, int kind, Function0 function, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        onClick = function;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Kind 3 and the default branch both call ControlWidgets.toggleControl, so an out-of-range
        // kind still draws a control.
        switch (kind) {
            case 0:
                {
                    // Every branch passes k1.b_2.L(1) as the changed argument.
                    int changed = k1.b_2.L(1);
                    HomeRows.toggleRow(this.flag, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = k1.b_2.L(1);
                    android.support.v4.media.session.a_2.k(this.flag, onClick, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = k1.b_2.L(1);
                    widgets.SwitchWidgets.switchItem(this.flag, onClick, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = k1.b_2.L(1);
                    controls.ControlWidgets.toggleControl(this.flag, onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = k1.b_2.L(1);
                    controls.ControlWidgets.toggleControl(this.flag, onClick, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
