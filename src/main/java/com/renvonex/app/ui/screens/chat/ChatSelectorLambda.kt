/*
 * One function object serves many small chat-screen lambdas, and its constructor selector picks
 * which body runs. Some selectors return stable item keys, some set accessibility descriptions and
 * some configure builders such as keyframes, realtime filters or upload options. The rest return
 * Unit or load values. Each call casts its argument to the type its selector expects.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.renvonex.app.data.PaquetesRive
import d2.b
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.home.VistaDelCarrito
import com.renvonex.app.viewmodel.ChatRequestPreview
import com.renvonex.app.viewmodel.GroupMemberInfo
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.storage.UploadOptionBuilder

// Small lambdas of the chat screens (item keys, semantics, builders), picked by selector
class ChatSelectorLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type for the selector throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> return (p1 as Conversation).id
            // The "arch-" and "cr-" prefixes keep these keys distinct from the bare conversation
            // ids returned by selector 0.
            1 -> return "arch-" + (p1 as Conversation).id
            2 -> return "cr-" + (p1 as ChatRequestPreview).id
            3 -> return VoiceRecorderDisposable()
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // The animation lasts 900 ms and dips from 0 to -4 at 300 ms, then returns to 0 at
                // 600 ms.
                lambda.durationMillis = 900
                with(lambda) {
                    0.0f at 0
                    -4.0f at 300
                    0.0f at 600
                }
                return Unit
            }
            5 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Enviar foto"; return Unit }
            6 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Enviar ubicación"; return Unit }
            7 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Grabar nota de voz"; return Unit }
            // The remote text key and its fallback are the same string, so the fallback reads
            // exactly like the key.
            8 -> { (p1 as SemanticsPropertyReceiver).contentDescription = remoteString("Proponer trato", "Proponer trato"); return Unit }
            9 -> return (p1 as Message).id
            10 -> return (p1 as GroupMemberInfo).id
            11 -> { (p1 as androidx.compose.ui.graphics.GraphicsLayerScope).b(0.0f); return Unit }
            12 -> return Unit
            13 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Ver la propuesta"; return Unit }
            14 -> return (p1 as Message).id
            // Limits the realtime Postgres change filter to the notifications table.
            15 -> { (p1 as PostgresChangeFilter).table = "notifications"; return Unit }
            16 -> return (p1 as AppNotification).type
            // The string is both the remote key and its fallback, so an unknown key returns
            // itself.
            17 -> { val l = p1 as String; return remoteString(l, l) }
            18 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Quitar foto"; return Unit }
            19 -> return (p1 as MenuItem).key
            20 -> { p1 as Boolean; return Unit }
            // With upsert off, Supabase storage rejects an upload to a path that already holds a
            // file instead of replacing it.
            21 -> { (p1 as UploadOptionBuilder).upsert = false; return Unit }
            22 -> { (p1 as UploadOptionBuilder).upsert = false; return Unit }
            23 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Abrir en el mapa dónde avisó que llegó"; return Unit }
            24 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Cerrar"; return Unit }
            25 -> return (p1 as Deal).id
            26 -> return Unit
            27 -> return (p1 as VistaDelCarrito).generacion
            // The Int argument is passed to PaquetesRive.cargado and its result is returned.
            28 -> return PaquetesRive.cargado(p1 as Int)
            else -> return (p1 as Service).id
        }
    }
}
