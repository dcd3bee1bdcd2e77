package g1;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

/** material3 AlertDialogKt (short name g1.l_2): BasicAlertDialog and the dialog's width bounds. */
public final class l_2 {
    /** material3 AlertDialogKt.DialogMinWidth (dp) */
    public static final float a = AlertDialogKt.getDialogMinWidth();
    /** material3 AlertDialogKt.DialogMaxWidth (dp) */
    public static final float b = AlertDialogKt.getDialogMaxWidth();

    private l_2() {}

    /** material3 BasicAlertDialog(onDismissRequest, modifier, properties, content), no argument left to its default */
    public static void d(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, DialogProperties properties,
                         kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        AlertDialogKt.BasicAlertDialog(onDismissRequest, modifier, properties, content, composer, changed, 0);
    }
}
