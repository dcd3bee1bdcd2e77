/*
 * Click callback that moves one shared integer snapshot state by a single step, with the branch
 * chosen by kind. Kind 6 lowers the value by one, and every other kind raises it by one, either
 * through CounterHelpers.add or by reading and writing the value directly. Each branch casts the
 * state to SnapshotMutableIntStateImpl, so a state of another class fails with ClassCastException
 * when clicked.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CounterHelpers;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;

import java.util.List;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CounterLambda implements Function0 {
    public final int kind;
    public final MutableIntState state;

    /**
     * The second argument picks the branch. Any value outside 0 to 7 takes the default path and
     * adds one, just like kind 0.
     */
    public CounterLambda(MutableIntState state, int i10) {
        this.kind = i10;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, 1);
                break;
            case 1:
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, 1);
                break;
            case 2:
                // Kinds 2 to 4 increment in place without CounterHelpers: a value read as 4 is
                // written back as 5.
                this.state.setIntValue(((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state).getIntValue() + 1);
                break;
            case 3:
                this.state.setIntValue(((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state).getIntValue() + 1);
                break;
            case 4:
                this.state.setIntValue(((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state).getIntValue() + 1);
                break;
            case 5:
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, 1);
                break;
            case 6: {
                List options = FiscalProfileScreen.idTypes;
                // This is the only branch with a negative step, passing -1 to CounterHelpers.add.
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, -1);
                break;
            }
            case 7:
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, 1);
                break;
            default:
                CounterHelpers.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.state, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
