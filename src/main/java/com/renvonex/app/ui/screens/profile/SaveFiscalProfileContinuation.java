package com.renvonex.app.ui.screens.profile;

public final class SaveFiscalProfileContinuation extends gb.c_2 {
    public Object first;
    public Object second;
    public k1.c1 selectionState;
    public k1.c1 titleState;
    public k1.c1 listState;
    public k1.c1 subtitleState;
    public k1.c1 stateHolder;
    public k1.c1 flagState;
    public String draftText;
    public String searchQuery;
    public Object result;
    public int resumeIndex;

    public SaveFiscalProfileContinuation(eb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of resumeIndex tells saveFiscalProfile it is being resumed with this
        // object, not called fresh.
        this.resumeIndex |= Integer.MIN_VALUE;
        return FiscalProfileScreen.saveFiscalProfile(null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }
}
