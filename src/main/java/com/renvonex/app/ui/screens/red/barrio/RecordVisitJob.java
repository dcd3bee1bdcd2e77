package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

/** Carga la calle en el diseño y suma uno al contador. */
public final class RecordVisitJob extends gb.j_2 implements pb.m_2 {
   public final DisenoDeCalle estado;
   public final RedSaberes.CalleDibujada calle;
   public final k1.i1_2 contador;

   public RecordVisitJob(DisenoDeCalle estado, RedSaberes.CalleDibujada calle, k1.i1_2 contador, eb.d_2 continuation) {
      super(2, continuation);
      this.estado = estado;
      this.calle = calle;
      this.contador = contador;
   }

   @Override
   public final eb.d_2 create(Object o, eb.d_2 continuation) {
      RedSaberes.CalleDibujada calle = this.calle;
      k1.i1_2 contador = this.contador;
      return new RecordVisitJob(estado, calle, contador, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Runs the body at once on a fresh copy and returns unit.
      RecordVisitJob job = (RecordVisitJob) create((le.z_2) o, (eb.d_2) o1);
      za.d0_2 unit = za.d0_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      io.sentry.util.b_2.M(o);
      // The street is loaded into the layout before the count goes up.
      estado.cargarCalle(calle);
      k1.i1_2 contador = this.contador;
      // Reads, then writes the count, e.g. 4 becomes 5. The step is always 1.
      contador.i(contador.h() + 1L);
      return za.d0_2.a;
   }
}
