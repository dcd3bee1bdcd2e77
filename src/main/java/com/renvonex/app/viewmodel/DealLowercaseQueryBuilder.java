/*
 * Fills a JsonObjectBuilder with two entries by calling a0.b0_2.y twice. The first call passes the
 * deal's id under "deal_id", and the second passes value under a key chosen by variant. Each call
 * also gets Locale.ROOT and the text "toLowerCase(...)".
 */
package com.renvonex.app.viewmodel;

import com.renvonex.app.data.model.Deal;

import java.util.Locale;

public final class DealLowercaseQueryBuilder implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * getId is called on every invoke, so deal must be non-null.
     */
    public final Deal deal;
    public final String value;

    public DealLowercaseQueryBuilder(Deal deal, String str, int i) {
        this.variant = i;
        this.deal = deal;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlinx.serialization.json.JsonObjectBuilder builder = (kotlinx.serialization.json.JsonObjectBuilder) obj;
        Locale locale;
        String key;
        // Variant 0 pairs value with "accepter_id"; variant 1 and any other number, for example 2,
        // pair it with "confirmer_id". The deal_id call is the same in all three branches.
        switch (this.variant) {
            case 0:
                locale = Locale.ROOT;
                a0.b0_2.y(this.deal.getId(), locale, "toLowerCase(...)", builder, "deal_id");
                key = "accepter_id";
                break;
            case 1:
                locale = Locale.ROOT;
                a0.b0_2.y(this.deal.getId(), locale, "toLowerCase(...)", builder, "deal_id");
                key = "confirmer_id";
                break;
            default:
                locale = Locale.ROOT;
                a0.b0_2.y(this.deal.getId(), locale, "toLowerCase(...)", builder, "deal_id");
                key = "confirmer_id";
                break;
        }
        // Uses the locale and key set by the branch; the locale is Locale.ROOT in every case.
        a0.b0_2.y(this.value, locale, "toLowerCase(...)", builder, key);
        return kotlin.Unit.INSTANCE;
    }
}
