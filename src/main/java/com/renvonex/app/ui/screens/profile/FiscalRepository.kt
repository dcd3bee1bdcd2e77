/*
 * Builds the state shown on the fiscal profile screen, lists accountants offered by other
 * providers, changes a single tax-profile flag, and reads the user's own padrón row.
 * loadProfileState does most of the work. It checks the remote flags and the session, then reads
 * identity verifications and the tax profile in parallel. It hands those rows to
 * PerfilFiscalSinFormulario, which either decides early or leads to a fresh SelloHaciendaServidor
 * query, an optional upsert_tax_profile RPC and a final decision. Only screen DOS triggers a
 * second round of reads. The other readers turn any failure into null, an empty list or false, and
 * the shared json decoder is used only by fetchMiPadron.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.PerfilFiscalSinFormulario
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SelloHaciendaServidor
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Datos del flujo fiscal: perfil impositivo, padrón propio, contadores
 * disponibles y los toggles del perfil fiscal.
 *
 * Los lectores devuelven valores nulos o vacíos ante error; la decisión sobre
 * esos casos vive en [PerfilFiscalSinFormulario].
 */
object FiscalRepository {

    /**
     * Ignoring unknown keys lets fetchMiPadron decode the mi_padron response even when it carries
     * fields that Cargador.MiPadron does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Todo lo que pinta "Tu perfil fiscal" en una sola pasada. Identidad y
     * perfil impositivo se leen en paralelo.
     */
    suspend fun loadProfileState(recienInscrito: Boolean): PerfilFiscalEstado {
        // Flags remotos antes de tocar nada.
        RemoteConfig.ensureLoaded()
        // The snapshot is read only after ensureLoaded has returned, so the flags checked next
        // come from the loaded config.
        val config = RemoteConfig.state.value
        // Both flags must be on; if either is off, the old form is shown before any session
        // refresh or database read happens.
        if (!config.selloHacienda || !config.padronAPedido) {
            return PerfilFiscalEstado.FormularioViejo
        }
        SessionReconciler.ensureFresh()
        val user = supabase.auth.currentUserOrNull()
            ?: return PerfilFiscalEstado.FormularioViejo

        // Each read is wrapped in runCatching inside its own async, so a failure comes back as a
        // Result instead of an exception that would cancel the sibling read and the
        // coroutineScope.
        val (identidadesR, taxR) = coroutineScope {
            val identidades = async {
                runCatching {
                    supabase.postgrest["identity_verifications"].select {
                        filter { eq("user_id", user.id) }
                    }.decodeList<Cargador.FilaIv>()
                }
            }
            // Only the first tax_profiles row is used; zero rows yields a successful null, which
            // is different from a failed read.
            val tax = async {
                runCatching {
                    supabase.postgrest["tax_profiles"].select {
                        filter { eq("user_id", user.id) }
                    }.decodeList<Cargador.FilaTax>().firstOrNull()
                }
            }
            identidades.await() to tax.await()
        }
        // A failed read is kept apart from an empty one: it shows screen CINCO with seConsulta
        // false and NINGUNA/NINGUNO, so no identity or profile data is filled in.
        if (identidadesR.isFailure || taxR.isFailure) {
            // Si falla cualquiera de las dos lecturas: pantalla cinco, sin inventar datos.
            return ProfileFiscalListState(
                decision = PerfilFiscalSinFormulario.Decision(
                    PerfilFiscalSinFormulario.Pantalla.CINCO,
                    seConsulta = false
                ),
                identidad = PerfilFiscalSinFormulario.LaIdentidad(
                    PerfilFiscalSinFormulario.Identidad.NINGUNA
                ),
                perfil = PerfilFiscalSinFormulario.Perfil.NINGUNO,
                correo = user.email
            )
        }
        val identidadesRaw = identidadesR.getOrThrow()
        val identidad = PerfilFiscalSinFormulario.identidad(
            identidadesRaw.map {
                PerfilFiscalSinFormulario.FilaDidit(
                    status = it.status, pais = it.pais, tipo = it.tipo,
                    cedulaNormalizada = it.cedulaNormalizada,
                    numeroPersonal = it.numeroPersonal, nombre = it.nombre,
                    creada = it.creada
                )
            }
        )
        // A missing row or a null activo still passes true as the second argument, because only an
        // explicit false counts as inactive. For example, filaTax null gives (false, true, null,
        // null, identity cedula).
        val filaTax = taxR.getOrNull()
        val perfil = PerfilFiscalSinFormulario.perfil(
            filaTax != null,
            filaTax?.activo != false,
            filaTax?.tipo,
            filaTax?.cedula,
            identidad.cedula
        )
        // Base state with a placeholder UNO decision; every later return copies it and replaces
        // only the fields that step decides.
        var estado = ProfileFiscalListState(
            decision = PerfilFiscalSinFormulario.Decision(
                PerfilFiscalSinFormulario.Pantalla.UNO,
                seConsulta = false
            ),
            identidad = identidad,
            perfil = perfil,
            correo = user.email,
            recibos = filaTax?.recibos,
            mostrar = filaTax?.mostrar
        )
        // A non-null result is the final decision, and it returns before any Hacienda query or
        // upsert runs.
        val previa = PerfilFiscalSinFormulario.antesDeConsultar(
            true,
            identidad.identidad,
            perfil
        )
        if (previa != null) return estado.copy(decision = previa)

        // Padrón guardado, solo si el perfil coincide con la identidad.
        val enlaceA = identidad.cedula!!
        // The saved padrón is read only when the profile matches the identity. A null row, a row
        // with consultado not true, or one with inscrito null all count as not saved.
        val guardado = when (perfil) {
            PerfilFiscalSinFormulario.Perfil.COINCIDE -> fetchMiPadron().let { mp ->
                when {
                    mp?.consultado != true ->
                        PerfilFiscalSinFormulario.Guardado.No
                    mp.inscrito == true ->
                        PerfilFiscalSinFormulario.Guardado.Inscrita(mp.regimen)
                    mp.inscrito == false ->
                        PerfilFiscalSinFormulario.Guardado.NoInscrita
                    else -> PerfilFiscalSinFormulario.Guardado.No
                }
            }
            else -> PerfilFiscalSinFormulario.Guardado.No
        }

        // Padrón fresco al entrar.
        val sello = SelloHaciendaServidor.consultar(enlaceA, "fisica")
        // The branch order matters: a null response maps to Error("red"), a server error keeps its
        // own code or falls back to "red", and not found wins over the inscrito flags. For
        // example, ok with encontrado and inscrito both null gives Desconocida.
        val padron = when {
            sello == null -> PerfilFiscalSinFormulario.Padron.Error("red")
            !sello.ok -> PerfilFiscalSinFormulario.Padron.Error(sello.error ?: "red")
            sello.encontrado == false -> PerfilFiscalSinFormulario.Padron.NoEncontrada
            sello.inscrito == true -> PerfilFiscalSinFormulario.Padron.Inscrita(sello.regimen)
            sello.inscrito == false -> PerfilFiscalSinFormulario.Padron.NoInscrita
            else -> PerfilFiscalSinFormulario.Padron.Desconocida
        }

        // Perfil fiscal en el acto.
        var choqueUnicidad = false
        var errorServidor = false
        // Activities default to an empty list when the response is missing or has none, so the
        // upsert always receives a list.
        if (PerfilFiscalSinFormulario.seCreaPerfil(perfil, padron, sello?.diditCoincide)) {
            val actividades = (sello?.actividades ?: emptyList()).map {
                PerfilFiscalSinFormulario.Actividad(
                    it.codigo, it.descripcion, it.activa
                )
            }
            try {
                supabase.postgrest.rpc(
                    "upsert_tax_profile",
                    PerfilFiscalSinFormulario.upsert(
                        enlaceA,
                        (padron as PerfilFiscalSinFormulario.Padron.Inscrita).regimen,
                        actividades
                    )
                )
            } catch (e: Throwable) {
                // The exception message and any RestException description are joined and
                // lowercased so the checks below can match either source regardless of case.
                val msg = ((e.message ?: "") + " " +
                    (e as? io.github.jan.supabase.exceptions.RestException)?.description.orEmpty())
                    .lowercase()
                // 23505 is the PostgreSQL unique_violation code. Any of these markers means the
                // cedula already belongs to another profile, and every other throwable counts as a
                // server error.
                if ("23505" in msg || "tax_profiles_cedula_key" in msg ||
                    "duplicate" in msg) {
                    choqueUnicidad = true       // "ya vive en otro perfil"
                } else {
                    errorServidor = true
                }
            }
            // Nueva consulta del padrón tras el upsert.
            if (!choqueUnicidad && !errorServidor) {
                SelloHaciendaServidor.consultar(enlaceA, "fisica")
            }
        }

        // Unlike the failed initial read, this CINCO sets seConsulta true, because the padrón
        // query had already run.
        if (errorServidor) {
            return estado.copy(
                decision = PerfilFiscalSinFormulario.Decision(
                    PerfilFiscalSinFormulario.Pantalla.CINCO,
                    seConsulta = true
                )
            )
        }
        // Tras "ya me inscribí", un choque de unicidad se decide como
        // consulta duplicada.
        val decision = when {
            recienInscrito -> {
                val d = PerfilFiscalSinFormulario.despuesDeYaMeInscribi(
                    perfil, padron, guardado, sello?.diditCoincide
                )
                if (choqueUnicidad) {
                    PerfilFiscalSinFormulario.despuesDeConsultar(
                        perfil, padron, guardado, sello?.diditCoincide,
                        true
                    )
                } else d
            }
            else -> PerfilFiscalSinFormulario.despuesDeConsultar(
                perfil, padron, guardado, sello?.diditCoincide,
                choqueUnicidad
            )
        }
        // tras becomes NO_APARECE only for a just-registered user who lands on screen TRES, and
        // resultadoYa is filled only in that just-registered flow.
        estado = estado.copy(
            decision = decision,
            tras = if (recienInscrito &&
                decision.pantalla == PerfilFiscalSinFormulario.Pantalla.TRES
            ) {
                PerfilFiscalSinFormulario.TrasYaMeInscribi.NO_APARECE
            } else {
                PerfilFiscalSinFormulario.TrasYaMeInscribi.NADA
            },
            resultadoYa = if (recienInscrito) {
                PerfilFiscalSinFormulario.resultadoYaMeInscribi(decision, padron)
            } else null
        )

        // Every screen except DOS is final here; only DOS pays for the extra padrón, sello and
        // toggle reads below.
        if (decision.pantalla != PerfilFiscalSinFormulario.Pantalla.DOS) return estado

        // Pantalla dos: la tarjeta se completa con el padrón guardado, el
        // sello propio y los toggles del perfil.
        val miPadron = fetchMiPadron()
        val miSello = SelloHaciendaServidor.miSello()
        // The saved padrón supplies the regimen and activities only when it is both consulted and
        // inscribed. Otherwise the decision's regimen and the fresh sello activities are used.
        val regimen = if (miPadron?.consultado == true && miPadron.inscrito == true) {
            miPadron.regimen
        } else decision.regimen
        val actividades = if (miPadron?.consultado == true && miPadron.inscrito == true) {
            miPadron.actividades.map {
                PerfilFiscalSinFormulario.Actividad(it.codigo, it.descripcion, it.activa)
            }
        } else {
            (sello?.actividades ?: emptyList()).map {
                PerfilFiscalSinFormulario.Actividad(it.codigo, it.descripcion, it.activa)
            }
        }
        // A failed toggle read becomes null, so the values further down fall back instead of
        // failing the screen.
        val toggles = runCatching {
            supabase.postgrest["tax_profiles"].select(
                Columns.list("receipt_enabled", "mostrar_sello")
            ) {
                filter { eq("user_id", user.id) }
            }.decodeList<Cargador.FilaTax>().firstOrNull()
        }.getOrNull()
        val actividad = PerfilFiscalSinFormulario.actividad(actividades)
        // The card depends only on whether the user's own sello exists and is vigente, plus its
        // camino.
        val tarjeta = PerfilFiscalSinFormulario.tarjeta(
            PerfilFiscalSinFormulario.sello(
                miSello != null && miSello.vigente,
                miSello?.camino
            )
        )
        // Each toggle takes the value from the second read first, then the first tax row, and
        // defaults to true when neither has it.
        return estado.copy(
            decision = decision.copy(regimen = regimen),
            tarjeta = tarjeta,
            regimen = regimen,
            actividad = actividad?.descripcion,
            recibos = toggles?.recibos ?: estado.recibos ?: true,
            mostrar = toggles?.mostrar ?: estado.mostrar ?: true
        )
    }

