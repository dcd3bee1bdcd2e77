/*
 * A coroutine body that, when its counter is positive, passes all of its captured screen state to
 * BarrioScreensKt2.launchInviteOnce with a trailing false flag, and otherwise does nothing. create
 * copies every captured field into a fresh instance bound to the new continuation. invoke builds
 * that copy and runs invokeSuspend with Unit, so each run starts from the constructor values.
 * invokeSuspend has no suspension point, so it finishes in one step and returns Unit.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class CargarBarrioCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Compared against zero on each run. For example, 0 or -1 gives no call and 3 gives one call.
     */
    public final int conteo;
    public final kotlinx.coroutines.CoroutineScope estadoCarga;
    public final androidx.compose.runtime.MutableState invite;
    public final String barrioId;
    public final String nombre;
    public final RedBarrios.PantallaDeFicha ficha;
    public final Context contexto;
    public final Function0 onCargado;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableState estadoDatos;

    public CargarBarrioCoroutine(int i, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, String str, String str2, RedBarrios.PantallaDeFicha pantallaDeFicha, Context context, Function0 function0, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        // The arity 2 passed to the superclass matches the two arguments of the Function2 invoke:
        // a scope and a continuation.
        super(2, continuation);
        this.conteo = i;
        this.estadoCarga = coroutineScope;
        this.invite = mutableState;
        this.barrioId = str;
        this.nombre = str2;
        this.ficha = pantallaDeFicha;
        this.contexto = context;
        this.onCargado = function0;
        this.navController = navController;
        this.estadoDatos = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored, so the new instance differs from this one only in its
        // continuation.
        return new CargarBarrioCoroutine(this.conteo, this.estadoCarga, this.invite, this.barrioId, this.nombre, this.ficha, this.contexto, this.onCargado, this.navController, this.estadoDatos, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and a non-CoroutineScope value throws
        // ClassCastException before any work starts.
        return ((CargarBarrioCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        // Only runs once the counter is positive.
        if (this.conteo > 0) {
            // Every captured value is forwarded unchanged, in the constructor's field order except
            // that the fixed false is appended last.
            BarrioScreensKt2.launchInviteOnce(this.estadoCarga, this.invite, this.barrioId, this.nombre, this.ficha, this.contexto, this.onCargado, this.navController, this.estadoDatos, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
