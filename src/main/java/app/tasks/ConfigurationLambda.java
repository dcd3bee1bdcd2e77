/*
 * Composable body that wires a text state holder into a draggable, semantics-tagged call. It
 * remembers three values in a fixed order: a SelectionHandler with no inputs, a DragStateBinding
 * keyed on the drag holder and the text state, and a BarrioScreenContinuation keyed on nine
 * captured values. It then passes the modifier, the text state, the binding and the callback to
 * one call. When the flags say nothing changed, the whole group is skipped.
 */
package app.tasks;

import a2.AsyncFuture;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreenContinuation;
import d0.DispatcherHolder;
import d0.DragDefaults;
import d0.DragStateBinding;
import d3.ModifierFactory;
import h1.BarrioQuery;
import h1.PublicacionStore;
import h1.ResultadoStore;
import i0.TextStateHolder;
import i1.DragSpec;
import j1.EffectDefaults;
import androidx.compose.runtime.Composer;
import k1.ComposerCompanion;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;
import w1.ModifierCompanion;
import y.DragAnchorHolder;
import y.DragAnchors;
import app.ui.util.ApkLibLocation;
import kotlin.Unit;

public final class ConfigurationLambda implements Function2 {
    public final /* synthetic */ ProfileSettingKeysTertiary $paddingValues;
    public final /* synthetic */ TextStateHolder $useSplashAsBackground;
    public final /* synthetic */ IntRange $splashScreen;
    public final /* synthetic */ PublicacionStore $composableCallCounter;
    public final /* synthetic */ ResultadoStore $composableName;
    public final /* synthetic */ Function1 $composableIntrinsics;
    public final /* synthetic */ BarrioQuery $totalComposablesCount;
    public final /* synthetic */ Long $composableTotals;
    public final /* synthetic */ AvisoUtil $skippableComposables;
    public final /* synthetic */ ColorPalette $paletteMatcher;

    public ConfigurationLambda(TextStateHolder textStateHolder, IntRange intRange, PublicacionStore publicacionStore, ResultadoStore resultadoStore, Function1 function1, BarrioQuery barrioQuery, Long l, ProfileSettingKeysTertiary profileSettingKeysTertiary, AvisoUtil avisoUtil, ColorPalette colorPalette) {
        this.$useSplashAsBackground = textStateHolder;
        this.$splashScreen = intRange;
        this.$composableCallCounter = publicacionStore;
        this.$composableName = resultadoStore;
        this.$composableIntrinsics = function1;
        this.$totalComposablesCount = barrioQuery;
        this.$composableTotals = l;
        this.$paddingValues = profileSettingKeysTertiary;
        this.$skippableComposables = avisoUtil;
        this.$paletteMatcher = colorPalette;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean changedFlags = (intValue & 3) != 2;
        int intValue2 = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (k1.K1Kt.shouldExecute(composerImpl, intValue2, changedFlags)) {
            Object rememberedValue = composerImpl.rememberedValue();
            // Empty is the composer's marker for a slot with nothing remembered yet. Each remember
            // block below tests for it, so its value is created on the first composition.
            Object empty = ComposerCompanion.Empty;
            // SelectionHandler(1) depends on nothing captured, so it is built once and then reused
            // for as long as this group stays in the composition.
            if (rememberedValue == empty) {
                rememberedValue = new SelectionHandler(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The semantics modifier gets false and the remembered handler. Because the handler
            // keeps the same identity, the modifier is built from the same function on every
            // recomposition.
            Modifier handleChatEvent = ModifierFactory.semantics(ModifierCompanion.INSTANCE, false, (Function1) rememberedValue);
            ProfileSettingsGroup settingsGroup = ProfileSettingsGroup.INSTANCE;
            // A new DragSpec and DragAnchorHolder are built on every run, before the remembered
            // binding is checked. The holder is one of the two keys for that binding.
            DragSpec draggableState = new DragSpec();
            DragAnchorHolder dragAnchorHolder = new DragAnchorHolder(draggableState);
            DragAnchors dragAnchors = DragAnchorsFactory.create(EffectDefaults.DefaultEffects, composerImpl);
            boolean changed = composerImpl.changed(dragAnchorHolder) | composerImpl.changed(this.$useSplashAsBackground);
            // rememberedValue is read before the changed test, even when its result is thrown
            // away, because each read moves to the next slot. Skipping or reordering any of the
            // three remember blocks would hand later blocks the wrong slot.
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Rebuilt only when the holder or the text state differs from the previous
                // composition. The text state is wrapped with DispatcherHolder.Main in an
                // AsyncFuture, and that future is bound together with the holder and the anchors.
                ApkLibLocation apkLibLocation = new ApkLibLocation(this.$useSplashAsBackground, DispatcherHolder.Main);
                AsyncFuture asyncFuture = new AsyncFuture(apkLibLocation, 18);
                float f = DragDefaults.positionalThreshold;
                rememberedValue2 = new DragStateBinding(asyncFuture, dragAnchorHolder, dragAnchors);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            DragStateBinding dragStateBinding = (DragStateBinding) rememberedValue2;
            // changedInstance compares by identity and changed compares by equals. If any of the
            // nine keys differs, a new continuation replaces the remembered one. ColorPalette
            // equality ignores some colors, so a palette that differs only in those does not
            // trigger a rebuild.
            boolean changed2 = composerImpl.changedInstance(this.$splashScreen) | composerImpl.changedInstance(this.$composableCallCounter) | composerImpl.changed(this.$composableName) | composerImpl.changed(this.$composableIntrinsics) | composerImpl.changed(this.$totalComposablesCount) | composerImpl.changed(this.$composableTotals) | composerImpl.changedInstance(this.$paddingValues) | composerImpl.changed(this.$skippableComposables) | composerImpl.changed(this.$paletteMatcher);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                BarrioScreenContinuation continuation = new BarrioScreenContinuation(this.$splashScreen, this.$composableCallCounter, this.$composableName, this.$composableIntrinsics, this.$totalComposablesCount, this.$composableTotals, this.$paddingValues, this.$skippableComposables, this.$paletteMatcher, 2);
                composerImpl.updateRememberedValue(continuation);
                rememberedValue3 = continuation;
            }
            // Receives the semantics modifier, the text state, the remembered drag binding and the
            // remembered callback, with the other arguments passed as given.
            io.sentry.config.a_2.g(handleChatEvent, this.$useSplashAsBackground, null, null, null, dragStateBinding, false, null, (Function1) rememberedValue3, composerImpl, 0, 444);
            return Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
