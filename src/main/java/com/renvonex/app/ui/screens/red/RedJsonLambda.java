/*
 * Wraps TuCantonPiezasKt.WeeklyChart with a captured JSON element, run once a Composer is supplied
 * as the first argument. Both switch paths make the same call with flag 1 through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package com.renvonex.app.ui.screens.red;

import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedJsonLambda implements Function2 {
    public final int branch;
    public final JsonElement json;

    public RedJsonLambda(JsonElement jsonElement, int n10, int n11) {
        this.branch = n11;
        this.json = jsonElement;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.branch;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (n10) {
            default: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The element is stored as a JsonElement but cast to JsonObject here, so a
                // JsonArray or JsonPrimitive throws ClassCastException at composition, not at
                // construction.
                TuCantonPiezasKt.WeeklyChart((JsonObject) this.json, composer, n11);
                break;
            }
            case 0: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                TuCantonPiezasKt.WeeklyChart((JsonObject) this.json, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
