/*
 * Click handler that opens a community: it builds a neighborhood deep-link URL from the captured
 * row's id and navigates the captured NavController to it. Both $classId branches do the same
 * thing.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class OpenComunidadAction implements Function0 {
    public final int $classId;
    public final androidx.navigation.NavController $navController;
    public final RedBarrios.FilaDeComunidad $comunidad;

    public OpenComunidadAction(androidx.navigation.NavController navController, RedBarrios.FilaDeComunidad shape, int i) {
        this.$classId = i;
        this.$navController = navController;
        this.$comunidad = shape;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                // The id is read at click time. The two nulls leave the URL's optional parts
                // unset, and the route is passed to androidx.navigation.t_2.o with null and 6.
                androidx.navigation.t_2.o(this.$navController, app.deeplink.DeepLinkUrls.INSTANCE.neighborhoodUrl(this.$comunidad.getId(), null, null), null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.t_2.o(this.$navController, app.deeplink.DeepLinkUrls.INSTANCE.neighborhoodUrl(this.$comunidad.getId(), null, null), null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
