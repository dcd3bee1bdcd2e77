/*
 * Click handler that opens punto in an external app by sending an ACTION_VIEW intent through
 * contexto. modo 0 and the default branch use SytetoV2.uriDelMapa, while modo 1 uses
 * SytetoSuper.uriDeWaze. Failures to start the activity are caught and passed to
 * io.sentry.util.b_2.k.
 */
package app.syteto.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renvonex.app.data.SytetoSuper;
import com.renvonex.app.data.SytetoV2;
import com.renvonex.app.data.Punto;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MapNavigationAction implements Function0 {
    public final int modo;
    public final Context contexto;
    public final Punto punto;

    /**
     * Fixes modo at 2, which reaches the default branch, so new MapNavigationAction(context,
     * punto) opens the map URI just like modo 0.
     */
    public MapNavigationAction(Context context, Punto punto) {
        this.modo = 2;
        this.contexto = context;
        this.punto = punto;
    }

    @Override
    public final Object invoke() {
        switch (this.modo) {
            case 0:
                Context context = this.contexto;
                String uri = SytetoV2.INSTANCE.uriDelMapa(this.punto);
                // startActivity throws when no app can handle the URI; catching Throwable keeps
                // the click from crashing.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                } catch (Throwable th) {
                    io.sentry.util.b_2.k(th);
                }
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.contexto;
                String uri2 = SytetoSuper.INSTANCE.uriDeWaze(this.punto);
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                } catch (Throwable th2) {
                    io.sentry.util.b_2.k(th2);
                }
                return Unit.INSTANCE;
            // Reached by mode 2 and above, and by negative modes.
            default:
                Context contexto = this.contexto;
                Punto punto = this.punto;
                try {
                    contexto.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SytetoV2.INSTANCE.uriDelMapa(punto))));
                } catch (Throwable th3) {
                    io.sentry.util.b_2.k(th3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General form where the caller chooses modo. Arguments come in punto, context order, the
     * reverse of the other constructor.
     */
    public MapNavigationAction(Punto punto, Context context, int i) {
        this.modo = i;
        this.punto = punto;
        this.contexto = context;
    }
}
