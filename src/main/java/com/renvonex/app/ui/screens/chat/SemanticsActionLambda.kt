package com.renvonex.app.ui.screens.chat

import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.BucketBuilder
import io.ktor.http.CookieKt

/**
 * variant chooses the action. Any value outside 1 to 4 behaves like 0.
 */
class SemanticsActionLambda(@JvmField val checked: Boolean, @JvmField val variant: Int) : (Any) -> Any? {
    override fun invoke(obj0: Any): Any? {
        when (variant) {
            0 -> { val sc = obj0 as d3.y_2; d3.w_2.g(sc, checked) }
            // Only variants 1 and 2 return the call's result. Every other variant returns Unit.
            1 -> return BucketApiImpl.a(checked, obj0 as BucketBuilder)
            2 -> return CookieKt.c(checked, obj0 as Pair<String, String>)
            3 -> {
                val sc = obj0 as d3.y_2
                // When checked is true, the label names the stop action.
                d3.w_2.b(if (checked) "Dejar de dictar" else "Dictar", sc)
            }
            4 -> {
                val sc = obj0 as d3.y_2
                d3.w_2.b(if (checked) "Parar de escuchar" else "Hablar", sc)
            }
            else -> { val sc = obj0 as d3.y_2; d3.w_2.g(sc, checked) }
        }
        return Unit
    }
}
