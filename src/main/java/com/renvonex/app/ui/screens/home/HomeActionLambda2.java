/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer and a change mask. Each constructor fixes $id, and invoke picks the target from it: id
 * 1 goes to CategoryComponents.categoryChooser, and any other id goes to HomeCards.zonaCard. Both
 * paths pass the stored $flags unchanged and the stored $$changed with its lowest bit set.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.ZonasDeAtencion;
import com.renvonex.app.data.model.Service;

import kotlin.jvm.functions.Function0;

/**
 * Two layouts share this class. Id 0 redraws a zona card from a Service, and id 1 redraws a text
 * control through l7.q2_2.b. The field names only fit id 0: in id 1, $zona holds the modifier and
 * $onSelect a Function1.
 */
public final class HomeActionLambda2 implements kotlin.jvm.functions.Function2 {
    public final Object $content;
    public final int $flags;
    public final Function0 $onClick;
    public final boolean $onComplete;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 of the zona-card constructor or
     * the Function1 of the chooser constructor; invoke casts it back according to $id.
     */
    public final kotlin.Function $onSelect;
    public final boolean $onStart;
    public final Object $zona;
    public final int $$changed;
    public final int $id;

    public HomeActionLambda2(Service content, Function0 onClick, boolean onStart, Function0 onSelect, boolean onComplete, ZonasDeAtencion.Zonas zona, int changed, int flags) {
        this.$id = 0;
        this.$content = content;
        this.$onClick = onClick;
        this.$onStart = onStart;
        this.$onSelect = onSelect;
        this.$onComplete = onComplete;
        this.$zona = zona;
        this.$$changed = changed;
        this.$flags = flags;
    }

    /**
     * Parameter order differs from the first constructor: the text comes first, then the Function1
     * and the Modifier, with onClick last among the callbacks, and the Modifier is stored in
     * $zona.
     */
    public HomeActionLambda2(String content, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, boolean onStart, boolean onComplete, Function0 onClick, int changed, int flags) {
        this.$id = 1;
        this.$content = content;
        this.$onSelect = onSelect;
        this.$zona = modifier;
        this.$onStart = onStart;
        this.$onComplete = onComplete;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$id) {
            default: {
                Function0 function0 = (Function0) this.$onSelect;
                ZonasDeAtencion.Zonas zonas = (ZonasDeAtencion.Zonas) this.$zona;
                Service service = (Service) this.$content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Example: a stored $$changed of 6 becomes 7 and a stored 0 becomes 1 before going
                // through k1.b_2.L.
                int n = this.$$changed | 1;
                HomeCards.zonaCard(service, this.$onClick, this.$onStart, function0, this.$onComplete, zonas, composer, k1.b_2.L(n), this.$flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        // Reached only when $id is 1, because case 1 has no body and falls out of the switch.
        String text = (String) this.$content;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.$onSelect;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$zona;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int n = this.$$changed | 1;
        // l7.q2_2 = app.armado's CategoryComponents file class (l7.j1_2 is its CategoryIcons): categoryChooser, same order and masks
        app.armado.CategoryComponents.categoryChooser(text, onSelect, modifier, this.$onStart, this.$onComplete, this.$onClick, composer, k1.b_2.L(n), this.$flags);
        return kotlin.Unit.INSTANCE;
    }
}
