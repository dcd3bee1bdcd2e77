/*
 * Declares no members, so implementers supply nothing beyond the type itself.
 */
package com.renvonex.app.ui.screens.profile;

public interface FiscalStatus {
}
