/*
 * Binds a string, an int kind and a one-argument callback into a no-argument Kotlin function;
 * invoke hands a string to the callback and returns Unit. Only kind 6 changes the string first,
 * passing it through BuscoOfrezco.INSTANCE.textoParaPublicar with null as the first argument and
 * forwarding that result; every other kind, default included, forwards text unchanged.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.BuscoOfrezco;

import kotlin.jvm.functions.Function0;

public final class StringCallbackAction implements Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Only 6 behaves differently; 0 to 5, 7 to 22 and any other value forward text as stored.
     */
    public final int kind;
    /**
     * Stored as given with no null check; every kind but 6 hands it to the callback exactly as it
     * is.
     */
    public final String text;

    public StringCallbackAction(String str, int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.text);
                break;
            case 1:
                this.callback.invoke(this.text);
                break;
            case 2:
                this.callback.invoke(this.text);
                break;
            case 3:
                this.callback.invoke(this.text);
                break;
            case 4:
                this.callback.invoke(this.text);
                break;
            case 5:
                this.callback.invoke(this.text);
                break;
            case 6:
                // The callback receives what textoParaPublicar returns, not text; the field itself
                // is left unchanged, so a second invoke transforms the same original string again.
                String publishText = BuscoOfrezco.INSTANCE.textoParaPublicar(null, this.text);
                this.callback.invoke(publishText);
                break;
            case 7:
                this.callback.invoke(this.text);
                break;
            case 8:
                this.callback.invoke(this.text);
                break;
            case 9:
                this.callback.invoke(this.text);
                break;
            case 10:
                this.callback.invoke(this.text);
                break;
            case 11:
                this.callback.invoke(this.text);
                break;
            case 12:
                this.callback.invoke(this.text);
                break;
            case 13:
                this.callback.invoke(this.text);
                break;
            case 14:
                this.callback.invoke(this.text);
                break;
            case 15:
                this.callback.invoke(this.text);
                break;
            case 16:
                this.callback.invoke(this.text);
                break;
            case 17:
                this.callback.invoke(this.text);
                break;
            case 18:
                this.callback.invoke(this.text);
                break;
            case 19:
                this.callback.invoke(this.text);
                break;
            case 20:
                this.callback.invoke(this.text);
                break;
            case 21:
                this.callback.invoke(this.text);
                break;
            case 22:
                this.callback.invoke(this.text);
                break;
            default:
                this.callback.invoke(this.text);
                break;
        }
        // Every kind returns the same kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
