/*
 * Holds a Compose MutableState seeded from SharedPreferences under one key, and forwards reads and
 * writes through it. Reads come only from the in-memory state, so the preference is consulted just
 * once, at construction. A missing key starts the state as false.
 */
package com.renvonex.app.ui.components;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Boolean state that is mirrored into SharedPreferences on every write.
public final class PersistedBooleanState implements MutableState {
    public final SharedPreferences prefs;
    public final String key;
    public final androidx.compose.runtime.MutableState state;

    public PersistedBooleanState(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
        // k1.b_2.B receives the stored boolean, which defaults to false when the key is absent.
        this.state = k1.b_2.B(prefs.getBoolean(key, false));
    }

    @Override
    public final Object getValue() {
        return (Boolean) this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        Boolean bool = (Boolean) value;
        boolean booleanValue = bool;
        // The in-memory state is updated before the preference write. Because apply() commits
        // asynchronously, a read right after setValue already sees the new value. A null argument
        // fails at the unboxing above, before either store changes.
        this.state.setValue(bool);
        this.prefs.edit().putBoolean(this.key, booleanValue).apply();
    }

    // MutableState's destructuring pair: the value and its setter.
    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        // The setter lambda routes through setValue, so writes made through destructuring are
        // persisted as well.
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
