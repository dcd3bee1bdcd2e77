/*
 * Coroutine body that starts a location request only when location use is on, no point is chosen
 * yet, and permission is granted. create copies every captured value into a fresh instance bound
 * to the given continuation. invoke builds that instance and runs invokeSuspend directly with
 * Unit. invokeSuspend does not suspend in this code and returns Unit in every case, leaving the
 * work to MandadoComposables.runAsyncAction on the captured scope.
 */
package app.syteto.ui;

import android.content.Context;

import com.renvonex.app.data.LiveLocationManager;
import com.renvonex.app.data.Punto;

public final class LocationSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final String $label;
    /**
     * Forwarded with the label to runAsyncAction; this class never calls it.
     */
    public final kotlin.jvm.functions.Function1 $onDone;
    public final Punto $punto;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * Both state slots are only forwarded to runAsyncAction and never read here.
     */
    public final androidx.compose.runtime.MutableState $status$delegate;
    public final androidx.compose.runtime.MutableState $statusMessage$delegate;
    public final boolean $useLocation;

    public LocationSyncEffect(boolean useLocation, Punto punto, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 function1, String str, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean useLocation = this.$useLocation;
        Punto punto = this.$punto;
        Context context = this.$context;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
        androidx.compose.runtime.MutableState mutableState = this.$status$delegate;
        androidx.compose.runtime.MutableState mutableState2 = this.$statusMessage$delegate;
        kotlin.jvm.functions.Function1 function1 = this.$onDone;
        String str = this.$label;
        return new LocationSyncEffect(useLocation, punto, context, coroutineScope, mutableState, mutableState2, function1, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create does not use its first argument, so the captured scope, not the one passed in, is
        // the one used.
        LocationSyncEffect effect = (LocationSyncEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        // All three checks must pass. For example, useLocation true with a punto already set does
        // nothing, and so does a missing permission. hasPermission is evaluated last, so it runs
        // only after the first two tests succeed.
        if (this.$useLocation && this.$punto == null && LiveLocationManager.INSTANCE.hasPermission(this.$context)) {
            MandadoComposables.runAsyncAction(this.$scope, this.$status$delegate, this.$statusMessage$delegate, this.$context, this.$onDone, this.$label);
        }
        return kotlin.Unit.INSTANCE;
    }
}
