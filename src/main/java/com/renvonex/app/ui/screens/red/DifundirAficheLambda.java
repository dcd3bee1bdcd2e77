/*
 * Click handler for the poster share section, with two modes picked by which constructor is used:
 * mode 0 saves the rendered poster image and mode 1 shares through WhatsApp. Both modes read the
 * poster Bitmap from a MutableState when clicked, not when built. Both log a difundir_canal event
 * with the channel and the afiche section. Each hands its job to le.d0_2.A together with the
 * scope.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.data.Difundir;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DifundirAficheLambda implements Function0 {
    public final int $case;
    public final CoroutineScope scope;
    public final Context contexto;
    public final java.lang.String texto;
    public final MutableState bitmap;
    public final java.lang.String title;

    /**
     * Has the same parameter types as the other constructor in a different order; this order
     * (scope, context, text, state, title) selects the WhatsApp mode.
     */
    public DifundirAficheLambda(CoroutineScope coroutineScope, Context context, java.lang.String str, MutableState mutableState, java.lang.String str2) {
        this.$case = 1;
        this.scope = coroutineScope;
        this.contexto = context;
        this.texto = str;
        this.bitmap = mutableState;
        this.title = str2;
    }

    /**
     * This order (scope, state, context, text, title) selects the save mode.
     */
    public DifundirAficheLambda(CoroutineScope coroutineScope, MutableState mutableState, Context context, java.lang.String str, java.lang.String str2) {
        this.$case = 0;
        this.scope = coroutineScope;
        this.bitmap = mutableState;
        this.contexto = context;
        this.texto = str;
        this.title = str2;
    }

    @Override
    public final java.lang.Object invoke() {
        switch ($case) {
            case 0:
                Bitmap bitmap = (Bitmap) this.bitmap.getValue();
                // While no bitmap has been rendered, the save mode does nothing, not even log the
                // event.
                if (bitmap != null) {
                    InvitadosUi.registrarEvento("difundir_canal",
                            new Pair("canal", "imagen"), new Pair("seccion", "afiche"));
                    GuardarImagenSuspend
                            guardarImagenSuspend
                            = new GuardarImagenSuspend(
                            contexto, bitmap, texto, title, null
                    );
                    le.d0_2.A(scope, null, null, guardarImagenSuspend, 3);
                }
                return Unit.INSTANCE;
            default:
                // The WhatsApp mode logs before checking the bitmap, so the event is recorded for
                // both the image path and the text fallback.
                InvitadosUi.registrarEvento("difundir_canal",
                        new Pair("canal", "whatsapp"), new Pair("seccion", "afiche"));
                Bitmap bitmap2 = (Bitmap) this.bitmap.getValue();
                Context context = contexto;
                java.lang.String str = texto;
                if (bitmap2 != null) {
                    // ShareImageToWhatsApp takes the title before the text, the reverse of the
                    // order GuardarImagenSuspend uses.
                    ShareImageToWhatsApp shareImageToWhatsApp = new ShareImageToWhatsApp(
                            context, bitmap2, title, str, null
                    );
                    le.d0_2.A(scope, null, null, shareImageToWhatsApp, 3);
                } else {
                    // Without a rendered poster, share only the text through a WhatsApp link
                    Difundir difundir = Difundir.INSTANCE;
                    // The text goes through codificar before it is appended after text=, and the
                    // raw text is also passed as the third argument.
                    DifundirComposables.openLinkOrShareText(
                            context,
                            "https://wa.me/?text="
                                    + difundir.codificar(str),
                            str
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
