package com.renvonex.app.ui.screens.profile;

/**
 * Holds shared composable wrappers. Each is built once when the class is first loaded, so every
 * use refers to the same instance. Bodies: PerfilFiscalLambdas vals 10-11 and ProfileScreenComposables
 * kind 21 (R8's merged order).
 */
public abstract class ProfileComposables3 {
    public static final androidx.compose.runtime.internal.ComposableLambda UnfilledTrack;
    public static final androidx.compose.runtime.internal.ComposableLambda FilledTrack;
    public static final androidx.compose.runtime.internal.ComposableLambda ReleaseReleasing;

    static {
        kotlin.jvm.functions.Function3 unfilledTrackContent = PerfilFiscalLambdas.getBotonListoFormulario();
        UnfilledTrack = s1.S1Kt.b_2(unfilledTrackContent, false, 54049612);
        ProfileScreenComposables filledTrackContent = ProfileScreenComposables.WhatHappenedHint;
        FilledTrack = s1.S1Kt.b_2(filledTrackContent, false, 1529487226);
        kotlin.jvm.functions.Function3 releaseReleasingContent = PerfilFiscalLambdas.getBotonQuitarCaptura();
        ReleaseReleasing = s1.S1Kt.b_2(releaseReleasingContent, false, -963192369);
    }
}
