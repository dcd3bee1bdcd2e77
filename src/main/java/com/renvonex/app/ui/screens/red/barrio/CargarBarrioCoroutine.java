package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/**
 * Coroutine body that calls launchInviteOnce at most once per run, passing false as the final
 * flag.
 */
public final class CargarBarrioCoroutine extends gb.j_2 implements pb.m_2 {
    public final int conteo;
    public final le.z_2 estadoCarga;
    public final k1.c1 invite;
    public final String barrioId;
    public final String nombre;
    public final RedBarrios.PantallaDeFicha ficha;
    public final Context contexto;
    public final Function0 onCargado;
    public final androidx.navigation.NavController navController;
    public final k1.c1 estadoDatos;

    public CargarBarrioCoroutine(int i, le.z_2 coroutineScope, k1.c1 mutableState, String str, String str2, RedBarrios.PantallaDeFicha pantallaDeFicha, Context context, Function0 function0, androidx.navigation.NavController navController, k1.c1 mutableState2, eb.d_2 continuation) {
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
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        return new CargarBarrioCoroutine(this.conteo, this.estadoCarga, this.invite, this.barrioId, this.nombre, this.ficha, this.contexto, this.onCargado, this.navController, this.estadoDatos, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always builds a fresh copy through create before running, so the receiver itself
        // is never the instance executed.
        return ((CargarBarrioCoroutine) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        // Only runs once the counter is positive.
        if (this.conteo > 0) {
            BarrioScreensKt2.launchInviteOnce(this.estadoCarga, this.invite, this.barrioId, this.nombre, this.ficha, this.contexto, this.onCargado, this.navController, this.estadoDatos, false);
        }
        return za.d0_2.a;
    }
}
