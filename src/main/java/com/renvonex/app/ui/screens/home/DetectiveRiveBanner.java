package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import com.renvonex.app.data.DetectiveDeLaBusqueda;
import com.renvonex.app.ui.screens.profile.AvisoContent;

import kotlin.jvm.functions.Function0;

/**
 * Rive banner of the detective search. The reduced-motion and dark-theme flags are
 * passed to the .riv view model as boolean properties.
 */
public abstract class DetectiveRiveBanner {
    /**
     * Draws the detective Rive banner at widthDp wide. Nothing is drawn until state.banner is
     * non-null. Whenever composerImpl.u() returns a scope, the call is registered again through
     * DetectiveRiveBannerRestart.
     */
    public static final void drawBanner(ScreenStateHolder state, float widthDp, androidx.compose.ui.Modifier modifier, k1.n_2 composer, int changed) {
        k1.h1_2 step = state.step;
        k1.s_2 composerImpl = (k1.s_2) composer;
        composerImpl.f0(874025368);
        androidx.compose.ui.Modifier usedModifier;
        // This skip branch runs only when the masked flags equal 146 and composerImpl.E() is true.
        // The passed modifier is then kept for the restart.
        if (((changed | (composerImpl.i(state) ? 4 : 2) | 0x180) & 0x93) == 146 && composerImpl.E()) {
            composerImpl.W();
            usedModifier = modifier;
        } else {
            RiveBannerModel banner = state.banner;
            androidx.compose.ui.Modifier defaultModifier = w1.p_2.a;
            // With no banner yet, this registers a restart with kind 0 and returns without
            // drawing, so nothing below runs on a null banner.
            if (banner == null) {
                k1.x1_2 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new DetectiveRiveBannerRestart(state, widthDp, defaultModifier, changed, 0);
                    return;
                }
                return;
            }
            ViewModelInstance instance = banner.viewModelInstance;
            boolean reduceMotion = AvisoContent.isReducedMotion(composerImpl);
            boolean dark;
            // Dark theme when the background luminance is below one half
            if (d2.q0_2.r(((g1.e1) composerImpl.k(g1.g1_2.a)).n) < 0.5F) {
                dark = true;
            } else {
                dark = false;
            }
            // The step value is a key for both the derived calculation and the remate effect. A
            // new value rebuilds the lambda.
            int stepValue = step.h();
            composerImpl.d0(-1036501505);
            boolean stepChanged = composerImpl.i(state) | composerImpl.e(stepValue);
            Object stepCalc = composerImpl.Q();
            k1.v0_2 empty = k1.m_2.a;
            if (stepChanged || stepCalc == empty) {
                stepCalc = new binding.DerivedLambda(state, stepValue, 3);
                composerImpl.o0(stepCalc);
            }
            Function0 function = (Function0) stepCalc;
            composerImpl.q(false);
            k1.c1 derived = k1.b_2.H(function, composerImpl);
            composerImpl.d0(-1036497527);
            boolean stateChanged = composerImpl.i(state);
            Object disposeCalc = composerImpl.Q();
            if (stateChanged || disposeCalc == empty) {
                disposeCalc = new dispatch.EffectLambda(state, 13);
                composerImpl.o0(disposeCalc);
            }
            pb.j_2 effect = (pb.j_2) disposeCalc;
            composerImpl.q(false);
            k1.b_2.e(za.d0_2.a, effect, composerImpl);
            composerImpl.d0(-1036494394);
            Object viewCalc = composerImpl.Q();
            // The view holder starts at null and is created only once. Unlike the other slots,
            // changes to state or banner do not rebuild it.
            if (viewCalc == empty) {
                viewCalc = k1.b_2.B(null);
                composerImpl.o0(viewCalc);
            }
            k1.c1 viewState = (k1.c1) viewCalc;
            composerImpl.q(false);
            composerImpl.d0(-1036489290);
            boolean bannerChanged = composerImpl.g(banner);
            Object propsCalc = composerImpl.Q();
            // Properties are pushed only when banner changes or the slot is empty. A failure is
            // caught so the banner still draws. It is not retried until banner changes, because
            // the slot is filled either way.
            if (bannerChanged || propsCalc == empty) {
                try {
                    instance.getBooleanProperty("reducirMovimiento").setValue(reduceMotion);
                    instance.getBooleanProperty("oscuro").setValue(dark);
                } catch (Throwable e) {
                    io.sentry.util.b_2.k(e);
                }
                propsCalc = 0;
                composerImpl.o0(propsCalc);
            }
            ((Number) propsCalc).intValue();
            composerImpl.q(false);
            Boolean darkKey = dark;
            Boolean reduceMotionKey = reduceMotion;
            composerImpl.d0(-1036483099);
            // This effect is rebuilt whenever banner, reduceMotion or dark changes, apart from the
            // one-time push above. So a theme or motion change after the first draw gets a fresh
            // effect keyed on both flags.
            boolean propsChanged = composerImpl.i(banner) | composerImpl.h(reduceMotion) | composerImpl.h(dark);
            Object propsEffectCalc = composerImpl.Q();
            if (propsChanged || propsEffectCalc == empty) {
                RiveBannerPropsEffect propsEffect = new RiveBannerPropsEffect(banner, reduceMotion, dark, null, 0);
                composerImpl.o0(propsEffect);
                propsEffectCalc = propsEffect;
            }
            pb.m_2 propsBlock = (pb.m_2) propsEffectCalc;
            composerImpl.q(false);
            k1.b_2.h(darkKey, reduceMotionKey, propsBlock, composerImpl);
            RiveAnimationView view = (RiveAnimationView) viewState.getValue();
            DetectiveDeLaBusqueda.Remate remate = (DetectiveDeLaBusqueda.Remate) state.remate.getValue();
            Integer stepKey = step.h();
            composerImpl.d0(-1036476521);
            boolean remateChanged = composerImpl.i(state) | composerImpl.i(banner);
            Object remateCalc = composerImpl.Q();
            if (remateChanged || remateCalc == empty) {
                // The remate effect gets viewState rather than the view. It is keyed on view,
                // remate and step, so it is launched again when the view value leaves null or
                // either value changes.
                remateCalc = new RiveBannerRemateEffect(state, viewState, banner, null);
                composerImpl.o0(remateCalc);
            }
            pb.m_2 remateBlock = (pb.m_2) remateCalc;
            composerImpl.q(false);
            RiveAnimationView.Companion companion = RiveAnimationView.Companion;
            k1.b_2.g(view, remate, stepKey, remateBlock, composerImpl);
            composerImpl.d0(-1036460634);
            boolean factoryChanged = composerImpl.i(banner) | composerImpl.g(derived);
            Object factoryCalc = composerImpl.Q();
            if (factoryChanged || factoryCalc == empty) {
                factoryCalc = new binding.FactoryLambda(banner, derived, viewState, 18);
                composerImpl.o0(factoryCalc);
            }
            pb.j_2 factory = (pb.j_2) factoryCalc;
            composerImpl.q(false);
            // The test tag "busqueda.detective.rive" identifies the view in UI tests. The factory
            // is rebuilt only when banner or derived changes.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory,
                    androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(defaultModifier,
                    widthDp), 1.625F), "busqueda.detective.rive"), null, composerImpl, 0, 4);
            usedModifier = defaultModifier;
        }
        k1.x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DetectiveRiveBannerRestart(state, widthDp, usedModifier, changed, 1);
        }
    }
}
