/*
 * Click handler that hides whatever estadoVisible controls and opens punto in an external
 * navigation app. It sets the state to false, builds a URI from SytetoV2 for modo 0 or from
 * SytetoSuper for any other mode, and sends an ACTION_VIEW intent through contexto.
 */
package app.syteto.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renvonex.app.data.SytetoSuper;
import com.renvonex.app.data.SytetoV2;
import com.renvonex.app.data.Punto;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AbrirNavegacionAction implements Function0 {
    public final int modo;
    public final Punto punto;
    /**
     * Set to false on every invoke, before the intent is sent.
     */
    public final MutableState estadoVisible;
    public final Context contexto;

    public AbrirNavegacionAction(Punto punto, MutableState mutableState, Context context, int i) {
        this.modo = i;
        this.punto = punto;
        this.estadoVisible = mutableState;
        this.contexto = context;
    }

    @Override
    public final Object invoke() {
        int i = this.modo;
        Unit unit = Unit.INSTANCE;
        Context context = this.contexto;
        MutableState mutableState = this.estadoVisible;
        Punto punto = this.punto;
        switch (i) {
            case 0:
                // Cleared first, so the state is already false even if the activity fails to
                // start.
                mutableState.setValue(Boolean.FALSE);
                String uri = SytetoV2.INSTANCE.uriDelMapa(punto);
                // startActivity throws when no installed app handles the URI, for example
                // ActivityNotFoundException. The Throwable is caught and passed to
                // io.sentry.util.b_2.k, so the click does not crash.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                } catch (Throwable th) {
                    io.sentry.util.b_2.k(th);
                }
                return unit;
            // Any modo other than 0 takes the Waze URI from SytetoSuper.
            default:
                mutableState.setValue(Boolean.FALSE);
                String uri2 = SytetoSuper.INSTANCE.uriDeWaze(punto);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                } catch (Throwable th2) {
                    io.sentry.util.b_2.k(th2);
                }
                return unit;
        }
    }
}
