package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaLista;

/**
 * When run, it reads the list state once and calls p() only if that state is Cerrada. It does not
 * observe later changes.
 */
public final class CierreListaObserver extends gb.j_2 implements pb.m_2 {
    public final androidx.navigation.NavController navController;
    public final k1.c1 estadoState;

    public CierreListaObserver(androidx.navigation.NavController t_2Var, k1.c1 mutableState, eb.d_2 continuation) {
        super(2, continuation);
        this.navController = t_2Var;
        this.estadoState = mutableState;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        // Each launch gets a fresh instance holding the same controller and state.
        return new CierreListaObserver(this.navController, this.estadoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CierreListaObserver) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // Leaves the screen once the list is closed
        if (((ModeloDeLaLista.Estado) this.estadoState.getValue()) instanceof ModeloDeLaLista.Estado.Cerrada) {
            this.navController.popBackStack();
        }
        return za.d0_2.a;
    }
}
