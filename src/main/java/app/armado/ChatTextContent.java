/*
 * Draws one of ten fixed bits of UI: a text hint, the "₡" sign, or a flag or block icon. The kind
 * chosen at construction selects which one. Each case first looks at the low two bits of the
 * changed mask and the composer's skipping state, then either skips the group or emits its
 * content, and always returns Unit.
 */
package app.armado;


import app.tasks.IconKt;
import app.tasks.TextKt;
import kotlin.Unit;
import com.renvonex.app.data.KitDelEmbajadorKt;
import kotlin.jvm.functions.Function2;
import graphics.ColorFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import theme.ColorTokens;

public final class ChatTextContent implements Function2 {

    /**
     * Ten shared instances, kinds 0 to 9. Callers reuse these instead of constructing new ones,
     * since the kind is the only state.
     */
    public static final ChatTextContent VOICE_HINT = new ChatTextContent(0);
    public static final ChatTextContent COLON_SIGN = new ChatTextContent(1);
    public static final ChatTextContent OTHER_CANTON = new ChatTextContent(2);
    public static final ChatTextContent SEARCH = new ChatTextContent(3);
    public static final ChatTextContent AMOUNT_HINT = new ChatTextContent(4);
    public static final ChatTextContent FLAG_ICON = new ChatTextContent(5);
    public static final ChatTextContent BLOCK_ICON = new ChatTextContent(6);
    public static final ChatTextContent REPORT_DETAILS_HINT = new ChatTextContent(7);
    public static final ChatTextContent MESSAGE_HINT = new ChatTextContent(8);
    public static final ChatTextContent OFICIO_SEARCH_HINT = new ChatTextContent(9);

    /**
     * Selects the switch case. Kinds 0 to 8 have their own case, and any other value, 9 included,
     * falls to the "Buscar un oficio" default.
     */
    public final int switchingField;

    public ChatTextContent(int i) {
        this.switchingField = i;
    }

    // Each case skips to the group end when the composer reports nothing changed, else emits its content.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts the first argument to Composer and the second to Number. Wrong argument
        // types throw ClassCastException before anything is drawn.
        switch (this.switchingField) {
            case 0: {
                Composer composer = (Composer) obj;

                // The skip check runs only when the two low bits equal 2. For example, a mask of 6
                // gives 6 & 3 = 2 and may skip, while 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    // The composer must actually be a ComposerImpl here; any other Composer
                    // implementation makes this cast throw.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When skipping, skipToGroupEnd leaves the previously emitted text in place
                    // instead of emitting it again.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(KitDelEmbajadorKt.remoteString("Podés escribirlo o decirlo con la voz"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    // Any other flag pattern draws unconditionally, without asking the composer
                    // whether it could skip.
                    TextKt.Text(KitDelEmbajadorKt.remoteString("Podés escribirlo o decirlo con la voz"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 1 draws the literal "₡" sign. It is not routed through remoteString, unlike
            // kinds 0 and 2 to 4.
            case 1: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Literal-text cases pass 6 as the changed value, while the remoteString
                        // cases pass 0.
                        TextKt.Text("₡", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    }
                } else {
                    TextKt.Text("₡", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 2 shows the "Otro cantón" label through remoteString, using the same skip logic
            // as kind 0.
            case 2: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(KitDelEmbajadorKt.remoteString("Otro cantón"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(KitDelEmbajadorKt.remoteString("Otro cantón"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 3 shows the "Buscar" label through remoteString.
            case 3: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(KitDelEmbajadorKt.remoteString("Buscar"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(KitDelEmbajadorKt.remoteString("Buscar"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 4 shows the "O escribí el monto" hint through remoteString.
            case 4: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(KitDelEmbajadorKt.remoteString("O escribí el monto"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(KitDelEmbajadorKt.remoteString("O escribí el monto"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 5 draws an icon instead of text. The same skip rule applies, but it calls
            // IconKt.Icon with the flag glyph and the flagTint colour token.
            case 5: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        IconKt.Icon(glyphs.GlyphsKt.getFlagIcon(), null, null, ColorTokens.flagTint, composer, 3120, 4);
                    }
                } else {
                    IconKt.Icon(glyphs.GlyphsKt.getFlagIcon(), null, null, ColorTokens.flagTint, composer, 3120, 4);
                }

                return Unit.INSTANCE;
            }
            // Kind 6 also draws an icon, tinted with a fixed ARGB colour built by
            // ColorFactory.fromArgb rather than with a theme token.
            case 6: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        IconKt.Icon(android.support.v4.media.session.a_2.E(), null, null, ColorFactory.fromArgb(4294916912L), composer, 3120, 4);
                    }
                } else {
                    IconKt.Icon(android.support.v4.media.session.a_2.E(), null, null, ColorFactory.fromArgb(4294916912L), composer, 3120, 4);
                }

                return Unit.INSTANCE;
            }
            // Kind 7 shows a literal hint that is not passed through remoteString.
            case 7: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text("Contanos más sobre lo que pasó... (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    }
                } else {
                    TextKt.Text("Contanos más sobre lo que pasó... (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Kind 8 shows the literal message-input hint.
            case 8: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text("Escribí tu mensaje…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    }
                } else {
                    TextKt.Text("Escribí tu mensaje…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // The default case covers kind 9 and any unexpected value, drawing the literal "Buscar
            // un oficio" hint.
            default: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text("Buscar un oficio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    }
                } else {
                    TextKt.Text("Buscar un oficio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
