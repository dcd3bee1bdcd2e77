package app.syteto.ui;

import kotlin.jvm.functions.Function0;

/**
 * Click handler that submits the errand through submitErrandWithLastSelectedIndex with every
 * captured value.
 */
public final class ToggleActionLambda implements Function0 {

    public final int index;

    public final le.CoroutineScope scope;

    public final k1.MutableState firstState;

    public final k1.MutableState secondState;

    public final String text;

    public final k1.MutableState thirdState;

    public final k1.MutableState fourthState;

    public ToggleActionLambda(
        le.CoroutineScope coroutineScope,
        k1.MutableState mutableState,
        k1.MutableState mutableState2,
        String str,
        k1.MutableState mutableState3,
        k1.MutableState mutableState4,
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
        // Index 0 passes true as the last argument; any other index passes false. Everything else
        // is identical.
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
                return za.Unit.INSTANCE;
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
                return za.Unit.INSTANCE;
        }
    }
}
