/*
 * Acts on a drawn invitation when invoked. Kind 0 shares its share text through
 * compartirPorWhatsapp, and any other kind copies its link to the clipboard and then shows the
 * copied notice. The context and invitation are held as given and read only at invoke time.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

/** Comparte el texto de la invitación, o copia su enlace y avisa. */
public final class ShareOrCopyAction implements Function0<kotlin.Unit> {
   public final int kind;
   public final Context context;
   public final RedSaberes.InvitacionDibujada invitacion;

   public ShareOrCopyAction(Context context, RedSaberes.InvitacionDibujada invitacion, int kind) {
      this.kind = kind;
      this.context = context;
      this.invitacion = invitacion;
   }

   @Override
   public final kotlin.Unit invoke() {
      switch (kind) {
         case 0:
            {
               String textoParaCompartir = this.invitacion.getTextoParaCompartir();
               BarrioSaberesComposables.compartirPorWhatsapp(this.context, textoParaCompartir);
               break;
            }
         default:
            {
               Context context = this.context;
               // If the clipboard service is missing or is not a ClipboardManager, the copy is
               // skipped.
               Object systemService = context.getSystemService("clipboard");
               ClipboardManager manager;
               if (systemService instanceof ClipboardManager) {
                  manager = (ClipboardManager) systemService;
               } else {
                  manager = null;
               }
               RedSaberes.InvitacionDibujada invitacion = this.invitacion;
               if (manager != null) {
                  // The clip carries the label "link" and the plain link text.
                  manager.setPrimaryClip(ClipData.newPlainText("link", invitacion.getLinkParaCopiar()));
               }
               // The notice is shown even when nothing was copied, because this call sits outside
               // the null check.
               BarrioSaberesComposables.mostrarAviso(context, invitacion.getAvisoDeCopiado());
               break;
            }
      }
      return kotlin.Unit.INSTANCE;
   }
}
