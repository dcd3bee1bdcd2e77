/*
 * Builds two int arrays indexed by the ordinals of PasoLlegue.Estado and PasoLlegue.Paso. Each
 * listed constant maps to 1, 2 or 3. Both arrays are filled once, in the static initializer.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PasoLlegue;

public abstract class PasoLlegueSwitchMap {
   public static final int[] $SwitchMap$com$renvonex$app$data$PasoLlegue$Estado;
   public static final int[] $SwitchMap$com$renvonex$app$data$PasoLlegue$Paso;

   static {
      // Sized by values().length, so every ordinal has a slot. A constant not listed here keeps
      // the default 0.
      int[] estadoMap = new int[PasoLlegue.Estado.values().length];
      // Each assignment has its own try, so a NoSuchFieldError for one constant drops only that
      // entry and the class still initializes.
      try {
         estadoMap[PasoLlegue.Estado.HECHO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         estadoMap[PasoLlegue.Estado.DESPUES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         estadoMap[PasoLlegue.Estado.AHORA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$data$PasoLlegue$Estado = estadoMap;
      int[] pasoMap = new int[PasoLlegue.Paso.values().length];
      try {
         pasoMap[PasoLlegue.Paso.LLEGAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         pasoMap[PasoLlegue.Paso.ENTREGAR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         pasoMap[PasoLlegue.Paso.HITOS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$data$PasoLlegue$Paso = pasoMap;
   }
}
