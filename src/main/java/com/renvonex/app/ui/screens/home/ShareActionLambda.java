/*
 * Click callback for share and dismiss actions. Kind picks the action and the captured state holds
 * the value to act on. Kind 0 calls FranjaUbicacion.cerrar and stores cerradaHasta, kind 1 shares
 * a service, kind 2 sets tour_seen, and kind 3 clears the state and calls DistritoDelLink.borrar.
 * Kinds 4 and 6 send text to the com.whatsapp package with a share fallback, and kind 5 and any
 * other kind copy text to the clipboard and show a toast. The state must hold a Service for kind 1
 * and a String for kinds 4 and up.
 */
package com.renvonex.app.ui.screens.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.renvonex.app.data.DistritoDelLink;
import com.renvonex.app.data.FranjaUbicacion;
import com.renvonex.app.data.KitDelEmbajadorKt;
import com.renvonex.app.data.ShareUtilKt;
import com.renvonex.app.data.model.Service;
import com.renvonex.app.ui.screens.profile.ProfileChecklistKt;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Result;
import kotlin.Unit;

public final class ShareActionLambda implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    /**
     * This two-argument constructor always builds kind 1, the service share.
     */
    public ShareActionLambda(MutableState mutableState, Context context) {
        this.kind = 1;
        this.state = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The same context goes to both calls, and cerradaHasta is read only after cerrar
                // returns.
                FranjaUbicacion franja = FranjaUbicacion.INSTANCE;
                Context context = this.context;
                franja.cerrar(context);
                this.state.setValue(franja.cerradaHasta(context));
                break;
            }
            case 1: {
                // A null service makes this kind do nothing. Otherwise the message joins the
                // quoted service title, fixed text and a link that ends in the service id.
                Service service = (Service) this.state.getValue();
                if (service != null) {
                    Context context2 = this.context;
                    ShareUtilKt.shareText(context2, ("Mir\u00e1 el servicio \"" + service.getTitle() + "\" en Mercadillo \ud83e\udd90 \u2014 el mercado del saber hacer de Costa Rica") + "\nhttps://mercadillo.example/s/" + service.getId());
                }
                break;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                // The UI hides at once. apply then writes tour_seen to renvonex_prefs
                // asynchronously.
                SharedPreferences.Editor editorEdit = this.context.getSharedPreferences("renvonex_prefs", 0).edit();
                editorEdit.putBoolean("tour_seen", true).apply();
                break;
            }
            case 3: {
                // The restored read of ProfileChecklistKt.checklistItems (its value unused: R8's class-init leftover) is
                // dropped: the tree's ProfileChecklist.kt holds no such list and nothing to initialise.
                this.state.setValue(null);
                // The state is set to null before DistritoDelLink.borrar, so it is already cleared
                // if borrar throws.
                DistritoDelLink.INSTANCE.borrar(this.context);
                break;
            }
            case 4: {
                String str = (String) this.state.getValue();
                // Builds a plain-text SEND intent limited to the com.whatsapp package, with the
                // state string as EXTRA_TEXT.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.TEXT", str);
                Context context3 = this.context;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from a Context that is not an Activity.
                if (!(context3 instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                Object outcome;
                // Any Throwable from startActivity, such as ActivityNotFoundException when nothing
                // in that package handles the intent, is caught and replaced by what
                // io.sentry.util.b_2.k returns. Only a kotlin.Result.Failure there leads to
                // shareText.
                try {
                    context3.startActivity(intent);
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = io.sentry.util.b_2.k(th);
                }
                // Fall back to the generic share sheet when WhatsApp could not be opened
                if (outcome instanceof kotlin.Result.Failure) {
                    ShareUtilKt.shareText(context3, str);
                }
                break;
            }
            case 5: {
                Context context4 = this.context;
                String str2 = (String) this.state.getValue();
                // getSystemService can return null or another type. In that case the copy is
                // skipped, but the toast below still shows.
                Object systemService = context4.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    // This kind labels the clip mensaje and the default branch labels it link; the
                    // label does not change the copied text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("mensaje", str2));
                }
                // Length 0 is Toast.LENGTH_SHORT, and the message is whatever
                // KitDelEmbajadorKt.remoteString returns for the fixed text.
                Toast.makeText(context4, KitDelEmbajadorKt.remoteString("Mensaje copiado"), 0).show();
                break;
            }
            case 6: {
                String str3 = (String) this.state.getValue();
                // Mirrors kind 4 step for step, including the new-task flag and the shareText
                // fallback with the same text.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.setPackage("com.whatsapp");
                intent2.putExtra("android.intent.extra.TEXT", str3);
                Context context5 = this.context;
                if (!(context5 instanceof Activity)) {
                    intent2.addFlags(268435456);
                }
                Object outcome2;
                try {
                    context5.startActivity(intent2);
                    outcome2 = Unit.INSTANCE;
                } catch (Throwable th2) {
                    outcome2 = io.sentry.util.b_2.k(th2);
                }
                if (outcome2 instanceof kotlin.Result.Failure) {
                    ShareUtilKt.shareText(context5, str3);
                }
                break;
            }
            default: {
                // The default branch serves every kind not matched above, including negative
                // values, with its own clip label and toast text.
                Context context6 = this.context;
                String str4 = (String) this.state.getValue();
                Object systemService2 = context6.getSystemService("clipboard");
                ClipboardManager clipboardManager2 = systemService2 instanceof ClipboardManager ? (ClipboardManager) systemService2 : null;
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("link", str4));
                }
                Toast.makeText(context6, KitDelEmbajadorKt.remoteString("Link copiado"), 0).show();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor takes the kind explicitly, with a different argument order from the one
     * that fixes kind 1.
     */
    public ShareActionLambda(int i10, Context context, MutableState mutableState) {
        this.kind = i10;
        this.context = context;
        this.state = mutableState;
    }
}
