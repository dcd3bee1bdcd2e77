package com.renvonex.app.ui.screens.deals;

/**
 * Empty interface with no members, so implementing it adds no behaviour.
 */
public interface DealPanelMarker {
}
