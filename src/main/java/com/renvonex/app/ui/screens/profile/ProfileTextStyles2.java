package com.renvonex.app.ui.screens.profile;

/**
 * Each value is built once at class load and shared by every caller.
 */
public abstract class ProfileTextStyles2 {
    public static final s1.b_2 primaryStyle = new s1.b_2(ProfileScreenComposables.HistoryTitle, false, -628742159);
    public static final s1.b_2 secondaryStyle = new s1.b_2(ProfileScreenComposables.NavigationBarFooter, false, 1960034449);
    public static final s1.b_2 tertiaryStyle = new s1.b_2(ProfileScreenComposables.RatedBadge, false, -411426068);
}
