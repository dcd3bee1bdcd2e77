package com.renvonex.app.viewmodel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.esParaHoy
import com.renvonex.app.data.model.isFeatured
import d3.a
import io.github.jan.supabase.auth.providers.ExternalAuthConfig
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.storage.UploadOptionBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull

// Lambdas de un solo argumento agrupados en una clase; [kind] elige cuál se ejecuta.
class ViewModelLambdaDispatcher(
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Each kind casts p1 to the type it expects, and any other argument throws ClassCastException.
     * Most kinds return Unit, while 9, 10, 18 and 19 return a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
      0 -> {
          (p1 as ExternalAuthConfig).scopes.add("email")
          Unit
      }
      1 -> {
          (p1 as PostgresChangeFilter).table = "messages"
          Unit
      }
      2 -> {
          (p1 as PostgresChangeFilter).table = "live_locations"
          Unit
      }
      3 -> {
          (p1 as JsonBuilder).ignoreUnknownKeys = true
          Unit
      }
      4 -> {
          (p1 as UploadOptionBuilder).upsert = false
          Unit
      }
      5 -> {
          (p1 as UploadOptionBuilder).upsert = false
          Unit
      }
      6 -> {
          (p1 as PostgresChangeFilter).table = "messages"
          Unit
      }
      7 -> {
          (p1 as PostgresChangeFilter).table = "deals"
          Unit
      }
      8 -> {
          (p1 as PostgresChangeFilter).table = "group_messages"
          Unit
      }
      9 -> (p1 as Solicitud).isFeatured()
      10 -> (p1 as Solicitud).esParaHoy
      11 -> {
          (p1 as JsonBuilder).ignoreUnknownKeys = true
          Unit
      }
      12 -> {
          (p1 as JsonBuilder).ignoreUnknownKeys = true
          Unit
      }
      13 -> {
          (p1 as UploadOptionBuilder).upsert = false
          Unit
      }
      14 -> {
          (p1 as UploadOptionBuilder).upsert = false
          Unit
      }
      15 -> {
          (p1 as PostgresChangeFilter).table = "deals"
          Unit
      }
      16 -> {
          (p1 as PostgresChangeFilter).table = "deals"
          Unit
      }
      17 -> {
          (p1 as UploadOptionBuilder).upsert = false
          Unit
      }
      18 -> (p1 as Solicitud).isFeatured()
      // Comparing with true makes a null paraHoy count as false.
      19 -> (p1 as Solicitud).paraHoy == true
      20 -> {
          (p1 as PostgresChangeFilter).table = "solicitudes"
          Unit
      }
      21 -> {
          // Uses the class's own serializer, or a PolymorphicSerializer for interfaces, or null
          // otherwise.
          val kClass = p1 as KClass<Any>
          kClass.serializerOrNull()
              ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
      }
      22 -> {
          val kClass = p1 as KClass<Any>
          val serializer = kClass.serializerOrNull()
              ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
          // Same lookup as kind 21, wrapped as nullable. The result stays null when no serializer
          // is found.
          serializer?.nullable
      }
      23 -> {
          // A library lambda R8 merged into this class; nothing in the tree builds this class, so it stands as a
          // comment and answers Unit (as MutableStateSetterCallback's modes): a newer material3's Badge
          // `Modifier.badgeBounds()` rulers block (`BadgeEndRuler provides coordinates.size.width; BadgeTopRuler
          // provides 0f`; v2.n0_2 = ui RulerScope, g1.w_2.b/.a = the two rulers). material3 1.3.1 declares no
          // Ruler (no VerticalRuler in its classes), so it can't be joined. As restored:
          // val receiver = p1 as v2.n0_2
          // // Shifting right by 32 and converting to Int keeps the upper 32 bits of the value from
          // // w().
          // receiver.d(g1.w_2.b, (receiver.b().w() shr 32).toInt())
          // receiver.d(g1.w_2.a, 0.0f)
          Unit
      }
      24 -> {
          d3.w_2.f(p1 as SemanticsPropertyReceiver, 0)
          Unit
      }
      25 -> {
          d3.w_2.f(p1 as SemanticsPropertyReceiver, 1)
          Unit
      }
      26 -> {
          d3.w_2.f(p1 as SemanticsPropertyReceiver, 0)
          Unit
      }
      27 -> {
          // Only the cast runs, so an argument of another type still throws.
          p1 as SemanticsPropertyReceiver
          Unit
      }
      28 -> {
          d3.u_2.l.a(p1 as SemanticsPropertyReceiver, true)
          Unit
      }
      else -> {
          // Every kind above 28 behaves like 28.
          d3.u_2.l.a(p1 as SemanticsPropertyReceiver, true)
          Unit
      }
    }
}
