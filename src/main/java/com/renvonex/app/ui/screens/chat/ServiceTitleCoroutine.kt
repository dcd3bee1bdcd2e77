package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

/**
 * Busca el título del servicio ([serviceId] o, si falta, el id de [serviceIdState])
 * y lo deja en [titleState]; queda null si no hay id o si la consulta falla.
 */
fun loadServiceTitle(
  serviceId: String?,
  serviceIdState: k1.c1<Any?>,
  titleState: k1.c1<Any?>,
): suspend CoroutineScope.() -> Unit = {
  val id = serviceId ?: serviceIdState.value as String?
  if (id == null) {
    titleState.value = null
  } else {
    val title =
        runCatching {
          // Any exception from the query is caught. Whether there is no matching row or the query
          // fails, titleState ends up null.
          supabase.postgrest["services"]
              .select(Columns.list("title")) { filter { eq("id", id) } }
              .decodeList<TituloRow>()
              .firstOrNull()
              ?.title
        }
    titleState.value = title.getOrNull()
  }
}
