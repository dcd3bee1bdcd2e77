package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/** El botón de la hoja de invitar; se desactiva mientras `ocultoState` está activo. */
public final class InvitarSheetContent implements pb.m_2 {
   public final le.z_2 scope;
   public final RedBarrios.FilaDeComunidad comunidad;
   public final RedBarrios.FilaDeCandidato candidato;
   public final Context context;
   public final Function0 onDismiss;
   public final k1.c1 ocultoState;
   public final k1.c1 filaState;
   public final k1.c1 busquedaState;
   public final RedBarrios.HojaDeInvitar hoja;

   public InvitarSheetContent(le.z_2 scope, RedBarrios.FilaDeComunidad comunidad, RedBarrios.FilaDeCandidato candidato, Context context, Function0 onDismiss, k1.c1 ocultoState, k1.c1 filaState, k1.c1 busquedaState, RedBarrios.HojaDeInvitar hoja) {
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
      k1.n_2 composer = (k1.n_2) o;
      k1.s_2 composerImpl;
      // Sin cambios y ya compuesto: se salta el grupo.
      if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         // Read on each pass that is not skipped, so the button turns off as soon as ocultoState
         // holds true.
         boolean enabled = !(Boolean) ocultoState.getValue();
         k1.s_2 activeComposer = (k1.s_2) composer;
         activeComposer.d0(244098968);
         // The non-short-circuit | makes every comparison call run on each pass. With ||, later
         // calls would be skipped once one input changed.
         boolean scopeChanged = activeComposer.i(scope);
         RedBarrios.FilaDeComunidad comunidad = this.comunidad;
         boolean changed = scopeChanged | activeComposer.i(comunidad);
         RedBarrios.FilaDeCandidato candidato = this.candidato;
         boolean anyChanged = changed | activeComposer.g(candidato) | activeComposer.i(context) | activeComposer.g(onDismiss);
         // Only scope, comunidad, candidato, context and onDismiss are compared. The three state
         // holders and hoja are not, so replacing just those keeps the old action.
         Object remembered = activeComposer.Q();
         // La acción se vuelve a crear sólo si cambió alguna de sus entradas.
         if (anyChanged || remembered == k1.m_2.a) {
            // Built as variant 6 of CandidatoAction. The stored instance is reused until one of
            // the compared inputs changes.
            com.renvonex.app.ui.screens.home.CandidatoAction action = new com.renvonex.app.ui.screens.home.CandidatoAction(scope, ocultoState, filaState, comunidad, candidato, context,
                  onDismiss, this.busquedaState, 6);
            activeComposer.o0(action);
            remembered = action;
         }
         Function0 onClick = (Function0) remembered;
         activeComposer.q(false);
         g1.w_2.b(onClick, null, enabled, null, null, null, null, null, s1.c_2.f(-1559716380, activeComposer, new BotonDeInvitarSlot(hoja)), activeComposer,
               805306368, 506);
      }
      return za.d0_2.a;
   }
}
