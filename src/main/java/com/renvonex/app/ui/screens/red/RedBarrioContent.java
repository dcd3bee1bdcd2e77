/*
 * Composable content holding a neighbourhood id, a name, a modifier and change flags. Depending on
 * which constructor built it, it draws either the chat bottom bar or a speech bubble.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

public final class RedBarrioContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String barrioId;
    public final String nombre;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * This constructor fixes variant to 0. It differs from the other constructor only in the order
     * of its parameters.
     */
    public RedBarrioContent(String barrioId, String nombre, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 0;
        this.barrioId = barrioId;
        this.nombre = nombre;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Variant 0 calls ChatBottomBarKt.ChatBottomBar; any other value draws the speech bubble.
        switch (variant) {
            case 0:
                // changed | 1 sets the lowest bit of the stored flags before they go to k1.b_2.L.
                // For example, 4 goes in as 5. Both branches pass the same value.
                app.work.ChatBottomBarKt.ChatBottomBar(k1.b_2.L(changed | 1), barrioId, nombre, composer, modifier);
                break;
            default:
                BarrioSectionComponents.speechBubble(k1.b_2.L(changed | 1), barrioId, nombre, composer, modifier);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Taking the modifier second instead of third selects variant 1, the speech bubble.
     */
    public RedBarrioContent(String barrioId, androidx.compose.ui.Modifier modifier, String nombre, int changed) {
        this.variant = 1;
        this.barrioId = barrioId;
        this.modifier = modifier;
        this.nombre = nombre;
        this.changed = changed;
    }
}
