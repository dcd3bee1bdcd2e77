/*
 * Opens an external VIEW intent from the captured Context. Kind 0 searches the text on a map, kind
 * 1 uses the text as both location and query, and any other kind parses the text as a plain URI.
 * Each kind catches failures from building or starting the intent, so a missing handler app does
 * not stop the call.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class MapIntentLauncher implements Function0 {
    public final int kind;
    public final Context context;
    public final String query;

    public MapIntentLauncher(Context context, int kind, String query) {
        this.kind = kind;
        this.context = context;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                String query = this.query;
                try {
                    // Uri.encode escapes the text, so "Plaza Central" becomes
                    // geo:0,0?q=Plaza%20Central and the q parameter drives the search.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(query))));
                } catch (Throwable e) {
                    io.sentry.util.b_2.k(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String query2 = this.query;
                Context context2 = this.context;
                try {
                    // The text is not encoded here and fills both places, so "9.93,-84.08" becomes
                    // geo:9.93,-84.08?q=9.93,-84.08.
                    Uri parse = Uri.parse("geo:" + query2 + "?q=" + query2);
                    context2.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (Throwable e) {
                    io.sentry.util.b_2.k(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Context context3 = this.context;
                String url = this.query;
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes kind to 1 and takes the query before the context, the reverse of the
     * other constructor.
     */
    public MapIntentLauncher(String query, Context context) {
        this.kind = 1;
        this.query = query;
        this.context = context;
    }
}
