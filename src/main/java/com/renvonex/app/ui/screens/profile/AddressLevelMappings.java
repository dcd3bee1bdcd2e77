/*
 * Builds a table from AddressLevel ordinals to switch case numbers: CANTON is 1, DISTRITO is 2 and
 * NADA is 3. A switch over the enum can then index the table by ordinal. If a constant is missing
 * at run time, its slot stays 0 instead of failing class loading.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class AddressLevelMappings {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$AddressLevel;

    static {
        int[] mapping = new int[AddressLevel.values().length];
        try {
            mapping[AddressLevel.CANTON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AddressLevel.DISTRITO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AddressLevel.NADA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$AddressLevel = mapping;
    }
}
