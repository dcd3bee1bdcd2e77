/*
 * Packs many small UI callbacks into one no-argument function object, so each click or confirm
 * handler can be built from three captured values and a number that picks the behaviour. When
 * invoked, the number chooses one branch, and that branch casts the three values to the types it
 * expects. The branches then update observable state holders, write preferences, start activities
 * and intents, navigate, or hand suspend actions to `le.d0_2.A` along with a scope. Branches share
 * no state with each other; everything they touch comes in through the three values or through
 * singleton objects such as `LiveLocationManager` and `FranjaUbicacion`.
 */
package c0

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import d2.d
import d2.h
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

import com.renvonex.app.data.CalificacionConFotos
import com.renvonex.app.data.Difundir
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.FranjaUbicacion
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.agruparMiles
import com.renvonex.app.ui.components.Tarjeta
import com.renvonex.app.ui.components.Encargo
import com.renvonex.app.ui.components.Oportunidad
import com.renvonex.app.ui.components.DismissDemandCardAction
import com.renvonex.app.ui.components.EncargoActionSuspend
import com.renvonex.app.ui.screens.chat.RatingsPreferenceStore as AlmacenDeContexto
import com.renvonex.app.ui.screens.chat.InMemoryPhotoStore as AlmacenNulo
import com.renvonex.app.ui.screens.chat.DealDetailState
import com.renvonex.app.ui.screens.chat.ChatDealBlocks
import com.renvonex.app.ui.screens.chat.SubmitRatingWithPhotos
import com.renvonex.app.ui.screens.chat.ChatScreenState
import com.renvonex.app.ui.screens.chat.PapelState
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.ChatItemSpacing
import com.renvonex.app.ui.screens.chat.setShowDetail
import com.renvonex.app.ui.screens.home.HomeNavOptions
import com.renvonex.app.ui.screens.main.MainTabs as MainScreen
import com.renvonex.app.ui.screens.profile.ProfileScreenContent
import com.renvonex.app.ui.screens.profile.PhoneVerificationScreens
import com.renvonex.app.ui.screens.profile.activityCodes
import com.renvonex.app.ui.screens.profile.ProfileActionsSuspend
import com.renvonex.app.ui.screens.profile.TaxActivity
import com.renvonex.app.ui.screens.red.barrio.VerificarTelefono
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.DealCompletionJob as CompleteDeal
import com.renvonex.app.viewmodel.ConfirmLiveCard
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.PhoneVerificationViewModel
import com.renvonex.app.viewmodel.PortfolioPhoto
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.ReleaseEscrow
import com.renvonex.app.viewmodel.SendGroupMessage
import k1.*
import androidx.navigation.n
import androidx.navigation.o
import f.a
import androidx.compose.ui.focus.FocusRequester
import g1.b
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The three slots are untyped, so `kind` and the argument order must match the branch that reads
 * them; a mismatch fails with a ClassCastException only when the function is invoked, not when it
 * is built.
 */
