/*
 * Holds fourteen shared composable lambdas for the barrio screens as static fields, each built
 * once when the class is first initialised by passing a lambda object, false and a fixed integer
 * key to s1.S1Kt.b_2. Other code reads these fields instead of building new wrappers on each
 * composition.
 */
package com.renvonex.app.ui.screens.red.barrio;

/**
 * Abstract with only static fields, so it is never instantiated. Java runs the initialisers top to
 * bottom the first time any field is read.
 */
public abstract class BarrioComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent = s1.S1Kt.b_2(HeaderContentLambda.INSTANCE, false, -674962047);
    public static final androidx.compose.runtime.internal.ComposableLambda listContent = s1.S1Kt.b_2(ChatDialogLambda.INSTANCE, false, 966956223);
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent = s1.S1Kt.b_2(MenuPuntosLambda.INSTANCE, false, -1727777617);
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = s1.S1Kt.b_2(AcademySectionRowLambda.INSTANCE, false, 32151009);
    /**
     * This field and the fields that take BarrioHojaLambdas, BarrioSections, BarrioInteractions or
     * BarrioStyles members read a static field of another class, so first use here also
     * initialises that class.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda actionContent = s1.S1Kt.b_2(BarrioDialogs.exitBarrioDialog, false, -33909982);
    public static final androidx.compose.runtime.internal.ComposableLambda toolbarContent = s1.S1Kt.b_2(CerrarBarrioDialogLambda.INSTANCE, false, -636453109);
    public static final androidx.compose.runtime.internal.ComposableLambda hojaContent = s1.S1Kt.b_2(BarrioHojaLambdas.comunidadActionContent, false, 1602775926);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyContent = s1.S1Kt.b_2(SiLabelLambda.INSTANCE, false, 1394634597);
    public static final androidx.compose.runtime.internal.ComposableLambda rowContent = s1.S1Kt.b_2(BarrioSections.lugaresSectionSi, false, 190582079);
    public static final androidx.compose.runtime.internal.ComposableLambda stateContent = s1.S1Kt.b_2(BarrioInteractions.exitBarrioDialog, false, -1349345794);
    public static final androidx.compose.runtime.internal.ComposableLambda ownerContent = s1.S1Kt.b_2(BarrioSections.barriosSectionMis, false, -1006377375);
    public static final androidx.compose.runtime.internal.ComposableLambda sectionContent = s1.S1Kt.b_2(BarrioStyles.roadSubtitleTextStyle, false, -1990849726);
    public static final androidx.compose.runtime.internal.ComposableLambda dialogContent = s1.S1Kt.b_2(EscenarioBgLambda.INSTANCE, false, -1865693987);
    public static final androidx.compose.runtime.internal.ComposableLambda iconFooterContent = s1.S1Kt.b_2(BarrioHojaLambdas.footerIconContent, false, -1075553094);
}
