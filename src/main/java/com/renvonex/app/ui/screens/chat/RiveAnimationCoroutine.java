/*
 * Runs a one-shot coroutine that pushes a pose number and two boolean settings into a Rive
 * animation view held in a MutableState. Selector 0 writes the values itself through a
 * RiveViewState's view model and starts playback if the view is stopped; any other selector hands
 * the values and the view to a HomeRiveBinder. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once. invokeSuspend calls no suspending function, so the work finishes in
 * that one call, and when the state holds no view nothing changes.
 */
package com.renvonex.app.ui.screens.chat;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Loop;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import java.util.List;

public final class RiveAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

      public final int selector;
      public final androidx.compose.runtime.MutableState animationState;
      public final Object target;
      /**
       * Written to the number property as a float, so pose 3 is sent as 3.0.
       */
      public final int pose;
      public final boolean reduceMotion;
      public final boolean darkMode;

      /**
       * The 2 passed to super is the arity, matching the scope and continuation that invoke
       * receives.
       */
      public RiveAnimationCoroutine(androidx.compose.runtime.MutableState animationState, Object target, int pose, boolean reduceMotion, boolean darkMode, kotlin.coroutines.Continuation continuation, int selector) {
            super(2, continuation);
            this.selector = selector;
            this.animationState = animationState;
            this.target = target;
            this.pose = pose;
            this.reduceMotion = reduceMotion;
            this.darkMode = darkMode;
      }

      @Override
      public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
          switch (selector) {
            case 0:
            {
                  // Copies keep every captured value and take the new continuation; selector 0
                  // stays 0 and any other selector becomes 1, which invokeSuspend handles the same
                  // way.
                  return new RiveAnimationCoroutine(this.animationState, this.target, this.pose, this.reduceMotion, this.darkMode, continuation, 0);
            } default:
            {
                  return new RiveAnimationCoroutine(this.animationState, this.target, this.pose, this.reduceMotion, this.darkMode, continuation, 1);
            }
            }
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
            switch (selector) {
                case 0:
                  {
                        return ((RiveAnimationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                  } default:
                  {
                        return ((RiveAnimationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                  }
            }
      }

      @Override
      public final Object invokeSuspend(Object obj) {
            switch (selector) {
                case 0:
                  {
                        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                        io.sentry.util.b_2.M(obj);
                        // The view is read when the coroutine runs, not when it is built; if it is
                        // null, the run ends without touching the target.
                        RiveAnimationView riveAnimationView = (RiveAnimationView) this.animationState.getValue();
                        if (riveAnimationView != null) {
                              // target must be a RiveViewState here, and this cast sits outside
                              // the try blocks, so any other type throws ClassCastException out of
                              // the coroutine.
                              ViewModelInstance riveViewModel = ((RiveViewState) this.target).viewModel;
                              // All three writes share one try, so if setting pose throws, the two
                              // boolean properties are skipped for this run; the Throwable goes to
                              // io.sentry.util.b_2.k and playback is still attempted.
                              try {
                                    riveViewModel.getNumberProperty("pose").setValue((float)this.pose);
                                    riveViewModel.getBooleanProperty("reducirMovimiento").setValue(this.reduceMotion);
                                    riveViewModel.getBooleanProperty("oscuro").setValue(this.darkMode);
                              } catch (Throwable th) {
                                    io.sentry.util.b_2.k(th);
                              }
                              // play is called only while the view reports it is not playing, so a
                              // running animation is not restarted; a failure here is caught the
                              // same way.
                              if (!riveAnimationView.isPlaying()) {
                                    try {
                                          riveAnimationView.play(Loop.AUTO, Direction.AUTO, true);
                                    } catch (Throwable th2) {
                                          io.sentry.util.b_2.k(th2);
                                    }
                              }
                        }
                        break;
                  } default:
                  {
                        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                        io.sentry.util.b_2.M(obj);
                        // Reading the list makes sure its holder class is initialised.
                        List list = com.renvonex.app.ui.screens.profile.AvisoContent.getColoresPapelitos();
                        RiveAnimationView riveAnimationView2 = (RiveAnimationView) this.animationState.getValue();
                        // The HomeRiveBinder cast and the applyState call are not inside any try,
                        // so a wrong target type or a failure in applyState propagates out, unlike
                        // in selector 0.
                        if (riveAnimationView2 != null) {
                              ((com.renvonex.app.ui.screens.home.HomeRiveBinder) this.target).applyState(this.pose, this.reduceMotion, this.darkMode, riveAnimationView2);
                        }
                  }
            }
            // Both branches end here with Unit and never return COROUTINE_SUSPENDED.
            return kotlin.Unit.INSTANCE;
      }
}
