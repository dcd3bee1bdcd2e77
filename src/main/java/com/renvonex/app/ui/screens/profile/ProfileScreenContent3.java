/*
 * Captures every argument of a ProfileComposables.SearchablePickerDialog call so the call can be
 * replayed later as a two-argument composable body, using the composer it receives. The 18 values
 * are passed back in the order the constructor took them, which differs from the order the fields
 * are declared, so adding or moving a parameter means editing the constructor, the fields and the
 * call together. The three trailing ints are not all forwarded as they are. Flags is combined with
 * 1, flags and changed each go through k1.b_2.L, and defaultFlags is passed unchanged.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ProfileScreenContent3 implements kotlin.jvm.functions.Function2 {
    /**
     * Passed through k1.b_2.L on its own, without the bit that flags receives.
     */
    public final int changed;
    public final String actionText;
    public final String errorText;
    public final String placeholder;
    public final String label;
    public final Set selectedIds;
    /**
     * Goes to the call as its very last argument, exactly as stored.
     */
    public final int defaultFlags;
    public final kotlin.jvm.functions.Function1 onChange;
    public final String hint;
    public final String tag;
    /**
     * Has 1 OR-ed in before k1.b_2.L, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final Function0 onConfirm;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.Pair colors;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String subtitle;
    public final ProfileActionHolder theme;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Parameters are positional, and several share a type: seven Strings and two each of
     * Function0, Function1 and Function2. Swapping two of the same type still compiles but feeds
     * the wrong slot of the dialog.
     */
    public ProfileScreenContent3(String str, Set set, kotlin.jvm.functions.Function1 function1, Function0 function0, String str2, boolean z, String str3, String str4, String str5, Function0 function02, String str6, kotlin.jvm.functions.Function2 function2, ProfileActionHolder profileActionHolder, kotlin.Pair pair, kotlin.jvm.functions.Function2 function22, String str7, kotlin.jvm.functions.Function1 function12, androidx.compose.ui.Modifier modifier2, int i, int i2, int i3) {
        this.label = str;
        this.selectedIds = set;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.subtitle = str2;
        this.enabled = z;
        this.placeholder = str3;
        this.hint = str4;
        this.errorText = str5;
        this.onConfirm = function02;
        this.actionText = str6;
        this.leadingContent = function2;
        this.theme = profileActionHolder;
        this.colors = pair;
        this.trailingContent = function22;
        this.tag = str7;
        this.onChange = function12;
        this.modifier = modifier2;
        this.flags = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).getClass();
        // The incoming int has no effect on the flags passed on, because both values derive only
        // from stored fields.
        int L = k1.b_2.L(this.flags | 1);
        int L2 = k1.b_2.L(this.changed);
        String str = this.label;
        Set set = this.selectedIds;
        kotlin.jvm.functions.Function1 function1 = this.onSelect;
        Function0 function0 = this.onDismiss;
        String str2 = this.subtitle;
        boolean z = this.enabled;
        String str3 = this.placeholder;
        String str4 = this.hint;
        String str5 = this.errorText;
        Function0 function02 = this.onConfirm;
        String str6 = this.actionText;
        kotlin.jvm.functions.Function2 function2 = this.leadingContent;
        ProfileActionHolder profileActionHolder = this.theme;
        kotlin.Pair pair = this.colors;
        kotlin.jvm.functions.Function2 function22 = this.trailingContent;
        String str7 = this.tag;
        kotlin.jvm.functions.Function1 function12 = this.onChange;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        // The argument order here mirrors the constructor, not the field declarations.
        ProfileComposables.SearchablePickerDialog(str, set, function1, function0, str2, z, str3, str4, str5, function02, str6, function2, profileActionHolder, pair, function22, str7, function12, modifier2, composer, L, L2, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
