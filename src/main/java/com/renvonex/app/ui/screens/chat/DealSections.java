package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.renvonex.app.data.Bitacora;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.data.model.Message;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The deal-thread sections are written in DealSections.kt, whose file class is DealSectionsKt; the
 * restored callers (Java, and Kotlin passing the Composer by hand) name the class DealSections.
 * Each member hands on unchanged.
 */
public final class DealSections {
    private DealSections() {
    }

    public static void showDealHistory(List tratos, Function0 onAbrir, Composer composer, int changed) {
        DealSectionsKt.showDealHistory(tratos, onAbrir, composer, changed);
    }

    public static void showDealStatus(Deal deal, String nombre, Function0 onProponer, String yaSumo, String yaEmpujo,
                                      String puede, boolean puedeCalificar, Function0 onCalificar,
                                      Composer composer, int changed) {
        DealSectionsKt.showDealStatus(deal, nombre, onProponer, yaSumo, yaEmpujo, puede, puedeCalificar, onCalificar,
                composer, changed);
    }

    public static void showChapterHeader(Bitacora.Capitulo c, Composer composer, int changed) {
        DealSectionsKt.showChapterHeader(c, composer, changed);
    }

    // color is the packed Color value, as compiled code passes it.
    public static void showIconLine(ImageVector icon, long color, Composer composer, int changed) {
        DealSectionsKt.showIconLine(icon, color, composer, changed);
    }

    public static void showProposalMessage(Message msg, String dealId, String tratoVigente, String quienYHora,
                                           Function1 onVer, Composer composer, int changed) {
        DealSectionsKt.showProposalMessage(msg, dealId, tratoVigente, quienYHora, onVer, composer, changed);
    }
}
