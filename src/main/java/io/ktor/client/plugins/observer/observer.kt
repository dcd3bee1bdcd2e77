// Short names restored into io.ktor.client.plugins.observer (ktor-client-core 3.0.3), joined to the real members (GUIDE rules 1-2).
@file:Suppress("UNCHECKED_CAST")
package io.ktor.client.plugins.observer

import io.ktor.client.statement.HttpResponse

// ResponseObserverKt's members under their short names. The library's own ResponseObserverKt (a file class Kotlin can't
// name, and which a project class of that name would shadow) is reached through this object, imported under that name.
object ResponseObserverShortNames {
    // ktor ResponseObserverKt.ResponseObserver$lambda$1(block, config): HttpClientConfig.ResponseObserver(block)'s install
    // lambda, config.onResponse(block)
    @JvmStatic fun b(block: Function2<*, *, *>, config: ResponseObserverConfig) =
        config.onResponse(block as suspend (HttpResponse) -> Unit)
}
