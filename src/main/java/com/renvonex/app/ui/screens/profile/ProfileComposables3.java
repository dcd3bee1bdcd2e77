package com.renvonex.app.ui.screens.profile;

/**
 * Holds shared composable wrappers. Each is built once when the class is first loaded, so every
 * use refers to the same instance.
 */
public abstract class ProfileComposables3 {
    public static final androidx.compose.runtime.internal.ComposableLambda UnfilledTrack;
    public static final androidx.compose.runtime.internal.ComposableLambda FilledTrack;
    public static final androidx.compose.runtime.internal.ComposableLambda ReleaseReleasing;

    static {
        ProfileContentLambdas unfilledTrackContent = ProfileContentLambdas.unfilledTrackContent;
        UnfilledTrack = s1.S1Kt.b_2(unfilledTrackContent, false, 54049612);
        ProfileSectionLambdas filledTrackContent = ProfileSectionLambdas.filledTrackContent;
        FilledTrack = s1.S1Kt.b_2(filledTrackContent, false, 1529487226);
        ProfileContentLambdas releaseReleasingContent = ProfileContentLambdas.releaseReleasingContent;
        ReleaseReleasing = s1.S1Kt.b_2(releaseReleasingContent, false, -963192369);
    }
}
