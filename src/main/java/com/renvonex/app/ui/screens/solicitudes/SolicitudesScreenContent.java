/*
 * Draws one fixed piece of UI for the solicitudes screens. Each of the twenty-three static
 * instances carries a variant number from 0 to 22, and invoke switches on it to emit at most one
 * Text or Icon through the Composer given as the first argument. Every case applies the same test:
 * the second argument, an int of change flags, is masked with 3, and only when that gives 2 and
 * the composer reports skipping does the case call skipToGroupEnd instead of drawing. The slot
 * classes in this package wrap these instances through s1.S1Kt.b_2; cases 2, 4 and 12 draw the
 * same back arrow.
 */
package com.renvonex.app.ui.screens.solicitudes;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.ui.platform.TestTagKt;
import app.tasks.IconKt;
import app.tasks.TextKt;
import app.ui.login.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;

/**
 * Instances hold no state besides their variant, so the shared static constants can back any
 * number of slots at once.
 */
public final class SolicitudesScreenContent implements Function2 {
    public static final SolicitudesScreenContent ForWhatDayTitle = new SolicitudesScreenContent(0);
    public static final SolicitudesScreenContent ProposalsTitle = new SolicitudesScreenContent(1);
    public static final SolicitudesScreenContent BackButton = new SolicitudesScreenContent(2);
    /**
     * Variant 3 draws nothing in any branch; it only honors a skip request.
     */
    public static final SolicitudesScreenContent EmptySlot = new SolicitudesScreenContent(3);
    public static final SolicitudesScreenContent BackButtonRepeat = new SolicitudesScreenContent(4);
    public static final SolicitudesScreenContent ShareButton = new SolicitudesScreenContent(5);
    public static final SolicitudesScreenContent WorkProcessTitle = new SolicitudesScreenContent(6);
    public static final SolicitudesScreenContent WorkCompletedTitle = new SolicitudesScreenContent(7);
    public static final SolicitudesScreenContent AlreadyDoneMessage = new SolicitudesScreenContent(8);
    public static final SolicitudesScreenContent ReportProblemTitle = new SolicitudesScreenContent(9);
    public static final SolicitudesScreenContent RateWorkTitle = new SolicitudesScreenContent(10);
    public static final SolicitudesScreenContent CommentOptionalLabel = new SolicitudesScreenContent(11);
    public static final SolicitudesScreenContent ReturnButton = new SolicitudesScreenContent(12);
    public static final SolicitudesScreenContent DisputeNotice = new SolicitudesScreenContent(13);
    public static final SolicitudesScreenContent DeleteConfirmQuestion = new SolicitudesScreenContent(14);
    public static final SolicitudesScreenContent IrreversibleWarning = new SolicitudesScreenContent(15);
    public static final SolicitudesScreenContent AiDraftButton = new SolicitudesScreenContent(16);
    public static final SolicitudesScreenContent ExampleHintText = new SolicitudesScreenContent(17);
    public static final SolicitudesScreenContent AvailableTabLabel = new SolicitudesScreenContent(18);
    public static final SolicitudesScreenContent MineTabLabel = new SolicitudesScreenContent(19);
    public static final SolicitudesScreenContent ForYouTabLabel = new SolicitudesScreenContent(20);
    public static final SolicitudesScreenContent TodayTitle = new SolicitudesScreenContent(21);
    public static final SolicitudesScreenContent CategoryTitle = new SolicitudesScreenContent(22);
    /**
     * Chooses the case in invoke; it is final and set only by the constructor, so an instance
     * never changes what it draws.
     */
    public final int $r8$classId;

