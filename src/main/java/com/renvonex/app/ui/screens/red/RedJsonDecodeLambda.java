/*
 * Wraps one call to UiHelpers.ZonaDialog with a captured JSON element and result callback, run
 * once a Composer is supplied as the first argument. Both switch paths make the same call with the
 * fixed flag 0x31 through RecomposeScopeImplKt.updateChangedFlags, so the branch value does not
 * change what is shown.
 */
package com.renvonex.app.ui.screens.red;

import app.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedJsonDecodeLambda implements Function2 {
    public final int branch;
    public final JsonElement json;
    public final Function1 onResult;

    public RedJsonDecodeLambda(JsonElement jsonElement, Function1 function1, int n10, int n11) {
        this.branch = n11;
        this.json = jsonElement;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.branch;
        // The Composer cast happens before the switch, so a first argument that is not a Composer
        // fails whatever the branch.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (n10) {
            default: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(0x31);
                UiHelpers.ZonaDialog(this.json, this.onResult, composer, n11);
                break;
            }
            case 0: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(0x31);
                UiHelpers.ZonaDialog(this.json, this.onResult, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
