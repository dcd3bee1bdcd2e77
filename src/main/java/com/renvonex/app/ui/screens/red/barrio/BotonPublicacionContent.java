package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/** El texto del botón de publicación. */
public final class BotonPublicacionContent implements pb.m_2 {
   /**
    * Final field, so a different button needs a new content instance.
    */
   public final RedBarrios.BotonDePublicacion boton;

   public BotonPublicacionContent(RedBarrios.BotonDePublicacion boton) {
      this.boton = boton;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      k1.n_2 composer = (k1.n_2) o;
      k1.s_2 composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         // Only the button text varies. Every other argument is null, zero or false.
         g1.ib_2.b(boton.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               0, 0, 262142);
      }
      return za.d0_2.a;
   }
}
