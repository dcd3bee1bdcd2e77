/*
 * Holds seven shared composable lambdas for barrio text, each wrapped once at class initialisation
 * by s1.S1Kt.b_2 with false and a fixed integer key.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle = s1.S1Kt.b_2(LugaresTituloLambda.INSTANCE, false, 418288282);
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleStyle = s1.S1Kt.b_2(BarriosSubtitleParaLambda.INSTANCE, false, 1451395895);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = s1.S1Kt.b_2(BarriosSubtitleTextLambda.INSTANCE, false, -313432444);
    /**
     * The only source here that is a BarrioSections field rather than a lambda's INSTANCE
     * singleton, so reading this field also initialises BarrioSections.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle = s1.S1Kt.b_2(BarrioSections.YO_LO_SE_PEDIR, false, -992773173);
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle = s1.S1Kt.b_2(BarrioTextStyleLambda.INSTANCE, false, 1203867116);
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle = s1.S1Kt.b_2(RoadTextStyleLambda.INSTANCE, false, 1087533621);
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle = s1.S1Kt.b_2(ColPtosLambda.INSTANCE, false, -359901390);
}
