/*
 * Renders the screen for one navigation destination. Each instance is built with a fixed
 * screenIndex, and invoke is called with an AnimatedContentScope, a NavBackStackEntry, a Composer
 * and a number. It casts those four raw arguments, hands them to ColumnEnds, and then calls
 * exactly one screen composable chosen by that index. Every branch reads the signed-in user id
 * from the AuthState in viewModelState at the moment invoke runs, and reads route values from the
 * entry's argument bundle by string key, defaulting most to "" and some to null. Cases 0 through
 * 24 turn a null user id into "", while cases 25 through 28 and the default branch forward it
 * unchanged.
 */
package app.nav.routes;

import android.os.BaseBundle;

import androidx.glance.appwidget.protobuf.h1_2;
import androidx.navigation.NavHostController;
import app.deals.DealsUi;
import app.helpers.UiHelpers;
import app.screens.UserScreens;
import app.tasks.ColumnEnds;
import app.ui.matching.MatchingComposablesKt;
import app.ui.util.ComposeUtils;
import app.util.UiHelpersKt;

import com.renvonex.app.ui.screens.chat.ChatScreenKt;
import com.renvonex.app.ui.screens.profile.BlockedUsersEmptyState;
import com.renvonex.app.ui.screens.profile.CierreRecomendacionUi;
import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileDealHelpers;
import com.renvonex.app.ui.screens.profile.ProfileScreenKt;
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens;
import com.renvonex.app.ui.screens.profile.ProfileTaxScreens;
import com.renvonex.app.ui.screens.profile.WalletComposables;
import com.renvonex.app.ui.screens.red.EquipoUi;
import com.renvonex.app.ui.screens.red.KitScreens;
import com.renvonex.app.ui.screens.red.ManosScreens;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreenKt;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;
import com.renvonex.app.viewmodel.AuthState;
import kotlin.text.StringsKt;





// Composable content of the navigation destinations; screenIndex selects which screen is shown.
public final class DestinationContent implements kotlin.jvm.functions.Function4 {
    /**
     * Set once in the constructor and never reassigned. Values 0 to 28 pick a named branch in
     * invoke, and every other value, negative ones included, falls to the default branch that
     * shows ManosScreen.
     */
    public final int screenIndex;
    /**
     * Handed unchanged to every screen composable so each one can navigate on its own; invoke
     * never calls a method on it itself.
     */
    public final NavHostController navController;
    /**
     * Read in every branch through getValue and cast to AuthState, so it must hold an AuthState or
     * the cast throws ClassCastException. Only the userId field of that state is used here.
     */
    public final androidx.compose.runtime.MutableState viewModelState;

    /**
     * Parameters come in the order controller, state, index, which differs from the field order.
     * Callers therefore pass the index last, for example new DestinationContent(nav, state, 3) for
     * the UserContentScreen branch.
     */
    public DestinationContent(NavHostController navHost, androidx.compose.runtime.MutableState state, int index) {
        screenIndex = index;
        navController = navHost;
        viewModelState = state;
    }

