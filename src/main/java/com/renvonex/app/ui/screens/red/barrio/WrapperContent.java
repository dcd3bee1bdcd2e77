/*
 * Stores the arguments of one of four composable calls and replays that call from invoke, choosing
 * it by a variant code that each constructor fixes: 0 for barrioHeader, and 1, 2 and 3 for the
 * three g1 calls. The shared fields hold different types per variant, and invoke casts them back
 * by position, so a field must only be read as the type its variant's constructor stored. estado
 * is the Modifier and flagA the boolean in every variant, while the two int fields swap roles
 * between variant 0 and the rest.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/** Vuelve a componer, según la variante, el encabezado del barrio o uno de los botones y superficies que envuelve. */
public final class WrapperContent implements kotlin.jvm.functions.Function2 {
   /**
    * Set only by the constructors, to 0, 1, 2 or 3, and invoke sends 3 to its default branch.
    */
   public final int variant;
   /**
    * valorA is a String in variant 0, a Shape in 1, a ComposableLambda in 2 and a g1.d3_2 in 3;
    * valorB through valorE also change type across variants.
    */
   public final Object valorA;
   public final androidx.compose.ui.Modifier estado;
   public final Object valorB;
   public final Object valorC;
   public final Object valorD;
   public final kotlin.Function lambdaA;
   public final boolean flagA;
   public final Object valorE;
   /**
    * In variant 0, flagsA is passed as a plain argument and flagsB feeds the changed flags;
    * variants 1 to 3 do the reverse, building the changed flags from flagsA and passing flagsB
    * last.
    */
   public final int flagsA;
   public final int flagsB;

   /**
    * In variant 0, valorC and valorD are a boxed Integer and Long and stay boxed when passed on;
    * lambdaA and valorE are both Function0.
    */
   public WrapperContent(String valorA, String valorB, int flagsA, androidx.compose.ui.Modifier estado, boolean flagA, Integer valorC, Long valorD, Function0 lambdaA, Function0 valorE, int flagsB) {
      variant = 0;
      this.valorA = valorA;
      this.valorB = valorB;
      this.flagsA = flagsA;
      this.estado = estado;
      this.flagA = flagA;
      this.valorC = valorC;
      this.valorD = valorD;
      this.lambdaA = lambdaA;
      this.valorE = valorE;
      this.flagsB = flagsB;
   }

