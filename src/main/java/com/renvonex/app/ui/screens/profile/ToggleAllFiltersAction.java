/*
 * Writes a stored value back into one MutableState. Variants 0 to 3 write the Boolean given at
 * construction, and any other variant writes a Set chosen by that Boolean.
 * NotificationToggleHandler uses variants 0 to 3 to put back a switch's earlier value.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.ArmadoPasoAPasoKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ToggleAllFiltersAction implements Function0 {
    public final int $default$;
    public final boolean $enabled;
    public final androidx.compose.runtime.MutableState $offersEnabled$delegate;

    public ToggleAllFiltersAction(boolean z, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$default$ = i;
        // In variants 0 to 3 this is the value written back. In the default branch it only decides
        // which Set is written.
        this.$enabled = z;
        this.$offersEnabled$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$default$) {
            case 0:
                this.$offersEnabled$delegate.setValue(Boolean.valueOf(this.$enabled));
                break;
            case 1:
                this.$offersEnabled$delegate.setValue(Boolean.valueOf(this.$enabled));
                break;
            case 2:
                this.$offersEnabled$delegate.setValue(Boolean.valueOf(this.$enabled));
                break;
            case 3:
                this.$offersEnabled$delegate.setValue(Boolean.valueOf(this.$enabled));
                break;
            default:
                {
                    // true selects ab.a0_2.h, and false builds a Set of every entry that
                    // ArmadoPasoAPasoKt.getTodos returns for CoverageCatalog.INSTANCE.
                    Set set = this.$enabled ? ab.a0_2.h : kotlin.collections.CollectionsKt.toSet(ArmadoPasoAPasoKt.getTodos(CoverageCatalog.INSTANCE));
                    this.$offersEnabled$delegate.setValue(set);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
