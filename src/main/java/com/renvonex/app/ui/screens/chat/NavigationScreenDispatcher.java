/*
 * Composable lambda that picks one of fourteen branches by kind and calls a screen composable with
 * a route string, a second string and a NavController. Kinds 0 to 12 each pick a specific screen,
 * and any other value falls through to SolicitudProcessContent. The two constructors store the
 * same three values but take the NavController and the second string in opposite order, and
 * neither stores its first int.
 */
package com.renvonex.app.ui.screens.chat;

public final class NavigationScreenDispatcher implements kotlin.jvm.functions.Function2 {
    // Selects which screen is composed.
    public final int kind;
    public final String route;
    public final androidx.navigation.NavController navigator;
    public final String tab;

    public NavigationScreenDispatcher(String str, androidx.navigation.NavController navigator, String str2, int i, int i2) {
        this.kind = i2;
        this.route = str;
        this.navigator = navigator;
        this.tab = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Most kinds pass the result of k1.b_2.L(1) first, then navigator, route and tab.
                // Kind 7 and the default pass route, tab and navigator first and that value last.
                helpers.ChatScreenHelper.navigateTo(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                com.renvonex.app.ui.screens.deals.DealScreenKt.dealProcessScreen(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 2:
                app.deals.DealsUi.showDealsNavGraph(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.glance.appwidget.protobuf.h1_2.j(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kinds 4 and 7 cast the navigator to NavHostController, so they throw
                // ClassCastException when given a NavController that is not a NavHostController.
                com.renvonex.app.ui.screens.profile.ProfileScreenKt.ProfileContent(k1.b_2.L(1), (androidx.navigation.NavHostController) this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 make the identical call, so they compose the same screen.
                androidx.glance.appwidget.protobuf.h1_2.a(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.glance.appwidget.protobuf.h1_2.a(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 7:
                com.renvonex.app.ui.screens.red.RedInvitationScreens.InvitationScreen(this.route, this.tab, (androidx.navigation.NavHostController) this.navigator, composer, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                com.renvonex.app.ui.screens.red.KitScreens.KitListaRoute(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 9:
                com.renvonex.app.ui.screens.red.MiZonaScreens.miZonaScreen(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 10:
                ui.UiHelpers.EmbajadorScreen(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 11:
                io.sentry.config.a_2.j(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.glance.appwidget.protobuf.h1_2.k(k1.b_2.L(1), this.navigator, this.route, this.tab, composer);
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind above 12, and every negative kind, ends up here.
                com.renvonex.app.ui.screens.solicitudes.SolicitudScreenKt.SolicitudProcessContent(this.route, this.tab, this.navigator, composer, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public NavigationScreenDispatcher(String str, String str2, androidx.navigation.NavController navigator, int i, int i2) {
        this.kind = i2;
        this.route = str;
        this.tab = str2;
        this.navigator = navigator;
    }
}
