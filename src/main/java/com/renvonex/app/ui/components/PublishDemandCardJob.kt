package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block home's DemandCardActionHandler (id 2) builds to publish the edited draft: [publishDemandCard] with the
 * same five values in the same order (the compiled suspend lambda; its continuation argument is null).
 */
class PublishDemandCard(
    private val draft: Borrador,
    private val card: Tarjeta,
    private val publishing: MutableState<Boolean?>,
    private val error: MutableState<String?>,
    private val published: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishDemandCard(draft, card, publishing, error, published)
}
