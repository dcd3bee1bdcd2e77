/*
 * Click callback that, when an invite string was captured, builds a message with
 * RedBarrios.T.fichaInvitarMensaje from an empty first argument, the sheet's title and the invite,
 * then shares it. Class id 0 shares through ShareUtilKt.shareText; any other id shares through
 * BarrioSaberesComposables.compartirPorWhatsapp.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;
import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.data.ShareUtilKt;
import kotlin.jvm.functions.Function0;

/* Builds the invite message for the captured sheet and shares it; the class id picks the sharing helper. */
public final class ShareInviteAction implements Function0 {
    public final int $r8$classId;
    /**
     * May be null; it is the only input the branches check.
     */
    public final String $invite;
    public final Context $context;
    public final RedBarrios.PantallaDeFicha $ficha;

    public ShareInviteAction(String invite, Context context, RedBarrios.PantallaDeFicha pantallaDeFicha, int classId) {
        this.$r8$classId = classId;
        this.$invite = invite;
        this.$context = context;
        this.$ficha = pantallaDeFicha;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                String invite = this.$invite;
                // A null invite makes the click do nothing in either branch: no message is built
                // and nothing is shared.
                if (invite != null) {
                    String message = RedBarrios.T.INSTANCE.fichaInvitarMensaje("", this.$ficha.getTitulo(), invite);
                    ShareUtilKt.shareText(this.$context, message);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String invite = this.$invite;
                if (invite != null) {
                    String message = RedBarrios.T.INSTANCE.fichaInvitarMensaje("", this.$ficha.getTitulo(), invite);
                    BarrioSaberesComposables.compartirPorWhatsapp(this.$context, message);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
