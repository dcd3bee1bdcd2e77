/*
 * Function2 that calls BarrioScreensKt.BarrioScreen with the seven values captured at construction
 * plus the composer passed to invoke. Both branches of the class-id switch make the same call. The
 * constructor's flags argument is not stored, so it never reaches the screen.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/* Calls BarrioScreen with the captured arguments and the composer it receives. */
public final class ChatPanelLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final String $subtitle;
    public final androidx.navigation.NavController $navController;
    public final Function0 $onDismiss;
    public final int $separateListAndInput;
    public final boolean $showWeekday;
    public final String $title;
    public final kotlinx.serialization.json.JsonObject $hoja;

    /**
     * Field names do not follow parameter names: json is stored in $hoja and the boolean
     * resetToken in $showWeekday. Callers must pass arguments in constructor order, because invoke
     * forwards the fields in BarrioScreen's order.
     */
    public ChatPanelLambda(kotlinx.serialization.json.JsonObject json, boolean resetToken, String title, androidx.navigation.NavController navController, Function0 onDismiss, String subtitle, int separateListAndInput, int flags, int classId) {
        this.$r8$classId = classId;
        this.$hoja = json;
        this.$showWeekday = resetToken;
        this.$title = title;
        this.$navController = navController;
        this.$onDismiss = onDismiss;
        this.$subtitle = subtitle;
        this.$separateListAndInput = separateListAndInput;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // The incoming changedObj is never read; the flags passed on always come from
                // k1.b_2.L(24577), a fixed constant.
                int changed = k1.b_2.L(24577);
                BarrioScreensKt.BarrioScreen(this.$hoja, this.$showWeekday, this.$title, this.$navController, this.$onDismiss, this.$subtitle, this.$separateListAndInput, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = k1.b_2.L(24577);
                BarrioScreensKt.BarrioScreen(this.$hoja, this.$showWeekday, this.$title, this.$navController, this.$onDismiss, this.$subtitle, this.$separateListAndInput, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
