/*
 * Draws one small piece of a deals screen each time it is called as a two-argument Kotlin function
 * with a Composer and an int of change flags. The int kind, fixed at construction, picks what is
 * drawn: a Spanish string passed to ib_2.b, or a Material icon with a string passed to r4_2.b.
 * Twenty-four shared instances cover kinds 0 to 23, and a second set of names points at those same
 * instances for the style key tables. Each branch first checks the flags and the composer, and
 * skips its group instead of drawing when nothing has changed.
 */
package com.renvonex.app.ui.screens.deals;

import app.tasks.ib_2;
import app.tasks.r4_2;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;

/**
 * Has no state besides kind, so one instance can be reused by every screen that needs the same
 * piece; equals is not overridden, so instances compare by identity.
 */
public final class DealComposables implements kotlin.jvm.functions.Function2 {

    /**
     * Declaration order does not follow kind: kinds 0 to 9 come first, then 20 to 23, then 10 to
     * 19. Give a new constant an unused kind number, since two constants sharing one would draw
     * the same thing.
     */
    public static final DealComposables WORK_PROCESS_TITLE = new DealComposables(0);

    public static final DealComposables ADD_SINPE_TITLE = new DealComposables(1);

    public static final DealComposables PHONE_NUMBER_LABEL = new DealComposables(2);

    public static final DealComposables CORRECTION_TITLE = new DealComposables(3);

    public static final DealComposables CORRECTION_PLACEHOLDER = new DealComposables(4);

    public static final DealComposables PROTECT_PAYMENT_TITLE = new DealComposables(5);

    public static final DealComposables PROTECT_PAYMENT_BACK_ICON = new DealComposables(6);

    public static final DealComposables REJECT_TITLE = new DealComposables(7);

    public static final DealComposables REJECT_MESSAGE = new DealComposables(8);

    public static final DealComposables MILESTONE_PLACEHOLDER = new DealComposables(9);

    public static final DealComposables RECEIPT_TITLE = new DealComposables(20);

    public static final DealComposables RECEIPT_BACK_ICON = new DealComposables(21);

    public static final DealComposables SUMMARY_TITLE = new DealComposables(22);

    public static final DealComposables SUMMARY_BACK_ICON = new DealComposables(23);

    public static final DealComposables ADD_MILESTONE_ICON = new DealComposables(10);

    public static final DealComposables PAY_SINPE_TITLE = new DealComposables(11);

    public static final DealComposables PROBLEM_PLACEHOLDER = new DealComposables(12);

    public static final DealComposables MY_DEALS_TITLE = new DealComposables(13);

    public static final DealComposables MY_DEALS_BACK_ICON = new DealComposables(14);

    public static final DealComposables RESTORE_LABEL = new DealComposables(15);

    public static final DealComposables OPEN_CHAT_LABEL = new DealComposables(16);

    public static final DealComposables VIEW_PROFILE_LABEL = new DealComposables(17);

    public static final DealComposables RATE_LABEL = new DealComposables(18);

    public static final DealComposables ARCHIVE_LABEL = new DealComposables(19);

    // The names the key tables (DealRowStyleKeys, DealSummaryStyleKeys, DealDetailStyleKeys) read, each the
    // constant that draws what the name says.
    public static final DealComposables myAgreementsStep = MY_DEALS_TITLE;
    /**
     * Static fields are set in textual order, so each alias must stay below the constant it
     * copies; moved above it, the alias would be read as null.
     */
    public static final DealComposables backButtonStep2 = MY_DEALS_BACK_ICON;
    public static final DealComposables restoreStep = RESTORE_LABEL;
    public static final DealComposables openChatStep = OPEN_CHAT_LABEL;
    public static final DealComposables viewProfileStep = VIEW_PROFILE_LABEL;
    public static final DealComposables rateStep = RATE_LABEL;
    public static final DealComposables archiveStep = ARCHIVE_LABEL;
    public static final DealComposables receiptStep = RECEIPT_TITLE;
    public static final DealComposables backButtonStep3 = RECEIPT_BACK_ICON;
    public static final DealComposables serviceSummaryStep = SUMMARY_TITLE;
    public static final DealComposables defaultBackStep = SUMMARY_BACK_ICON;
    // DealStyleKeys' names: kinds 0 to 12, each the one that draws what its name says; confirmRejectStep is the one
    // left (kind 4) once the other twelve are matched.
    public static final DealComposables processWorkStep = WORK_PROCESS_TITLE;
    public static final DealComposables backButtonStep = PROTECT_PAYMENT_BACK_ICON;
    public static final DealComposables sinpeStep = ADD_SINPE_TITLE;
    public static final DealComposables phoneNumberStep = PHONE_NUMBER_LABEL;
    public static final DealComposables fixProblemStep = CORRECTION_TITLE;
    public static final DealComposables confirmRejectStep = CORRECTION_PLACEHOLDER;
    public static final DealComposables protectPaymentStep = PROTECT_PAYMENT_TITLE;
    public static final DealComposables rejectProposalStep = REJECT_TITLE;
    public static final DealComposables rejectNoticeStep = REJECT_MESSAGE;
    public static final DealComposables addMilestoneStep = MILESTONE_PLACEHOLDER;
    public static final DealComposables addMilestoneButtonStep = ADD_MILESTONE_ICON;
    public static final DealComposables paySinpeStep = PAY_SINPE_TITLE;
    public static final DealComposables describeProblemStep = PROBLEM_PLACEHOLDER;

