package com.renvonex.app.ui.screens.profile;

/**
 * The retry buttons' content that ProfileLambdaKeysTwo wraps (s22-prof, written from that caller): the
 * "Reintentar" label ProfileButtonContent draws.
 */
public final class RetryButtonContent {
    public static final ProfileButtonContent retryLabel = ProfileButtonContent.RetryLabel;

    private RetryButtonContent() {
    }
}
