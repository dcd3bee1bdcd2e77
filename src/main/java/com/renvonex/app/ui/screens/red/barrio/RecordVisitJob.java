/*
 * Loads a drawn street into the DisenoDeCalle and counts the run, as a coroutine body. invoke
 * builds a fresh job through create, runs invokeSuspend once and always returns Unit, dropping
 * whatever invokeSuspend gives back.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

/** Carga la calle en el diseño y suma uno al contador. */
public final class RecordVisitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DisenoDeCalle estado;
   public final RedSaberes.CalleDibujada calle;
   public final androidx.compose.runtime.MutableLongState contador;

   public RecordVisitJob(DisenoDeCalle estado, RedSaberes.CalleDibujada calle, androidx.compose.runtime.MutableLongState contador, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.estado = estado;
      this.calle = calle;
      this.contador = contador;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
      RedSaberes.CalleDibujada calle = this.calle;
      androidx.compose.runtime.MutableLongState contador = this.contador;
      return new RecordVisitJob(estado, calle, contador, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      RecordVisitJob job = (RecordVisitJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      io.sentry.util.b_2.M(o);
      // Loading comes first, so the counter is raised only after cargarCalle returns, and not at
      // all if it throws.
      estado.cargarCalle(calle);
      androidx.compose.runtime.MutableLongState contador = this.contador;
      // This reads the value and then writes it back plus one; for example, a counter at 4 becomes
      // 5 after one run.
      contador.setLongValue(contador.getLongValue() + 1L);
      return kotlin.Unit.INSTANCE;
   }
}
