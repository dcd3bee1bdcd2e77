/*
 * Click handler that performs one of four updates on two MutableState holders, chosen by kind.
 * Kind 0 and any unlisted kind store index as an Integer in the first holder and set the second to
 * null. Kind 2 stores proponer when index is 0 and postularme otherwise, then clears the second
 * holder. Kind 1, set by the three-argument constructor, removes the entry at index from the Uri
 * list in the second holder unless the first holds true.
 */
package com.renvonex.app.ui.screens.profile;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final int index;
    public final androidx.compose.runtime.MutableState targetState;
    public final androidx.compose.runtime.MutableState relatedState;

    /**
     * Passing kind 1 here gives the same list removal as the three-argument constructor.
     */
    public ResetStateAction(int index, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int kind) {
        this.kind = kind;
        this.index = index;
        this.targetState = mutableState;
        this.relatedState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.targetState.setValue(Integer.valueOf(this.index));
                this.relatedState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Drops the entry at the given position unless the flag state is set
                if (!((Boolean) this.targetState.getValue()).booleanValue()) {
                    androidx.compose.runtime.MutableState listState = this.relatedState;
                    Iterable iterable = (List) listState.getValue();
                    // The kept entries go into a new list that replaces the old value; for [a, b,
                    // c] and index 1 the result is [a, c], and an index outside 0 to size-1 keeps
                    // every entry in a new list.
                    ArrayList kept = new ArrayList<>();
                    int position = 0;
                    for (Object next : iterable) {
                        int nextPosition = position + 1;
                        // position turns negative only after an int overflow past
                        // Integer.MAX_VALUE entries; that path calls ab.r_2.d0 and then throws.
                        if (position < 0) {
                            ab.r_2.d0();
                            throw null;
                        }
                        // Each entry must be a Uri, or this cast throws ClassCastException.
                        Uri uri = (Uri) next;
                        if (position != this.index) {
                            kept.add(next);
                        }
                        position = nextPosition;
                    }
                    listState.setValue(kept);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                this.targetState.setValue(this.index == 0 ? "proponer" : "postularme");
                this.relatedState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.targetState.setValue(Integer.valueOf(this.index));
                this.relatedState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ResetStateAction(androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState relatedState, int index) {
        this.kind = 1;
        this.targetState = targetState;
        this.relatedState = relatedState;
        this.index = index;
    }
}
