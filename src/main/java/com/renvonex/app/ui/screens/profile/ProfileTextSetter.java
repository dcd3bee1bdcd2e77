/*
 * When invoked, copies the raw value of a captured RegimeOpt into a captured MutableState and
 * returns Unit; mode 0 and every other mode do the same work.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ProfileTextSetter implements Function0 {
    public final int mode;
    public final RegimeOpt country;
    public final androidx.compose.runtime.MutableState textState;

    /**
     * The parameter order differs from the field order: the RegimeOpt comes first and the mode
     * last.
     */
    public ProfileTextSetter(RegimeOpt regimeOption, androidx.compose.runtime.MutableState mutableState, int n) {
        this.mode = n;
        this.country = regimeOption;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.textState;
        RegimeOpt regimeOption = this.country;
        switch (n) {
            case 0: {
                String raw = regimeOption.getRaw();
                List<CedulaTypeOption> idTypes = FiscalProfileScreen.idTypes;
                // Overwrites any previous text, so repeated calls leave the state equal to
                // getRaw() of the same option.
                mutableState.setValue((Object) raw);
                return unit;
            }
            default: {
                String raw = regimeOption.getRaw();
                List<CedulaTypeOption> idTypes2 = FiscalProfileScreen.idTypes;
                mutableState.setValue((Object) raw);
                return unit;
            }
        }
    }
}
