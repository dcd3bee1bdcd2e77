/*
 * Click callback for a search match that first records where the provider was found and then hands
 * a selection to onSelect. Both kinds log a Procedencia tagged busqueda, carrying the boxed match
 * score and the match id, under the provider id. Kind 0 passes the AIServiceMatch itself, and any
 * other kind passes a Service built from the match's fields.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.Procedencia;
import com.renvonex.app.data.ProcedenciaHolder;
import com.renvonex.app.data.model.Service;
import com.renvonex.app.viewmodel.AIServiceMatch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MatchSelectLambda implements Function0 {
    public final int kind;
    public final AIServiceMatch match;
    public final Function1 onSelect;

    public MatchSelectLambda(AIServiceMatch aIServiceMatch, Function1 function1, int i10) {
        this.kind = i10;
        this.match = aIServiceMatch;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Recording happens before onSelect, so the entry is already stored even if the
                // callback throws.
                ProcedenciaHolder.INSTANCE.anotar(this.match.getProviderId(),
                        new Procedencia("busqueda", Double.valueOf(this.match.getScore()), this.match.getId()));
                this.onSelect.invoke(this.match);
                break;
            default:
                ProcedenciaHolder.INSTANCE.anotar(this.match.getProviderId(),
                        new Procedencia("busqueda", Double.valueOf(this.match.getScore()), this.match.getId()));
                AIServiceMatch aIServiceMatch = this.match;
                // Fields the match lacks are null; isActive keeps its default, true.
                Service service = new Service(aIServiceMatch.getId(), aIServiceMatch.getProviderId(), aIServiceMatch.getTitle(), null, aIServiceMatch.getCategory(), null, true, null, aIServiceMatch.getPriceFrom(), aIServiceMatch.getProviderName(), aIServiceMatch.getProviderAvatar(), aIServiceMatch.getProviderRating(), null, null, null, null, null);
                // Here the callback receives a Service rather than the match, so the same onSelect
                // must accept whichever type its kind sends.
                this.onSelect.invoke(service);
                break;
        }
        return Unit.INSTANCE;
    }
}
