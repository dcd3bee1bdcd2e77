package com.renvonex.app.ui.screens.profile;

/**
 * Holds shared composable wrappers. Each is built once when the class is first loaded, so every
 * use refers to the same instance.
 */
public abstract class ProfileComposables3 {
    public static final s1.b_2 UnfilledTrack;
    public static final s1.b_2 FilledTrack;
    public static final s1.b_2 ReleaseReleasing;

    static {
        ProfileContentLambdas unfilledTrackContent = ProfileContentLambdas.unfilledTrackContent;
        UnfilledTrack = new s1.b_2(unfilledTrackContent, false, 54049612);
        ProfileSectionLambdas filledTrackContent = ProfileSectionLambdas.filledTrackContent;
        FilledTrack = new s1.b_2(filledTrackContent, false, 1529487226);
        ProfileContentLambdas releaseReleasingContent = ProfileContentLambdas.releaseReleasingContent;
        ReleaseReleasing = new s1.b_2(releaseReleasingContent, false, -963192369);
    }
}
