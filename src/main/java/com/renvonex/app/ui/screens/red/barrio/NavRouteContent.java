/*
 * Composable router that draws a different screen for the same route string and NavController
 * depending on $classId. Id 0 draws the barrio banner, 1 the review scaffold, 2 and 3 the errand
 * request screen, and any other id the chat screen.
 */
package com.renvonex.app.ui.screens.red.barrio;

public final class NavRouteContent implements kotlin.jvm.functions.Function2 {
    public final int $classId;
    public final String $route;
    public final androidx.navigation.NavController $navController;

    /**
     * The third argument is accepted but never stored.
     */
    public NavRouteContent(String shape, androidx.navigation.NavController field, int i, int i2) {
        this.$classId = i2;
        this.$route = shape;
        this.$navController = field;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (this.$classId) {
            case 0:
                // Only this branch passes 385 to k1.b_2.L. The other branches pass 1.
                BarrioScreens.cerrarBarrioNavBanner(this.$route, this.$navController, composer, k1.b_2.L(385));
                break;
            case 1:
                com.renvonex.app.ui.screens.reviews.ReviewScreen.MatchingScaffold(this.$route, this.$navController, composer, k1.b_2.L(1));
                break;
            case 2:
                errands.ErrandsScreen.ErrandPedirScreen(this.$route, this.$navController, composer, k1.b_2.L(1));
                break;
            case 3:
                errands.ErrandsScreen.ErrandPedirScreen(this.$route, this.$navController, composer, k1.b_2.L(1));
                break;
            default:
                chat.ChatScreens.ChatScreen(this.$route, this.$navController, composer, k1.b_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
