/*
 * Function0 that calls SytetoScreenKt.submitErrandWithLastSelectedIndex with a captured coroutine
 * scope, four MutableStates and a string, and picks the final boolean from index.
 */
package app.syteto.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleActionLambda implements Function0 {

    /**
     * 0 passes true as the final argument; any other value, not just 1, passes false.
     */
    public final int index;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState firstState;

    public final androidx.compose.runtime.MutableState secondState;

    public final String text;

    public final androidx.compose.runtime.MutableState thirdState;

    public final androidx.compose.runtime.MutableState fourthState;

    /**
     * The states and string go to the callee in this same order, with the string between the
     * second and third state, so reordering the parameters changes what the callee receives.
     */
    public ToggleActionLambda(
        kotlinx.coroutines.CoroutineScope coroutineScope,
        androidx.compose.runtime.MutableState mutableState,
        androidx.compose.runtime.MutableState mutableState2,
        String str,
        androidx.compose.runtime.MutableState mutableState3,
        androidx.compose.runtime.MutableState mutableState4,
        int i10
    ) {
        this.index = i10;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.text = str;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit right after the call; the callee gets the scope, so any work
        // it launches there runs on that scope.
        switch (this.index) {
            case 0:
                SytetoScreenKt.submitErrandWithLastSelectedIndex(
                    this.scope,
                    this.firstState,
                    this.secondState,
                    this.text,
                    this.thirdState,
                    this.fourthState,
                    true
                );
                return kotlin.Unit.INSTANCE;
            default:
                SytetoScreenKt.submitErrandWithLastSelectedIndex(
                    this.scope,
                    this.firstState,
                    this.secondState,
                    this.text,
                    this.thirdState,
                    this.fourthState,
                    false
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
