/*
 * Holds a deferred no-argument action built from a boolean flag, a target and an extra, and on
 * invoke picks what to do by caseIndex. The cases launch coroutines, write Compose state, log a
 * community-card event, pop navigation or fire Rive taps. Each case casts target and extra to its
 * own types, so the constructor call must pair the index with matching objects or invoke throws
 * ClassCastException.
 */
package com.renvonex.app.ui.components;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Loop;

import com.renvonex.app.data.CamyEnElInicio;
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador;
import com.renvonex.app.data.PushPermission;
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession;
import com.renvonex.app.ui.screens.chat.NegatedToggleCoroutine;
import com.renvonex.app.ui.screens.chat.RiveViewState;
import com.renvonex.app.ui.screens.home.HomeRiveBinder;
import com.renvonex.app.ui.screens.home.Sector;
import com.renvonex.app.ui.screens.red.CargarEmbajadorCoroutine;
import com.renvonex.app.ui.screens.red.CirculoVecinalUi;

import androidx.navigation.NavController;

import app.tasks.TaskStateHolder;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import le.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredActionFunction implements Function0 {
    public final int caseIndex;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    /**
     * Stores a MutableState in extra; with either constructor the last int selects the case.
     */
    public DeferredActionFunction(boolean flag, Object target, MutableState mutableState, int n) {
        this.caseIndex = n;
        this.flag = flag;
        this.target = target;
        this.extra = mutableState;
    }

    /**
     * Takes any object as extra, unlike the first constructor, whose extra is typed MutableState.
     */
    public DeferredActionFunction(Object target, Object target2, boolean flag, int n) {
        this.caseIndex = n;
        this.target = target;
        this.extra = target2;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Any index outside 0 to 7 lands here: target gets a new TaskStateHolder, then the
            // Function1 in extra receives the inverted flag, so flag false sends true.
            default: {
                MutableState state = (MutableState)this.target;
                Function1 onToggle = (Function1)this.extra;
                state.setValue(new TaskStateHolder());
                onToggle.invoke(!this.flag);
                break;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope)this.target;
                ModeloDeLaManoDelEmbajador modelo = (ModeloDeLaManoDelEmbajador)this.extra;
                // Hands the model and flag to CargarEmbajadorCoroutine launched in the captured
                // scope; case 2 does the same for the chat session with NegatedToggleCoroutine.
                BuildersKt.launch$default(scope, null, null, new CargarEmbajadorCoroutine(modelo, this.flag, null, 1), 3);
                break;
            }
            case 6: {
                CamyEnElInicio.Tarjeta tarjeta = (CamyEnElInicio.Tarjeta)this.target;
                MutableState state = (MutableState)this.extra;
                boolean postular = this.flag;
                // flag true yields "postularme" and false "proponer"; that string is logged as
                // accion with the card's zona_id and then written to state, so the event is
                // recorded before the state changes.
                String accion = postular ? "postularme" : "proponer";
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("accion", accion);
                String zonaId = tarjeta.getZonaId();
                pairs[1] = new Pair("zona_id", zonaId);
                CirculoVecinalUi.registrarEvento("embajador_comunidad_tarjeta", pairs);
                state.setValue(postular ? "postularme" : "proponer");
                break;
            }
            case 5: {
                // flag true clears the selection to null; false stores this sector's id.
                Sector sector = (Sector)this.target;
                ((MutableState)this.extra).setValue(this.flag ? null : sector.id);
                break;
            }
            case 4: {
                NavController navController = (NavController)this.target;
                ((MutableState)this.extra).setValue(Boolean.FALSE);
                // extra is set to false before the optional push-permission request and the pop,
                // and the request runs only when flag is false.
                if (!this.flag) {
                    PushPermission.INSTANCE.requestForFirstMeaningfulAction(PushPermission.Trigger.FIRST_SERVICE);
                }
                navController.popBackStack();
                break;
            }
            case 3: {
                HomeRiveBinder binder = (HomeRiveBinder)this.target;
                State state = (MutableState)this.extra;
                if (!this.flag) {
                    // Only a false flag plays the tap; the view read from state is passed to
                    // playTap as it is.
                    binder.playTap((RiveAnimationView)state.getValue());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope)this.target;
                EmbajadorChatSession session = (EmbajadorChatSession)this.extra;
                BuildersKt.launch$default(scope, null, null, new NegatedToggleCoroutine(session, this.flag, null, 0), 3);
                break;
            }
            case 1: {
                RiveViewState riveViewState = (RiveViewState)this.target;
                State state = (MutableState)this.extra;
                if (!this.flag) {
                    RiveAnimationView view = (RiveAnimationView)state.getValue();
                    try {
                        // Any Throwable from the tocar trigger is wrapped by createFailure and
                        // dropped, so the play step below still runs.
                        riveViewState.viewModel.getTriggerProperty("tocar").trigger();
                    }
                    catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                    // Playback starts only when a view exists and is not already playing, and its
                    // failures are dropped the same way.
                    if (view != null && !view.isPlaying()) {
                        try {
                            view.play(Loop.AUTO, Direction.AUTO, true);
                        }
                        catch (Throwable throwable) {
                            ResultKt.createFailure(throwable);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Function2 function2 = (Function2)this.target;
                ServiceOption serviceOption = (ServiceOption)this.extra;
                // The flag is boxed and passed with the option's serviceId to the captured
                // two-argument callback.
                function2.invoke(serviceOption.serviceId, this.flag);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
