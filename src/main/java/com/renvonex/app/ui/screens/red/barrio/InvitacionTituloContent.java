package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

/** El título de la invitación, con su propio peso de letra. */
public final class InvitacionTituloContent implements pb.m_2 {
   public final RedSaberes.InvitacionDibujada invitacion;

   public InvitacionTituloContent(RedSaberes.InvitacionDibujada invitacion) {
      this.invitacion = invitacion;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      k1.n_2 composer = (k1.n_2) o;
      k1.s_2 composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         // Unlike the other title pieces, this passes k3.s_2.o as the sixth argument. Its trailing
         // integer arguments differ from theirs to match.
         g1.ib_2.b(invitacion.getTitulo(), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 1572864, 0, 262078);
      }
      return za.d0_2.a;
   }
}
