package j0;

import androidx.compose.runtime.Composer;
import shared.LoginSupportKt;

/**
 * Short name o_2: no library class. It is the app's shared/LoginSupport.kt file class (shared.LoginSupportKt), merged by
 * R8 into j0 (see notes-j0). Only the member the restored calls use with a known counterpart is named here.
 */
public final class o_2 {
    private o_2() {}

    /** app shared.remoteString(key, fallback, composer, defaults) */
    public static String I(String key, String fallback, Composer composer, int defaults) {
        return LoginSupportKt.remoteString(key, fallback, composer, defaults);
    }
}
