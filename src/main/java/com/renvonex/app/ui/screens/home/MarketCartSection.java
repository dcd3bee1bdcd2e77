package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The market cart's members under the names and argument orders the restored callers use
 * (Kotlin callers pass a Composer, so the hand-on is Java); each hands on to the
 * readable member in MarketCartSection.kt.
 */
public final class MarketCartSection {
    private MarketCartSection() {
    }

    /** CartBanner(onMostrar) with the caller's Composer and changed flags. */
    public static void CartBanner(Function0 onMostrar, Composer composer, int changed) {
        MarketCartSectionKt.CartBanner(onMostrar, composer, changed);
    }

    /** CloseCartButton(modifier, onCerrar); the restored call passes the flags first. */
    public static void CloseCartButton(int changed, Composer composer, Function0 onCerrar, Modifier modifier) {
        MarketCartSectionKt.CloseCartButton(modifier, onCerrar, composer, changed, 0);
    }

    /** buscarPosicion: the next showable position `step` away from `index`. */
    @SuppressWarnings("unchecked")
    public static Integer findServingPosition(int index, List items, Set available, int step) {
        return MarketCartSectionKt.buscarPosicion(index, items, available, step);
    }

    /** mostrarPosicion: shows the position found, if any, and counts the move. */
    @SuppressWarnings("unchecked")
    public static void onPassengerSelected(List items, MutableIntState cursor, MutableIntState turns, Integer position) {
        MarketCartSectionKt.mostrarPosicion(items, cursor, turns, position);
    }

    /** moverCarrito: moves to the next or the previous passenger. The restored caller (DragEndAction) passes the width
     *  before the offset: its 7th value is the state it springs back to 0 and HomeLambda adds the drag to. */
    public static void onCartTapped(boolean animationsOff, CoroutineScope scope, MutableState<Boolean> moving,
            State<CarritoDelMercadoArgs> state, MutableState<Boolean> noTransition, MutableFloatState width,
            MutableFloatState offset, boolean forward) {
        MarketCartSectionKt.moverCarrito(animationsOff, scope, moving, state, noTransition, offset, width, forward);
    }
}
