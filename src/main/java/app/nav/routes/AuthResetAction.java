/*
 * Kotlin Function0 callback that, when invoked, sets the AuthViewModel's session token state to
 * null and returns Unit; caseIndex only chooses which switch branch does this.
 */
package app.nav.routes;

import com.renvonex.app.viewmodel.AuthViewModel;

import kotlin.jvm.functions.Function0;



/** Clears the view model's session value; both cases do the same. */
public final class AuthResetAction implements Function0 {
    public final int caseIndex;
    public final AuthViewModel viewModel;

    public AuthResetAction(AuthViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
        case 0: {
            viewModel.getSessionToken().setValue(null);
            break;
        }
        default:
            viewModel.getSessionToken().setValue(null);
            break;
        }
        // Unit.INSTANCE is the value that Kotlin callers of a Function0 expect back from an action
        // with no result.
        return kotlin.Unit.INSTANCE;
    }
}
