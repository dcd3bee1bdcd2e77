/*
 * Click callback that passes its captured profile to its captured callback. All three kind
 * branches make the same call, so kind does not change behaviour, and a null callback fails with
 * NullPointerException.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.model.Profile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProfileSettingsGroupA implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Profile profile;

    /**
     * The third argument is stored only as kind; any value, including ones above 1, ends in the
     * same call.
     */
    public ProfileSettingsGroupA(Function1 function1, Profile profile, int i10) {
        this.kind = i10;
        this.callback = function1;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.profile);
                break;
            case 1:
                this.callback.invoke(this.profile);
                break;
            default:
                this.callback.invoke(this.profile);
                break;
        }
        return Unit.INSTANCE;
    }
}
