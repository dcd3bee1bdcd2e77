/*
 * Share handler for an invitation. Kind 0 sends the header's getCompartir text through
 * InvitadosUi.compartirPorWhatsApp and any other kind through ShareUtilKt.shareText. Either way it
 * then logs red_invitar_compartido with canal set to whatsapp or sistema and desde set to invitar.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.data.CabeceraDeInvitar;
import com.renvonex.app.data.ShareUtilKt;
import com.renvonex.app.ui.screens.red.InvitadosUi;

import kotlin.jvm.functions.Function0;

public final class ShareInvitationAction implements Function0 {
    public final int kind;
    public final Context context;
    public final CabeceraDeInvitar header;

    public ShareInvitationAction(Context context, CabeceraDeInvitar cabeceraDeInvitar, int kind) {
        this.kind = kind;
        this.context = context;
        this.header = cabeceraDeInvitar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InvitadosUi.compartirPorWhatsApp(this.context, this.header.getCompartir());
                // The event is logged only after the share call returns, so a share call that
                // throws records no event.
                InvitadosUi.registrarEvento("red_invitar_compartido", new kotlin.Pair("canal", "whatsapp"), new kotlin.Pair("desde", "invitar"));
                break;
            default:
                ShareUtilKt.shareText(this.context, this.header.getCompartir());
                InvitadosUi.registrarEvento("red_invitar_compartido", new kotlin.Pair("canal", "sistema"), new kotlin.Pair("desde", "invitar"));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
