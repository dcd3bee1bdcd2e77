package com.renvonex.app.ui.screens.chat

import android.net.Uri
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.model.agruparMiles
import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
import w2.a
import w2.c

/** Dispatches single-argument callbacks, selected by [kind]. */
class ChatCallbackRouter(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null Uri is dropped without calling back; the result is Unit either way.
                val uri = arg as Uri?
                if (uri != null) {
                    callback(uri)
                }
                Unit
            }
            1 -> ChatDisposableHandle(callback, 2)
            2 -> {
                val info = arg as w2.a2_2
                info.a = "offset"
                info.c.c("offset", callback)
                Unit
            }
            3 -> MonitoringEvent.a(arg, callback)
            4 -> BuildersKt.j(callback, arg as SSEConfig)
            5 -> io.ktor.client.plugins.websocket.BuildersKt.k(callback, arg as WebSockets.Config)
            6 -> io.ktor.client.plugins.websocket.BuildersKt.q(callback, arg as HttpRequestBuilder)
            7 -> CodecsKt.a(callback, arg as cf.a_2)
            8 -> {
                val monto = Syteto.monto(arg as String)
                // The callback gets the thousands-grouped amount, or an empty string when
                // Syteto.monto finds none.
                callback(monto?.let { agruparMiles(it.toInt()) } ?: "")
                Unit
            }
            9 -> {
                val snapshot = callback(arg as u1.l_2) as u1.g_2
                // The read-modify-write of u1.n_2.d holds the u1.n_2.c lock, so concurrent
                // invocations cannot lose each other's update.
                synchronized(u1.n_2.c) {
                    u1.n_2.d = u1.n_2.d.i(snapshot.g())
                }
                // The callback's own result is returned.
                snapshot
            }
            else -> callback(arg as Long)
        }
    }
}
