/*
 * Composable content lambda for a chat message toggle, in two forms. Variant 0 draws the label: it
 * picks one of four Spanish strings depending on whether messages are enabled and whether the
 * session's embajador identity reports IA. It resolves that string through
 * AuthScreenKt.remoteStringOrDefault and hands the result to g1.ib_2.b. Variant 1 emits g1.w_2.v,
 * with an onClick remembered per state and the emphasis style, but only while enabled is false.
 * When enabled is true, variant 1 draws nothing.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

import app.ui.login.AuthScreenKt;

public final class EmbajadorMessagesToggle implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object target;
   public final boolean enabled;

   /**
    * Each constructor fixes both the variant and what target holds: the session for variant 0 and
    * the ChatScreenState for variant 1. invoke casts target on that basis.
    */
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
      Object unit = kotlin.Unit.INSTANCE;
      boolean enabled = this.enabled;
      Object target = this.target;
      switch (variant) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         // skip when nothing changed and the composer allows skipping
         if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         AccionChatEmbajador accion = ChatActions.searchAction;
         // isIa stays false when the session has no respuesta, when the respuesta has no identity,
         // or when getIa returns false. So missing data falls back to the Embajador wording.
         boolean isIa = false;
         RespuestaChatEmbajador respuesta = ((EmbajadorChatSession) target).getEmbajador();
         if (respuesta != null) {
            IdentidadChatEmbajador identidad = respuesta.getEmbajador();
            if (identidad != null && identidad.getIa()) {
               isIa = true;
            }
         }

         String text;
         // For example, enabled true with isIa true yields "No quiero más mensajes de Camy".
         // Enabled false with isIa false yields "Volver a recibir mensajes del Embajador".
         if (enabled) {
            text = isIa ? "No quiero más mensajes de Camy" : "No quiero más mensajes del Embajador";
         } else {
            text = isIa ? "Volver a recibir mensajes de Camy" : "Volver a recibir mensajes del Embajador";
         }

         g1.ib_2.b(AuthScreenKt.remoteStringOrDefault(text, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         return unit;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         ChatScreenState state = (ChatScreenState) target;
         // As in variant 0, a changed value whose two low bits equal 2, such as 6, lets a skipping
         // composer jump to the group end without drawing.
         if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         if (!enabled) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // This replace group, with its fixed key, wraps only the remembered lookup.
            // endReplaceGroup must run before the draw call so the start and end calls stay
            // paired.
            composerImpl.startReplaceGroup(-1483355296);
            // A new StateHolderAction is built only when state changed or nothing was stored
            // yet. Otherwise the stored instance is reused as onClick.
            boolean stateChanged = composerImpl.changedInstance(state);
            Object remembered = composerImpl.rememberedValue();
            // remember the click action for this state
            if (stateChanged || remembered == k1.m_2.a) {
               remembered = new StateHolderAction(state, 20);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            g1.w_2.v(onClick, null, false, null, null, null, ChatStyles2.emphasisStyle, composerImpl, 805306368, 510);
         }

         return unit;
      }
      }
   }
}
