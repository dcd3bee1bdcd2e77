/*
 * Holds one shared composable lambda, built once at class load around
 * DialogButtons.EllipsisTextButton.
 */
package com.renvonex.app.ui.screens.red;

import composables.ComposableLambdaImpl;

public abstract class RedComposableCache {
    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(DialogButtons.EllipsisTextButton, false, -1469271505);
}
