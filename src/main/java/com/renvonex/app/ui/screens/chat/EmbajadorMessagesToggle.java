package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

import app.ui.login.AuthScreenKt;

/**
 * Two renderings share one class. Variant 0 comes from the session constructor and always draws a
 * text label. Variant 1 comes from the state constructor and draws a clickable element only while
 * enabled is false.
 */
public final class EmbajadorMessagesToggle implements pb.m_2 {
   public final int variant;
   public final Object target;
   public final boolean enabled;

   public EmbajadorMessagesToggle(EmbajadorChatSession session, boolean enabled) {
      this.variant = 0;
      this.target = session;
      this.enabled = enabled;
   }

   public EmbajadorMessagesToggle(boolean enabled, ChatScreenState state) {
      this.variant = 1;
      this.enabled = enabled;
      this.target = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Object unit = za.d0_2.a;
      boolean enabled = this.enabled;
      Object target = this.target;
      switch (variant) {
      case 0: {
         k1.n_2 composer = (k1.n_2) composerArg;
         // skip when nothing changed and the composer allows skipping
         if ((((Number) changedArg).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
               composerImpl.W();
               return unit;
            }
         }

         AccionChatEmbajador accion = ChatActions.searchAction;
         // isIa stays false when getEmbajador() returns null or the identity is null, so the
         // Embajador wording is the fallback.
         boolean isIa = false;
         RespuestaChatEmbajador respuesta = ((EmbajadorChatSession) target).getEmbajador();
         if (respuesta != null) {
            IdentidadChatEmbajador identidad = respuesta.getEmbajador();
            if (identidad != null && identidad.getIa()) {
               isIa = true;
            }
         }

         String text;
         // When enabled is true the label offers to stop messages. When it is false the label
         // offers to receive them again.
         if (enabled) {
            text = isIa ? "No quiero más mensajes de Camy" : "No quiero más mensajes del Embajador";
         } else {
            text = isIa ? "Volver a recibir mensajes de Camy" : "Volver a recibir mensajes del Embajador";
         }

         // The chosen literal is passed to AuthScreenKt.remoteStringOrDefault, and its result is
         // what gets drawn.
         g1.ib_2.b(AuthScreenKt.remoteStringOrDefault(text, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         return unit;
      }
      default: {
         k1.n_2 composer = (k1.n_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         ChatScreenState state = (ChatScreenState) target;
         if ((changed & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
               composerImpl.W();
               return unit;
            }
         }

         // When enabled is true this variant draws nothing and returns only the unit value.
         if (!enabled) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-1483355296);
            // A new ChatScreenStateAction is built only when state changed or nothing was stored
            // yet. Otherwise the stored instance is reused as onClick.
            boolean stateChanged = composerImpl.i(state);
            Object remembered = composerImpl.Q();
            // remember the click action for this state
            if (stateChanged || remembered == k1.m_2.a) {
               remembered = new ChatScreenStateAction(state, 20);
               composerImpl.o0(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composerImpl.q(false);
            g1.w_2.v(onClick, null, false, null, null, null, ChatStyles2.emphasisStyle, composerImpl, 805306368, 510);
         }

         return unit;
      }
      }
   }
}
