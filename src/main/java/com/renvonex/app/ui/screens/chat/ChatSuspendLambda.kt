package com.renvonex.app.ui.screens.chat

import g1.a

class ChatSuspendLambda(
    private val kind: Int,
    private val captured: Any,
    private var enabled: Boolean,
) {
    constructor(captured: g1.rb_2) : this(2, captured, false)

    suspend fun run(value: Any?) {
        when (kind) {
            // This passes the negation of the enabled value fixed at construction.
            0 -> (captured as (Boolean) -> Unit).invoke(!enabled)
            // Kind 1 is a library lambda R8 merged into this class: activity-compose PredictiveBackHandler's
            // `LaunchedEffect(enabled) { backCallBack.setIsEnabled(enabled) }` (PredictiveBackHandlerKt$PredictiveBackHandler$2$1;
            // PredictiveBackHandlerCallback is package-private, setIsEnabled inlined). No caller builds it: it stands
            // as a comment and answers Unit, as MutableStateSetterCallback's library modes.
            // 1 -> {
            //     val callback = captured as PredictiveBackHandlerCallback
            //     // d() runs only when a was true and enabled is false. Then a takes enabled.
            //     if (!enabled && callback.a) callback.f?.d()
            //     callback.a = enabled
            //     (callback.c as (() -> Unit)?)?.invoke()
            // }
            1 -> Unit
            // material3 BasicTooltip handleGestures' `{ isVisible -> if (!isVisible) state.dismiss() }`
            // (BasicTooltip_androidKt$handleGestures$1$1$1$2$1).
            else -> {
                // The latest value is kept, and a() runs on every false.
                enabled = value as Boolean
                if (!enabled) (captured as g1.rb_2).a()
            }
        }
    }
}
