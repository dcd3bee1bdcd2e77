package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException

/**
 * Las llamadas de los empujones (sugerencias de conexión): una función por llamada, que devuelve
 * el `JsonObject` de la respuesta o null si no fue [RedDeConfianza.Respuesta.Ok].
 */
object RedEmpujonesApi {

  /**
   * Any response other than Ok becomes null, so callers cannot tell failure kinds apart.
   */
  private fun json(r: RedDeConfianza.Respuesta): JsonObject? = (r as? RedDeConfianza.Respuesta.Ok)?.json

  suspend fun conexionCon(usuario: String): JsonObject? = json(RedDeConfianza.conexionCon(usuario))

  suspend fun descartar(usuario: String) {
    RedFase1Api.descartarSugerencia(usuario)
  }

  suspend fun pedir(usuario: String): JsonObject? = json(RedFase1Api.pedirConexionPorSugerencia(usuario))

  /**
   * Always asks for 5 suggestions.
   */
  suspend fun sugerencias(): JsonObject? = json(RedFase1Api.sugerenciasDeConexion(5))

  /** Si el perfil del usuario tiene la identidad verificada; null si no hay fila o la consulta falla. */
  suspend fun yoVerificado(usuario: String): Boolean? = try {
    SessionReconciler.ensureFresh()
    // No row gives null; a row whose column is null counts as false.
    supabase.postgrest["profiles"].select(Columns.list("is_id_verified")) {
      filter { eq("id", usuario.lowercase()) }
      limit(1)
    }.decodeList<FilaVerificada>().firstOrNull()?.let { it.verificado ?: false }
  } catch (e: CancellationException) {
    // Rethrown so coroutine cancellation is not swallowed into null by the catch below.
    throw e
  } catch (e: Exception) {
    null
  }

  @Serializable
  data class FilaVerificada(@SerialName("is_id_verified") val verificado: Boolean? = null)
}
