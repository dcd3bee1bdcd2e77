/*
 * Click handler that opens the team route for the entry's zone. It passes the prefix
 * red_equipo?zona=, the URL-encoded zone id and navController to g1.e_2.z.
 */
package com.renvonex.app.ui.screens.red;

import android.net.Uri;

import com.renvonex.app.data.EntradaTuEquipo;

import kotlin.jvm.functions.Function0;

public final class NavigateToEquipoAction implements Function0 {
    public final int variant;
    public final androidx.navigation.NavController navController;
    public final EntradaTuEquipo equipo;

    public NavigateToEquipoAction(androidx.navigation.NavController navController, EntradaTuEquipo equipo, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.equipo = equipo;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical code, so variant does not change the route.
        switch (variant) {
            case 0:
                {
                    String zonaId = equipo.getZonaId();
                    // A null zone id becomes empty, so the route ends in zona= with no value
                    // instead of the text null.
                    if (zonaId == null) {
                        zonaId = "";
                    }
                    // Uri.encode escapes reserved characters, so an id such as a b/c is sent as
                    // a%20b%2Fc and cannot split the query.
                    g1.e_2.z("red_equipo?zona=", Uri.encode(zonaId), navController, null, 6);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String zonaId = equipo.getZonaId();
                    if (zonaId == null) {
                        zonaId = "";
                    }
                    g1.e_2.z("red_equipo?zona=", Uri.encode(zonaId), navController, null, 6);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
