package com.renvonex.app.data

import com.renvonex.app.ui.screens.home.Sector
import com.renvonex.app.ui.screens.home.ServiceCategories
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Catálogo de oficios (tabla `categories`) traído de Supabase y cacheado en
 * memoria.
 *
 * A un PROFESIONAL solo se le ofrece lo `elegible`; los filtros usan todos
 * los oficios activos. La columna `sector` es explícita; si está vacía, el
 * sector se deriva del nombre del oficio vía un mapa de fallback.
 *
 * Mientras la tabla no se pudo leer, el catálogo es la lista semilla de
 * [baseCategories].
 */
object CategoryStore {

    /** Fila tal como viene de Supabase. */
    @Serializable
    data class Row(
        val name: String,
        @SerialName("display_name") val displayName: String? = null,
        @SerialName("icon_url") val iconUrl: String? = null,
        @SerialName("sort_order") val sortOrder: Int = 0,
        @SerialName("is_active") val isActive: Boolean = true,
        // Sector explícito. Si viene null se deriva del nombre.
        val sector: String? = null,
        // Si un PROFESIONAL lo puede elegir; null se toma como true.
        val elegible: Boolean? = null
    )

    /** Dato ya listo para la UI (sin campos nulos que resolver cada vez). */
    data class Entry(
        val name: String,
        val displayName: String,
        val iconUrl: String?,
        val sortOrder: Int,
        val isActive: Boolean,
        // Sector del oficio (key de ServiceCategories) tal como lo trae la
        // fila; en la lista semilla, derivado del nombre.
        val sector: String?,
        // Si un PROFESIONAL lo puede elegir al armar su perfil. Default true.
        val elegible: Boolean = true
    )

    // Lista semilla: respaldo mientras no hay datos de Supabase.
    val baseCategories: List<String> = listOf(
        "DJ", "adultos mayores", "belleza", "bienestar", "bienestar animales", "canto",
        "clases", "conciertos", "construccion", "contabilidad", "diseno", "escritura",
        "fontanero", "fotografia", "jardin", "legal", "mascotas", "mensajeria",
        "musica", "musica clasica", "ninos", "servicios artisticos", "servicios digitales",
        "soldadura", "tatuajes", "tecnico", "turismo"
    )

    /**
     * Seed entries have sortOrder 0 and no icon. Their sector comes from the keyword lookup and
     * may be null.
     */
    private val _entries = MutableStateFlow(
        baseCategories.map {
            Entry(
                name = it,
                displayName = Categories.label(it),
                iconUrl = null,
                sortOrder = 0,
                isActive = true,
                sector = ServiceCategories.sectorIdForKeyword(it),
                elegible = true
            )
        }
    )

    /** Catálogo completo, en el orden de sort_order. */
    val entries: StateFlow<List<Entry>> = _entries

    /** Índices para resolver por nombre exacto o insensitivo. Se rearman al publicar. */
    @Volatile private var byName: Map<String, Entry> = emptyMap()
    @Volatile private var byNameLower: Map<String, Entry> = emptyMap()

    init {
        // Builds the indexes from the seed so entry(), label() and effectiveSectorId() resolve
        // names before the first refresh.
        rebuildIndex(_entries.value)
    }

    /**
     * Uso real de cada oficio: cuántos servicios activos y no borrados lo
     * ocupan, contado de la tabla `services`. Alimenta el orden por
     * popularidad de [oficiosOrdenados]. Si la consulta falla, queda vacío →
     * todo empata en 0 y el orden se mantiene como vino.
     */
    private val _usoPorOficio = MutableStateFlow<Map<String, Int>>(emptyMap())
    /** Uso por oficio; vacío hasta cargar. */
    val usoPorOficio: StateFlow<Map<String, Int>> = _usoPorOficio

    private val _arteDeSector = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Arte de cada sector (sector_overrides.icon_url). Vacío hasta cargar. */
    val arteDeSector: StateFlow<Map<String, String>> = _arteDeSector

    /** URL del arte de un sector, o null. */
    fun arteDeSector(sectorId: String?): String? =
        sectorId?.let { (_arteDeSector.value[it])?.takeIf { url -> url.isNotBlank() } }

    private suspend fun refrescarArteDeSector() {
        // Any failure while reading or decoding yields an empty map, which the check below treats
        // as "keep the previous art".
        val filas = runCatching {
            supabase.postgrest["sector_overrides"]
                .select(Columns.list("sector_id", "icon_url"))
                .decodeList<FilaArteSector>()
                .mapNotNull { f -> f.iconUrl?.takeIf { it.isNotBlank() }?.let { f.sectorId to it } }
                .toMap()
        }.getOrDefault(emptyMap())
        // Si falló o vino vacío, conserva lo último conocido.
        if (filas.isNotEmpty()) _arteDeSector.value = filas
    }

