/*
 * Draws the invite sheet's button, enabled while ocultoState holds false. Its click action is kept
 * across recompositions, and its slot is built from the held hoja. The action is a CandidatoAction
 * over scope, the three states, comunidad, candidato, context and onDismiss, and it is rebuilt
 * only when one of the compared inputs changes.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/** El botón de la hoja de invitar; se desactiva mientras `ocultoState` está activo. */
public final class InvitarSheetContent implements kotlin.jvm.functions.Function2 {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final RedBarrios.FilaDeComunidad comunidad;
   public final RedBarrios.FilaDeCandidato candidato;
   public final Context context;
   public final Function0 onDismiss;
   /**
    * Must hold a non-null Boolean, because the negation below unboxes it.
    */
   public final androidx.compose.runtime.MutableState ocultoState;
   public final androidx.compose.runtime.MutableState filaState;
   public final androidx.compose.runtime.MutableState busquedaState;
   public final RedBarrios.HojaDeInvitar hoja;

   public InvitarSheetContent(kotlinx.coroutines.CoroutineScope scope, RedBarrios.FilaDeComunidad comunidad, RedBarrios.FilaDeCandidato candidato, Context context, Function0 onDismiss, androidx.compose.runtime.MutableState ocultoState, androidx.compose.runtime.MutableState filaState, androidx.compose.runtime.MutableState busquedaState, RedBarrios.HojaDeInvitar hoja) {
      this.scope = scope;
      this.comunidad = comunidad;
      this.candidato = candidato;
      this.context = context;
      this.onDismiss = onDismiss;
      this.ocultoState = ocultoState;
      this.filaState = filaState;
      this.busquedaState = busquedaState;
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
         // Reading ocultoState during composition ties this group to that state, so a new value
         // recomposes it and flips enabled.
         boolean enabled = !(Boolean) ocultoState.getValue();
         androidx.compose.runtime.ComposerImpl activeComposer = (androidx.compose.runtime.ComposerImpl) composer;
         // startReplaceGroup and endReplaceGroup must stay paired around the remembered lookup and
         // its update.
         activeComposer.startReplaceGroup(244098968);
         boolean scopeChanged = activeComposer.changedInstance(scope);
         RedBarrios.FilaDeComunidad comunidad = this.comunidad;
         // The single | keeps every changed and changedInstance call running even after one
         // returns true, so each input is compared on every pass.
         boolean changed = scopeChanged | activeComposer.changedInstance(comunidad);
         RedBarrios.FilaDeCandidato candidato = this.candidato;
         // Only scope, comunidad, candidato, context and onDismiss are compared; a new
         // ocultoState, filaState or busquedaState object alone keeps the action built with the
         // old ones.
         boolean anyChanged = changed | activeComposer.changed(candidato) | activeComposer.changedInstance(context) | activeComposer.changed(onDismiss);
         Object remembered = activeComposer.rememberedValue();
         // La acción se vuelve a crear sólo si cambió alguna de sus entradas.
         if (anyChanged || remembered == k1.m_2.a) {
            com.renvonex.app.ui.screens.home.CandidatoAction action = new com.renvonex.app.ui.screens.home.CandidatoAction(scope, ocultoState, filaState, comunidad, candidato, context,
                  onDismiss, this.busquedaState, 6);
            activeComposer.updateRememberedValue(action);
            remembered = action;
         }
         Function0 onClick = (Function0) remembered;
         activeComposer.endReplaceGroup();
         // The button slot comes from botonDeInvitarSlot(hoja), wrapped through s1.c_2.f with its
         // own key; hoja takes no part in the remembered action.
         g1.w_2.b(onClick, null, enabled, null, null, null, null, null, s1.c_2.f(-1559716380, activeComposer, BotonDeInvitarSlotKt.botonDeInvitarSlot(hoja)), activeComposer,
               805306368, 506);
      }
      return kotlin.Unit.INSTANCE;
   }
}
