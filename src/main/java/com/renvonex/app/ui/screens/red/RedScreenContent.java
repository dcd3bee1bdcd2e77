/*
 * Composable content that carries six untyped slots plus a Function1 callback and, by variant,
 * hands them to one of four screens: the zone sheet, the zone board with a list, the zone board,
 * or a provider card. A slot's meaning changes with the variant, so each constructor must fill the
 * slots in the order that its branch casts them. Every branch passes its own fixed number through
 * k1.b_2.L instead of the caller's flags.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ZonaDelTablero;
import com.renvonex.app.data.ZonasDeAtencion;
import com.renvonex.app.data.model.ProviderMatch;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RedScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the zone sheet, 1 the board with a list, 2 the board, and any other value the
     * provider card.
     */
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final Object content;
    /**
     * The only slot with a fixed type. Every screen receives it.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;
    public final Object trailing;

    /**
     * The changed argument is not stored. content is typed Function0 here, which matches the casts
     * in branch 0 and in the default branch. A variant of 1 or 2 through this constructor fails
     * when those branches cast content to List or ZonaDelTablero.
     */
    public RedScreenContent(Object subject, Object detail, Function0 content, kotlin.jvm.functions.Function1 callback, kotlin.Function extra, kotlin.Function trailing, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.detail = detail;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 needs subject and detail as String, content as Function0, extra as
                    // Function1 and trailing as Function2.
                    String miBarrio = (String) this.subject;
                    String seleccion = (String) this.detail;
                    Function0 onCambiarBarrio = (Function0) this.content;
                    kotlin.jvm.functions.Function1 onZonaElegida = (kotlin.jvm.functions.Function1) this.extra;
                    kotlin.jvm.functions.Function2 esDueno = (kotlin.jvm.functions.Function2) this.trailing;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The flag value is fixed for each branch: 385 here, 196609 for the list
                    // board, 221185 for the board and 1 for the card.
                    int changed = k1.b_2.L(385);
                    // The argument order differs from the field order: callback goes fourth,
                    // between onCambiarBarrio and onZonaElegida.
                    ZoneComposables.ShowZonaSheet(miBarrio, seleccion, onCambiarBarrio, this.callback, onZonaElegida, esDueno, composer, changed);
                    break;
                }
            case 1:
                {
                    // Variant 1 needs content as a List, extra as a ZonaDelTablero, subject and
                    // detail as Strings, and trailing as a NavController. Any mismatch throws
                    // ClassCastException.
                    List items = (List) this.content;
                    ZonaDelTablero tablero = (ZonaDelTablero) this.extra;
                    String barrio = (String) this.subject;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.trailing;
                    String oportunidad = (String) this.detail;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = k1.b_2.L(196609);
                    MiZonaScreens.zonaTableroConLista(items, tablero, barrio, navController, oportunidad, this.callback, composer, changed);
                    break;
                }
            case 2:
                {
                    // Variant 2 takes the board from content instead of extra, and uses extra as
                    // the canton selection callback.
                    String barrio = (String) this.subject;
                    ZonaDelTablero tab = (ZonaDelTablero) this.content;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.trailing;
                    String canton = (String) this.detail;
                    kotlin.jvm.functions.Function1 onCantonSeleccionado = (kotlin.jvm.functions.Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = k1.b_2.L(221185);
                    MiZonaScreens.zonaTablero(barrio, tab, navController, canton, this.callback, onCantonSeleccionado, composer, changed);
                    break;
                }
            default:
                {
                    // The provider card reads subject as a ProviderMatch and detail as
                    // ZonasDeAtencion.Zonas, and needs content, extra and trailing all as
                    // Function0.
                    ProviderMatch currentItem = (ProviderMatch) this.subject;
                    ZonasDeAtencion.Zonas zonas = (ZonasDeAtencion.Zonas) this.detail;
                    Function0 primaryAction = (Function0) this.content;
                    Function0 secondaryAction = (Function0) this.extra;
                    Function0 tertiaryAction = (Function0) this.trailing;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = k1.b_2.L(1);
                    // callback goes fourth here too, right after primaryAction.
                    app.ui.matching.ProviderListSectionsKt.ProviderCard(currentItem, zonas, primaryAction, this.callback, secondaryAction, tertiaryAction, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes variant 2. The board goes in content and the canton callback in extra, matching the
     * casts of branch 2. changed is dropped.
     */
    public RedScreenContent(String subject, ZonaDelTablero content, androidx.navigation.NavController trailing, String detail, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extra, int changed) {
        this.variant = 2;
        this.subject = subject;
        this.content = content;
        this.trailing = trailing;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes variant 1, with the list in content and the board in extra. These are the opposite
     * slots from variant 2.
     */
    public RedScreenContent(List content, ZonaDelTablero extra, String subject, androidx.navigation.NavController trailing, String detail, kotlin.jvm.functions.Function1 callback, int changed) {
        this.variant = 1;
        this.content = content;
        this.extra = extra;
        this.subject = subject;
        this.trailing = trailing;
        this.detail = detail;
        this.callback = callback;
    }
}