    @Serializable
    data class FilaArteSector(
        @SerialName("sector_id") val sectorId: String,
        @SerialName("icon_url") val iconUrl: String? = null
    )

    @Volatile private var cargandoUso = false

    suspend fun cargarUsoSiHaceFalta() {
        // Only a non-empty count stops later loads. If the query returns no rows, the map stays
        // empty and the next call queries again.
        if (_usoPorOficio.value.isNotEmpty() || cargandoUso) return
        cargandoUso = true
        // Solo se trae la columna que se cuenta.
        try {
            supabase.postgrest["services"]
                .select(Columns.raw("category")) {
                    filter {
                        eq("is_active", true)
                        // Solo servicios no borrados.
                        exact("deleted_at", null)
                    }
                    // Only the first 1,000 matching rows are counted, so usage beyond that is not
                    // reflected in the ranking.
                    limit(1_000)
                }.decodeList<FilaDeUso>()
                .mapNotNull { it.category }
                .groupingBy { it }
                .eachCount()
                .let { _usoPorOficio.value = it }
        } catch (e: Exception) {
            // Sin conteo: el uso queda como estaba.
        } finally {
            // Cleared on success and on failure alike, so a failed load does not block later
            // retries.
            cargandoUso = false
        }
    }

    @Serializable
    data class FilaDeUso(val category: String? = null)

    /**
     * Ordena oficios por uso real (más servicios primero); a igual uso, se
     * queda el orden con el que vengan. Con el uso vacío devuelve la lista en
     * el mismo orden.
     */
    fun oficiosOrdenados(items: List<Entry>, uso: Map<String, Int> = _usoPorOficio.value): List<Entry> =
        items.withIndex()
            .sortedWith(compareByDescending<IndexedValue<Entry>> { uso[it.value.name] ?: 0 }
                .thenBy { it.index })
            .map { it.value }

    /** Nombres activos y elegibles para los selectores, en orden de la tabla,
     *  con "otra" al final. Si no hay ninguno, usa la semilla de
     *  [baseCategories]. */
    fun getAll(): List<String> {
        // Solo lo elegible para los profesionales (los filtros usan
        // getAllForFilter, que trae todos los oficios activos).
        val activos = _entries.value.filter { it.isActive && it.elegible }.map { it.name }
        // "otra" is always appended, even when the seed list is used.
        return activos.ifEmpty { baseCategories } + "otra"
    }

    /** [getAll] as Kotlin callers read it (CategoryInference, ChatStepAction, SolicitudScreensKt). */
    @get:JvmName("allNames")
    val all: List<String> get() = getAll()

    /**
     * Todos los oficios activos del catálogo como filtros de búsqueda,
     * elegibles o no. Si no hay ninguno, usa [baseCategories].
     */
    fun getAllForFilter(): List<String> {
        val activos = _entries.value.filter { it.isActive }.map { it.name }
        // Unlike getAll(), this includes non-eligible entries and does not append "otra".
        return activos.ifEmpty { baseCategories }
    }

    /** Entrada por nombre (exacto o insensitivo); null si no existe / todavía no cargó. */
    fun entry(name: String?): Entry? {
        if (name == null) return null
        val trimmed = name.trim()
        // An exact match wins over a case-insensitive one. If two names differ only in case, the
        // lowercase index keeps the later entry in the list.
        return byName[trimmed] ?: byNameLower[trimmed.lowercase()]
    }

    /** Ícono remoto (URL) para una categoría, o null si no tiene. */
    fun iconUrl(category: String?): String? = entry(category)?.iconUrl?.takeIf { it.isNotBlank() }

    /**
     * Nombre a mostrar para una categoría: el display_name del catálogo
     * cuando ya cargó ([entry]); si no, [Categories.label]. La decisión final
     * la toma NombreDeCategoria.
     */
    fun label(category: String?): String {
        if (category == null) return ""
        // Null until the catalog has an entry for this name. NombreDeCategoria then chooses
        // between it and the static label.
        val corregida = entry(category)?.displayName
        return NombreDeCategoria.nombre(category, corregida, Categories.label(category))
    }

    /**
     * Sector "efectivo" de un oficio para AGRUPAR:
     *
     *   1. el sector explícito del catálogo (tabla);
     *   2. si no tiene, [ServiceCategories.sectorIdForKeyword] mira el
     *      nombre del oficio;
     *   3. si tampoco matchea, "otros".
     *
     * El sector "otro" de la tabla se normaliza a "otros". Devuelve null solo
     * si la categoría es null o vacía.
     */
    fun effectiveSectorId(category: String?): String? {
        if (category == null) return null
        // A blank or whitespace-only category returns null, just like null.
        val trimmed = category.trim().ifEmpty { null } ?: return null
        val sectorFila = entry(trimmed)?.sector.orEmpty()
            .let { if (it == "otro") "otros" else it }
            .ifBlank { null }
        return sectorFila
            ?: ServiceCategories.sectorIdForKeyword(trimmed)
            ?: "otros"
    }

