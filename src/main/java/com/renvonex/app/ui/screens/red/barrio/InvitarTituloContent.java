/*
 * Draws the title of the invite sheet inside a Compose group, reading getTitulo from the held hoja
 * on each run that is not skipped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/** El título de la hoja de invitar. */
public final class InvitarTituloContent implements kotlin.jvm.functions.Function2 {
   public final RedBarrios.HojaDeInvitar hoja;

   public InvitarTituloContent(RedBarrios.HojaDeInvitar hoja) {
      this.hoja = hoja;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Only the title and the composer vary; the trailing 0, 0, 262142 are shared with the
         // other plain, non-bold title pieces.
         g1.ib_2.b(hoja.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               0, 0, 262142);
      }
      return kotlin.Unit.INSTANCE;
   }
}