   /**
    * In variant 1, valorE holds a Function3 and valorD the PaddingValues.
    */
   public WrapperContent(Function0 lambdaA, androidx.compose.ui.Modifier estado, boolean flagA, androidx.compose.ui.graphics.Shape valorA, g1.b0_2 valorB, androidx.compose.foundation.BorderStroke valorC, androidx.compose.foundation.layout.PaddingValues valorD, kotlin.jvm.functions.Function3 valorE, int flagsA, int flagsB) {
      variant = 1;
      this.lambdaA = lambdaA;
      this.estado = estado;
      this.flagA = flagA;
      this.valorA = valorA;
      this.valorB = valorB;
      this.valorC = valorC;
      this.valorD = valorD;
      this.valorE = valorE;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * In variant 2, the composable content goes in valorA and the BorderStroke in valorE, unlike
    * variant 1, where the border is in valorC.
    */
   public WrapperContent(Function0 lambdaA, androidx.compose.runtime.internal.ComposableLambda valorA, androidx.compose.ui.Modifier estado, boolean flagA, androidx.compose.ui.graphics.Shape valorB, g1.m0_2 valorC, g1.o0_2 valorD, androidx.compose.foundation.BorderStroke valorE, int flagsA, int flagsB) {
      variant = 2;
      this.lambdaA = lambdaA;
      this.valorA = valorA;
      this.estado = estado;
      this.flagA = flagA;
      this.valorB = valorB;
      this.valorC = valorC;
      this.valorD = valorD;
      this.valorE = valorE;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Variant 3. lambdaA holds a Function2 here, not a Function0.
    */
   public WrapperContent(g1.d3_2 valorA, androidx.compose.ui.Modifier estado, g1.d2_2 valorB, g1.w1_2 valorC, kotlin.jvm.functions.Function2 valorD, kotlin.jvm.functions.Function2 lambdaA, boolean flagA, androidx.compose.ui.focus.FocusRequester valorE, int flagsA, int flagsB) {
      // valorD is a second Function2 beside lambdaA, and valorE holds the FocusRequester.
      variant = 3;
      this.valorA = valorA;
      this.estado = estado;
      this.valorB = valorB;
      this.valorC = valorC;
      this.valorD = valorD;
      this.lambdaA = lambdaA;
      this.flagA = flagA;
      this.valorE = valorE;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (variant) {
         case 0:
            {
               String valorA = (String) this.valorA;
               String valorB = (String) this.valorB;
               Integer valorC = (Integer) this.valorC;
               Long valorD = (Long) this.valorD;
               Function0 lambdaA = (Function0) this.lambdaA;
               Function0 valorE = (Function0) this.valorE;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               // Example: a flagsB of 6 becomes 7 before being passed through k1.b_2.L, because
               // the OR sets the lowest bit whatever it held.
               int changedFlags = k1.b_2.L(flagsB | 1);
               BarrioSectionComponents.barrioHeader(valorA, valorB, flagsA, estado, flagA, valorC, valorD, lambdaA, valorE, composer, changedFlags);
               break;
            }
         case 1:
            {
               Function0 lambdaA = (Function0) this.lambdaA;
               androidx.compose.ui.graphics.Shape valorA = (androidx.compose.ui.graphics.Shape) this.valorA;
               g1.b0_2 valorB = (g1.b0_2) this.valorB;
               androidx.compose.foundation.BorderStroke valorC = (androidx.compose.foundation.BorderStroke) this.valorC;
               androidx.compose.foundation.layout.PaddingValues valorD = (androidx.compose.foundation.layout.PaddingValues) this.valorD;
               kotlin.jvm.functions.Function3 valorE = (kotlin.jvm.functions.Function3) this.valorE;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               // Here flagsA, not flagsB, is ORed with 1; flagsB is handed on unchanged as the
               // last argument.
               int changedFlags = k1.b_2.L(flagsA | 1);
               g1.w_2.n(lambdaA, estado, flagA, valorA, valorB, valorC, valorD, valorE, composer, changedFlags, flagsB);
               break;
            }
         case 2:
            {
               Function0 lambdaA = (Function0) this.lambdaA;
               androidx.compose.runtime.internal.ComposableLambda valorA = (androidx.compose.runtime.internal.ComposableLambda) this.valorA;
               androidx.compose.ui.graphics.Shape valorB = (androidx.compose.ui.graphics.Shape) this.valorB;
               g1.m0_2 valorC = (g1.m0_2) this.valorC;
               g1.o0_2 valorD = (g1.o0_2) this.valorD;
               androidx.compose.foundation.BorderStroke valorE = (androidx.compose.foundation.BorderStroke) this.valorE;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               int changedFlags = k1.b_2.L(flagsA | 1);
               // The argument order follows the variant 2 constructor: lambdaA, then valorA, then
               // estado.
               g1.b1.b(lambdaA, valorA, estado, flagA, valorB, valorC, valorD, valorE, composer, changedFlags, flagsB);
               break;
            }
         default:
            {
               g1.d3_2 valorA = (g1.d3_2) this.valorA;
               g1.d2_2 valorB = (g1.d2_2) this.valorB;
               g1.w1_2 valorC = (g1.w1_2) this.valorC;
               kotlin.jvm.functions.Function2 valorD = (kotlin.jvm.functions.Function2) this.valorD;
               // Cast from the kotlin.Function field to Function2, matching what the variant 3 constructor
               // stored.
               kotlin.jvm.functions.Function2 lambdaA = (kotlin.jvm.functions.Function2) this.lambdaA;
               androidx.compose.ui.focus.FocusRequester valorE = (androidx.compose.ui.focus.FocusRequester) this.valorE;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               int changedFlags = k1.b_2.L(flagsA | 1);
               // Any variant value other than 0, 1 or 2 reaches this branch, and only the variant
               // 3 constructor sets such a value.
               g1.c3_2.b(valorA, estado, valorB, valorC, valorD, lambdaA, flagA, valorE, composer, changedFlags, flagsB);
               break;
            }
      }
      return kotlin.Unit.INSTANCE;
   }
}
