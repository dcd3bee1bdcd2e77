package com.renvonex.app.ui.screens.chat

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
            1 -> {
                val callback = captured as f.k
                // d() runs only when a was true and enabled is false. Then a takes enabled.
                if (!enabled && callback.a) callback.f?.d()
                callback.a = enabled
                (callback.c as (() -> Unit)?)?.invoke()
            }
            else -> {
                // The latest value is kept, and a() runs on every false.
                enabled = value as Boolean
                if (!enabled) (captured as g1.rb_2).a()
            }
        }
    }
}