    /**
     * Agrupa los oficios activos y elegibles por SECTOR. Orden: los sectores
     * fijos de ServiceCategories, luego los que solo aparecen en los datos
     * (ordenados por id) y al final "otros". Cada grupo va ordenado por
     * sort_order; los vacíos se omiten.
     */
    fun grouped(entries: List<Entry> = _entries.value): List<Pair<Sector, List<Entry>>> {
        val bySector = linkedMapOf<String, MutableList<Entry>>()
        for (e in entries) {
            // Inactive or non-eligible entries never appear in any group.
            if (!e.isActive || !e.elegible) continue
            // Sector de la fila; si no trae, derivado del nombre; si tampoco, "otros".
            val sector = e.sector?.takeUnless { it.isBlank() }
                ?: ServiceCategories.sectorIdForKeyword(e.name)
                ?: "otros"
            // The table may say "otro". It is folded into "otros" so both land in one group.
            val k = if (sector == "otro") "otros" else sector
            bySector.getOrPut(k) { mutableListOf() }.add(e)
        }
        val fijos = ServiceCategories.categories + ServiceCategories.eventsCategory
        val idsFijos = fijos.map { it.id }
        // Sectores que solo llegan por datos: van después de los fijos, antes de "otros".
        val dinamicos = bySector.keys
            .filter { it !in idsFijos && it != "otros" }
            .sorted()
        // Fixed sectors come first, then data-only sectors sorted by id, then otherCategory.
        // Sectors with no entries are dropped. For example, data sectors "zeta" and "alfa" appear
        // as alfa, zeta after the fixed ones.
        return (ServiceCategories.categories + ServiceCategories.eventsCategory)
            .plus(dinamicos.map { ServiceCategories.categoryFromId(it) })
            .plus(ServiceCategories.otherCategory)
            .mapNotNull { c -> bySector[c.id]?.takeIf { it.isNotEmpty() }?.let { c to it.sortedBy { e -> e.sortOrder } } }
    }

    /**
     * Matching de la grilla de categorías: "Todos" pasa todo, "sector:<id>"
     * compara el sector efectivo, y si no, igualdad sin distinguir mayúsculas.
     */
    fun matchesFilter(filter: String, category: String?): Boolean {
        if (filter == "Todos") return true
        if (filter.startsWith("sector:")) {
            return effectiveSectorId(category) == filter.removePrefix("sector:")
        }
        // With a null category, a plain filter never matches. A "sector:" filter also fails,
        // because effectiveSectorId returns null.
        return category?.lowercase() == filter.lowercase()
    }

    private fun rebuildIndex(list: List<Entry>) {
        byName = list.associateBy { it.name }
        byNameLower = list.associateBy { it.name.lowercase() }
    }

    /**
     * Pide la tabla completa ordenada por sort_order; null si la consulta
     * falla.
     */
    private suspend fun fetch(withSector: Boolean): List<Row>? = try {
        supabase.postgrest["categories"]
            .select(Columns.ALL) {
                // Entries keep this ascending sort_order. grouped() sorts each group again by
                // sortOrder, and ties keep table order.
                order("sort_order", Order.ASCENDING)
            }
            .decodeList<Row>()
    } catch (e: Exception) {
        // Any exception, including a decoding error, becomes null so refresh() can fall back.
        null
    }

    /** Publica un catálogo resuelto (entradas ya armadas) y rearma los índices. */
    private fun publish(list: List<Entry>) {
        // The indexes are rebuilt before the new value is emitted. A collector that reacts to
        // entries and calls entry() then finds indexes that already match the list it received.
        rebuildIndex(list)
        _entries.value = list
    }

    suspend fun refresh() {
        refrescarArteDeSector() // independiente de la tabla: fuera del early-return
        // A failed query returns null, so a second attempt runs. If both fail, or the table comes
        // back empty, the current catalog stays as it is, which may still be the seed list.
        val list = fetch(true) ?: fetch(false) ?: return
        if (list.isEmpty()) return
        // Mapeo Row → Entry: sin display_name se usa el nombre;
        // elegible null → true.
        val entries = list.map { r ->
            Entry(
                name = r.name,
                displayName = r.displayName.takeUnless { it.isNullOrBlank() } ?: r.name,
                iconUrl = r.iconUrl,
                sortOrder = r.sortOrder,
                isActive = r.isActive,
                sector = r.sector,
                elegible = r.elegible ?: true
            )
        }
        publish(entries)
    }
}
