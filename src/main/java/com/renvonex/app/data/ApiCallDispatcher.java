/*
 * Packs four strings and a kind tag into a one-argument Kotlin function over a JsonObjectBuilder.
 * invoke hands the stored strings plus the builder to one of two API helpers and returns that
 * helper's result.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class ApiCallDispatcher implements Function1 {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    /**
     * Arguments arrive in a different order from the fields: the leading string becomes first, the
     * int becomes kind, then second, third and fourth follow.
     */
    public ApiCallDispatcher(String str, int i, String str2, String str3, String str4) {
        this.kind = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to KitDelEmbajadorApi, and every other kind, negatives included, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                String str = this.fourth;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                return KitDelEmbajadorApi.darBloque(this.first, this.second, this.third, str, jsonObjectBuilder);
            default:
                String str2 = this.fourth;
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                return RedFase3Api.recomendarBlock(this.first, this.second, this.third, str2, jsonObjectBuilder2);
        }
    }
}
