/*
 * Draws the text of a publication button inside a Compose group, reading getTexto from the held
 * boton on each run that is not skipped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/** El texto del botón de publicación. */
public final class BotonPublicacionContent implements kotlin.jvm.functions.Function2 {
   public final RedBarrios.BotonDePublicacion boton;

   public BotonPublicacionContent(RedBarrios.BotonDePublicacion boton) {
      this.boton = boton;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Only the text and the composer vary here; the other arguments and the trailing 0, 0,
         // 262142 are the same as in the sheet title pieces.
         g1.ib_2.b(boton.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               0, 0, 262142);
      }
      return kotlin.Unit.INSTANCE;
   }
}
