/*
 * Holds four ComposableLambda constants, each built once at class initialization by passing a
 * source, false and its own key to s1.S1Kt.b_2. ProfileScreenLambda3 uses overlayLambda1 as a bar
 * title in case 28 and overlayLambda2 as the icon in case 27.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileOverlayLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda overlayLambda1 = s1.S1Kt.b_2(ProfileContentLambda2.INVITE_FRIENDS_TITLE, false, 1895067843);
    public static final androidx.compose.runtime.internal.ComposableLambda overlayLambda2 = s1.S1Kt.b_2(ProfileContentLambda2.NAV_ARROW_BUTTON, false, -1525698205);
    public static final androidx.compose.runtime.internal.ComposableLambda overlayLambda3 = s1.S1Kt.b_2(ProfileButtonContent.RetryLabel, false, -347488175);
    public static final androidx.compose.runtime.internal.ComposableLambda overlayLambda4 = s1.S1Kt.b_2(ProfileContentLambda2.CODE_PLACEHOLDER, false, 1681277890);
}
