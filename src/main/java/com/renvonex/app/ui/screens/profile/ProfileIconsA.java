package com.renvonex.app.ui.screens.profile;

/**
 * Static s1.b_2 wrappers, created once at class load, around ProfileScreenComposables and
 * PerfilFiscalLambdas content.
 */
public abstract class ProfileIconsA {

    public static final s1.b_2 badgesTitleLambda = new s1.b_2(ProfileScreenComposables.BadgesTitle, false, -1393950621);

    public static final s1.b_2 navigationBarNoTitleAltLambda = new s1.b_2(ProfileScreenComposables.NavigationBarNoTitleAlt, false, 352227587);

    public static final s1.b_2 logrosItemLambda = new s1.b_2(PerfilFiscalLambdas.logrosItem, false, 1782790537);
}
