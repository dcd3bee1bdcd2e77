/*
 * Holds three ComposableLambda constants, each created once at class initialisation by passing a
 * ProfileScreenComposables member, false and a fixed key to s1.S1Kt.b_2, and the same instance is
 * shared by every reader.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileTextStyles2 {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = s1.S1Kt.b_2(ProfileScreenComposables.HistoryTitle, false, -628742159);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = s1.S1Kt.b_2(ProfileScreenComposables.NavigationBarFooter, false, 1960034449);
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle = s1.S1Kt.b_2(ProfileScreenComposables.RatedBadge, false, -411426068);
}
