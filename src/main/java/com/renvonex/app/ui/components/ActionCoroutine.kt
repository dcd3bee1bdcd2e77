package com.renvonex.app.ui.components

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import com.renvonex.app.data.BioWriter
import kotlin.jvm.internal.Ref

// Acá vive la lógica de cada botón.
class ActionCoroutine(
	private val label: androidx.compose.runtime.MutableState<String?>,
	private val index: Int,
	private val payload: androidx.compose.runtime.MutableState<String?>,
	private val secondary: androidx.compose.runtime.MutableState<Boolean>,
	private val owner: androidx.compose.runtime.MutableState<() -> Unit>,
	private val target: androidx.compose.runtime.MutableState<String?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/**
	 * The bio block as profile's ActivateCreditHandler kind 1 launches it: index, label, payload, the indicator,
	 * target, then the continuation (null there). It has no owner action (only animateHaptic reads owner).
	 */
	constructor(
		index: Int,
		label: androidx.compose.runtime.MutableState<String?>,
		payload: androidx.compose.runtime.MutableState<String?>,
		secondary: androidx.compose.runtime.MutableState<Boolean>,
		target: androidx.compose.runtime.MutableState<String?>,
		@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
	) : this(label, index, payload, secondary, androidx.compose.runtime.mutableStateOf({}), target)

	// Launched, the block writes the bio.
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = writeBio()

	// Escribe la bio, apaga el indicador y deja la bio en target si hubo resultado.
	suspend fun writeBio() {
		val texto = BioWriter.escribir(label.value, payload.value, index)
		// The indicator turns off even when no text came back.
		secondary.value = false
		// A null result leaves the previous target untouched.
		if (texto != null) target.value = texto
	}

	// El botón se llena durante `index` ms, marca que terminó, deja un toquecito con la vibración, ejecuta la acción y vuelve a cero.
	suspend fun animateHaptic(view: View, anim: androidx.compose.animation.core.Animatable<Float, *>, completed: Ref.BooleanRef) {
		// Starting from 0 means a repeated press always fills from empty.
		anim.snapTo(0f)
		// index is the fill duration in ms, e.g. 1500 fills linearly over 1.5 s; if cancelled, the
		// lines below never run.
		anim.animateTo(1f, tween(durationMillis = index, easing = LinearEasing))
		completed.element = true
		// CONFIRM exists only from API 30; older versions fall back to LONG_PRESS.
		view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS)
		owner.value.invoke()
		anim.animateTo(0f, tween(durationMillis = 200))
	}
}
