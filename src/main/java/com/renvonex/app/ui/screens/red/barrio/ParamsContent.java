package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

/** Vuelve a componer, según la variante, una cara de la calle o un botón de opción. */
public final class ParamsContent implements pb.m_2 {
   public final int variant;
   public final Object valorA;
   public final boolean oscuro;
   public final boolean reducirMovimiento;
   public final Object valorB;
   public final za.e_2 lambdaA;
   public final int flags;

   /**
    * Runtime types must match variant. Variant 0 needs a Cara and two pb.j_2 values; any other
    * needs two Strings and a Function0, or the casts in invoke fail.
    */
   public ParamsContent(Object valorA, boolean oscuro, boolean reducirMovimiento, Object valorB, za.e_2 lambdaA, int flags, int variant) {
      this.variant = variant;
      this.valorA = valorA;
      this.oscuro = oscuro;
      this.reducirMovimiento = reducirMovimiento;
      this.valorB = valorB;
      this.lambdaA = lambdaA;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only 0 is special; every other variant takes the string branch.
      switch (variant) {
         case 0:
            {
               RedSaberes.Cara valorA = (RedSaberes.Cara) this.valorA;
               pb.j_2 valorB = (pb.j_2) this.valorB;
               pb.j_2 lambdaA = (pb.j_2) this.lambdaA;
               k1.n_2 composer = (k1.n_2) o;
               // flags | 1 always sets the lowest bit, e.g. 6 becomes 7, before k1.b_2.L.
               int changedFlags = k1.b_2.L(flags | 1);
               BarrioCalleKt.cara(valorA, oscuro, reducirMovimiento, valorB, lambdaA, composer, changedFlags);
               break;
            }
         default:
            {
               String valorA = (String) this.valorA;
               String valorB = (String) this.valorB;
               Function0 lambdaA = (Function0) this.lambdaA;
               k1.n_2 composer = (k1.n_2) o;
               int changedFlags = k1.b_2.L(flags | 1);
               m7.z1_2.b(valorA, oscuro, reducirMovimiento, valorB, lambdaA, composer, changedFlags);
               break;
            }
      }
      return za.d0_2.a;
   }
}
