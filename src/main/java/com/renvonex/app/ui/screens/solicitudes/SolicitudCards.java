package com.renvonex.app.ui.screens.solicitudes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.renvonex.app.data.model.Solicitud;
import kotlin.jvm.functions.Function0;

/**
 * The solicitud cards as the restored Kotlin callers reach them, with the Composer passed by hand:
 * each static member hands on to its composable in SolicitudCardsKt (SolicitudCards.kt).
 */
public final class SolicitudCards {
    private SolicitudCards() {}

    /** SolicitudCard(solicitud, onClick, modifier) (ScreenContentLambda variant 4, the owner's sheet): SolicitudSheetCard */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SolicitudCard(Solicitud solicitud, Function0 onClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        SolicitudCardsKt.SolicitudSheetCard(solicitud, onClick, modifier, composer, changed, defaults);
    }
}
