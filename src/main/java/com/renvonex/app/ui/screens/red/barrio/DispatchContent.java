/*
 * Re-runs one of three composables with a stored value and stored flags, chosen by a variant code
 * fixed at construction. invoke casts the held value to the type its branch needs: a Function0 for
 * variants 0 and 1, and a List otherwise.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.ui.screens.profile.BlockedUsersEmptyState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Vuelve a componer, según la variante, una pieza que recibe una acción o una lista. */
public final class DispatchContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object valor;
   public final int flags;

   /**
    * With a variant other than 0 or 1, valor would reach the List cast in the default branch and
    * fail.
    */
   public DispatchContent(int flags, int variant, Function0 valor) {
      this.variant = variant;
      this.valor = valor;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (variant) {
         case 0:
            {
               Function0 valor = (Function0) this.valor;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               // The stored flags are ORed with 1 before being passed through k1.b_2.L.
               BarrioSectionComponents.whatsappButton(valor, composer, k1.b_2.L(flags | 1));
               break;
            }
         case 1:
            {
               Function0 valor = (Function0) this.valor;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               g1.w_2.m(valor, composer, k1.b_2.L(flags | 1));
               break;
            }
         default:
            {
               List valor = (List) this.valor;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               // Unlike the other branches, the list branch passes flags unchanged as a plain
               // argument and builds its last argument from 1 alone.
               int changedFlags = k1.b_2.L(1);
               BlockedUsersEmptyState.TotalsSection(valor, flags, composer, changedFlags);
               break;
            }
      }
      return kotlin.Unit.INSTANCE;
   }

   // Siempre la variante de la lista; el último argumento no se usa.
   public DispatchContent(List valor, int flags, int tipo) {
      variant = 2;
      this.valor = valor;
      this.flags = flags;
   }
}
