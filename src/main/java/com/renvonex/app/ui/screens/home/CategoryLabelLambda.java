/*
 * Composable content lambda that shows the captured service's category as a label chip. The
 * category is turned into text by CategoryStore.INSTANCE.label. EmptyStateCardKt.labelChip then
 * receives that text, the colour p7.c_2.c, and a second colour that d2.w_2.c computes from that
 * colour and 0.1f.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CategoryStore;
import com.renvonex.app.data.model.Service;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CategoryLabelLambda implements Function2 {
    public final Service service;

    public CategoryLabelLambda(Service service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        Composer composer = (Composer) p02;
        ComposerImpl composerImpl;
        // The chip is skipped only when the low two bits of the second argument equal 2 and the
        // composer, cast to ComposerImpl, reports skipping. For example, 6 masks to 2 and may
        // skip, while 7 masks to 3 and always draws. The cast is reached only when the mask
        // matches.
        if ((((Number) p12).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String strLabel = CategoryStore.INSTANCE.label(this.service.getCategory());
            long j = p7.c_2.c;
            EmptyStateCardKt.labelChip(strLabel, j, d2.w_2.c(j, 0.1f), false, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
