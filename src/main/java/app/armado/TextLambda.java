/*
 * Shows a single captured string as a Text composable, skipping emission when the composer allows
 * it. switchingField selects among five switch cases, but every case runs identical code.
 */
package app.armado;

import app.tasks.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextLambda implements Function2 {

    /**
     * Any value, for example 0, 3 or 42, produces the same output, since the default case matches
     * the numbered ones.
     */
    public final int switchingField;

    public final String tv;

    /**
     * The string comes first in the arguments even though the kind is assigned first.
     */
    public TextLambda(String str, int i) {
        this.switchingField = i;
        this.tv = str;
    }

    // Each case skips to the group end when the composer reports nothing changed, else shows the text.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments to Composer and Number, and the cast throws if either type
        // is wrong.
        switch (this.switchingField) {
            case 0: {
                Composer composer = (Composer) obj;

                // Skipping is considered only when the two low bits equal 2. A mask of 2 or 6 may
                // skip, while 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    // The cast requires the runtime composer to be a ComposerImpl.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When skipping, the previously emitted text stays in place and tv is not
                    // read.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // tv is passed as-is, with no remoteString lookup, and changed is 0.
                        TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    // Masks whose low bits are not 2 draw without asking the composer.
                    TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Case 1 repeats case 0 exactly.
            case 1: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Case 2 repeats case 0 exactly.
            case 2: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // Case 3 repeats case 0 exactly.
            case 3: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            // The default case covers every other value with the same Text call.
            default: {
                Composer composer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                } else {
                    TextKt.Text(tv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
