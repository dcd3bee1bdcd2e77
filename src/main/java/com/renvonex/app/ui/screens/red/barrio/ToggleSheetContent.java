/*
 * Draws a button whose click runs a ResetStateAction over visibleState, enabled while estado holds
 * false. The action is created once for this position in the composition and kept in the
 * remembered slot.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/** Botón que lanza la acción recordada sobre `visibleState`; se desactiva mientras `estado` está activo. */
public final class ToggleSheetContent implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.runtime.MutableState visibleState;
   public final androidx.compose.runtime.MutableState estado;

   public ToggleSheetContent(androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState estado) {
      this.visibleState = visibleState;
      this.estado = estado;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.runtime.ComposerImpl activeComposer = (androidx.compose.runtime.ComposerImpl) composer;
         activeComposer.startReplaceGroup(244114293);
         // No input is compared here, so the action keeps the visibleState from the first
         // composition even if a later instance holds another one.
         Object remembered = activeComposer.rememberedValue();
         if (remembered == k1.m_2.a) {
            remembered = new ResetStateAction(visibleState, 14);
            activeComposer.updateRememberedValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         activeComposer.endReplaceGroup();
         // estado must hold a non-null Boolean; reading it here makes a change of estado recompose
         // this group and flip enabled.
         g1.w_2.v(onClick, null, !(Boolean) estado.getValue(), null, null, null, BarrioTextStyles.buttonStyle, activeComposer, 805306374, 506);
      }
      return kotlin.Unit.INSTANCE;
   }
}
