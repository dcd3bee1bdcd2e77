/*
 * Renders the card shown once a need has been pulled from the user's text, offering to publish it
 * as their own service. ShowNeedOffer derives a short trade name and a ready-to-publish text, then
 * loads market counts through fetchMarketSignals, which makes one or two fetchCategorySignal RPC
 * calls. When BuscoOfrezco.nadieOfrece judges the offer count as nobody offering, a Camy bubble
 * invites the user with VosSabesHacerloButton. Otherwise a summary card with a publish button
 * appears. Both paths pass the same prepared text to onPublicar.
 */
@file:JvmName("HomeKt")

package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.BuscoOfrezco
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.chat.CamyMood
import com.renvonex.app.ui.screens.profile.MarketSignal
import com.renvonex.app.viewmodel.AIExtractedNeed
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import palette.AccentBrush
import palette.AccentColor
import widgets.CamyBubble
import widgets.CamyButton

/** Botón de contorno que invita al usuario a ofrecer él mismo el oficio. */
@Composable
fun VosSabesHacerloButton(
  oficio: String?,
  tag: String,
  onClick: () -> Unit,
) {
  // One shape feeds both clip and border, so the click ripple and the outline follow the same pill
  // outline.
  val shape = CircleShape
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(shape)
        .border(2.dp, AccentColor, shape)
        .clickable(onClick = onClick)
        .padding(vertical = 13.dp)
        .testTag(tag),
    contentAlignment = Alignment.Center,
  ) {
    // The trade name may be null here, and vosSabesHacerlo receives it unchanged.
    Text(
      TextosDeCamyEnLaApp.vosSabesHacerlo(oficio),
      color = AccentColor,
      fontSize = 15.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Muestra el servicio que el usuario puede publicar a partir de la necesidad detectada.
 * Si nadie ofrece ese oficio, Camy lo invita a ofrecerlo.
 */
@Composable
fun ShowNeedOffer(
  need: AIExtractedNeed,
  escrito: String,
  onPublicar: (String) -> Unit,
  onOtra: () -> Unit,
) {
  // Las categorías genéricas no se muestran como etiqueta ni se consultan.
  val esOtra =
    need.category.lowercase() in setOf("otra", "otras", "varios", "general", "")
  // A generic category yields no label, so the zone line further down shows only the zone.
  val etiquetaReconocida = if (esOtra) null else CategoryStore.label(need.category)
  val oficio = BuscoOfrezco.oficioCorto(need.title, etiquetaReconocida)
  val textoListo = BuscoOfrezco.textoParaPublicar(need.title, escrito)
  // Keying remember on category and canton resets the count to null whenever either changes, so a
  // previous need's count is never shown while the new one loads.
  val (conteo, setConteo) =
    remember(need.category, need.canton) {
      mutableStateOf<SignalCounts?>(null)
    }
  // The effect restarts on the same keys. For a generic category no request is made and the count
  // stays null.
  LaunchedEffect(need.category, need.canton) {
    if (!esOtra) {
      // The result always contains a SignalCounts, but its fields are null when the matching RPC
      // failed.
      setConteo(fetchMarketSignals(need.category, need.canton))
    }
  }
  // Only the offer count drives this choice; the search count is not read here.
  val nadieOfrece = BuscoOfrezco.nadieOfrece(conteo?.offer)
  when {
    nadieOfrece -> {
      CamyBubble(
        CamyMood.FESTEJA,
        TextosDeCamyEnLaApp.nadieOfrece(oficio),
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        testTag = "busqueda.ofrezco.nadie",
      ) {
        VosSabesHacerloButton(oficio, "busqueda.ofrezco.vos") { onPublicar(textoListo) }
        TextButton(onClick = onOtra, modifier = Modifier.testTag("busqueda.ofrezco.otra")) {
          Text("Otra")
        }
      }
    }
    else -> {
      // Remote modality wins over a known canton: modality "remote" with canton "Escazú" shows "A
      // distancia". A non-remote need with a blank canton shows "Cualquier zona".
      val modalidadRemota = need.modality == "remote"
      val provincia =
        when {
          modalidadRemota -> "A distancia"
          !need.canton.isNullOrBlank() -> need.canton
          else -> "Cualquier zona"
        }
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .testTag("busqueda.ofrezco"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .clip(RoundedCornerShape(14.dp))
              .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
              .padding(12.dp),
          verticalArrangement = Arrangement.spacedBy(4.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            TextosDeCamyEnLaApp.tuServicio,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
          )
          // The header line is skipped when there is no prepared text, so the card never shows an
          // empty bold line.
          if (textoListo.isNotEmpty()) {
            Text(textoListo, fontSize = 15.sp, fontWeight = FontWeight.Bold)
          }
          val zonaTexto = provincia
          // With label "Plomería" and zone "A distancia" this reads "Plomería · A distancia". A
          // generic category leaves just the zone.
          Text(
            text = listOfNotNull(etiquetaReconocida, zonaTexto).joinToString(" · "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
          )
        }
        CamyButton(
          TextosDeCamyEnLaApp.publicarMiServicio,
          "busqueda.ofrezco.publicar",
          AccentBrush,
        ) { onPublicar(textoListo) }
      }
    }
  }
}

/**
 * Consulta la señal del oficio: primero sin cantón y, si hay cantón, también en él.
 * La oferta sale de la consulta general; las búsquedas, de la del cantón.
 */
suspend fun fetchMarketSignals(
  category: String,
  canton: String?,
): SignalCounts? {
  // The call without a canton is the source of the offer count.
  val signalGeneral = fetchCategorySignal(category, null)
  // With a null or blank canton the general result is reused, so only one RPC is made. With a
  // canton, two calls run one after the other.
  val signalCanton =
    if (!canton.isNullOrBlank()) fetchCategorySignal(category, canton) else signalGeneral
  // The counts mix two scopes: offer comes from the general query, searches from the canton query.
  return SignalCounts(signalGeneral?.supply, signalCanton?.searches)
}

/** Llama a `get_category_signal`; devuelve null ante cualquier error. */
suspend fun fetchCategorySignal(
  category: String,
  canton: String?,
): MarketSignal? =
  try {
    val params =
      buildJsonObject {
        put("p_category", category)
        // With no canton, p_canton is left out of the JSON entirely instead of being sent as null.
        if (canton != null) put("p_canton", canton)
      }
    // A decoding failure in decodeAs is caught along with network errors.
    supabase.postgrest.rpc(
      "get_category_signal",
      params,
    ).decodeAs<MarketSignal>()
  } catch (_: Exception) {
    null
  }
