package com.renvonex.app.ui.screens.red.barrio;

/**
 * Each wrapped lambda is created once when the class loads and shared by every caller. Field names
 * do not always match the lambda they wrap, so go by the first constructor argument.
 */
public abstract class BarrioComposables {
    public static final s1.b_2 headerContent = new s1.b_2(HeaderContentLambda.INSTANCE, false, -674962047);
    public static final s1.b_2 listContent = new s1.b_2(ChatDialogLambda.INSTANCE, false, 966956223);
    public static final s1.b_2 footerContent = new s1.b_2(MenuPuntosLambda.INSTANCE, false, -1727777617);
    public static final s1.b_2 emptyContent = new s1.b_2(AcademySectionRowLambda.INSTANCE, false, 32151009);
    public static final s1.b_2 actionContent = new s1.b_2(BarrioDialogs.exitBarrioDialog, false, -33909982);
    public static final s1.b_2 toolbarContent = new s1.b_2(CerrarBarrioDialogLambda.INSTANCE, false, -636453109);
    public static final s1.b_2 hojaContent = new s1.b_2(BarrioHojaLambdas.comunidadActionContent, false, 1602775926);
    public static final s1.b_2 bodyContent = new s1.b_2(SiLabelLambda.INSTANCE, false, 1394634597);
    public static final s1.b_2 rowContent = new s1.b_2(BarrioSections.lugaresSectionSi, false, 190582079);
    public static final s1.b_2 stateContent = new s1.b_2(BarrioInteractions.exitBarrioDialog, false, -1349345794);
    public static final s1.b_2 ownerContent = new s1.b_2(BarrioSections.barriosSectionMis, false, -1006377375);
    public static final s1.b_2 sectionContent = new s1.b_2(BarrioStyles.roadSubtitleTextStyle, false, -1990849726);
    public static final s1.b_2 dialogContent = new s1.b_2(EscenarioBgLambda.INSTANCE, false, -1865693987);
    public static final s1.b_2 iconFooterContent = new s1.b_2(BarrioHojaLambdas.footerIconContent, false, -1075553094);
}
