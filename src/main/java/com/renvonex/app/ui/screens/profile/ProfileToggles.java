/*
 * Holds two static ComposableLambda values, each built once at class load by s1.S1Kt.b_2 from a
 * content lambda, false and a fixed int.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileToggles {
    public static final androidx.compose.runtime.internal.ComposableLambda toggleFirst = s1.S1Kt.b_2(ProfileScreenLambdas.exampleServiceHint, false, -409784172);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleSecond = s1.S1Kt.b_2(ProfileButtonContent.LaterLabel, false, -238887850);
}
