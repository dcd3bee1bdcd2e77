/*
 * A no-argument callback with two families of behaviour selected by the state field. Modes 0 to 4
 * reapply an Entendido through ArmadoKt.aplicarEntendido using the captured lists, key set and
 * eleven states, and mode 4 first clears errorState. Any other mode runs an onboarding step named
 * by a string: it saves the profile, starts a task, or calls OnboardingKt.advanceStep. The fields
 * are typed Object so one set can hold either family's values, and invoke casts them back, so the
 * constructor used must match the mode.
 */
package app.armado;

import app.renvonex.nav.UiEffect;

import app.dispatch.CoroutineTask;

import app.onboarding.OnboardingKt;

import com.renvonex.app.data.LoQueSeEntiende;
import com.renvonex.app.viewmodel.AuthViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements Function0 {
    /**
     * In modes 0 to 3 this is the fifth aplicarEntendido argument, and mode 4 nulls it first. In
     * the step-handler mode it is the second argument of every advanceStep call and also goes to
     * saveProfile and UiEffect.
     */
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Passed last to aplicarEntendido in modes 0 to 4. In the step-handler mode it gates all work:
     * when false, nothing runs.
     */
    public final boolean ready;
    /**
     * Holds an Entendido in modes 0 to 4 and the step name String otherwise.
     */
    public final Object input;
    /**
     * Holds a Set in modes 0 to 4 and the CoroutineScope used for saveProfile and the launched
     * tasks otherwise.
     */
    public final Object scope;
    /**
     * The second aplicarEntendido argument in modes 0 to 4. In the step handler it is the list
     * passed to advanceStep, saveProfile and UiEffect.
     */
    public final List items;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState detailState;
    /**
     * In modes 0 to 4, these three hold MutableStates forwarded to aplicarEntendido as the twelfth
     * to fourteenth arguments, or the eleventh, twelfth and fourteenth in mode 4.
     */
    public final Object viewModelRef;
    public final Object repository;
    public final Object authModel;
    /**
     * A MutableState in modes 0 to 4. In the step-handler mode it is the Function0 given to
     * CoroutineTask.
     */
    public final Object onDone;
    /**
     * A List in modes 0 to 4. In the step-handler mode it is read as a State whose value is an
     * AuthState, which the cobertura step reads for userId and which saveProfile and CoroutineTask
     * also receive.
     */
    public final Object options;
    // Selects the action run by invoke(); 5 is the onboarding step handler.
    public final int state;

    /**
     * Always sets mode 4, the branch that clears errorState before calling aplicarEntendido.
     */
    public StateUpdateTask(LoQueSeEntiende.Entendido input, List items, List options, Set scope, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState repository, androidx.compose.runtime.MutableState authModel, androidx.compose.runtime.MutableState onDone, boolean ready) {
        this.state = 4;
        this.errorState = errorState;
        this.ready = ready;
        this.input = input;
        this.scope = scope;
        this.items = items;
        this.textState = textState;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.detailState = detailState;
        this.viewModelRef = viewModel;
        this.repository = repository;
        this.authModel = authModel;
        this.onDone = onDone;
        this.options = options;
    }

    /**
     * Takes the mode explicitly. With 0 to 3, invoke forwards the values in their stored order,
     * and 4 behaves like the first constructor. Any other value reaches the default branch, which
     * casts input to String and throws ClassCastException for a non-null Entendido.
     */
    public StateUpdateTask(boolean ready, LoQueSeEntiende.Entendido input, Set scope, List items, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState repository, androidx.compose.runtime.MutableState authModel, androidx.compose.runtime.MutableState onDone, List options, int state) {
        this.state = state;
        this.ready = ready;
        this.input = input;
        this.scope = scope;
        this.items = items;
        this.errorState = errorState;
        this.textState = textState;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.detailState = detailState;
        this.viewModelRef = viewModel;
        this.repository = repository;
        this.authModel = authModel;
        this.onDone = onDone;
        this.options = options;
    }

    /**
     * Always sets state 5. Field names don't match their contents here: viewModelRef holds the
     * chosen categories list, repository holds the list handed to UiEffect, and authModel holds the
     * AuthViewModel.
     */
    public StateUpdateTask(boolean ready, String input, List items, androidx.compose.runtime.MutableState errorState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState options, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.snapshots.SnapshotStateList viewModel, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.snapshots.SnapshotStateList repository, androidx.compose.runtime.MutableState detailState, AuthViewModel authModel, Function0 onDone) {
        this.state = 5;
        this.ready = ready;
        this.input = input;
        this.items = items;
        this.errorState = errorState;
        this.scope = scope;
        this.options = options;
        this.textState = textState;
        this.loadingState = loadingState;
        this.viewModelRef = viewModel;
        this.pageState = pageState;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.repository = repository;
        this.detailState = detailState;
        this.authModel = authModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (state) {
            // Cases 0 to 3 are identical: each casts the Object fields back to their original
            // types and forwards them with ready last.
            case 0: {
                LoQueSeEntiende.Entendido input = (LoQueSeEntiende.Entendido) this.input;
                Set scope = (Set) this.scope;
                androidx.compose.runtime.MutableState viewModel = (androidx.compose.runtime.MutableState) this.viewModelRef;
                androidx.compose.runtime.MutableState repository = (androidx.compose.runtime.MutableState) this.repository;
                androidx.compose.runtime.MutableState authModel = (androidx.compose.runtime.MutableState) this.authModel;
                androidx.compose.runtime.MutableState onDone = (androidx.compose.runtime.MutableState) this.onDone;
                List options = (List) this.options;
                ArmadoKt.aplicarEntendido(input, this.items, options, scope, this.errorState, this.textState, this.loadingState, this.pageState, this.queryState, this.selectionState, this.detailState, viewModel, repository, authModel, onDone, this.ready);
                break;
            }
            case 1: {
                LoQueSeEntiende.Entendido input = (LoQueSeEntiende.Entendido) this.input;
                Set scope = (Set) this.scope;
                androidx.compose.runtime.MutableState viewModel = (androidx.compose.runtime.MutableState) this.viewModelRef;
                androidx.compose.runtime.MutableState repository = (androidx.compose.runtime.MutableState) this.repository;
                androidx.compose.runtime.MutableState authModel = (androidx.compose.runtime.MutableState) this.authModel;
                androidx.compose.runtime.MutableState onDone = (androidx.compose.runtime.MutableState) this.onDone;
                List options = (List) this.options;
                ArmadoKt.aplicarEntendido(input, this.items, options, scope, this.errorState, this.textState, this.loadingState, this.pageState, this.queryState, this.selectionState, this.detailState, viewModel, repository, authModel, onDone, this.ready);
                break;
            }
            case 2: {
                LoQueSeEntiende.Entendido input = (LoQueSeEntiende.Entendido) this.input;
                Set scope = (Set) this.scope;
                androidx.compose.runtime.MutableState viewModel = (androidx.compose.runtime.MutableState) this.viewModelRef;
                androidx.compose.runtime.MutableState repository = (androidx.compose.runtime.MutableState) this.repository;
                androidx.compose.runtime.MutableState authModel = (androidx.compose.runtime.MutableState) this.authModel;
                androidx.compose.runtime.MutableState onDone = (androidx.compose.runtime.MutableState) this.onDone;
                List options = (List) this.options;
                ArmadoKt.aplicarEntendido(input, this.items, options, scope, this.errorState, this.textState, this.loadingState, this.pageState, this.queryState, this.selectionState, this.detailState, viewModel, repository, authModel, onDone, this.ready);
                break;
            }
            case 3: {
                LoQueSeEntiende.Entendido input = (LoQueSeEntiende.Entendido) this.input;
                Set scope = (Set) this.scope;
                androidx.compose.runtime.MutableState viewModel = (androidx.compose.runtime.MutableState) this.viewModelRef;
                androidx.compose.runtime.MutableState repository = (androidx.compose.runtime.MutableState) this.repository;
                androidx.compose.runtime.MutableState authModel = (androidx.compose.runtime.MutableState) this.authModel;
                androidx.compose.runtime.MutableState onDone = (androidx.compose.runtime.MutableState) this.onDone;
                List options = (List) this.options;
                ArmadoKt.aplicarEntendido(input, this.items, options, scope, this.errorState, this.textState, this.loadingState, this.pageState, this.queryState, this.selectionState, this.detailState, viewModel, repository, authModel, onDone, this.ready);
                break;
            }
            case 4: {
                LoQueSeEntiende.Entendido input = (LoQueSeEntiende.Entendido) this.input;
                Set scope = (Set) this.scope;
                androidx.compose.runtime.MutableState viewModel = (androidx.compose.runtime.MutableState) this.viewModelRef;
                androidx.compose.runtime.MutableState repository = (androidx.compose.runtime.MutableState) this.repository;
                androidx.compose.runtime.MutableState authModel = (androidx.compose.runtime.MutableState) this.authModel;
                androidx.compose.runtime.MutableState onDone = (androidx.compose.runtime.MutableState) this.onDone;
                List options = (List) this.options;
                // Mode 4 clears errorState before the call. errorState also moves from the fifth
                // argument position to the thirteenth, and textState through repository each shift
                // one place earlier.
                this.errorState.setValue(null);
                ArmadoKt.aplicarEntendido(input, this.items, options, scope, this.textState, this.loadingState, this.pageState, this.queryState, this.selectionState, this.detailState, viewModel, repository, this.errorState, authModel, onDone, this.ready);
                break;
            }
            default: {
                // All casts run before the ready check, so a field of the wrong type throws even
                // when ready is false.
                String input = (String) this.input;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                androidx.compose.runtime.State options = (androidx.compose.runtime.State) this.options;
                androidx.compose.runtime.snapshots.SnapshotStateList nav = (androidx.compose.runtime.snapshots.SnapshotStateList) this.viewModelRef;
                androidx.compose.runtime.snapshots.SnapshotStateList authModel = (androidx.compose.runtime.snapshots.SnapshotStateList) this.repository;
                AuthViewModel viewModel = (AuthViewModel) this.authModel;
                Function0 onDone = (Function0) this.onDone;
                if (this.ready) {
                    // The step name is matched by hash first and then confirmed with equals in
                    // each case. A name that matches no case, or shares a hash without being
                    // equal, falls back to advanceStep(items, errorState).
                    int hash = input.hashCode();
                    List items = this.items;
                    androidx.compose.runtime.MutableState errorState = this.errorState;
                    androidx.compose.runtime.MutableState textState = this.textState;
                    androidx.compose.runtime.MutableState loadingState = this.loadingState;
                    androidx.compose.runtime.MutableState pageState = this.pageState;
                    androidx.compose.runtime.MutableState queryState = this.queryState;
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    androidx.compose.runtime.MutableState detailState = this.detailState;
                    switch (hash) {
                        case -991729204:
                            if (input.equals("perfil")) {
                                // "perfil" and "categorias" call saveProfile with the same
                                // arguments except the final boolean, which is false here and true
                                // for "categorias".
                                OnboardingKt.saveProfile(scope, options, textState, loadingState, nav, pageState, queryState, selectionState, items, errorState, false);
                                break;
                            } else {
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            }
                        case 113103:
                            if (input.equals("rol")) {
                                // "rol" takes the same advanceStep path as an unmatched name,
                                // since both branches of this case are identical.
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            } else {
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            }
                        case 3149060:
                            if (input.equals("foto")) {
                                // For "foto", loadingState is set to true and textState is emptied
                                // before the CoroutineTask is built. Both values are already set
                                // when the task is handed with the scope and the constant 3 to
                                // le.d0_2.A.
                                loadingState.setValue(Boolean.TRUE);
                                textState.setValue("");
                                le.d0_2.A(scope, null, null, new CoroutineTask(viewModel, nav, onDone, options, selectionState, loadingState, null), 3);
                                break;
                            } else {
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            }
                        case 1296516512:
                            if (input.equals("categorias")) {
                                OnboardingKt.saveProfile(scope, options, textState, loadingState, nav, pageState, queryState, selectionState, items, errorState, true);
                                break;
                            } else {
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            }
                        case 1410498451:
                            if (input.equals("cobertura")) {
                                // For "cobertura", the current AuthState's userId decides the
                                // path. A null userId goes straight to advanceStep. Otherwise
                                // loading is set and the text cleared, and then a UiEffect
                                // carrying that userId and the constant 14 is handed to le.d0_2.A.
                                String userId = ((com.renvonex.app.viewmodel.AuthState) options.getValue()).userId;
                                if (userId == null) {
                                    OnboardingKt.advanceStep(items, errorState);
                                } else {
                                    loadingState.setValue(Boolean.TRUE);
                                    textState.setValue("");
                                    le.d0_2.A(scope, null, null, new UiEffect(authModel, detailState, userId, loadingState, items, errorState, null, 14), 3);
                                }
                                break;
                            } else {
                                OnboardingKt.advanceStep(items, errorState);
                                break;
                            }
                        default:
                            OnboardingKt.advanceStep(items, errorState);
                            break;
                    }
                }
                // The step-handler branch returns directly instead of breaking out of the outer
                // switch, with the same Unit result.
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
