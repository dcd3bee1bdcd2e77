package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/** Botón que lanza la acción recordada sobre `visibleState`; se desactiva mientras `estado` está activo. */
public final class ToggleSheetContent implements pb.m_2 {
   public final k1.c1 visibleState;
   public final k1.c1 estado;

   public ToggleSheetContent(k1.c1 visibleState, k1.c1 estado) {
      this.visibleState = visibleState;
      this.estado = estado;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      k1.n_2 composer = (k1.n_2) o;
      k1.s_2 composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         k1.s_2 activeComposer = (k1.s_2) composer;
         activeComposer.d0(244114293);
         Object remembered = activeComposer.Q();
         // Created only on the first pass. Later passes reuse it even if a different visibleState
         // is given.
         if (remembered == k1.m_2.a) {
            remembered = new ResetStateAction(visibleState, 14);
            activeComposer.o0(remembered);
         }
         Function0 onClick = (Function0) remembered;
         activeComposer.q(false);
         // Enabled is the negation of estado, read again on each pass that is not skipped.
         g1.w_2.v(onClick, null, !(Boolean) estado.getValue(), null, null, null, BarrioTextStyles.buttonStyle, activeComposer, 805306374, 506);
      }
      return za.d0_2.a;
   }
}
