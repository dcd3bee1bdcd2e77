package com.renvonex.app.ui.screens.chat

import android.net.Uri
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.model.agruparMiles
import androidx.compose.ui.platform.InspectorInfo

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
            // DisposeHandler kind 2: the DisposableEffect result that hands its Function1 target ab.y_2.h on dispose.
            1 -> DisposeHandler(callback, 2)
            2 -> {
                val info = arg as InspectorInfo
                info.name = "offset"
                info.properties.set("offset", callback)
                Unit
            }
            // Kinds 3-7 and 9 are library lambdas R8 merged into this class; nothing builds the class, so they stand as
            // comments and answer Unit (MutableStateSetterCallback's precedent). javap: 3 = ktor-client MonitoringEvent's
            // private install$lambda$0; 4 = ktor sse BuildersKt.SSE$lambda$0 (SSEConfig); 5 = ktor websocket
            // BuildersKt.WebSockets$lambda$0 (WebSockets.Config); 6 = websocket BuildersKt.wss$lambda$16 (HttpRequestBuilder);
            // 7 = ktor-http CodecsKt.forEach$lambda$11 (kotlinx-io Buffer).
            // 3 -> MonitoringEvent.a(arg, callback)
            // 4 -> BuildersKt.j(callback, arg as SSEConfig)
            // 5 -> io.ktor.client.plugins.websocket.BuildersKt.k(callback, arg as WebSockets.Config)
            // 6 -> io.ktor.client.plugins.websocket.BuildersKt.q(callback, arg as HttpRequestBuilder)
            // 7 -> CodecsKt.a(callback, arg as kotlinx.io.Buffer)
            3, 4, 5, 6, 7 -> Unit
            8 -> {
                val monto = Syteto.monto(arg as String)
                // The callback gets the thousands-grouped amount, or an empty string when
                // Syteto.monto finds none.
                callback(monto?.let { agruparMiles(it.toInt()) } ?: "")
                Unit
            }
            // Kind 9 is compose runtime's SnapshotKt$takeNewSnapshot$1 (javap: block(invalid), then openSnapshots.set(id)
            // under the snapshot lock; openSnapshots is private), so it stands as a comment and answers Unit.
            // 9 -> {
            //     val snapshot = callback(arg as u1.l_2) as u1.g_2
            //     // The read-modify-write of u1.n_2.d holds the u1.n_2.c lock, so concurrent
            //     // invocations cannot lose each other's update.
            //     synchronized(u1.n_2.c) {
            //         u1.n_2.d = u1.n_2.d.i(snapshot.g())
            //     }
            //     // The callback's own result is returned.
            //     snapshot
            // }
            9 -> Unit
            else -> callback(arg as Long)
        }
    }
}
