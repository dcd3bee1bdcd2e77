/*
 * Draws one fixed chat label or question as text, chosen by the variant number of a shared
 * instance. The fifteen static instances carry variants 0 to 14 and are handed to Compose as
 * two-argument composable lambdas. invoke takes the Composer and the changed flags, may skip its
 * whole body, and otherwise makes exactly one g1.ib_2.b call. Every label except variant 6 first
 * goes through AuthScreenKt.remoteStringOrDefault with its Spanish text as the first argument.
 * Questions are drawn in FontWeight.Black, while plain labels leave the weight null.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatActionPrompt implements kotlin.jvm.functions.Function2 {
    public static final ChatActionPrompt PAY_WITHOUT_PROTECTION = new ChatActionPrompt(0);
    public static final ChatActionPrompt CONTINUE_WITHOUT_PROTECTION = new ChatActionPrompt(1);
    public static final ChatActionPrompt START_NO_RETAIN_WARNING = new ChatActionPrompt(2);
    public static final ChatActionPrompt CANCEL_DEAL = new ChatActionPrompt(3);
    public static final ChatActionPrompt FIX_PROBLEM_PROMPT = new ChatActionPrompt(4);
    public static final ChatActionPrompt SHELF_CROOKED = new ChatActionPrompt(5);
    public static final ChatActionPrompt DESCRIBE_PROBLEM = new ChatActionPrompt(6);
    public static final ChatActionPrompt WHAT_IS_MISSING = new ChatActionPrompt(7);
    public static final ChatActionPrompt RESPOND = new ChatActionPrompt(8);
    public static final ChatActionPrompt HIDE_IN_DEAL = new ChatActionPrompt(9);
    public static final ChatActionPrompt REPORT_MESSAGE = new ChatActionPrompt(10);
    public static final ChatActionPrompt DELETE_FOR_ME = new ChatActionPrompt(11);
    /**
     * RESPOND_AGAIN, REPORT_MESSAGE_AGAIN and DELETE_FOR_ME_AGAIN draw the same text as variants
     * 8, 10 and 11, but through separate switch cases, so a wording change must be made in both
     * places.
     */
    public static final ChatActionPrompt RESPOND_AGAIN = new ChatActionPrompt(12);
    public static final ChatActionPrompt REPORT_MESSAGE_AGAIN = new ChatActionPrompt(13);
    public static final ChatActionPrompt DELETE_FOR_ME_AGAIN = new ChatActionPrompt(14);
    /**
     * The constructor is public and stores any int without checking it; a value outside 0 to 13
     * falls to the default case and draws the same text as DELETE_FOR_ME_AGAIN.
     */
    public final int variant;

    public ChatActionPrompt(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it is
        // skipping, skipToGroupEnd leaves the text composed last time in place and no label call
        // is made. Any other flag value, or a composer that is not skipping, draws the label
        // again.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        switch (this.variant) {
            case 0:
                // Question prompts (0, 1, 3, 4) pass FontWeight.Black sixth, 1572864 as the first flag and
                // 262078 as the last mask. Plain labels pass null, 0 and 262142 instead. The masks
                // differ by 64, so the argument and its mask must change together.
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("¿Pagar sin protección?", null, composer, 2), null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                break;
            case 1:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("¿Seguir sin pago protegido?", null, composer, 2), null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                break;
            case 2:
                // Variant 2 is the only long explanatory sentence, and it uses the plain-label
                // arguments, so it shows in the default weight.
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Vas a poder empezar ya. Tucán no retiene el pago: lo coordinan por SINPE o efectivo. Después no se puede volver a la tarjeta.", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 3:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("¿Cancelar el trato?", null, composer, 2), null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                break;
            case 4:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("¿Qué hay que corregir?", null, composer, 2), null, 0, 0, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                break;
            case 5:
                // Variant 5 reads as an example phrase, yet it is drawn exactly like the other
                // plain labels: routed through remoteStringOrDefault, with a null weight.
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Ej.: la repisa de la izquierda quedó torcida", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 6:
                // Variant 6 is the only label given to g1.ib_2.b as a literal, without
                // remoteStringOrDefault. It is also the only one whose first flag is 6 rather than
                // 0, so that flag goes with how the text argument is produced.
                g1.ib_2.b("Describí el problema…", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            case 7:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Qué falta hacer", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 8:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Responder", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 9:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("No mostrar en este trato", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 10:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Reportar este mensaje", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 11:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Borrar para mí", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 12:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Responder", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 13:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Reportar este mensaje", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            // Covers variant 14 and any other value, negatives included.
            default:
                g1.ib_2.b(app.ui.login.AuthScreenKt.remoteStringOrDefault("Borrar para mí", null, composer, 2), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
        }
        // Unit is returned on every path, the skip path included, as the Function2 contract
        // requires.
        return kotlin.Unit.INSTANCE;
    }
}
