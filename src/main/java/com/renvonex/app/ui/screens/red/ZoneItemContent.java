/*
 * Static holders of three composable lambdas, built once at class load and shared. Two wrap
 * RedScreenContent2's emptyContent and volverIcon, and one wraps DialogButtons.ListoTextButton.
 */
package com.renvonex.app.ui.screens.red;

import composables.ComposableLambdaImpl;

public abstract class ZoneItemContent {
    public static final ComposableLambdaImpl lambdaPrincipal = new ComposableLambdaImpl(RedScreenContent2.emptyContent, false, -1985382669);
    public static final ComposableLambdaImpl lambdaSecundario = new ComposableLambdaImpl(RedScreenContent2.volverIcon, false, 920606611);
    public static final ComposableLambdaImpl lambdaTercero = new ComposableLambdaImpl(DialogButtons.ListoTextButton, false, 629699299);
}