class i_2(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int,
) : Function0<Unit> {
  override operator fun invoke() {
    when (kind) {
      0 -> {
        // Branch 0 works through the queue of pending requests, clears the node's `n` flag once
        // its own bounds pass `z0`, and then stores the result of `x0` in the animation's `e`.
        val node = first as j_2
        val animation = second as f3_2
        val spec = third as d_2
        val queue = node.l
        // Resume every pending request whose bounds are already fully visible.
        while (true) {
          val requests = queue.a
          var size = requests.j
          if (size == 0) break
          if (size == 0) throw NoSuchElementException("MutableVector is empty.")
          size--
          val bounds = (requests.h[size] as g_2).a.invoke() as androidx.compose.ui.geometry.Rect?
          if (if (bounds == null) false else !node.z0(bounds, node.p)) break
          val pending = queue.a
          (pending.l(pending.j - 1) as g_2).b.resumeWith(Result.success(Unit))
        }
        if (node.n) {
          val bounds = node.y0()
          val visible = bounds != null && node.z0(bounds, node.p)
          if (visible) node.n = false
        }
        animation.e = node.x0(spec)
      }
      1 -> {
        val card = first as Tarjeta
        val scope = second as CoroutineScope
        val dismissed = third as k1.c1<String?>
        val id = card.id
        // The dismissed-card holder is cleared before the dismiss action is handed off, so the
        // prompt closes right away whatever the action later does.
        dismissed.value = null
        le.d0_2.A(scope, null, null, DismissDemandCardAction(id, null), 3)
      }
      2 -> {
        val scope = first as CoroutineScope
        val onDone = second as () -> Unit
        val encargo = third as Encargo
        le.d0_2.A(scope, null, null, EncargoActionSuspend(encargo, null, 3), 3)
        // `onDone` runs right after the action is handed to `le.d0_2.A`, so it does not wait for
        // the action's outcome.
        onDone()
      }
      3 -> {
        val context = first as Context
        val oportunidad = second as Oportunidad
        val inviteCode = third as k1.u2_2<String?>
        val spacing = SeBuscaSection.spacing
        val code = inviteCode.value
        // When no invite code is loaded, the shared link falls back to the base link without an
        // invite path.
        val link = if (code == null) "https://app.example" else "https://app.example/invite/$code"
        val volume = oportunidad.volume
        // A missing or non-positive volume picks the generic wording; for example, a null volume
        // becomes 0 through `?: 0`, so the text reads "están buscando «term»" with no count.
        val headline = if ((volume ?: 0) > 0) {
          "${agruparMiles(oportunidad.volume ?: 0)} personas por mes buscan «${oportunidad.term}» en Costa Rica"
        } else {
          "están buscando «" + oportunidad.term + "»"
        }
        val text = "¡Hola! " + headline + " y casi nadie lo ofrece. Si te dedicás a eso, publicalo en Mercadito y te encuentran: " + link
        // `Uri.encode` escapes the whole message, so spaces, guillemets, the colon and the
        // embedded link survive as one query parameter.
        val uri = Uri.parse("https://wa.me/?text=" + Uri.encode(text))
        context.startActivity(Intent("android.intent.action.VIEW", uri))
      }
      4 -> {
        val prefs = first as SharedPreferences
        val deals = second as List<Deal>
        val tick = third as k1.c1<Int>
        prefs.edit().apply {
          // Every deal in the list gets its own hidden flag, keyed by
          // `UbicacionComoHecho.claveOculto`, and all of them are written in one editor batch.
          for (deal in deals) putBoolean(UbicacionComoHecho.claveOculto(deal.id), true)
          // `apply()` updates the in-memory preferences at once and writes to disk in the
          // background, so the reads that follow already see the hidden flags.
          apply()
        }
        // Bumping the counter gives readers a changed value after the preferences write; for
        // example, 2 becomes 3.
        tick.value = tick.value.toInt() + 1
      }
      5 -> {
        val item = first as DealDetailState
        val selectedId = second as k1.c1<String?>
        val showDetail = third as k1.c1<Boolean>
        val id = item.deal?.id
        val spacing = ChatItemSpacing
        // If the item has no deal, the selected id becomes null, but the detail view is still
        // opened.
        selectedId.value = id
        setShowDetail(showDetail, true)
      }
      6 -> {
        val clipboard = first as androidx.compose.ui.platform.ClipboardManager
        val message = second as Message
        val menuOpen = third as k1.c1<Boolean>
        val content = message.content
        // Starts as the plain message text; it is replaced by a spannable only when the annotated
        // string has span styles.
        var text: CharSequence = content
        val annotated = AnnotatedString(content)
        val systemClipboard = (clipboard as w2.j_2).a
        var ranges: List<Any?> = emptyList()
        val spanStyles = annotated.j
        // Encodes each span style into an Annotation so the styling survives the clipboard.
        if (!(spanStyles ?: ranges).isEmpty()) {
          val spannable = SpannableString(text)
          val encoder = f0.a_2(1)
          encoder.b = Parcel.obtain()
          if (spanStyles != null) ranges = spanStyles
          val size = ranges.size
          var i = 0
          while (i < size) {
            val range = ranges[i] as g3.f_2
            val style = range.a as SpanStyle
            val start = range.b
            val end = range.c
            // The parcel is recycled and obtained again for every range, so each annotation
            // carries only that range's fields.
            encoder.b.recycle()
            encoder.b = Parcel.obtain()
            val foreground = style.a
            val background = style.l
            val letterSpacing = style.h
            val fontSize = style.b
            val color = foreground.a()
            val unspecifiedColor = d2.w_2.h
            // Each property is written only when it is set, that is, not the unspecified color or
            // unit and not null, and its tag is written just before it so the fields can be told
            // apart.
            if (!d2.w_2.d(color, unspecifiedColor)) {
              encoder.a(1)
              encoder.d(style.a.a())
            }
            val unspecifiedUnit = androidx.compose.ui.unit.TextUnit.c
            if (!androidx.compose.ui.unit.TextUnit.a(fontSize, unspecifiedUnit)) {
              encoder.a(2)
              encoder.c(fontSize)
            }
            val fontWeight = style.c
            if (fontWeight != null) {
              encoder.a(3)
              encoder.b.writeInt(fontWeight.h)
            }
            val fontStyle = style.d
            if (fontStyle != null) {
              val value = fontStyle.a
              encoder.a(4)
              encoder.a(if (value == 1) 1.toByte() else 0.toByte())
            }
            val fontSynthesis = style.e
            if (fontSynthesis != null) {
              val value = fontSynthesis.a
              encoder.a(5)
              encoder.a(when (value) { 0 -> 0.toByte(); 1 -> 2.toByte(); 65535 -> 1.toByte(); 2 -> 3.toByte(); else -> 0.toByte() })
            }
            val featureSettings = style.g
            if (featureSettings != null) {
              encoder.a(6)
              encoder.b.writeString(featureSettings)
            }
            if (!androidx.compose.ui.unit.TextUnit.a(letterSpacing, unspecifiedUnit)) {
              encoder.a(7)
              encoder.c(letterSpacing)
            }
            val baselineShift = style.i
            if (baselineShift != null) {
              val multiplier = baselineShift.a
              encoder.a(8)
              encoder.b(multiplier)
            }
            val transform = style.j
            if (transform != null) {
              encoder.a(9)
              encoder.b(transform.a)
              encoder.b(transform.b)
            }
            if (!d2.w_2.d(background, unspecifiedColor)) {
              encoder.a(10)
              encoder.d(background)
            }
            val decoration = style.m
            if (decoration != null) {
              encoder.a(11)
              encoder.b.writeInt(decoration.a)
            }
            val shadow = style.n
            if (shadow != null) {
              encoder.a(12)
              encoder.d(shadow.a)
              val offset = shadow.b
              // The shadow offset is one Long holding two floats; the high 32 bits give the first
              // float and the low 32 bits the second, each read back through `intBitsToFloat`.
              encoder.b(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
              encoder.b(java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()))
              encoder.b(shadow.c)
            }
            // The marshalled parcel bytes are stored as Base64 text, because an Annotation value
            // can only hold a string.
            val encoded = Base64.encodeToString(encoder.b.marshall(), 0)
            spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
            i++
          }
          text = spannable
        }
        // The text is set as plain-text clip data whether or not span annotations were attached,
        // and the menu closes afterwards.
        systemClipboard.setPrimaryClip(ClipData.newPlainText("plain text", text))
        val spacing = ChatItemSpacing
        menuOpen.value = false
      }
      7 -> {
        val datePicker = first as g1.d3_2
        val selectedDate = second as k1.c1<Long>
        val showPicker = third as k1.c1<Boolean>
        val millis = datePicker.b()
        // A null picker value keeps the earlier date, but the picker still closes below.
        if (millis != null) {
          val value = millis.toLong()
          val spacing = ChatItemSpacing
          selectedDate.value = value
        }
        val spacing = ChatItemSpacing
        showPicker.value = false
      }
      8 -> {
        val viewModel = first as GroupChatViewModel
        val author = second as String
        val draft = third as k1.c1<String>
        // Trimming means a draft of only spaces is neither sent nor cleared.
        val text = draft.value.trim()
        if (text.length > 0) {
          val groupId = viewModel.groupId
          if (groupId != null && !text.isBlank()) {
            le.d0_2.A(viewModel.viewModelScope, null, null, SendGroupMessage(viewModel, groupId, author, text, null), 3)
          }
          // The draft is cleared whenever the trimmed text is non-empty, whether or not a group id
          // was there to send to.
          draft.value = ""
        }
      }
      9 -> {
        val scope = first as CoroutineScope
        val sheetState = second as Function1<Any?, Any?>
        val visible = third as k1.c1<Boolean>
        le.d0_2.A(scope, null, null, a0.c_2(sheetState, visible, null, 12), 3)
      }
      10 -> {
        val ui = first as DealUiState
        val screen = second as ChatScreenState
        val context = third as Context?
        val viewModel = ui.viewModel
        val rating = screen.rating.h()
        val comment = screen.comment.value as String
        val photos = screen.photos()
        val deal = (viewModel.uiState.value as PapelState).deal
        // A rating below 1 or a missing deal submits nothing, and the screen state is left as it
        // was.
        if (deal != null && rating >= 1) {
          // The rated party is the other side of the deal; if the current user matches the
          // provider id, ignoring case, the client is rated, otherwise the provider is.
          val otherId = if (deal.effectiveProviderId.equals(viewModel.currentUserId, ignoreCase = true)) deal.effectiveClientId else deal.effectiveProviderId
          val applicationContext = context?.applicationContext
          // Photos are kept through a store built from the application context when one is
          // available, and through `AlmacenNulo` otherwise.
          val almacen: CalificacionConFotos.Almacen = if (applicationContext != null) AlmacenDeContexto(applicationContext) else AlmacenNulo
          viewModel.launchAction(SubmitRatingWithPhotos(photos, almacen, deal, viewModel, otherId, rating, comment, context, null))
        }
      }
      11 -> {
        val context = first as Context
        val ui = second as DealUiState
        val permissionLauncher = third as ManagedActivityResultLauncher<*, *>
        val manager = LiveLocationManager
        // Live location starts only when the permission is already held; otherwise the launcher
        // asks for `REQUIRED_PERMISSIONS`, and this branch does not start anything after the
        // result.
        if (manager.hasPermission(context)) {
          ui.viewModel.startLiveLocation(context, true)
        } else {
          permissionLauncher.a(manager.REQUIRED_PERMISSIONS)
        }
      }
      12 -> {
        val screen = first as ChatScreenState
        val ui = second as DealUiState
        val deal = third as Deal
        // The off-platform dialog is closed before the system message tagged "por_fuera" is
        // posted, with the payment notice built from the deal.
        screen.offPlatformDialog.value = false
        ui.viewModel.postSystemMessage("por_fuera", PagoProtegido.avisoPorFuera(ChatDealBlocks.paymentInfo(deal)), null, "El cliente")
      }
      13 -> {
        val deal = first as Deal
        val userId = second as String
        val viewModel = third as DealProcessViewModel
        val state = viewModel.uiState
        // The escrow release check uses the deal passed in and compares the client id exactly,
        // while the branches below use the deal held in view-model state and compare ids ignoring
        // case.
        if (deal.escrowFunded && !deal.escrowReleased && deal.effectiveClientId == userId) {
          val current = (state.value as DealProcessState).deal
          // Every action here acts on the deal in state; if that deal is null, nothing happens.
          if (current != null) {
            le.d0_2.A(viewModel.viewModelScope, null, null, ReleaseEscrow(current, viewModel, null, userId), 3)
          }
        } else {
          val current = (state.value as DealProcessState).deal
          if (current != null) {
            // Checks run in order: a live card confirmed by its client, then a blocked unfunded
            // payment, then plain completion as the fallback.
            if (current.tarjetaViva && current.effectiveClientId.equals(userId, ignoreCase = true)) {
              le.d0_2.A(viewModel.viewModelScope, null, null, ConfirmLiveCard(viewModel, current, null), 3)
            } else if (!current.escrowFunded && current.solicitudId != null &&
              ((state.value as DealProcessState).heldInRequest || (state.value as DealProcessState).paymentUnconfirmed)
            ) {
              // When both flags are set, `heldInRequest` wins; for example, heldInRequest=true and
              // paymentUnconfirmed=true gives the "retenido en la solicitud" message, and no
              // action is started.
              state.value =
                (state.value as DealProcessState).copy(
                  actionError = if ((state.value as DealProcessState).heldInRequest)
                    "El pago de este trabajo está retenido en la solicitud: se libera desde el proceso de la solicitud."
                  else
                    "No pudimos confirmar cómo se pagó este trabajo. Probá de nuevo en un momento."
                )
            } else {
              le.d0_2.A(viewModel.viewModelScope, null, null, CompleteDeal(current, viewModel, null, userId), 3)
            }
          }
        }
      }
      14 -> {
        val scope = first as CoroutineScope
        val loading = second as k1.u2_2<Boolean>
        val target = third as k1.a1_2
        // The action is skipped while loading is true, so repeated taps during a load do not queue
        // more work.
        if (!loading.value) {
          le.d0_2.A(scope, null, null, a0.n0_2(target, null, 9), 3)
        }
      }
      15 -> {
        val clave = first as String
        val onSelect = second as Function2<Any?, Any?, Any?>
        val showDatePicker = third as k1.c1<Boolean>
        // Only the `FECHA` key opens the date picker; any other key goes straight to `onSelect`
        // with null as the second argument.
        if (clave == ParaCuando.FECHA.clave) showDatePicker.value = true else onSelect.invoke(clave, null)
      }
      16 -> {
        val viewModel = first as HomeViewModel
        val focusRequester = third as FocusRequester
        viewModel.updateQuery("")
        // The query is cleared first, and any exception from `requestFocus` is swallowed, so a
        // failed focus request does not undo the cleared search.
        runCatching { focusRequester.requestFocus() }
      }
      17 -> {
        val navController = first as androidx.navigation.t_2
        val userId = second as String
        val homeState = third as k1.u2_2<HomeState>
        var route = "login"
        // A blank user id routes to login; otherwise the route carries the home state's canton,
        // and a null canton becomes an empty parameter. For example, "Santa Ana" is encoded as
        // "Santa%20Ana".
        if (!userId.isBlank()) {
          val canton = homeState.value.userLocation.canton
          route = "red_personas?canton=" + Uri.encode(canton ?: "")
        }
        androidx.navigation.t_2.o(navController, route, null, 6)
      }
      18 -> {
        val context = first as Context
        val permissionLauncher = second as ManagedActivityResultLauncher<*, *>
        val lastAsked = third as k1.i1_2
        val franja = FranjaUbicacion
        // Only the two listed actions do anything; any other result of `accionActual` leaves the
        // state unchanged.
        when (franja.accionActual(context)) {
          FranjaUbicacion.Accion.PEDIR_PERMISO -> {
            // The prompt is marked as asked and the time is recorded before the permission request
            // is launched, so the next `accionActual` call already sees it.
            franja.marcarPreguntado(context)
            lastAsked.i(System.currentTimeMillis())
            permissionLauncher.a(LiveLocationManager.REQUIRED_PERMISSIONS)
          }
          FranjaUbicacion.Accion.ABRIR_AJUSTES -> franja.abrirAjustes(context)
        }
      }
      19 -> {
        val viewModel = first as HomeViewModel
        val navController = second as androidx.navigation.t_2
        val canton = third as String
        // Overlays are dismissed before navigating to the canton's neighbourhood list.
        viewModel.dismissOverlays()
        g1.e_2.z("red_barrios_del_canton?canton=", Uri.encode(canton), navController, null, 6)
      }
      20 -> {
        val viewModel = first as HomeViewModel
        val navController = second as androidx.navigation.t_2
        val selection = third as k1.c1<String?>
        // The selection is cleared and overlays are dismissed before navigating to the add-service
        // screen.
        selection.value = null
        viewModel.dismissOverlays()
        androidx.navigation.t_2.o(navController, "add_service", null, 6)
      }
      21 -> {
        val viewModel = first as AuthViewModel
        val navController = second as androidx.navigation.t_2
        val showGuestPrompt = third as k1.c1<Boolean>
        val items = MainScreen.items
        // Guest mode is persisted as off and the user id in the auth state is set to null before
        // navigating, so the login screen starts from a state with no user.
        showGuestPrompt.value = false
        GuestMode.persist(false)
        val state = viewModel.uiState
        state.value = (state.value as AuthState).copy(userId = null)
        navController.n("login", HomeNavOptions(16))
      }
      22 -> {
        val context = first as Context
        val distrito = second as k1.c1<String?>
        val dismissed = third as k1.c1<Boolean>
        // The stored district is deleted and the in-memory value cleared, and the banner is marked
        // as dismissed.
        DistritoDelLink.borrar(context)
        distrito.value = null
        dismissed.value = true
      }
      23 -> {
        // The "otra" option is selected through `ProfileScreenContent.selectOption`, with the
        // current set and list of options passed in.
        ProfileScreenContent.selectOption(first as Set<String>, second as List<String>, third as k1.c1<String?>, "otra")
      }
      24 -> {
        val viewModel = first as PhoneVerificationViewModel
        val phone = second as String
        val token = third as k1.u2_2<String>
        val countries = PhoneVerificationScreens.countries
        // The token is read once when invoked, so this verification uses the value current at that
        // moment.
        val value = token.value
        le.d0_2.A(viewModel.viewModelScope, null, null, VerificarTelefono(viewModel, value, phone, null), 3)
      }
      25 -> {
        val photo = first as PortfolioPhoto
        val menuTarget = second as k1.c1<String?>
        val preview = third as k1.c1<PortfolioPhoto?>
        // The photo menu is closed before the same photo opens in the preview.
        menuTarget.value = null
        preview.value = photo
      }
      26 -> {
        val scope = first as CoroutineScope
        val onDone = second as () -> Unit
        val id = third as String
        // `onDone` is passed into the suspend action rather than called here, so when it runs
        // depends on that action.
        le.d0_2.A(scope, null, null, ProfileActionsSuspend(onDone, id, null), 3)
      }
      27 -> {
        val origin = first as String
        val profileState = second as k1.u2_2<ProfileState>
        val context = third as Context
        val links = LinkDePerfil
        val profile = profileState.value.profile
        // A missing profile passes a null handle to `LinkDePerfil.de`, along with the origin.
        val profileUrl = links.de(profile?.handle, origin)
        val share = Intent("android.intent.action.SEND").apply {
          type = "text/plain"
          putExtra("android.intent.extra.TEXT", "Mirá mi perfil en Mercadito 🦐\n$profileUrl")
        }
        // Any exception from starting the chooser, such as no activity to handle it, is caught, so
        // sharing fails quietly.
        runCatching { context.startActivity(Intent.createChooser(share, "Compartir perfil")) }
      }
      28 -> {
        val activity = first as TaxActivity
        val descriptionField = second as k1.c1<String>
        val codeField = third as k1.c1<String>
        val options = activityCodes
        // Both fields are filled from the chosen tax activity, keeping description and code in
        // step.
        descriptionField.value = activity.description
        codeField.value = activity.code
      }
      else -> {
        (first as Function2<Any?, Any?, Any?>).invoke(second as Difundir.Canal, third as Difundir.Pieza)
      }
    }
  }
}
