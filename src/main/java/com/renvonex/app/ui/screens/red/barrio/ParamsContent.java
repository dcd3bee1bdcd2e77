package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

/** Vuelve a componer, según la variante, una cara de la calle o un botón de opción. */
public final class ParamsContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object valorA;
   public final boolean oscuro;
   public final boolean reducirMovimiento;
   public final Object valorB;
   public final kotlin.Function lambdaA;
   public final int flags;

   /**
    * Runtime types must match variant. Variant 0 needs a Cara and two Function1 values; any other
    * needs two Strings and a Function0, or the casts in invoke fail.
    */
   public ParamsContent(Object valorA, boolean oscuro, boolean reducirMovimiento, Object valorB, kotlin.Function lambdaA, int flags, int variant) {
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
               kotlin.jvm.functions.Function1 valorB = (kotlin.jvm.functions.Function1) this.valorB;
               kotlin.jvm.functions.Function1 lambdaA = (kotlin.jvm.functions.Function1) this.lambdaA;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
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
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               int changedFlags = k1.b_2.L(flags | 1);
               app.syteto.ui.ErrandScreensKt.optionButton(valorA, oscuro, reducirMovimiento, valorB, lambdaA, composer, changedFlags);
               break;
            }
      }
      return kotlin.Unit.INSTANCE;
   }
}
