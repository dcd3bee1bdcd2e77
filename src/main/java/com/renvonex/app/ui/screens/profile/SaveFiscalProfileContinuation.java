/*
 * Keeps the locals of FiscalProfileScreen.saveFiscalProfile across a suspension, and re-enters
 * that method with itself as the continuation when resumed.
 */
package com.renvonex.app.ui.screens.profile;

public final class SaveFiscalProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public androidx.compose.runtime.MutableState selectionState;
    public androidx.compose.runtime.MutableState titleState;
    public androidx.compose.runtime.MutableState listState;
    public androidx.compose.runtime.MutableState subtitleState;
    public androidx.compose.runtime.MutableState stateHolder;
    public androidx.compose.runtime.MutableState flagState;
    public String draftText;
    public String searchQuery;
    public Object result;
    public int resumeIndex;

    public SaveFiscalProfileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result has to be stored before re-entry, because the call below receives no other
        // copy of obj.
        this.result = obj;
        // Sets only the top bit of resumeIndex and leaves the lower bits intact. For example, 2
        // becomes Integer.MIN_VALUE + 2.
        this.resumeIndex |= Integer.MIN_VALUE;
        // Null goes to every reference argument and false to the flag, with this object last.
        // Whatever the method returns is passed back unchanged.
        return FiscalProfileScreen.saveFiscalProfile(null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }
}
