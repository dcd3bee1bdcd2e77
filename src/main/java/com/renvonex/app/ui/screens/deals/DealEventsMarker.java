/*
 * An empty interface with no methods; implementing it adds a type only.
 */
package com.renvonex.app.ui.screens.deals;

public interface DealEventsMarker {
}
