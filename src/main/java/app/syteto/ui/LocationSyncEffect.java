package app.syteto.ui;

import android.content.Context;

import com.renvonex.app.data.LiveLocationManager;
import com.renvonex.app.data.Punto;

public final class LocationSyncEffect extends gb.j_2 implements pb.m_2 {
    public final Context $context;
    public final String $label;
    public final pb.j_2 $onDone;
    public final Punto $punto;
    public final le.z_2 $scope;
    public final k1.c1 $status$delegate;
    public final k1.c1 $statusMessage$delegate;
    public final boolean $useLocation;

    /**
     * Holds everything the effect needs, so create can rebuild an identical instance for each new
     * continuation.
     */
    public LocationSyncEffect(boolean useLocation, Punto punto, Context context, le.z_2 coroutineScope, k1.c1 mutableState, k1.c1 mutableState2, pb.j_2 function1, String str, eb.d_2 continuation) {
        super(2, continuation);
        this.$useLocation = useLocation;
        this.$punto = punto;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$status$delegate = mutableState;
        this.$statusMessage$delegate = mutableState2;
        this.$onDone = function1;
        this.$label = str;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        boolean useLocation = this.$useLocation;
        Punto punto = this.$punto;
        Context context = this.$context;
        le.z_2 coroutineScope = this.$scope;
        k1.c1 mutableState = this.$status$delegate;
        k1.c1 mutableState2 = this.$statusMessage$delegate;
        pb.j_2 function1 = this.$onDone;
        String str = this.$label;
        return new LocationSyncEffect(useLocation, punto, context, coroutineScope, mutableState, mutableState2, function1, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point of its own. It therefore finishes within this call, and
        // Unit is returned.
        LocationSyncEffect effect = (LocationSyncEffect) create((le.z_2) obj, (eb.d_2) obj2);
        za.d0_2 unit = za.d0_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        // Runs only when location use is on, no punto is set yet and permission is held.
        // hasPermission is consulted only if both earlier tests pass.
        if (this.$useLocation && this.$punto == null && LiveLocationManager.INSTANCE.hasPermission(this.$context)) {
            MandadoComposables.runAsyncAction(this.$scope, this.$status$delegate, this.$statusMessage$delegate, this.$context, this.$onDone, this.$label);
        }
        return za.d0_2.a;
    }
}
