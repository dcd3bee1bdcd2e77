/*
 * Function2 that, on each invoke, calls ComposeHelpersKt.riveAnimation with eleven captured
 * values, the received composer and flags derived from $connected. All three class-id branches
 * make the identical call, and changedObj is never read.
 */
package com.renvonex.app.ui.screens.red.barrio;

import app.util2.ComposeHelpersKt;

/* Calls ComposeHelpersKt.riveAnimation (= dibujo.DibujoDeCategoria, the cromo drawing) with the captured arguments and the composer it receives; $content is cast to Function2 in place. */
public final class FichaFieldLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    /**
     * Passed as the eighth argument of riveAnimation. It holds the propiedadesBordeStartPentagone
     * constructor parameter, not the parameter named $$dirty.
     */
    public final int $$dirty;
    public final boolean $aceptoAviso;
    public final float $areaSpaciosAltoMaximo;
    public final TurnoScheduler $areaSpaciosPublishedAtByMessageId;
    /**
     * Source of the flags passed on: invoke sets its low bit before handing it to k1.b_2.L. For
     * example, 4 becomes 5 and 5 stays 5.
     */
    public final int $connected;
    public final kotlin.jvm.functions.Function1 $menuModel;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final boolean $nombreLetraDibujo;
    public final androidx.compose.ui.Modifier $nombreTextBasadoVersionBarrio;
    public final String $offlineFoundPropierdad;
    public final boolean $touristViewSoloVerPublicaciones;
    /**
     * Passed unchanged as the last argument of riveAnimation, after the composer and the flags.
     */
    public final int $wasSignedIn$delegate;

    /**
     * The constructor stores parameters under unrelated field names: texto goes to
     * $offlineFoundPropierdad, propiedadesBordeStartPentagone to $$dirty, and the parameter named
     * $$dirty to $wasSignedIn$delegate. Change the argument order only together with invoke.
     */
    public FichaFieldLambda(String texto, float areaSpaciosAltoMaximo, boolean primeraPanelPilaUltimoPanelId, androidx.compose.ui.Modifier areaAnimacionIhighlightedMessageId, boolean barrioMandarRegistroMenuVertical, boolean areaPropietarioApretarPublicationOffsetPasoHeight, TurnoScheduler areaLifecycleOwnerHasInitiallyDeterminedPartialCollection, int propiedadesBordeStartPentagone, kotlin.jvm.functions.Function1 areaPopupOverlayScanText, androidx.compose.runtime.internal.ComposableLambda areaSaltosDerechaNavControllerBucleAlmacen, int connected, int $$dirty, int classId) {
        this.$r8$classId = classId;
        this.$offlineFoundPropierdad = texto;
        this.$areaSpaciosAltoMaximo = areaSpaciosAltoMaximo;
        this.$aceptoAviso = primeraPanelPilaUltimoPanelId;
        this.$nombreTextBasadoVersionBarrio = areaAnimacionIhighlightedMessageId;
        this.$touristViewSoloVerPublicaciones = barrioMandarRegistroMenuVertical;
        this.$nombreLetraDibujo = areaPropietarioApretarPublicationOffsetPasoHeight;
        this.$areaSpaciosPublishedAtByMessageId = areaLifecycleOwnerHasInitiallyDeterminedPartialCollection;
        this.$$dirty = propiedadesBordeStartPentagone;
        this.$menuModel = areaPopupOverlayScanText;
        this.$content = areaSaltosDerechaNavControllerBucleAlmacen;
        this.$connected = connected;
        this.$wasSignedIn$delegate = $$dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The three branches are identical, so the id does not alter the call.
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = k1.b_2.L(this.$connected | 1);
                // $content is passed as the tenth argument and is cast to Function2 at the call.
                ComposeHelpersKt.riveAnimation(this.$offlineFoundPropierdad, this.$areaSpaciosAltoMaximo, this.$aceptoAviso, this.$nombreTextBasadoVersionBarrio, this.$touristViewSoloVerPublicaciones, this.$nombreLetraDibujo, this.$areaSpaciosPublishedAtByMessageId, this.$$dirty, this.$menuModel, (kotlin.jvm.functions.Function2) this.$content, composer, changed, this.$wasSignedIn$delegate);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = k1.b_2.L(this.$connected | 1);
                ComposeHelpersKt.riveAnimation(this.$offlineFoundPropierdad, this.$areaSpaciosAltoMaximo, this.$aceptoAviso, this.$nombreTextBasadoVersionBarrio, this.$touristViewSoloVerPublicaciones, this.$nombreLetraDibujo, this.$areaSpaciosPublishedAtByMessageId, this.$$dirty, this.$menuModel, (kotlin.jvm.functions.Function2) this.$content, composer, changed, this.$wasSignedIn$delegate);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = k1.b_2.L(this.$connected | 1);
                ComposeHelpersKt.riveAnimation(this.$offlineFoundPropierdad, this.$areaSpaciosAltoMaximo, this.$aceptoAviso, this.$nombreTextBasadoVersionBarrio, this.$touristViewSoloVerPublicaciones, this.$nombreLetraDibujo, this.$areaSpaciosPublishedAtByMessageId, this.$$dirty, this.$menuModel, (kotlin.jvm.functions.Function2) this.$content, composer, changed, this.$wasSignedIn$delegate);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