    /**
     * Keeps nothing between calls: every branch casts the raw arguments again, so a mismatched
     * argument type throws ClassCastException before any screen is composed. The value returned is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object rawScope, Object rawEntry, Object rawComposer, Object rawIndex) {
        // Most branches that need only the user id call checkComposableParams with the label "it".
        // Most branches that read route values call checkComposableParamsAndGetArguments and treat
        // the BaseBundle it returns as the entry's arguments. Cases 15 and 26 instead call
        // checkComposableParams and read entry.getArguments() themselves.
        switch (screenIndex) {
            case 0:
                {
                    // The scope is only handed to ColumnEnds; no screen call in this method
                    // receives it.
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // The raw index arrives as an Object and is cast to Number here, throwing
                    // ClassCastException for any other type. Neither the scope nor the index is
                    // passed on to WalletScreen.
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    // The AuthState is read fresh on each invoke rather than stored in a field. A
                    // userId set after construction therefore reaches the screen the next time
                    // this content is invoked.
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // A null userId becomes "", so WalletScreen never receives null. With a
                    // signed-out state whose userId is null, the call is WalletScreen("",
                    // navController, composer, 0).
                    WalletComposables.WalletScreen(userId == null ? "" : userId, navController, composer, 0);
                    // Each case block returns, so there is no fall-through from one destination
                    // into the next.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // Same shape as the wallet branch; only the target composable differs, and it
                    // also receives a non-null user id and the controller.
                    OnvoPaymentScreens.onvoRoute(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // This call passes 48 rather than 0 as its trailing integer. The value is
                    // forwarded exactly as written.
                    UiHelpersKt.PortfolioScreen(userId == null ? "" : userId, navController, composer, 48);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // UserContentScreen gets the same "" fallback for a missing user id as the
                    // branches above.
                    ComposeUtils.UserContentScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // PerfilFiscalScreen follows the same user id, controller, composer, integer
                    // order as the wallet branch.
                    ProfileCardComposables.PerfilFiscalScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // Even with no signed-in user, the blocked users screen is composed with ""
                    // rather than skipped.
                    BlockedUsersEmptyState.BlockedUsersScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // The label here is "backStackEntry" instead of "it". The returned bundle is
                    // the only source of serviceId, and a null bundle is handled just below.
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String fallback = "";
                    String serviceId;
                    // The assignment inside the condition runs only when bundle is non-null,
                    // because || short-circuits. A missing bundle and a missing "serviceId" key
                    // both end in serviceId = "". For example, a route with no serviceId yields
                    // ServiceDetailScreen("", userId, ...).
                    if (bundle == null || (serviceId = bundle.getString("serviceId")) == null) {
                        serviceId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // fallback holds "", so this is the same null-to-empty rule as the other
                    // branches, written with a local variable instead of a literal.
                    String resolvedUserId = userId != null ? userId : fallback;
                    // The service id comes first and the signed-in user second. Swapping them
                    // would still compile, since both are Strings, but would hand the screen the
                    // wrong ids.
                    com.renvonex.app.ui.screens.home.ServiceDetailScreenKt.ServiceDetailScreen(serviceId, resolvedUserId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // TaxScreen takes the user id, controller, composer and integer in the same
                    // order as the wallet branch.
                    ProfileTaxScreens.TaxScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String reviewedId;
                    // reviewedId defaults to "" when the bundle or key is absent, just as
                    // serviceId does in case 6.
                    if (bundle == null || (reviewedId = bundle.getString("reviewedId")) == null) {
                        reviewedId = "";
                    }
                    // The dealId lookup calls entry.getArguments() again instead of reusing
                    // bundle, with its own null check. A null argument bundle therefore still
                    // yields "" here.
                    BaseBundle bundle1 = entry.getArguments();
                    String dealId;
                    if (bundle1 == null || (dealId = bundle1.getString("dealId")) == null) {
                        dealId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String userIdOrEmpty = userId == null ? "" : userId;
                    BaseBundle bundle2 = entry.getArguments();
                    // Unlike reviewedId and dealId, nombre stays null when the bundle or key is
                    // missing, so the recommendation screen may receive a null name.
                    String nombre = bundle2 != null ? bundle2.getString("nombre") : null;
                    // The fifth argument, which carries the solicitud id in case 9, is null here,
                    // so this branch supplies a deal id instead. For example, reviewedId "r1" and
                    // dealId "d1" give showCierreRecommendation("r1", "d1", userId, navController,
                    // null, nombre, composer, 0, 16).
                    CierreRecomendacionUi.showCierreRecommendation(reviewedId, dealId, userIdOrEmpty, navController, null, nombre, composer, 0, 16);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // This branch uses the same recommendation screen as case 8 but is keyed by a
                    // solicitud instead of a deal.
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String reviewedId;
                    if (bundle == null || (reviewedId = bundle.getString("reviewedId")) == null) {
                        reviewedId = "";
                    }
                    BaseBundle bundle1 = entry.getArguments();
                    // solicitudId stays null when missing rather than becoming "", and no "dealId"
                    // key is read in this branch.
                    String solicitudId = bundle1 != null ? bundle1.getString("solicitudId") : null;
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String userIdOrEmpty = userId == null ? "" : userId;
                    BaseBundle bundle2 = entry.getArguments();
                    String nombre = bundle2 != null ? bundle2.getString("nombre") : null;
                    // Here the deal id slot is null and the solicitud id fills the fifth slot, the
                    // mirror image of case 8. The trailing integers also differ: 48 and 0 here
                    // against 0 and 16 there.
                    CierreRecomendacionUi.showCierreRecommendation(reviewedId, null, userIdOrEmpty, navController, solicitudId, nombre, composer, 48, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String fallback = "";
                    String targetUserId;
                    // The route key "userId" names the profile being viewed, not the signed-in
                    // user, whose id still comes from AuthState just below.
                    if (bundle == null || (targetUserId = bundle.getString("userId")) == null) {
                        targetUserId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String resolvedUserId = userId != null ? userId : fallback;
                    // The argument order is integer, controller, viewed user, signed-in user,
                    // composer. Viewing "u2" while signed in as "u1" gives ProfileContent(0,
                    // navController, "u2", "u1", composer).
                    ProfileScreenKt.ProfileContent(0, navController, targetUserId, resolvedUserId, composer);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String solicitudId;
                    // The two keys of this chat route, "solicitudId" and "otherUserId", default to
                    // "" independently. A route carrying only one of them still composes the chat,
                    // with the other left empty.
                    if (bundle == null || (solicitudId = bundle.getString("solicitudId")) == null) {
                        solicitudId = "";
                    }
                    BaseBundle bundle1 = entry.getArguments();
                    String otherUserId;
                    if (bundle1 == null || (otherUserId = bundle1.getString("otherUserId")) == null) {
                        otherUserId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // The null in the fifth position is forwarded unchanged; the three id strings
                    // are all non-null by this point.
                    ChatScreenKt.SolicitudChatScreen(solicitudId, otherUserId, userId == null ? "" : userId, navController, null, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String serviceId;
                    // This route has the same structure as the solicitud chat, with "serviceId" in
                    // place of "solicitudId". Both values fall back to "" on their own.
                    if (bundle == null || (serviceId = bundle.getString("serviceId")) == null) {
                        serviceId = "";
                    }
                    BaseBundle bundle1 = entry.getArguments();
                    String otherUserId;
                    if (bundle1 == null || (otherUserId = bundle1.getString("otherUserId")) == null) {
                        otherUserId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // The service chat takes its arguments in the same order as the solicitud
                    // chat: context id, other participant, signed-in user, controller, null,
                    // composer, integer.
                    ChatScreenKt.ServiceChatScreen(serviceId, otherUserId, userId == null ? "" : userId, navController, null, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String otherUserId;
                    // A direct chat carries no solicitud or service id, only the other
                    // participant, which defaults to "".
                    if (bundle == null || (otherUserId = bundle.getString("otherUserId")) == null) {
                        otherUserId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // DirectChatScreen has one fewer leading String than the other two chat
                    // screens, so its null sits in the fourth position.
                    ChatScreenKt.DirectChatScreen(otherUserId, userId == null ? "" : userId, navController, null, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // Passes null for the service id, whereas case 15 passes one read from the
                    // route. The trailing integers also differ: 0 and 2 here, 0 and 0 there.
                    ProfileServiceScreens.ServiceFormScreen(userId == null ? "" : userId, null, navController, composer, 0, 2);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // This branch uses checkComposableParams with the label "backStackEntry" and
                    // then reads the arguments straight from the entry, rather than taking a
                    // bundle from ColumnEnds.
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String userIdOrEmpty = ((AuthState) viewModelState.getValue()).userId;
                    // userIdOrEmpty is reassigned in place, so it holds the raw, possibly null
                    // AuthState value only until this line.
                    userIdOrEmpty = userIdOrEmpty == null ? "" : userIdOrEmpty;
                    BaseBundle bundle = entry.getArguments();
                    // serviceId stays null when the bundle or key is missing. A route without it
                    // then reaches ServiceFormScreen with the same null that case 14 passes.
                    ProfileServiceScreens.ServiceFormScreen(userIdOrEmpty, bundle != null ? bundle.getString("serviceId") : null, navController, composer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // UserHomeScreen gets the usual non-null user id; no route arguments are read.
                    UserScreens.UserHomeScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // The label passed here is "entry" rather than "backStackEntry". The returned
                    // bundle supplies dealId, which defaults to "".
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "entry");
                    String fallback = "";
                    String dealId;
                    if (bundle == null || (dealId = bundle.getString("dealId")) == null) {
                        dealId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String resolvedUserId = userId != null ? userId : fallback;
                    // DealScreen follows the same order as ProfileContent: integer, controller,
                    // route id, signed-in id, composer.
                    DealsUi.DealScreen(0, navController, dealId, resolvedUserId, composer);
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // The deals list for the signed-in user reads no route arguments, unlike the
                    // single-deal branch above.
                    ProfileDealHelpers.ProfileDealsScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // UserRouteScreen receives the non-null user id and the controller, like the
                    // other argument-free branches.
                    app.helpers.RouteScreens.UserRouteScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // SolicitudesScreen takes a null third argument between the controller and the
                    // composer, forwarded as written.
                    SolicitudScreensKt.SolicitudesScreen(userId == null ? "" : userId, navController, null, composer, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // MatchingScreen gets the usual non-null user id and the controller.
                    MatchingComposablesKt.MatchingScreen(userId == null ? "" : userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String fallback = "";
                    String solicitudId;
                    // Cases 22 and 23 read the same "solicitudId" key with the same "" default.
                    // They differ only in which screen is composed from it.
                    if (bundle == null || (solicitudId = bundle.getString("solicitudId")) == null) {
                        solicitudId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String resolvedUserId = userId != null ? userId : fallback;
                    // The solicitud id comes first and the signed-in user second, matching the
                    // order used by ServiceDetailScreen in case 6.
                    com.renvonex.app.ui.screens.solicitudes.SolicitudDetailScreenKt.SolicitudDetailScreen(solicitudId, resolvedUserId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String fallback = "";
                    String solicitudId;
                    if (bundle == null || (solicitudId = bundle.getString("solicitudId")) == null) {
                        solicitudId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String resolvedUserId = userId != null ? userId : fallback;
                    // The process screen takes the same arguments as the detail screen in case 22,
                    // in the same order.
                    SolicitudScreenKt.SolicitudProcessContent(solicitudId, resolvedUserId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    String userIdOrEmpty = userId == null ? "" : userId;
                    // The signed-in id sits in the third position here, after the integer and the
                    // controller, with null in the fourth.
                    UiHelpers.UserScreen(0, navController, userIdOrEmpty, null, composer);
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // From this branch on, the user id is forwarded as read, so ZonaScreen can
                    // receive null when AuthState holds no user. The zona id is null in this
                    // branch.
                    com.renvonex.app.ui.screens.red.ZonaScreenKt.ZonaScreen(navController, null, userId, false, composer, 0, 10);
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    BaseBundle bundle = entry.getArguments();
                    // zonaId stays null when the bundle or key is absent. ZonaScreen then gets the
                    // same arguments as in case 25, apart from the trailing integer (8 against
                    // 10).
                    String zonaId = bundle != null ? bundle.getString("zonaId") : null;
                    com.renvonex.app.ui.screens.red.ZonaScreenKt.ZonaScreen(navController, zonaId, userId, false, composer, 0, 8);
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String zonaId;
                    // zonaId defaults to "" here, unlike case 26, where the same key yields null.
                    // The user id again stays possibly null.
                    if (bundle == null || (zonaId = bundle.getString("zonaId")) == null) {
                        zonaId = "";
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    KitScreens.KitScreen(0, navController, zonaId, userId, composer);
                    return kotlin.Unit.INSTANCE;
                }
            case 28:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    BaseBundle bundle = ColumnEnds.checkComposableParamsAndGetArguments((Number) rawIndex, scope, "$this$composable", entry, "backStackEntry");
                    String zona;
                    // Unlike every other branch, a missing bundle, a missing "zona" key, or any
                    // value for which isBlank returns true yields null, not "". EquipoScreen
                    // therefore gets null in all three cases.
                    if (bundle == null || (zona = bundle.getString("zona")) == null || StringsKt.isBlank(zona)) {
                        zona = null;
                    }
                    String userId = ((AuthState) viewModelState.getValue()).userId;
                    // The user id is forwarded possibly null, and the three nulls after the false
                    // flag are passed as written.
                    EquipoUi.EquipoScreen(zona, navController, userId, false, null, null, null, composer, 0, 120);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) rawScope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) rawEntry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                    // Reached for index 29 and for any index outside 0 to 28. Only the "it" check
                    // runs, and no route arguments are read.
                    ColumnEnds.checkComposableParams((Number) rawIndex, scope, "$this$composable", entry, "it");
                    // The AuthState userId is passed directly with no "" fallback, so ManosScreen
                    // receives null whenever no user id is set.
                    ManosScreens.ManosScreen(((AuthState) viewModelState.getValue()).userId, navController, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
