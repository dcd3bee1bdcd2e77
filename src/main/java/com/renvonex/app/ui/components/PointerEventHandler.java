/*
 * Pointer-input block that, on each invocation, builds a fresh BannerVisibilityCollector from the
 * seven captured values and passes it with the input scope and continuation to a3_2.d. The
 * MutableStates and Animatable are shared, so every collector built here reads and writes the same
 * state.
 */
package com.renvonex.app.ui.components;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import c0.a3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState isDragging;
    public final MutableState offsetY;
    public final androidx.compose.animation.core.Animatable gestureConfig;
    /**
     * Passed unchanged into each collector; nothing here checks its range.
     */
    public final int threshold;
    public final View view;
    public final MutableState expandedState;

    public PointerEventHandler(CoroutineScope scope, MutableState isDragging, MutableState offsetY, androidx.compose.animation.core.Animatable gestureConfig, int threshold, View view, MutableState expandedState) {
        this.scope = scope;
        this.isDragging = isDragging;
        this.offsetY = offsetY;
        this.gestureConfig = gestureConfig;
        this.threshold = threshold;
        this.view = view;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = a3_2.d(pointerInputScope, new BannerVisibilityCollector(this.scope, this.isDragging, this.offsetY, this.gestureConfig, this.threshold, this.view, this.expandedState, null), null, continuation, 11);
        // Follows the coroutine convention: COROUTINE_SUSPENDED is returned unchanged so the
        // caller suspends; any other result is dropped and Unit returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
