/*
 * A Function0 that performs one navigation step on the stored NavController, chosen by the mode
 * given at construction. Most modes pass a fixed route to t_2.o with null and 6, or pop the back
 * stack; mode 19 also publishes a message before calling t_2.q, and any other mode falls through
 * to ColumnEnds.navigateWithArgument. Each branch returns Unit.
 */
package com.renvonex.app.ui.screens.home;

import android.net.Uri;

import androidx.navigation.t_2;
import androidx.navigation.NavController;
import app.deeplink.ContadorMessage;
import app.deeplink.DeepLinkRouter;
import app.deeplink.MessageEvent;
import app.tasks.ColumnEnds;

import com.renvonex.app.data.PerfilFiscalTextos;
import com.renvonex.app.data.RemoteStringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks of the home screens; the mode selects the destination.
 */
public final class NavigationAction implements Function0 {
    /**
     * Values 0 to 28 have their own case; any other, including negatives, takes the default
     * branch.
     */
    public final int mode;

    public final NavController navController;

    public NavigationAction(NavController navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController controller = this.navController;
        // Several modes share a destination. Modes 4, 6–9, 11–15, 17 and 20–24 all make the same
        // controller.popBackStack() call.
        switch (this.mode) {
            // Routes by mode: 0 and 16 identity_verification, 1 and 2 matched_solicitudes, 3 and 5
            // solicitudes, 10 notification_settings, 18 tax_dashboard, 25 and 26 portfolio, 27
            // wallet, 28 notifications.
            case 0:
                t_2.o(controller, "identity_verification", null, 6);
                return unit;
            case 1:
                t_2.o(controller, "matched_solicitudes", null, 6);
                return unit;
            case 2:
                t_2.o(controller, "matched_solicitudes", null, 6);
                return unit;
            case 3:
                t_2.o(controller, "solicitudes", null, 6);
                return unit;
            case 4:
                // The boolean result of popBackStack is ignored, so an empty back stack is not
                // reported to the caller.
                controller.popBackStack();
                return unit;
            case 5:
                t_2.o(controller, "solicitudes", null, 6);
                return unit;
            case 6:
                controller.popBackStack();
                return unit;
            case 7:
                controller.popBackStack();
                return unit;
            case 8:
                controller.popBackStack();
                return unit;
            case 9:
                controller.popBackStack();
                return unit;
            case 10:
                t_2.o(controller, "notification_settings", null, 6);
                return unit;
            case 11:
                controller.popBackStack();
                return unit;
            case 12:
                controller.popBackStack();
                return unit;
            case 13:
                controller.popBackStack();
                return unit;
            case 14:
                controller.popBackStack();
                return unit;
            case 15:
                controller.popBackStack();
                return unit;
            case 16:
                t_2.o(controller, "identity_verification", null, 6);
                return unit;
            case 17:
                controller.popBackStack();
                return unit;
            case 18:
                t_2.o(controller, "tax_dashboard", null, 6);
                return unit;
            case 19: {
                // Posts the accountant request message, then returns to the main screen.
                DeepLinkRouter router = DeepLinkRouter.INSTANCE;
                PerfilFiscalTextos textos;
                // textos is assigned inside the first argument, so Java's left-to-right evaluation
                // sets it before the later get calls; title and text each pass the same entry to
                // remoteString twice.
                ContadorMessage message = new ContadorMessage(RemoteStringsKt.remoteString((textos = PerfilFiscalTextos.INSTANCE)
                        .get("contador.solicitud_titulo"), textos.get("contador.solicitud_titulo")),
                        RemoteStringsKt.remoteString(textos.get("contador.solicitud_texto"),
                        textos.get("contador.solicitud_texto")));
                kotlinx.coroutines.flow.MutableStateFlow<MessageEvent> messageFlow = DeepLinkRouter.messageFlow;
                MessageEvent event = new MessageEvent(System.currentTimeMillis(), message);
                // A StateFlow holds one value, so a second message set before this one is read
                // replaces it.
                messageFlow.setValue(event);
                // Uses NavController.q with "main" and false, unlike the NavController.o calls in the other modes.
                t_2.q(controller, "main", false);
                return unit;
            }
            case 20:
                controller.popBackStack();
                return unit;
            case 21:
                controller.popBackStack();
                return unit;
            case 22:
                controller.popBackStack();
                return unit;
            case 23:
                controller.popBackStack();
                return unit;
            case 24:
                controller.popBackStack();
                return unit;
            case 25:
                t_2.o(controller, "portfolio", null, 6);
                return unit;
            case 26:
                t_2.o(controller, "portfolio", null, 6);
                return unit;
            case 27:
                t_2.o(controller, "wallet", null, 6);
                return unit;
            case 28:
                t_2.o(controller, "notifications", null, 6);
                return unit;
            default:
                // Mode values outside 0 to 28 land here and go to the red_mi_zona route through
                // ColumnEnds.navigateWithArgument rather than t_2.o.
                ColumnEnds.navigateWithArgument("red_mi_zona?zona=", Uri.encode(""), controller, null, 6);
                return unit;
        }
    }
}
