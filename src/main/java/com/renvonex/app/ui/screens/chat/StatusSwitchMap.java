/*
 * Maps MilestoneStatus ordinals to switch case numbers 1 to 4, leaving 0 for other constants. Each
 * entry has its own try, so a constant absent at run time throws NoSuchFieldError and skips only
 * that entry.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$StepStatus;

    static {
        int[] mapping = new int[MilestoneStatus.values().length];
        try {
            mapping[MilestoneStatus.REGISTRADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MilestoneStatus.RESERVADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MilestoneStatus.HECHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MilestoneStatus.ACTUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$chat$StepStatus = mapping;
    }
}
