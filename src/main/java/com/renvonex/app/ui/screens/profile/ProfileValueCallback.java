/*
 * Reads two MutableStates and passes their values to a two-argument onSubmit callback, in a way
 * set by kind. Kind 0 flags the first state true and submits the second state's String along with
 * a StateUpdateCallback over both states. Kind 1 submits a String and an optional note. Other
 * kinds submit a ParaCuando and a LocalDate as they are.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;
import com.renvonex.app.data.ParaCuando;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProfileValueCallback implements Function0 {
    public final int kind;
    public final MutableState firstState;
    public final Function2 onSubmit;
    public final MutableState secondState;

    /**
     * This constructor always gives kind 1, while the four-argument constructor takes kind
     * explicitly.
     */
    public ProfileValueCallback(MutableState firstState, Function2 onSubmit, MutableState secondState) {
        this.kind = 1;
        this.firstState = firstState;
        this.onSubmit = onSubmit;
        this.secondState = secondState;
    }

    public ProfileValueCallback(Function2 onSubmit, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        switch (this.kind) {
            case 0: {
                MutableState firstState = this.firstState;
                // The flag is set before onSubmit runs, so the callback already sees it as true.
                firstState.setValue(Boolean.TRUE);
                MutableState secondState = this.secondState;
                String str3 = (String) secondState.getValue();
                this.onSubmit.invoke(str3, new com.renvonex.app.ui.screens.chat.StateUpdateCallback(firstState, secondState, 10));
                break;
            }
            case 1: {
                String str2 = (String) this.firstState.getValue();
                // If the first state holds no value, nothing is submitted and the call still
                // returns Unit.
                if (str2 != null) {
                    String note = (String) this.secondState.getValue();
                    // A blank note is passed on as null.
                    if (StringsKt.isBlank(note)) {
                        str = null;
                    } else {
                        str = note;
                    }
                    // Traced: a note of "  " submits the value with null, and a note of "ok"
                    // submits the value with "ok".
                    this.onSubmit.invoke(str2, str);
                }
                return Unit.INSTANCE;
            }
            default: {
                ParaCuando purpose = (ParaCuando) this.firstState.getValue();
                LocalDate date = (LocalDate) this.secondState.getValue();
                // Either value may be null, since no check is made before onSubmit.
                this.onSubmit.invoke(purpose, date);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
