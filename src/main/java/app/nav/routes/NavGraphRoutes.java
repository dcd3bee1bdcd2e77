/*
 * Screen bodies for the navigation graph, each a Function4 taking the AnimatedContentScope, the
 * NavBackStackEntry, the Composer and a Number. caseIndex, fixed at construction, picks one
 * destination. Every branch casts the four arguments, hands p4, the scope and the entry to a
 * g1.e_2 helper, reads any route arguments, and calls one screen composable with the stored
 * NavHostController. An absent route argument becomes an empty string or, in the branches noted
 * below, null, and each branch returns Unit.
 */
package app.nav.routes;

import android.os.BaseBundle;

import androidx.navigation.NavHostController;
import app.ui.chat.ChatScreenHelper;
import app.ui.login.LoginScreenKt;
import app.ui.screens.ScreensKt;

import com.renvonex.app.ui.screens.deals.ReceiptKt;
import com.renvonex.app.ui.screens.profile.PlaceProfileKt;
import com.renvonex.app.ui.screens.red.ManosScreens;
import com.renvonex.app.ui.screens.red.KitScreens;
import com.renvonex.app.ui.screens.red.RedScreenKt;
import com.renvonex.app.ui.screens.red.RedFase5ViewsKt;
import com.renvonex.app.ui.screens.red.RedComponents;
import com.renvonex.app.ui.screens.red.RedQuestionKt;
import com.renvonex.app.ui.screens.red.DifundirComposables;
import com.renvonex.app.ui.screens.red.PersonaScreensKt;
import com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2;
import com.renvonex.app.ui.screens.reviews.ReviewsKt;

import app.syteto.ui.ErrandScreensKt;
import kotlin.text.StringsKt;



/** Screen bodies of the navigation graph; the case index selects the destination. */
public final class NavGraphRoutes implements kotlin.jvm.functions.Function4 {
    /**
     * Values 0 to 20 select a named branch; any other value, including a negative one, falls
     * through to the receipt screen.
     */
    public final int caseIndex;
    /**
     * The NavHostController that every screen composable in this class receives.
     */
    public final NavHostController viewModel;

