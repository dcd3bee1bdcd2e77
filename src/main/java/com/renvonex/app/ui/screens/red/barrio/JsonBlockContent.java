/*
 * Composable wrapper that renders BarrioChatScreens.ChatScreen2 from a captured JsonObject, title,
 * click callback and an int. It lets that screen run as a Function2 taking a Composer and a flags
 * argument. Every $classId renders the same call.
 */
package com.renvonex.app.ui.screens.red.barrio;

public final class JsonBlockContent implements kotlin.jvm.functions.Function2 {
    /**
     * Taken from the last constructor argument, not the fourth. Note the order when building
     * instances: the fourth argument becomes $details.
     */
    public final int $classId;
    public final kotlinx.serialization.json.JsonObject $it;
    public final String $title;
    public final kotlin.jvm.functions.Function1 $onClick;
    /**
     * OR-ed with 1 before being passed through k1.b_2.L. For example, 4 becomes 5, and 5 stays 5.
     */
    public final int $details;

    public JsonBlockContent(kotlinx.serialization.json.JsonObject cVar, String str, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.$classId = i2;
        this.$it = cVar;
        this.$title = str;
        this.$onClick = function1;
        this.$details = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument, the incoming flags, is ignored. Only the stored $details reaches
        // ChatScreen2.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (this.$classId) {
            case 0:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            case 1:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            case 2:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            case 3:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            case 4:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            case 5:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
            default:
                BarrioChatScreens.ChatScreen2(this.$it, this.$title, this.$onClick, composer, k1.b_2.L(this.$details | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
