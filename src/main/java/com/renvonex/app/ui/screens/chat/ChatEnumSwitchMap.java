package com.renvonex.app.ui.screens.chat;

/**
 * Maps enum ordinals to fixed 1-based case numbers, so switches over PoseAnimacion and EstadoPaso
 * do not depend on the declaration order of the constants.
 */
public abstract class ChatEnumSwitchMap {
   public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$PoseAnimacion;
   public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$EstadoPaso;

   static {
      int[] poses = new int[PoseAnimacion.values().length];
      // Each constant is guarded on its own. A missing constant raises NoSuchFieldError, which is
      // swallowed and leaves its slot at 0, matching no case, while the rest are still mapped.
      try {
         poses[PoseAnimacion.SALUDA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.SENALA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.PESAS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.MONEDA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.ESTRELLA.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.FESTEJA.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.ESPERA.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         poses[PoseAnimacion.PARADO.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$ui$screens$chat$PoseAnimacion = poses;
      // The array length follows values().length, so newly added constants need no size change
      // here; they stay at 0 until listed.
      int[] steps = new int[EstadoPaso.values().length];
      try {
         steps[EstadoPaso.HECHA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         steps[EstadoPaso.ACTUAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         steps[EstadoPaso.REGISTRADA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         steps[EstadoPaso.RESERVADA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         steps[EstadoPaso.DESPUES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$ui$screens$chat$EstadoPaso = steps;
   }
}
