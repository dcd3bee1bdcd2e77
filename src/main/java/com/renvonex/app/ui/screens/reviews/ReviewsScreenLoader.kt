/*
 * Loads up to 500 reviews about one user from Supabase, newest first, and writes the results into
 * Compose state holders supplied by the caller. When the redFase3 remote flag is on, it also
 * fetches network data from RedFase3Api and stores the raw JSON. If that data came from "rpc", it
 * records the chip review ids and the title, then reorders the list. Reviewer profiles are fetched
 * afterwards in a single query.
 */
package com.renvonex.app.ui.screens.reviews

import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase3Api
import com.renvonex.app.data.TextosDeRedFase3
import com.renvonex.app.data.model.Review
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.chat.SortComparator
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.c_2
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ReviewsScreenLoader(
    private val reviewedId: String,
    private val remoteConfigState: androidx.compose.runtime.State<com.renvonex.app.data.RemoteConfig.State>,
    private val responseJsonState: androidx.compose.runtime.MutableState<c_2?>,
    private val chipReviewIdsState: androidx.compose.runtime.MutableState<Set<String>>,
    private val titleState: androidx.compose.runtime.MutableState<String?>,
    private val reviewsState: androidx.compose.runtime.MutableState<List<Review>>,
    private val profilesState: androidx.compose.runtime.MutableState<Map<String, ReviewerInfo>>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun load() {
        try {
            val list = supabase.postgrest.get("reviews").select {
                filter{ eq("reviewed_id", reviewedId) }
                order("created_at", Order.DESCENDING)
                limit(500)
            }.decodeList<Review>()
            var reviews = list
            if(remoteConfigState.value.redFase3){
                // A non-Ok response becomes null, so resenasSalida still runs, but with null JSON.
                val r = RedFase3Api.resenasConTuRed(reviewedId, 100) as? RedDeConfianza.Respuesta.Ok
                val json = r?.json
                responseJsonState.value = json
                val salida = TextosDeRedFase3.resenasSalida(json)
                // For any other origin, chipReviewIdsState and titleState keep whatever values
                // they held before.
                if(salida.origen == "rpc") {
                    val tarjetas = salida.tarjetas.orEmpty()
                    val tarjetasConChip = tarjetas.filter { tarjeta  -> tarjeta.chip != null }
                    chipReviewIdsState.value = tarjetasConChip.map{ tarjeta  -> tarjeta.id }.toSet()
                    titleState.value = salida.titulo
                    //ordena la lista según las reseñas que tienen chip
                    if(chipReviewIdsState.value.isNotEmpty()) {
                        // Only reviews tagged with a chip change the order; without chips the
                        // server's newest-first order is kept.
                        reviews = list.sortedWith(SortComparator(chipReviewIdsState, 3))
                    }
                }
            }
            reviewsState.value = reviews
            //se consulta el nombre y foto de cada autor de reseña.
            val reviewerIds = list.map { it.reviewerId }.distinct()
            // With no reviews the profile query is skipped and profilesState keeps its previous
            // map.
            if(reviewerIds.isNotEmpty()) {
                //metodo generico para decirle a supabase a que clase de objeto tiene que parsear cada fila.
                val rows = supabase.postgrest.get("profiles").select(Columns.list("id", "full_name", "avatar_url")) {
                    filter {
                        isIn("id", reviewerIds)
                    }
                }.decodeList<ReviewerSnippet>()
                // If two rows share an id, associate keeps the last one.
                profilesState.value = rows.associate{ row ->
                    row.id to ReviewerInfo(
                        name = DisplayName.of(row.fullName),
                        avatarUrl = row.avatarUrl
                    )
                }
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; the loading flag is then left
            // unchanged.
            throw e
        } catch (e: Exception) {
            Log.e("ReviewsScreenLoader", "Failed to load reviews", e)
        }
        // Reached after success or after a logged failure, so the spinner always stops in those
        // cases.
        loadingState.value = false
    }
}
