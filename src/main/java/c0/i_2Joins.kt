// The app members c0.i_2 (the merged click callback) calls under the names it was restored with, joined to the tree's
// members of the same job (GUIDE "Other gaps": a member called in another form than the one written).
package c0

import com.renvonex.app.ui.screens.main.MainTabs
import com.renvonex.app.ui.screens.profile.TaxActivity
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.HomeViewModel

/** Kind 16's clear of the search field: HomeViewModel.updateSearch("") (clears the results too). */
internal fun HomeViewModel.updateQuery(query: String) = updateSearch(query)

/** Kinds 19 and 20 close the "Cerca de ti" sheet before they navigate away: HomeViewModel.closeSheet. */
internal fun HomeViewModel.dismissOverlays() = closeSheet()

/** Kind 28: the activity's short description and its code (TaxActivity name and id). */
internal val TaxActivity.description: String get() = name
internal val TaxActivity.code: String get() = id

/** Kind 21 reads the main screen's tab list (MainTabs.tabs) as R8 left the class initialisation. */
internal val MainTabs.items get() = tabs

/** Kind 13: the payment is held in the request's escrow / the request's money state is uncertain. */
internal val DealProcessState.heldInRequest: Boolean get() = solicitudEscrowLive
internal val DealProcessState.paymentUnconfirmed: Boolean get() = solicitudPlataIncierta

/** Kind 17: the user's canton (the home's "cantón del inicio" output, HomeState.cdi, holds it). */
internal val com.renvonex.app.viewmodel.HomeState.userLocation: com.renvonex.app.data.CantonDelInicio.Salida get() = cdi

/** Kind 10: the signed-in user of the deal screen (PapelDelTratoViewModel.userId). */
internal val com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.currentUserId: String get() = userId

/** Kind 10: the rating is sent as one of the deal screen's actions (busy mark, then reload): runAction. */
internal fun com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.launchAction(action: com.renvonex.app.ui.screens.chat.SubmitRatingWithPhotos) =
    runAction { action() }

/**
 * Kind 12: the deal chat's system message, PapelDelTratoViewModel.sendActionMessage (note, amount, destination,
 * text joined with ':'); the restored callers pass no amount or destination (null), sent as empty fields.
 */
internal fun com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.postSystemMessage(note: String, amount: String?, destination: String?, text: String) =
    sendActionMessage(note, amount.orEmpty(), destination.orEmpty(), text)

/**
 * Kind 10's SubmitRatingWithPhotos call in its compiled form: the same arguments in the same order (photos, store, deal,
 * model, the rated user, stars, comment, context) and the empty continuation slot R8 left at the end.
 */
internal fun SubmitRatingWithPhotos(
    photos: List<android.net.Uri>, store: com.renvonex.app.data.CalificacionConFotos.Almacen, deal: com.renvonex.app.data.model.Deal,
    viewModel: com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel, otherId: String, rating: Int, comment: String,
    context: android.content.Context?, @Suppress("UNUSED_PARAMETER") completion: Any?,
) = com.renvonex.app.ui.screens.chat.SubmitRatingWithPhotos(photos, store, deal, viewModel, otherId, rating, comment, context)

/**
 * Kind 11: with the location permission granted, the provider marks "llegué" sharing the position: the deal screen's
 * (Context, Boolean) member, PapelDelTratoViewModel.confirmPayment (marcarLlegueCoroutine; LambdaDispatcher 14 calls it
 * with the permission result).
 */
internal fun com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.startLiveLocation(context: android.content.Context, share: Boolean) =
    confirmPayment(context, share)

/**
 * Kind 3 reads the "Se busca" file class first (components/SeBuscaSection.kt, out: an older version whose
 * `seccion.SeccionInicio` and `buscarOportunidades` are in no file) and uses nothing of it: its first field, the poster card's width CARD_W (172 dp).
 */
internal object SeBuscaSection {
    val spacing = androidx.compose.ui.unit.Dp(172f)
}
