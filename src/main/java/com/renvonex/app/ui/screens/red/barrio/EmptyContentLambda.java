/*
 * Eight shared composable lambdas, Slot0 to Slot7, each tagged with its own class id. For every
 * id, invoke emits nothing: it reads the changed flags and calls skipToGroupEnd when the composer
 * can skip, otherwise it just returns Unit. Any slot can be passed wherever a Function2 content
 * parameter is required, and it yields an empty body.
 */
package com.renvonex.app.ui.screens.red.barrio;

/* Composable content that draws nothing; it only lets the composer skip the group. */
public final class EmptyContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The slot fields are created once in the static initializer, so all callers share one
     * instance per id.
     */
    public static final EmptyContentLambda Slot0;
    public static final EmptyContentLambda Slot1;
    public static final EmptyContentLambda Slot2;
    public static final EmptyContentLambda Slot3;
    public static final EmptyContentLambda Slot4;
    public static final EmptyContentLambda Slot5;
    public static final EmptyContentLambda Slot6;
    public static final EmptyContentLambda Slot7;
    /**
     * The shared slots use ids 0 to 7. Any other value passed to the public constructor falls into
     * the default branch, which behaves the same.
     */
    public final int $r8$classId;

    static {
        Slot0 = new EmptyContentLambda(0);
        Slot1 = new EmptyContentLambda(1);
        Slot2 = new EmptyContentLambda(2);
        Slot3 = new EmptyContentLambda(3);
        Slot4 = new EmptyContentLambda(4);
        Slot5 = new EmptyContentLambda(5);
        Slot6 = new EmptyContentLambda(6);
        Slot7 = new EmptyContentLambda(7);
    }

    public EmptyContentLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All eight branches have the same body and the id does not change the result, so adding a
        // slot needs no new case.
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // changedObj must be a Number, otherwise this cast throws ClassCastException.
                int changed = ((Number) changedObj).intValue();
                // Only changed & 3 == 2 together with composer.getSkipping() leads to
                // skipToGroupEnd. For example, changed = 2 may skip, while changed = 1 or 3 falls
                // through and returns without emitting anything.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Besides Slot7's id, this branch also covers any id outside 0 to 6, such as negative
            // values.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
