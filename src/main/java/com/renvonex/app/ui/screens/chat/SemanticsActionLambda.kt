package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.github.jan.supabase.storage.BucketBuilder

/**
 * variant chooses the action. Any value outside 1 to 4 behaves like 0.
 */
class SemanticsActionLambda(@JvmField val checked: Boolean, @JvmField val variant: Int) : (Any) -> Any? {
    override fun invoke(obj0: Any): Any? {
        when (variant) {
            0 -> { val sc = obj0 as SemanticsPropertyReceiver; d3.w_2.g(sc, checked) }
            // Only variants 1 and 2 return the call's result. Every other variant returns Unit.
            // supabase-kt storage BucketApiImpl.changePublicStatusTo's builder lambda (internal there): { public = checked }
            1 -> return (obj0 as BucketBuilder).run { public = checked }
            // Ktor CookieKt.parseClientCookiesHeader's filter lambda (private there): { !skipEscaped || !it.first.startsWith("$") }
            2 -> return (obj0 as Pair<String, String>).let { !checked || !it.first.startsWith("$") }
            3 -> {
                val sc = obj0 as SemanticsPropertyReceiver
                // When checked is true, the label names the stop action.
                d3.w_2.b(if (checked) "Dejar de dictar" else "Dictar", sc)
            }
            4 -> {
                val sc = obj0 as SemanticsPropertyReceiver
                d3.w_2.b(if (checked) "Parar de escuchar" else "Hablar", sc)
            }
            else -> { val sc = obj0 as SemanticsPropertyReceiver; d3.w_2.g(sc, checked) }
        }
        return Unit
    }
}
