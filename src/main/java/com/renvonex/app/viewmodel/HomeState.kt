package com.renvonex.app.viewmodel

import com.renvonex.app.data.CantonDelInicio

/**
 * Immutable snapshot of the home screen. Callers replace it through copy(), so every field not
 * named there keeps its value. Each list has its own loading flag, so the services, solicitudes,
 * featured-provider and all-provider loads can overlap without clearing each other. The paging
 * flags are separate for services and solicitudes, so one list can run out of pages while the
 * other keeps going.
 */
data class HomeState(
    val services: List<ServiceWithProfile> = emptyList(),
    val solicitudes: List<SolicitudWithServicio> = emptyList(),
    val searchResults: List<ServiceWithProfile> = emptyList(),
    val providerResults: List<com.renvonex.app.data.model.Profile> = emptyList(),
    val solicitudResults: List<SolicitudWithServicio> = emptyList(),
    val isLoadingServices: Boolean = false,
    val isLoadingSolicitudes: Boolean = false,
    val selectedCategory: String = "Todos",
    val searchText: String = "",
    val filters: HomeFilters = HomeFilters(),
    val aiResult: AIExtractResponse? = null,
    val isAiSearching: Boolean = false,
    val aiFailed: Boolean = false,
    val aiReconsultando: Boolean = false,
    val aiTopeDeBusquedas: Boolean = false,
    val loadError: String? = null,
    val solicitudesError: Boolean = false,
    val availableProviderIds: Set<String> = emptySet(),
    val myProposedSolicitudIds: Set<String> = emptySet(),
    val userFirstName: String? = null,

    // ── Cantón del Inicio ──
    val cdi: CantonDelInicio.Salida = CantonDelInicio.estado(
        CantonDelInicio.Entrada(CantonDelInicio.Sesion.RESOLVIENDO, false, null, "", null),
    ),
    val cdiHoja: CantonDelInicio.Foto? = null,
    val cdiGuardando: Boolean = false,
    val cdiError: Boolean = false,
    val delCanton: CantonDelInicio.DelCanton<*>? = null,

    // ── Proveedores destacados y anuncios del feed ──
    val featuredProviders: List<ProfileWithServicios> = emptyList(),
    val isLoadingFeaturedProviders: Boolean = false,
    // `null` = aún sin cargar; un Set (puede estar vacío) = ya se cargó.
    val providersConServicio: Set<String>? = null,
    val feedAds: List<FeedAd> = emptyList(),

    // ── Paginación ──
    val hasMoreServices: Boolean = false,
    val isLoadingMoreServices: Boolean = false,
    val hasMoreSolicitudes: Boolean = false,
    val isLoadingMoreSolicitudes: Boolean = false,

    // ── Contador de solicitudes abiertas ──
    val totalSolicitudesAbiertas: Long? = null,

    // ── Proveedores de la búsqueda vacía ──
    val allProviders: List<ProfileWithServicios> = emptyList(),
    val isLoadingAllProviders: Boolean = false,

    // ── Búsqueda "cerca de ti" pendiente (HomeActionHandler kind 5 la lanza desde 4 caracteres) ──
    val searchNearbyPendingQuery: String = "",
)

/** The state with the next solicitudes page loading (HomeActionHandler kind 1's copy). */
fun HomeState.loadingMoreSolicitudes(): HomeState = copy(isLoadingMoreSolicitudes = true)
