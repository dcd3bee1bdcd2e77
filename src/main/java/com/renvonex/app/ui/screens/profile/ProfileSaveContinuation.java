/*
 * Holds the suspended state of FiscalRepository.updateTaxProfileFlag: the repository, a flag, a
 * first and last name and the last result. invokeSuspend stores the result, marks label as resumed
 * and re-enters the call on the stored repository.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FiscalRepository repository;

    public boolean flag;
    public String firstName;
    public String lastName;
    public int label;
    public Object result;

    public ProfileSaveContinuation(FiscalRepository fiscalProfileRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = fiscalProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateTaxProfileFlag(null, null, false, this);
    }
}
