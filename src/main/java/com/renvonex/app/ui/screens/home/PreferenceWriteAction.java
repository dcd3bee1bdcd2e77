/*
 * No-argument callback that records an event under $key in SharedPreferences and mirrors it in a
 * Compose state, in one of three ways picked by $switchingId. Id 0 stores true and sets the state
 * to true. Id 1 hands the preferences, the key and the state to
 * DespuesDeDiditComponents.markSealed. Any other id stores the current OffsetDateTime as text and
 * replaces the state with the result of ab.l0_2.Y applied to the current Set and the key.
 */
package com.renvonex.app.ui.screens.home;

import android.content.SharedPreferences;

import com.renvonex.app.ui.screens.profile.DespuesDeDiditComponents;

import java.time.OffsetDateTime;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PreferenceWriteAction implements Function0 {
    public final int $switchingId;
    public final SharedPreferences $prefs;
    public final String $key;
    public final androidx.compose.runtime.MutableState $state;

    public PreferenceWriteAction(SharedPreferences $prefs, String $key, androidx.compose.runtime.MutableState $state, int $switchingId) {
        this.$switchingId = $switchingId;
        this.$prefs = $prefs;
        this.$key = $key;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchingId) {
            case 0:
                // apply() queues the write to disk without blocking, so the state is set without
                // waiting for the write to finish.
                this.$prefs.edit().putBoolean(this.$key, true).apply();
                this.$state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                DespuesDeDiditComponents.markSealed(this.$prefs, this.$key, this.$state);
                return kotlin.Unit.INSTANCE;
            default:
                SharedPreferences.Editor editor = this.$prefs.edit();
                editor.putString(this.$key, OffsetDateTime.now().toString()).apply();
                // The default id requires $state to hold a Set; any other value makes this cast
                // fail.
                this.$state.setValue(ab.l0_2.Y((Set) this.$state.getValue(), this.$key));
                return kotlin.Unit.INSTANCE;
        }
    }
}