    /**
     * Any int is accepted: values outside 0 to 21, such as 22, 30 or -1, all fall into the default
     * case and draw CATEGORÍA.
     */
    public SolicitudesScreenContent(int variant) {
        this.$r8$classId = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$r8$classId;
        // One case per variant; every case returns Unit, so the result carries no data.
        switch (variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Worked example: with flags 2, 2 & 3 is 2, so if the composer is skipping the
                // text is not drawn again; with flags 0 or 1 the masked value is not 2 and the
                // Text is emitted even while skipping. The same test guards every case below.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The label comes from j0.o_2.I with a null second argument and 2, and the
                    // modifier from a_2.r applied to w1.p_2.a with 24 and 16; the weight is bold.
                    // DayPickerSlots.footerSlot wraps this variant.
                    TextKt.Text(j0.o_2.I("¿Para qué día?", null, (Composer) composer, 2), a_2.r(w1.p_2.a, 24, 16, 0.0F, 0.0F, 12), 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 1572912, 0, 262076);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Unlike case 0, the title is a literal with no modifier, in black weight;
                    // cases 6, 7, 9 and 10 use the same style. ToolbarSlots.titleSlot wraps it.
                    TextKt.Text("Propuestas", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer2, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // Volver is the icon's content description for accessibility; cases 4 and 12
                    // draw an identical icon, so editing one leaves the others unchanged.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, (Composer) composer3, 48, 12);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                // This condition is the negation of the one in the other cases; when drawing is
                // allowed the case emits no node at all, which gives an empty slot.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    // Identical to case 2; CardSlots.deleteSlot is the only slot shown that wraps
                    // this variant.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, (Composer) composer5, 48, 12);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // Share icon from the Material filled set, described as Compartir;
                    // CardSlots.confirmSlot wraps it.
                    IconKt.Icon(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Compartir", null, 0L, (Composer) composer6, 48, 12);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    // Black-weight title wrapped by ScreenSlots.mainTitleSlot.
                    TextKt.Text("Proceso del trabajo", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer7, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    TextKt.Text("¡Trabajo completado! \uD83C\uDF89", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer8, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    // Longer explanatory message at 13 sp with default weight, wrapped by
                    // ScreenSlots.iconSlot; it tells the user that deleting removes the request
                    // from the market entirely while chat and ratings are kept.
                    TextKt.Text("Tu solicitud ya está cumplida. ¿La borrás del mercado (se elimina por completo) o la mantenés? El chat y las calificaciones se conservan igual.", null, 0L, TextUnitKt.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer9, 24582, 0, 262126);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    // Same black-weight style as case 6; ScreenSlots.footerActionSlot wraps it.
                    TextKt.Text("Reportar un problema", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer10, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    // Wrapped by ScreenSlots.sectionSlot.
                    TextKt.Text("Calificá el trabajo", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer11, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    // Default style: no weight, size or modifier is passed.
                    // ScreenSlots.summarySlot wraps it.
                    TextKt.Text("Comentario (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer12, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    // Third copy of the back arrow; ScreenSlots.subtitleSlot wraps it.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, (Composer) composer13, 48, 12);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer14).getSkipping()) {
                    // Unlike cases 0 and 21, j0.o_2.I gets a second string here, a shorter
                    // warning-prefixed version of the notice, and 0 as its last argument.
                    String text = j0.o_2.I("Se abrió una disputa. El equipo de Quetzalia está revisando el caso y se va a comunicar con ambas partes. No se puede avanzar ni cancelar mientras tanto.", "⚠️ Hay una disputa abierta. El equipo la está revisando — el proceso queda congelado hasta que se resuelva.", (Composer) composer14, 0);
                    androidx.compose.ui.Modifier modifier = a_2.n(w1.p_2.a, 12);
                    long fontSize = TextUnitKt.w(13);
                    ComposerImpl composer15 = (ComposerImpl) composer14;
                    // The color lookup sits in its own replace group; startReplaceGroup and
                    // endReplaceGroup must stay paired, or the composer's groups go out of
                    // balance.
                    composer15.startReplaceGroup(2056831230);
                    // Uses p7.c_2.w when androidx.glance.appwidget.protobuf.h1_2.K returns true
                    // for this composer, otherwise p7.c_2.x.
                    long color = androidx.glance.appwidget.protobuf.h1_2.K(composer15) ? p7.c_2.w : p7.c_2.x;
                    composer15.endReplaceGroup();
                    // Draws the notice with the chosen color, 13 sp size and the modifier from
                    // a_2.n with 12; ScreenSlots.captionSlot wraps this variant.
                    TextKt.Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer14, 24624, 0, 262120);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer16).getSkipping()) {
                    // Wrapped by ActionSlots.nameSlot.
                    TextKt.Text("¿Eliminar esta solicitud?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer16, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer17).getSkipping()) {
                    // Wrapped by ActionSlots.phoneSlot.
                    TextKt.Text("Esta acción no se puede deshacer.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer17, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer18).getSkipping()) {
                    // Wrapped by ActionSlots.addressSlot.
                    TextKt.Text("Redactá con IA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer18, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer19).getSkipping()) {
                    // Wrapped by ActionSlots.notesSlot.
                    TextKt.Text("Ej: necesito plomero urgente en Heredia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer19, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer20).getSkipping()) {
                    // Cases 18 to 20 draw three tab labels at 13 sp with default weight;
                    // ActionSlots wraps them as timeSlot, locationSlot and categorySlot.
                    TextKt.Text("Disponibles", null, 0L, TextUnitKt.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer20, 24582, 0, 262126);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer21).getSkipping()) {
                    TextKt.Text("Mías", null, 0L, TextUnitKt.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer21, 24582, 0, 262126);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer22).getSkipping()) {
                    TextKt.Text("Para vos", null, 0L, TextUnitKt.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer22, 24582, 0, 262126);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer23).getSkipping()) {
                    // Only this case sets a test tag, solicitud.paraHoy, on the modifier from
                    // a_2.o with 8 and 3, so tests that find the chip by that tag depend on it. It
                    // also uses p7.c_2.b as the color, 10 sp and bold; ActionSlots.budgetSlot
                    // wraps it.
                    TextKt.Text(j0.o_2.I("Para hoy", null, (Composer) composer23, 2), TestTagKt.testTag(a_2.o(w1.p_2.a, 8, 3), "solicitud.paraHoy"), p7.c_2.b, TextUnitKt.w(10), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer23, 1597872, 0, 262056);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 22, CategoryTitle, and by any other value not matched above.
            default:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer24).getSkipping()) {
                    // Uppercase literal in default style; ActionSlots.statusSlot wraps it.
                    TextKt.Text("CATEGORÍA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer24, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
