/*
 * Click action for a canton entry. It hands the entry's name to onSelected, then closes the
 * dropdown by setting expandedState to false.
 */
package app.armado;

import com.renvonex.app.data.CategoryStore;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SelectCantonAction implements Function0 {

    public final Function1 onSelected;

    public final CategoryStore.Entry entry;

    public final MutableState expandedState;

    public SelectCantonAction(Function1 bVar, CategoryStore.Entry entry, MutableState n2Var) {
        this.onSelected = bVar;
        this.entry = entry;
        this.expandedState = n2Var;
    }

    @Override
    public final Object invoke() {
        String strName = this.entry.getName();
        // The callback runs before the state change. If it throws, expandedState keeps its current
        // value.
        this.onSelected.invoke(strName);
        // Must be a Boolean state; writing false closes the dropdown for the next recomposition.
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
