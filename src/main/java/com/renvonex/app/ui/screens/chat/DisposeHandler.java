package com.renvonex.app.ui.screens.chat;

import android.media.MediaPlayer;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;

import com.renvonex.app.ui.screens.home.ScreenStateHolder;
import com.renvonex.app.ui.screens.red.barrio.CaraState;
import com.renvonex.app.ui.screens.red.barrio.DisenoDeCalle;
import com.renvonex.app.ui.screens.red.barrio.RiveBarrioController;
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler;
import com.renvonex.app.viewmodel.CreateDealViewModel;

import app.armado.ArmadoViewModel;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cleanup returned from a DisposableEffect. kind selects the cleanup, and target must be the type
 * that case casts to.
 */
public final class DisposeHandler implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 0. The effect scope is not kept.
     */
    public DisposeHandler(DisposableEffectScope $this$DisposableEffect, MediaPlayer mediaPlayer) {
        this.kind = 0;
        this.target = mediaPlayer;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // A failure while releasing is caught and passed to io.sentry.util.b_2.k, so
                // dispose does not throw.
                try {
                    ((MediaPlayer) this.target).release();
                } catch (Throwable throwable) {
                    io.sentry.util.b_2.k(throwable);
                }
                return;
            case 1:
                Window window = (Window) this.target;
                // A null window is allowed; the flag is cleared only when a window exists.
                if (window != null) {
                    window.clearFlags(8192);
                }
                return;
            case 2:
                ((Function1) this.target).invoke(ab.y_2.h);
                return;
            case 3:
                ((ScreenStateHolder) this.target).sheetVisible = false;
                return;
            case 4:
                DisenoDeCalle disenoDeCalle = (DisenoDeCalle) this.target;
                // Each face's controller loses its listener and owner, then the face returns to
                // hidden, unlocked, not playing, with zero progress and end.
                for (Object element : (Iterable) disenoDeCalle.getCaras()) {
                    CaraState caraState = (CaraState) element;
                    RiveBarrioController riveBarrioController = caraState.getAnimacion();
                    if (riveBarrioController != null) {
                        riveBarrioController.listener = null;
                        riveBarrioController.animationView = null;
                    }
                    caraState.setAnimacion(null);
                    caraState.setVisible(false);
                    caraState.setBloqueada(false);
                    caraState.setReproduciendo(false);
                    caraState.setProgreso(0.0f);
                    caraState.setFin(0.0);
                }
                // Controllers in visibles are detached separately, before the list itself is
                // replaced.
                for (Object element : (Iterable) disenoDeCalle.getVisibles()) {
                    RiveBarrioController visible = (RiveBarrioController) element;
                    visible.listener = null;
                    visible.animationView = null;
                }
                disenoDeCalle.setVisibles(ab.y_2.h);
                disenoDeCalle.setCargadas(false);
                return;
            case 5:
                TurnoScheduler turnoScheduler = (TurnoScheduler) this.target;
                // activo is cleared before the job is cancelled. trabajo is then nulled, so a
                // second dispose finds nothing to cancel.
                turnoScheduler.setActivo(false);
                kotlinx.coroutines.Job trabajo = turnoScheduler.getTrabajo();
                if (trabajo != null) {
                    trabajo.cancel(null);
                }
                turnoScheduler.setTrabajo(null);
                return;
            case 6:
                // activity-compose ActivityResultLauncherHolder (rememberLauncherForActivityResult's onDispose): launcher, unregister
                androidx.activity.result.ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) this.target).getLauncher();
                Unit unregistered;
                if (launcher != null) {
                    launcher.unregister();
                    unregistered = Unit.INSTANCE;
                } else {
                    unregistered = null;
                }
                // If the launcher was never set, dispose throws IllegalStateException instead of
                // doing nothing.
                if (unregistered == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 7:
                ((f.e_2) this.target).remove(); // activity-compose BackHandler's callback: OnBackPressedCallback.remove
                return;
            case 8:
                // activity-compose PredictiveBackHandlerCallback (package-private): its public OnBackPressedCallback.remove
                ((androidx.activity.OnBackPressedCallback) this.target).remove();
                return;
            // Kinds 9 to 14 are library lambdas that R8 merged into this class (material3: the exposed dropdown
            // menu's SoftKeyboardListener, ModalBottomSheet's dialog wrapper, a material3 holder of a Job; foundation
            // lazy layout / text holders): private to those libraries, built by no app code (10 and 11 only by
            // ActionDispatcher3's own library cases 25 and 28): they stand as comments and do nothing.
            // case 9:
            //     g1.c4_2 viewLayoutWatcher = (g1.c4_2) this.target;
            //     View view = viewLayoutWatcher.i;
            //     // Removal from the tree observer is guarded by h, which is then cleared. The
            //     // attach-state listener is removed every time.
            //     if (viewLayoutWatcher.h) {
            //         view.getViewTreeObserver().removeOnGlobalLayoutListener(viewLayoutWatcher);
            //         viewLayoutWatcher.h = false;
            //     }
            //     view.removeOnAttachStateChangeListener(viewLayoutWatcher);
            //     return;
            // case 10:
            //     g1.u5_2 dialogHolder = (g1.u5_2) this.target;
            //     dialogHolder.dismiss();
            //     dialogHolder.o.d();
            //     return;
            // case 11:
            //     // The job may be null, in which case nothing is cancelled.
            //     kotlinx.coroutines.Job job = ((g1.rb_2) this.target).c;
            //     if (job != null) {
            //         job.cancel(null);
            //     }
            //     return;
            // case 12:
            //     ((k0.u_2) this.target).d = null;
            //     return;
            // case 13:
            //     k0.h0_2 submitHolder = (k0.h0_2) this.target;
            //     c6.f_2 formState = submitHolder.c;
            //     if (formState != null) {
            //         formState.a = false;
            //     }
            //     // The form flag is cleared before the reference is dropped.
            //     submitHolder.c = null;
            //     return;
            // case 14:
            //     ((k0.d0_2) this.target).f = true;
            //     return;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return;
            case 15:
                ArmadoViewModel armadoViewModel = (ArmadoViewModel) this.target;
                // The two jobs are cancelled independently, and either may be null.
                kotlinx.coroutines.Job sugerenciaJob = armadoViewModel.getSugerenciaJob();
                if (sugerenciaJob != null) {
                    sugerenciaJob.cancel(null);
                }
                kotlinx.coroutines.Job promptJob = armadoViewModel.getPromptJob();
                if (promptJob != null) {
                    promptJob.cancel(null);
                }
                return;
            case 16:
                ((CreateDealViewModel) this.target).reset(); // the view model's clearing member (restored as clear(), in no file)
                return;
            // Kinds 17 to 22 are library lambdas R8 merged here (foundation TextFieldSelectionManager, compose ui
            // internals, compose ui window DialogWrapper (21) and PopupLayout (default)): private to those libraries,
            // built by no app code: they stand as comments and do nothing.
            // case 17:
            //     ((a1.o1_2) this.target).n();
            //     return;
            // case 18:
            //     u0.g_2 riveHolder = (u0.g_2) this.target;
            //     u1.t_2 riveView = riveHolder.e;
            //     // The asset is handled before riveView.a(). Any open action mode is then finished
            //     // and its reference cleared.
            //     app.rive.runtime.kotlin.core.a_2 riveAsset = riveView.h;
            //     if (riveAsset != null) {
            //         riveAsset.l();
            //     }
            //     riveView.a();
            //     ActionMode actionMode = riveHolder.h;
            //     if (actionMode != null) {
            //         actionMode.finish();
            //     }
            //     riveHolder.h = null;
            //     return;
            // case 19:
            //     // The value is read at dispose time, so whatever the state holds at that moment is
            //     // closed.
            //     w0.b_2 value = (w0.b_2) ((w0.c_2) this.target).c.getValue();
            //     if (value != null) {
            //         value.close();
            //     }
            //     return;
            // case 20:
            //     ((w2.s1_2) this.target).i.invoke();
            //     return;
            // case 21:
            //     w3.r_2 dialogHolder2 = (w3.r_2) this.target;
            //     dialogHolder2.dismiss();
            //     dialogHolder2.n.d();
            //     return;
            // default:
            //     w3.u_2 popupHolder = (w3.u_2) this.target;
            //     popupHolder.d();
            //     androidx.lifecycle.w0_2.k(popupHolder, null);
            //     // removeViewImmediate detaches the view synchronously, before dispose returns.
            //     popupHolder.u.removeViewImmediate(popupHolder);
            default:
                return;
        }
    }
}
