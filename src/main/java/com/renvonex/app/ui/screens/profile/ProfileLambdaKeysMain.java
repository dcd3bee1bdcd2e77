/*
 * Holds thirteen shared ComposableLambda values, each created once at class initialization by
 * handing a content object from ProfileContentLambda2, ProfileButtonContent or RetryButtonContent,
 * false and a fixed integer to s1.S1Kt.b_2. Callers read these static final fields instead of
 * building the values again, so every reader gets the same instance.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileLambdaKeysMain {
    /**
     * Reading a ProfileContentLambda2 constant here first initializes that class, if it has not
     * been initialized yet.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda buildingEmoji = s1.S1Kt.b_2(ProfileContentLambda2.BUILDING_EMOJI, false, 908839784);
    public static final androidx.compose.runtime.internal.ComposableLambda verifyIdentityButton = s1.S1Kt.b_2(ProfileButtonContent.VerifyIdentityLabel, false, 2112712586);
    public static final androidx.compose.runtime.internal.ComposableLambda photoUploadLabel = s1.S1Kt.b_2(RetryButtonContent.photoUploadLabel, false, 1309166197);
    public static final androidx.compose.runtime.internal.ComposableLambda fiscalProfileTitle = s1.S1Kt.b_2(ProfileContentLambda2.FISCAL_PROFILE_TITLE, false, 666261969);
    public static final androidx.compose.runtime.internal.ComposableLambda backButtonFiscal = s1.S1Kt.b_2(ProfileContentLambda2.BACK_BUTTON_FISCAL, false, -1807482255);
    public static final androidx.compose.runtime.internal.ComposableLambda cedulaNumberField = s1.S1Kt.b_2(ProfileContentLambda2.CEDULA_NUMBER_FIELD, false, -353692915);
    public static final androidx.compose.runtime.internal.ComposableLambda commercialNameField = s1.S1Kt.b_2(ProfileContentLambda2.COMMERCIAL_NAME_FIELD, false, -730410044);
    public static final androidx.compose.runtime.internal.ComposableLambda invoiceEmailField = s1.S1Kt.b_2(ProfileContentLambda2.INVOICE_EMAIL_FIELD, false, -1493976890);
    /**
     * warningEmojiSecond and warningEmoji wrap two different constants, WARNING_EMOJI_SECOND and
     * WARNING_EMOJI, each with its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda warningEmojiSecond = s1.S1Kt.b_2(ProfileContentLambda2.WARNING_EMOJI_SECOND, false, 2038254026);
    /**
     * backButton wraps ProfileButtonContent.BackLabel, not the ProfileContentLambda2 content that
     * backButtonFiscal uses.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda backButton = s1.S1Kt.b_2(ProfileButtonContent.BackLabel, false, -1567825728);
    public static final androidx.compose.runtime.internal.ComposableLambda sectionSpacer = s1.S1Kt.b_2(ProfileContentLambda2.SECTION_SPACER, false, -1329447462);
    public static final androidx.compose.runtime.internal.ComposableLambda checkEmoji = s1.S1Kt.b_2(ProfileContentLambda2.CHECK_EMOJI, false, -503804285);
    public static final androidx.compose.runtime.internal.ComposableLambda warningEmoji = s1.S1Kt.b_2(ProfileContentLambda2.WARNING_EMOJI, false, 575737762);
}
