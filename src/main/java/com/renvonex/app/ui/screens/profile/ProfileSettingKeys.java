/*
 * Holds six shared ComposableLambda values. Each is created once, when the class loads, by passing
 * a content lambda from ProfileScreenLambdas or ProfileButtonContent, false and a fixed int to
 * s1.S1Kt.b_2. Because the fields are static final, every reader gets the same instance.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileSettingKeys {
    /**
     * Reading these sources during class initialization loads ProfileScreenLambdas and
     * ProfileButtonContent before any field here is set.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda toggleFirst = s1.S1Kt.b_2(ProfileScreenLambdas.portfolioTitle, false, 795526683);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleSecond = s1.S1Kt.b_2(ProfileScreenLambdas.returnButton, false, 2036711099);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleThird = s1.S1Kt.b_2(ProfileButtonContent.DeleteLabel, false, 494047748);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleFourth = s1.S1Kt.b_2(ProfileButtonContent.DeleteCancelLabel, false, -1436454078);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleFifth = s1.S1Kt.b_2(ProfileScreenLambdas.deletePhotoDialog, false, 1660619229);
    public static final androidx.compose.runtime.internal.ComposableLambda toggleSixth = s1.S1Kt.b_2(ProfileScreenLambdas.discardWarning, false, -1452115332);
}