    /**
     * Selects the branch in invoke. The named constants use each of 0 to 23 once; a value outside
     * that range, possible through the public constructor, lands in default and draws the back
     * arrow that kind 23 draws.
     */
    public final int kind;

    public DealComposables(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be a k1.n_2 that is also a k1.s_2, and obj2 must be a non-null Number, or the casts
     * throw. Every kind returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case assigns this from obj before use and casts it again to ComposerImpl for
        // getSkipping and skipToGroupEnd, so obj must be a ComposerImpl, not just any Composer.
        androidx.compose.runtime.Composer composer;
        // Kinds 6, 14, 21 and default draw the same arrow with "Volver", and kind 10 draws the Add
        // icon with "Agregar hito"; every other kind passes a string to ib_2.b.
        switch (this.kind) {
            // Kind 0 is WORK_PROCESS_TITLE, also named processWorkStep.
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // Draws unless the low two bits of obj2 equal 2 and the composer is skipping.
                // Worked through: obj2 = 6 gives 6 & 3 = 2, so a skipping composer jumps to the
                // end of the group and nothing new is emitted; obj2 = 1 gives 1, so the text is
                // drawn even while skipping. The same test guards every case below.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Calls that pass FontWeight.Black in the sixth slot end with 262078, and calls that
                    // leave it null end with 262142. When adding a case, copy both from a matching
                    // one.
                    ib_2.b("Proceso del trabajo", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            // Kind 1: ADD_SINPE_TITLE and sinpeStep; same call shape as kind 0, only the string
            // differs.
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Agregá tu SINPE", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 2:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 2 (PHONE_NUMBER_LABEL, phoneNumberStep) is the first with no weight,
                    // and it passes 6 where the heavy literal titles pass 1572870.
                    ib_2.b("Número de teléfono", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 3:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kinds 3 and 4 are the only ones whose string goes through j0.o_2.I, with the
                    // composer and 2, before reaching ib_2.b; they pass 1572864 and 0 where the
                    // plain-literal calls of the same weight pass 1572870 and 6, so keep that
                    // difference of 6 when turning a literal case into one of these or back. Kind
                    // 3 is CORRECTION_TITLE, fixProblemStep.
                    ib_2.b(j0.o_2.I("¿Qué hay que corregir?", null, composer, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 4:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 4 is CORRECTION_PLACEHOLDER, which the alias table names
                    // confirmRejectStep.
                    ib_2.b(j0.o_2.I("Ej.: la repisa de la izquierda quedó torcida", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            // Kind 5: PROTECT_PAYMENT_TITLE, protectPaymentStep.
            case 5:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Proteger el pago", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 6:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 6 (PROTECT_PAYMENT_BACK_ICON, backButtonStep) takes ArrowBack from the
                    // auto-mirrored filled set, which the Material icons library flips in
                    // right-to-left layouts; kinds 14, 21 and default repeat this exact call, so a
                    // change to one back arrow must be copied to the others.
                    r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            // Kind 7: REJECT_TITLE, rejectProposalStep.
            case 7:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("¿Rechazar la propuesta?", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 8:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 8 (REJECT_MESSAGE, rejectNoticeStep) passes the whole warning as one
                    // literal with no weight, so ib_2.b gets the same trailing values as the short
                    // labels.
                    ib_2.b("El trato queda rechazado y no se puede reabrir. Si lo que querés es otro precio u otra fecha, mandá una contrapropuesta en vez de rechazar.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 9:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 9 is MILESTONE_PLACEHOLDER (addMilestoneStep), not ADD_MILESTONE_ICON,
                    // which is kind 10.
                    ib_2.b("Agregar un hito…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 10:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 10 (ADD_MILESTONE_ICON, addMilestoneButtonStep) uses the non-mirrored
                    // filled Add icon, with the same trailing 48 and 12 as the arrows.
                    r4_2.b(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Agregar hito", null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 11:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 11: PAY_SINPE_TITLE, paySinpeStep; the emoji is part of the literal, so
                    // it changes along with the text.
                    ib_2.b("📱 Pagar por SINPE Móvil", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 12:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 12: PROBLEM_PLACEHOLDER, describeProblemStep, the last kind the
                    // DealStyleKeys names reach.
                    ib_2.b("Describí el problema…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 13:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 13 starts the range read through the other key tables: MY_DEALS_TITLE,
                    // myAgreementsStep.
                    ib_2.b("Mis acuerdos", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 14:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 14: MY_DEALS_BACK_ICON, backButtonStep2.
                    r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 15:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kinds 15 to 19 are five plain labels (RESTORE_LABEL through ARCHIVE_LABEL,
                    // aliased restoreStep through archiveStep) sharing one call shape.
                    ib_2.b("Restaurar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 16:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Abrir chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 17:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Ver perfil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 18:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Calificar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 19:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ib_2.b("Archivar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 20:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 20: RECEIPT_TITLE, receiptStep.
                    ib_2.b("Comprobante", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 21:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 21: RECEIPT_BACK_ICON, backButtonStep3.
                    r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 22:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Kind 22: SUMMARY_TITLE, serviceSummaryStep.
                    ib_2.b("Resumen del servicio", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            // Reached by kind 23 (SUMMARY_BACK_ICON, defaultBackStep) and by any kind not listed,
            // so a new kind needs its own case above this one or it draws a back arrow.
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
        }
        // Every branch, skipped or drawn, ends here; nothing the drawing calls return is passed
        // back.
        return kotlin.Unit.INSTANCE;
    }
}