    /** Hasta 5 contadores activos de otros proveedores; lista vacía si falla. */
    suspend fun loadServiceProviders(excludeId: String): List<ProviderInfo> = runCatching {
        // The limit applies to service rows, not to accountants, so after deduplication fewer than
        // five accountants can come back.
        val services = supabase.postgrest["services"].select(
            Columns.list("id", "provider_id", "title")
        ) {
            filter {
                eq("category", "contabilidad")
                eq("is_active", true)
                neq("provider_id", excludeId)
            }
            order("created_at", Order.DESCENDING)
            limit(5)
        }.decodeList<Cargador.ServicioMini>()
        // Returning early skips the profiles query when there are no provider ids to look up.
        if (services.isEmpty()) return@runCatching emptyList<ProviderInfo>()
        val ids = services.map { it.providerId }.distinct()
        // System accounts are dropped here, and a service whose provider has no remaining profile
        // is skipped in the loop.
        val profilesById = supabase.postgrest["profiles"].select(
            Columns.list(
                "id", "full_name", "canton", "rating", "is_id_verified",
                "is_system_account"
            )
        ) { filter { isIn("id", ids) } }
            .decodeList<Cargador.PerfilMini>()
            .filter { it.isSystemAccount != true }
            .associateBy { it.id }
        // Una fila por contador: varios servicios del mismo contador no lo repiten.
        val out = mutableListOf<ProviderInfo>()
        val vistos = mutableSetOf<String>()
        for (s in services) {
            val p = profilesById[s.providerId] ?: continue
            // Services come newest first, so each accountant is listed with its most recent
            // service and later duplicates are skipped.
            if (!vistos.add(p.id)) continue
            // The name falls back in order: trimmed full name, then a non-blank title, then
            // "Contador". For example, a full name of "  " with title "Impuestos" yields
            // "Impuestos".
            out += ProviderInfo(
                servicioId = s.id,
                providerId = s.providerId,
                nombre = p.fullName?.trim()?.takeIf { it.isNotEmpty() }
                    ?: s.title?.takeIf { it.isNotBlank() } ?: "Contador",
                canton = p.canton, rating = p.rating,
                verificada = p.isIdVerified == true
            )
        }
        out
    }.getOrElse { emptyList() }

    /**
     * Los toggles del perfil fiscal. NUNCA lanza; devuelve si el UPDATE
     * pegó en exactamente una fila.
     */
    suspend fun updateTaxProfileFlag(userId: String, column: String, value: Boolean): Boolean = runCatching {
        // The update asks for user_id back, so the number of returned rows shows how many rows
        // changed. Zero rows, more than one row, or any exception all give false.
        SessionReconciler.ensureFresh()
        supabase.postgrest["tax_profiles"].update(
            value = JsonObject(
                mapOf(column to JsonPrimitive(value))
            )
        ) {
            filter { eq("user_id", userId) }
            select(Columns.list("user_id"))
        }.decodeList<JsonObject>().size == 1
    }.getOrElse { false }

    /** La fila propia del padrón, o null si no se pudo leer. */
    suspend fun fetchMiPadron(): Cargador.MiPadron? = runCatching {
        // The raw RPC body is decoded with the lenient json instance; a failed call or a failed
        // decode both give null.
        json.decodeFromString<Cargador.MiPadron>(
            supabase.postgrest.rpc("mi_padron").data
        )
    }.getOrNull()
}
