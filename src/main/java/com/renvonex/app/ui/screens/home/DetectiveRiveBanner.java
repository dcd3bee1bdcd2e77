/*
 * Composes the detective search banner as an Android RiveAnimationView at widthDp wide, fed by a
 * ScreenStateHolder. state.banner supplies the Rive ViewModelInstance, and state.step and
 * state.remate key the effects. The reduced-motion setting and a dark flag taken from the theme
 * are written into the view model's "reducirMovimiento" and "oscuro" boolean properties. Every
 * lambda handed to Compose is kept in a remembered slot and rebuilt only when its keys change. The
 * remembered viewState is shared by the remate effect and the view factory. The method must run
 * inside a composition, and every startReplaceGroup is paired with endReplaceGroup so the slot
 * layout stays the same from one pass to the next.
 */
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
     * non-null. Whenever composerImpl.endRestartGroup() returns a scope, the call is registered again through
     * DetectiveRiveBannerRestart.
     */
    public static final void drawBanner(ScreenStateHolder state, float widthDp, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // step is read into a local once, but its int value is read twice: once as a key for the
        // derived lambda and once as a key for the remate effect.
        androidx.compose.runtime.SnapshotMutableIntStateImpl step = state.step;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The group opened with key 874025368 is closed by endRestartGroup on both exit paths, the
        // early return for a null banner and the normal end.
        composerImpl.startRestartGroup(874025368);
        androidx.compose.ui.Modifier usedModifier;
        // This skip branch runs only when the masked flags equal 146 and composerImpl.getSkipping() is true.
        // The passed modifier is then kept for the restart.
        if (((changed | (composerImpl.changedInstance(state) ? 4 : 2) | 0x180) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            RiveBannerModel banner = state.banner;
            // Layout starts from w1.p_2.a, not from the modifier argument, and both restart
            // registrations pass this same value on.
            androidx.compose.ui.Modifier defaultModifier = w1.p_2.a;
            // With no banner, the method closes the group and returns before any slot is
            // remembered or any view is created.
            if (banner == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The last constructor argument is 0 here and 1 on the normal path.
                    scope.updateScope(new DetectiveRiveBannerRestart(state, widthDp, defaultModifier, changed, 0));
                    return;
                }
                return;
            }
            ViewModelInstance instance = banner.viewModelInstance;
            // Both flags are recomputed on every pass, but the direct property writes below happen
            // only when the banner changes, so later flag changes reach the view model through the
            // keyed props effect.
            boolean reduceMotion = AvisoContent.reducirMovimiento(composerImpl, 0);
            boolean dark;
            // Dark theme when the background luminance is below one half
            if (d2.q0_2.r(((g1.e1) composerImpl.consume(g1.g1_2.a)).n) < 0.5F) {
                dark = true;
            } else {
                dark = false;
            }
            int stepValue = step.getIntValue();
            composerImpl.startReplaceGroup(-1036501505);
            // The non-short-circuit | makes both changed calls run every time, because each one
            // records its value in the composer; using || would skip a record and shift later
            // slots.
            boolean stepChanged = composerImpl.changedInstance(state) | composerImpl.changed(stepValue);
            Object stepCalc = composerImpl.rememberedValue();
            Object empty = k1.m_2.a;
            if (stepChanged || stepCalc == empty) {
                // The lambda captures state, the current step value and the constant 3, so a new
                // step value replaces it.
                stepCalc = new binding.DerivedLambda(state, stepValue, 3);
                composerImpl.updateRememberedValue(stepCalc);
            }
            Function0 function = (Function0) stepCalc;
            composerImpl.endReplaceGroup();
            // derived is one of the keys of the factory slot, so a new derived state also rebuilds
            // the view factory.
            androidx.compose.runtime.MutableState derived = k1.b_2.H(function, composerImpl);
            composerImpl.startReplaceGroup(-1036497527);
            boolean stateChanged = composerImpl.changedInstance(state);
            Object disposeCalc = composerImpl.rememberedValue();
            if (stateChanged || disposeCalc == empty) {
                // This slot is keyed only on the state instance, and the effect itself gets the
                // constant kotlin.Unit key, so it is not restarted when step or banner change.
                disposeCalc = new dispatch.EffectLambda(state, 13);
                composerImpl.updateRememberedValue(disposeCalc);
            }
            kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) disposeCalc;
            composerImpl.endReplaceGroup();
            k1.b_2.e(kotlin.Unit.INSTANCE, effect, composerImpl);
            composerImpl.startReplaceGroup(-1036494394);
            Object viewCalc = composerImpl.rememberedValue();
            // This slot has no keys, so it is created once and then kept across recompositions;
            // the same MutableState is passed to both the remate effect and the factory.
            if (viewCalc == empty) {
                viewCalc = k1.b_2.B(null);
                composerImpl.updateRememberedValue(viewCalc);
            }
            androidx.compose.runtime.MutableState viewState = (androidx.compose.runtime.MutableState) viewCalc;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1036489290);
            boolean bannerChanged = composerImpl.changed(banner);
            Object propsCalc = composerImpl.rememberedValue();
            if (bannerChanged || propsCalc == empty) {
                // Any Throwable from the property lookup or write is caught and passed to
                // io.sentry.util.b_2.k, so composition goes on even if the .riv has no such
                // property.
                try {
                    instance.getBooleanProperty("reducirMovimiento").setValue(reduceMotion);
                    instance.getBooleanProperty("oscuro").setValue(dark);
                } catch (Throwable e) {
                    io.sentry.util.b_2.k(e);
                }
                // The stored 0 only marks that the writes were done for this banner; a new banner
                // rebuilds the slot and writes the properties again.
                propsCalc = 0;
                composerImpl.updateRememberedValue(propsCalc);
            }
            ((Number) propsCalc).intValue();
            composerImpl.endReplaceGroup();
            Boolean darkKey = dark;
            Boolean reduceMotionKey = reduceMotion;
            composerImpl.startReplaceGroup(-1036483099);
            boolean propsChanged = composerImpl.changedInstance(banner) | composerImpl.changed(reduceMotion) | composerImpl.changed(dark);
            Object propsEffectCalc = composerImpl.rememberedValue();
            if (propsChanged || propsEffectCalc == empty) {
                // The props effect captures banner and both flags; the null and 0 arguments are
                // fixed.
                RiveBannerPropsEffect propsEffect = new RiveBannerPropsEffect(banner, reduceMotion, dark, null, 0);
                composerImpl.updateRememberedValue(propsEffect);
                propsEffectCalc = propsEffect;
            }
            kotlin.jvm.functions.Function2 propsBlock = (kotlin.jvm.functions.Function2) propsEffectCalc;
            composerImpl.endReplaceGroup();
            // The boxed dark and reduceMotion values serve as keys, so a flip of either one
            // restarts propsBlock.
            k1.b_2.h(darkKey, reduceMotionKey, propsBlock, composerImpl);
            // view is whatever viewState holds at this point, read before AndroidView below runs
            // in this pass.
            RiveAnimationView view = (RiveAnimationView) viewState.getValue();
            DetectiveDeLaBusqueda.Remate remate = (DetectiveDeLaBusqueda.Remate) state.remate.getValue();
            Integer stepKey = step.getIntValue();
            composerImpl.startReplaceGroup(-1036476521);
            // The remate effect is rebuilt only for a new state or banner; remate, step and view
            // reach it as keys of k1.b_2.g instead.
            boolean remateChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(banner);
            Object remateCalc = composerImpl.rememberedValue();
            if (remateChanged || remateCalc == empty) {
                remateCalc = new RiveBannerRemateEffect(state, viewState, banner, null);
                composerImpl.updateRememberedValue(remateCalc);
            }
            kotlin.jvm.functions.Function2 remateBlock = (kotlin.jvm.functions.Function2) remateCalc;
            composerImpl.endReplaceGroup();
            RiveAnimationView.Companion companion = RiveAnimationView.Companion;
            k1.b_2.g(view, remate, stepKey, remateBlock, composerImpl);
            composerImpl.startReplaceGroup(-1036460634);
            boolean factoryChanged = composerImpl.changedInstance(banner) | composerImpl.changed(derived);
            Object factoryCalc = composerImpl.rememberedValue();
            if (factoryChanged || factoryCalc == empty) {
                // The factory captures banner, derived and viewState, plus the constant 18.
                factoryCalc = new binding.FactoryLambda(banner, derived, viewState, 18);
                composerImpl.updateRememberedValue(factoryCalc);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factoryCalc;
            composerImpl.endReplaceGroup();
            // Width comes from widthDp, the value 1.625F goes to
            // androidx.compose.foundation.layout.a_2.e, and the test tag "busqueda.detective.rive"
            // lets UI tests find the view.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory,
                    androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(defaultModifier,
                    widthDp), 1.625F), "busqueda.detective.rive"), null, composerImpl, 0, 4);
            usedModifier = defaultModifier;
        }
        // Normal exit: the scope is registered with the modifier actually used, so a restart
        // redraws with the same layout.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetectiveRiveBannerRestart(state, widthDp, usedModifier, changed, 1));
        }
    }
}
