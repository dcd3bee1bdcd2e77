package com.renvonex.app.ui.screens.profile;

/**
 * Two holders created once at class initialization and shared by all callers.
 */
public abstract class ProfileToggles {
    public static final s1.b_2 toggleFirst = new s1.b_2(ProfileScreenLambdas.exampleServiceHint, false, -409784172);
    public static final s1.b_2 toggleSecond = new s1.b_2(ProfileButtonContent.LaterButton, false, -238887850);
}
