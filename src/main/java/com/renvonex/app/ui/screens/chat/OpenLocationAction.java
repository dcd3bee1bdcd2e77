/*
 * Two click actions that open a live location row in a map, chosen by which constructor built the
 * instance. Case 0 builds a geo URI itself, starts a VIEW intent from the stored Context and
 * routes any failure to io.sentry.util.b_2.k. Case 1 hands the row's coordinates to
 * ChatHeaderKt.openGeo instead. Both return Unit.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renvonex.app.data.LiveLocationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLocationAction implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final LiveLocationManager.LiveLocationRow row;

    /**
     * Row-first argument order selects case 0; the context-first constructor below selects case 1.
     */
    public OpenLocationAction(LiveLocationManager.LiveLocationRow liveLocationRow, Context context) {
        this.caseIndex = 0;
        this.row = liveLocationRow;
        this.context = context;
    }

    public OpenLocationAction(Context context, LiveLocationManager.LiveLocationRow liveLocationRow) {
        this.caseIndex = 1;
        this.context = context;
        this.row = liveLocationRow;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LiveLocationManager.LiveLocationRow liveLocationRow = this.row;
                Context context = this.context;
                // A null row makes case 0 do nothing and still return Unit.
                if (liveLocationRow != null) {
                    try {
                        String str = liveLocationRow.getLat() + "," + liveLocationRow.getLng();
                        // The same "lat,lng" text is used as both the geo position and the query.
                        // With lat 9.93 and lng -84.08 the URI is geo:9.93,-84.08?q=9.93,-84.08.
                        // Any Throwable from the parse or from startActivity, such as having no
                        // app to handle the intent, is caught below.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:" + str + "?q=" + str)));
                    } catch (Throwable th) {
                        io.sentry.util.b_2.k(th);
                    }
                }
                return Unit.INSTANCE;
            default:
                LiveLocationManager.LiveLocationRow liveLocationRow2 = this.row;
                // This branch reads the row with no null check and no try block, so it needs a
                // non-null row, and errors from openGeo reach the caller.
                ChatHeaderKt.openGeo(this.context, liveLocationRow2.getLat(), liveLocationRow2.getLng());
                return Unit.INSTANCE;
        }
    }
}
