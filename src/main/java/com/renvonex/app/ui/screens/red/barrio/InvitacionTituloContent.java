package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

/** El título de la invitación, con su propio peso de letra. */
public final class InvitacionTituloContent implements kotlin.jvm.functions.Function2 {
   public final RedSaberes.InvitacionDibujada invitacion;

   public InvitacionTituloContent(RedSaberes.InvitacionDibujada invitacion) {
      this.invitacion = invitacion;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Unlike the other title pieces, this passes FontWeight.Bold as the sixth argument. Its trailing
         // integer arguments differ from theirs to match.
         g1.ib_2.b(invitacion.getTitulo(), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 1572864, 0, 262078);
      }
      return kotlin.Unit.INSTANCE;
   }
}
