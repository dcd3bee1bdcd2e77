package com.renvonex.app.ui.screens.profile;

/**
 * The retry buttons' content that ProfileLambdaKeysTwo wraps (written from that caller): the
 * "Reintentar" label ProfileButtonContent draws; and ProfileLambdaKeysMain's photo-upload button label.
 */
public final class RetryButtonContent {
    public static final ProfileButtonContent retryLabel = ProfileButtonContent.RetryLabel;
    public static final PhotoUploadLabel photoUploadLabel = new PhotoUploadLabel();

    private RetryButtonContent() {
    }
}