    public NavGraphRoutes(NavHostController viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * The casts throw ClassCastException if the graph passes arguments of other types; p4 must be
     * a Number, or its cast fails before any screen is called.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (caseIndex) {
        case 0: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // A null bundle or a missing key gives "", so activeErrandRoute always receives a
            // non-null id; for example, an entry opened without mandadoId yields "".
            String mandadoId = (bundle == null || (mandadoId = bundle.getString("mandadoId")) == null) ? "" : mandadoId;
            ErrandScreensKt.activeErrandRoute(mandadoId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // Same fallback for userId: when the argument is absent, ReviewsScreen gets "" rather
            // than null.
            String userId = (bundle == null || (userId = bundle.getString("userId")) == null) ? "" : userId;
            ReviewsKt.ReviewsScreen(userId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            // Branches that call x instead of b pass the entry under the name "it" and read no
            // route arguments, so the screen receives only the controller and the composer; cases
            // 3, 4, 5, 8, 9, 11 and 20 follow the same shape.
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            LoginScreenKt.LoginScreen(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 3: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            RedComponents.PantallaRedPrincipal(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 4: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            RedFase5ViewsKt.PantallaDeTrueques(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 5: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            io.sentry.config.a_2.c(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 6: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // personaId falls back to "" when absent, so KitManoRuta is never handed null for it.
            String personaId = (bundle == null || (personaId = bundle.getString("personaId")) == null) ? "" : personaId;
            KitScreens.KitManoRuta(personaId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 7: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            String solicitudId = (bundle == null || (solicitudId = bundle.getString("solicitudId")) == null) ? "" : solicitudId;
            // titulo and lugar are read from entry.getArguments() instead of the bundle above;
            // titulo falls back to "" just like solicitudId.
            BaseBundle bundle2 = entry.getArguments();
            String titulo = (bundle2 == null || (titulo = bundle2.getString("titulo")) == null) ? "" : titulo;
            BaseBundle bundle3 = entry.getArguments();
            // lugar, unlike the other two arguments, stays null when the bundle or the key is
            // absent.
            String lugar = bundle3 != null ? bundle3.getString("lugar") : null;
            // An empty lugar is also turned into null, so "" and a missing value both reach the
            // chat as null; a blank " " is not empty and passes through unchanged.
            if (lugar != null && lugar.length() == 0) {
                lugar = null;
            }
            // Unlike the other screens, ChatScreen takes the 0 first and the controller second,
            // with the Composer as its last argument.
            ChatScreenHelper.ChatScreen(0, viewModel, solicitudId, titulo, lugar, composer);
            return kotlin.Unit.INSTANCE;
        }
        case 8: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            RedScreenKt.RedScreen(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 9: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            ManosScreens.GenteQueAyudasteScreen(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 10: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // Same fallback as the kit branch: an absent personaId gives "".
            String personaId = (bundle == null || (personaId = bundle.getString("personaId")) == null) ? "" : personaId;
            ManosScreens.FichaDeManoScreen(personaId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 11: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            PlaceProfileKt.PlaceProfileScreen(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 12: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // Here an absent, null or blank value becomes null rather than "": an id of "   " is
            // blank and yields null, while "ab" passes through as is.
            String id = (bundle == null || (id = bundle.getString("id")) == null || StringsKt.isBlank(id)) ? null : id;
            BaseBundle bundle2 = entry.getArguments();
            // codigo follows the same blank-to-null rule, read from entry.getArguments().
            String codigo = (bundle2 == null || (codigo = bundle2.getString("codigo")) == null || StringsKt.isBlank(codigo)) ? null : codigo;
            BaseBundle bundle3 = entry.getArguments();
            // pub follows the same rule too, so all three values reach BarrioDelLinkScreen either
            // as non-blank text or as null.
            String pub = (bundle3 == null || (pub = bundle3.getString("pub")) == null || StringsKt.isBlank(pub)) ? null : pub;
            // The restored form put the changed 0 first and the composer last; the compiled screen takes them last.
            BarrioScreensKt2.BarrioDelLinkScreen(viewModel, id, codigo, pub, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 13: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // Unlike the link branch, an absent id here gives "" and a blank id is passed through
            // as it is.
            String id = (bundle == null || (id = bundle.getString("id")) == null) ? "" : id;
            BarrioScreensKt.invitacionScreen(id, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 14: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // zona is null when the bundle or the key is absent.
            String zona = bundle != null ? bundle.getString("zona") : null;
            // A blank zona is also dropped, so "", " " and a missing value all reach
            // barrioScaffold as null.
            if (zona != null && StringsKt.isBlank(zona)) {
                zona = null;
            }
            BarrioScreensKt.barrioScaffold(zona, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 15: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            String canton = bundle != null ? bundle.getString("canton") : null;
            // canton is not checked for blank: null becomes "", while " " passes through
            // unchanged.
            BarriosDelCantonScreens.barriosScreen(canton != null ? canton : "", viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 16: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // zona becomes null when absent or empty, but a blank " " has length 1 and is kept,
            // unlike the barrio branch, which also drops blank values.
            String zona = (bundle == null || (zona = bundle.getString("zona")) == null || zona.length() <= 0) ? null : zona;
            DifundirComposables.DifundirScreen(zona, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 17: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // preguntaId falls back to "" when absent.
            String preguntaId = (bundle == null || (preguntaId = bundle.getString("preguntaId")) == null) ? "" : preguntaId;
            RedQuestionKt.RedQuestionScreen(preguntaId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 18: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // codigo falls back to "" here, whereas the link branch turns a missing or blank
            // codigo into null.
            String codigo = (bundle == null || (codigo = bundle.getString("codigo")) == null) ? "" : codigo;
            com.renvonex.app.ui.screens.red.ConectarConCodigoScreenKt.ConectarConCodigoScreen(codigo, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 19: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            String canton = bundle != null ? bundle.getString("canton") : null;
            // A blank canton becomes null here, like zona in the barrio branch, whereas the
            // barrios list branch keeps blanks and only maps null to "".
            if (canton != null && StringsKt.isBlank(canton)) {
                canton = null;
            }
            PersonaScreensKt.BuscarPersonasScreen(canton, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        case 20: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            g1.e_2.x((Number) p4, scope, "$this$composable", entry, "it");
            ScreensKt.RouteScreen(viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        // Reached for caseIndex 21 and any other value not listed above.
        default: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            BaseBundle bundle = g1.e_2.b((Number) p4, scope, "$this$composable", entry, "backStackEntry");
            // dealId falls back to "" when absent, so ReceiptScaffold always gets a non-null id.
            String dealId = (bundle == null || (dealId = bundle.getString("dealId")) == null) ? "" : dealId;
            ReceiptKt.ReceiptScaffold(dealId, viewModel, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
