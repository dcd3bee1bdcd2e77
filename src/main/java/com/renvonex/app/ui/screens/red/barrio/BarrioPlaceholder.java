/*
 * Empty interface with no members; it declares nothing to implement.
 */
package com.renvonex.app.ui.screens.red.barrio;

public interface BarrioPlaceholder {
}
