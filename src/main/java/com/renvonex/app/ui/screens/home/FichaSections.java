package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.renvonex.app.viewmodel.AIExtractedNeed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The need card's pieces under the names and argument orders the restored callers use;
 * each hands on to the readable composable in FichaSections.kt.
 */
public final class FichaSections {
    private FichaSections() {
    }

    /** drawChip(label, selected, onClick, icon, modifier); the restored call passes both masks first. */
    public static void drawChip(int changed, int defaults, ImageVector icon, String label, Composer composer,
            Function0 onClick, Modifier modifier, boolean selected) {
        FichaSectionsKt.drawChip(label, selected, onClick, icon, modifier, composer, changed, defaults);
    }

    /** BannerEntendido(entendido, cargando, reescrito, onCorregir). */
    public static void showExtractedNeed(AIExtractedNeed entendido, boolean cargando, boolean reescrito,
            Function2 onCorregir, Composer composer, int changed) {
        FichaSectionsKt.BannerEntendido(entendido, cargando, reescrito, onCorregir, composer, changed);
    }

    /** OpcionFicha(titulo, subtitulo, selected, onClick); the restored call passes the flags first. */
    public static void showTitleAndSubtitle(int changed, String titulo, String subtitulo, Composer composer,
            Function0 onClick, boolean selected) {
        FichaSectionsKt.OpcionFicha(titulo, subtitulo, selected, onClick, composer, changed);
    }
}
