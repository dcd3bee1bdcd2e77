/*
 * Builds the chat header state for a deal screen: a stage number, a mood with its phrase, a
 * gesture, a meeting place, a four-point progress strip, a note and several flags. buildState
 * first derives the stage from the progress flags. It then takes the first matching branch of a
 * long, priority-ordered when to get a MoodParts, and settles the final gesture from that choice,
 * the stage and whose turn it is. Finally it passes everything positionally to ChatMessageState.
 * daysBetween feeds the overdue-delivery phrase, and describeTerms feeds the proposal phrases; no
 * state is kept between calls.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.SinPrecio
import com.renvonex.app.data.model.formatCRC
import holders.FormState
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Días desde la fecha ISO [iso] (solo sus 10 primeros caracteres) hasta [to]; 0 si falta, no se entiende o es futura. */
fun daysBetween(iso: String?, to: LocalDate): Long {
    // A null date counts as zero days rather than failing.
    val d = iso ?: return 0L
    // Only the date part is parsed, so a timestamp with a time suffix still works; any parse
    // failure is caught by runCatching and gives 0.
    val from = runCatching { LocalDate.parse(d.take(10)) }.getOrNull() ?: return 0L
    // A date after `to` gives a negative count, which is clamped to 0; a date three days before
    // `to` gives 3.
    return Math.max(0L, ChronoUnit.DAYS.between(from, to))
}

/** Arma el [ChatMessageState] del chat (etapa, mood, gesto, frase y puntos de la ficha) desde el detalle del trato. */
fun buildState(state: DealDetailState, ui: DealUiState?, viewerId: String?): ChatMessageState {
    // Read once, so every day count in this call uses the same date.
    val today = Bitacora.hoyEnCostaRica()
    val deal = state.deal
    // The notice only exists when ui is present; it becomes the FormState label, and its text
    // later wins as the note.
    val s = ui?.let { dealNotice(it) }
    val isCliente = deal.effectiveClientId.equals(viewerId, ignoreCase = true)
    // The values below are read back from this FormState, so later code depends on what it holds
    // rather than on the raw arguments.
    val cp = FormState(state = state, label = s, isClient = isCliente, today = today)
    val day = cp.today
    val st = cp.state
    val cliente = cp.isClient
    val progress = state.progress

    // Fallback chain: a non-blank status first, then ui.description, then a fixed placeholder; the
    // next line also guards against a blank description.
    val partner = state.status.takeIf { !it.isBlank() } ?: (ui?.description ?: "la otra parte")
    val partnerFirst = partner.takeIf { !it.isBlank() } ?: "la otra parte"
    val tokens = ui?.protection?.action
    // When ui is present its sellerTurn decides alone; only without ui are the reviews scanned for
    // one whose reviewerId matches st.dealId.
    val calificado = ui?.sellerTurn ?: st.reviews.any { it.reviewerId.equals(st.dealId, ignoreCase = true) }
    // A missing ui counts as open.
    val abierto = (st.isOpen || ui == null)

    // Etapa: 0 firmar, 1 entregar, 2 pagar, 3 calificar, 4 cerrado y pagado.
    val cerrado = abierto && deal.isCompleted && deal.paymentConfirmed == true
    // cerrado is checked first, so a finished and confirmed deal is stage 4 even if the progress
    // flags lag; otherwise the first unmet flag decides, e.g. signed but not delivered gives 1.
    val stage = when {
        cerrado -> 4
        !progress.firmado -> 0
        !progress.entregado -> 1
        !progress.pagado -> 2
        else -> 3
    }

    // mio is nullable: null later picks the SERIO mood and the PARADO gesture, and only an
    // explicit false gives the turn to the other party.
    val mio = st.follow?.mio // DealDetailState holds the Bitacora.Sigue as follow
    // El turno es de la otra parte.
    val leToca = mio == false

    val w = ui?.paymentDrawing
    // True only when the drawing's hidden actions include "marcar_entregado".
    val entregaYaMarcada = w?.esconde?.contains("marcar_entregado") == true
    // Exact title match; any other wording of the title leaves this false.
    val confirmingBank = w?.plata?.titulo == "CONFIRMANDO CON EL BANCO"
    val disputeOpened = deal.disputeOpened
    val cancelRequestedBy = deal.cancelRequestedBy
    // Any one of dispute, pending cancel request or already-marked delivery raises the warning
    // flag.
    val warning = disputeOpened || cancelRequestedBy != null || entregaYaMarcada
    // Null when there is no price or SinPrecio says it has none, which switches the payment
    // phrases to their priceless wording.
    val priceFormatted = deal.price?.takeIf { SinPrecio.tienePrecio(it) }?.let { formatCRC(it) }

    // Mood, frase y gesto propuesto para el momento del trato; `override` fija el gesto tal cual.
    data class MoodParts(
        val mood: Mood,
        val line: String?,
        val emote: ChatEmote? = null,
        val override: Boolean = false,
        val correccion: Boolean = false,
    )
    // First match wins, so branch order is the rule: dispute, then cancel requests, then a
    // reported dispute, then closed, then per-stage cases. Moving a branch changes which phrase a
    // deal shows.
    val parts: MoodParts = when {
        disputeOpened -> MoodParts(Mood.SERIO, "El equipo está revisando el caso. Mientras, nada se mueve; podés seguir escribiendo acá.", ChatEmote.PARADO)
        /**
         * A request whose id matches st.dealId gets the own-request wording; any other non-null
         * requester falls to the next branch.
         */
        cancelRequestedBy != null && cancelRequestedBy.equals(st.dealId, ignoreCase = true) ->
            MoodParts(Mood.TRANQUILO, "Le pediste a $partnerFirst terminar el trato. Mientras no acepte, sigue como está.")
        cancelRequestedBy != null ->
            MoodParts(Mood.SORPRESA, "$partnerFirst pidió terminar el trato. Si aceptás, se cierra; si no, sigue como está.", ChatEmote.SENALA)
        // En reclamo y sin el trato abierto.
        (deal.disputeReportedAt != null && !abierto) ->
            MoodParts(Mood.SERIO, "El equipo lo está viendo desde el ${Bitacora.diaCorto(deal.disputeReportedAt) ?: "reporte"}.")
        stage == 4 -> {
            // The review picked is the one matching st.dealId; a rating of 1 or 2 gives the calm
            // phrase and the PARADO gesture instead of the celebration.
            val reseña = st.reviews.firstOrNull { it.reviewerId.equals(st.dealId, ignoreCase = true) }
            val rating = reseña?.rating
            when { // Una nota baja propia apaga el festejo.
                rating != null && rating <= 2 ->
                    MoodParts(Mood.TRANQUILO, "Trato cerrado. Quedó todo guardado.", ChatEmote.PARADO)
                else ->
                    MoodParts(Mood.ALEGRE, "¡Trato cerrado! Quedó todo guardado. Cuando querás, le proponés otro.")
            }
        }
        /**
         * The expiry day is shown only when diaCorto returns one; otherwise the phrase promises a
         * notice.
         */
        stage == 0 && deal.isPending && tokens == ChatAction.ESPERAR -> {
            val vence = Bitacora.diaCorto(deal.expiresAt)
            MoodParts(Mood.TRANQUILO, if (vence != null) "Le mandé tu propuesta a $partnerFirst. Vence el $vence." else "Le mandé tu propuesta a $partnerFirst. Te aviso apenas responda.")
        }
        // Sin precio no hay con qué aceptar.
        stage == 0 && tokens == ChatAction.ACEPTAR_PROPUESTA && !SinPrecio.tienePrecio(deal.price) ->
            MoodParts(Mood.DUDA, "Falta el precio. Pedí cambios con el monto y después aceptan.", ChatEmote.SENALA)
        /**
         * The missing-price branch above comes first; a proposal with a parentDealId is worded as
         * changes.
         */
        stage == 0 && tokens == ChatAction.ACEPTAR_PROPUESTA && deal.parentDealId != null ->
            MoodParts(Mood.ALEGRE, "$partnerFirst te propone cambios${describeTerms(cp, ui)}. Si te sirve, aceptás abajo.", ChatEmote.SALUDA)
        stage == 0 && tokens == ChatAction.ACEPTAR_PROPUESTA ->
            MoodParts(Mood.ALEGRE, "$partnerFirst te propone${describeTerms(cp, ui)}. Si te sirve, aceptás abajo.", ChatEmote.SALUDA)
        stage == 0 && tokens == ChatAction.CONFIRMAR_ACUERDO ->
            MoodParts(Mood.ALEGRE, "$partnerFirst aceptó. Confirmás vos y arranca.", ChatEmote.SENALA)
        (stage == 0 && leToca && deal.isAccepted) ->
            MoodParts(Mood.TRANQUILO, "Le toca a $partnerFirst confirmar el acuerdo. Apenas acepte, arrancan.")
        (stage == 1 && confirmingBank) ->
            MoodParts(
                mood = Mood.TRANQUILO,
                line = if (cliente) "Estás confirmando con tu banco. Si no lo terminás, en una hora se cancela solo."
                else "$partnerFirst está confirmando el pago con su banco.",
                emote = ChatEmote.ESPERA,
            )
        /**
         * For the non-client only; the client with the unsecured-payment title is handled next.
         */
        stage == 1 && entregaYaMarcada && !cliente ->
            MoodParts(Mood.DUDA, "Todavía no empieces: falta que $partnerFirst asegure el pago.", ChatEmote.ESPERA)
        stage == 1 && w?.plata?.titulo == "FALTA ASEGURAR EL PAGO" && cliente ->
            MoodParts(Mood.DUDA, "Aceptaste el acuerdo. Falta asegurar el pago para que $partnerFirst empiece.", ChatEmote.SENALA)
        stage == 1 && ui?.participant?.mandado != null ->
            MoodParts(Mood.ALEGRE, "Esto es un mandado: los pasos van en su pantalla.")
        (stage == 1 && deal.revisionRequestedAt != null) ->
            if (cliente) MoodParts(Mood.ALEGRE, "Le pediste a $partnerFirst que corrija el trabajo. Te aviso apenas lo vuelva a entregar.", ChatEmote.ESPERA, correccion = true)
            else MoodParts(Mood.ALEGRE, "$partnerFirst te pidió corregir el trabajo. Cuando esté, marcá la entrega de nuevo.", ChatEmote.SENALA, correccion = true)
        stage == 1 && tokens == ChatAction.LLEGAR ->
            MoodParts(Mood.ALEGRE, "Cuando estés ahí, tocá Llegué.", ChatEmote.SENALA)
        stage == 1 && cliente && ui?.extra?.turno?.llegada == "falta" ->
            MoodParts(Mood.ALEGRE, "$partnerFirst va en camino.")
        /**
         * maxValue counts from zero, so maxValue 1 with 4 milestones reads "hito 2 de 4"; a blank
         * checkpoint title adds no suffix.
         */
        stage == 1 && tokens == ChatAction.COMPLETAR_HITOS && ui != null -> {
            val current = ui.checkpoint
            val idx = ui.maxValue + 1
            val total = ui.milestones.size
            val titleSuffix = current?.title?.takeIf { !it.isBlank() }?.let { ": $it" } ?: ""
            MoodParts(Mood.ALEGRE, "Vas por el hito $idx de $total$titleSuffix. Marcalo hecho, con foto si podés.")
        }
        stage == 1 && tokens == ChatAction.MARCAR_ENTREGADO ->
            MoodParts(Mood.ALEGRE, "Cuando termines, marcá la entrega abajo.")
        /**
         * Three days overdue reads "3 días", exactly one reads "1 día"; zero or a future date
         * skips this branch.
         */
        stage == 1 && cliente && daysBetween(deal.deliveryDate, day) > 0 ->
            "La entrega era hace ${daysBetween(deal.deliveryDate, day)
                .let { if (it == 1L) "1 día" else "$it días" }}. ¿Le escribís a $partnerFirst?".let {
                MoodParts(Mood.DUDA, it)
            }
        stage == 1 && cliente && ui != null && ui.extra?.turno?.llegada == "hecha" -> {
            // The turn's arrival time is preferred over the participant's completedAt; a blank
            // result drops " a las".
            val hora = PasoLlegue.hora(ui.extra?.turno?.llegadaAt ?: ui.participant?.llegada?.completedAt)
            MoodParts(Mood.ALEGRE, "$partnerFirst llegó${if (!hora.isBlank()) " a las $hora" else ""}. Te aviso apenas entregue.")
        }
        /**
         * Only when minValue is above zero; otherwise the generic working phrase below applies.
         */
        stage == 1 && cliente && ui != null && ui.minValue > 0 ->
            MoodParts(Mood.ALEGRE, "$partnerFirst va por el hito ${ui.maxValue + 1} de ${ui.milestones.size}. Las fotos quedan en la ficha.")
        stage == 1 && cliente ->
            MoodParts(Mood.ALEGRE, "$partnerFirst está trabajando. Te aviso apenas entregue.")
        /**
         * override keeps MONEDA as the final gesture even when it is the partner's turn.
         */
        stage == 2 && deal.segundaOportunidad && cliente ->
            MoodParts(Mood.TRANQUILO, "El banco no aprobó el cobro, pero no se te cobró nada. Pagá de nuevo o por fuera.", ChatEmote.MONEDA, override = true)
        stage == 2 && deal.segundaOportunidad ->
            MoodParts(Mood.TRANQUILO, "El cobro no salió; le pedimos que pague de nuevo.")
        stage == 2 && confirmingBank && cliente ->
            MoodParts(Mood.TRANQUILO, "Estás confirmando con tu banco. Si no lo terminás, en una hora se cancela solo.", ChatEmote.ESPERA)
        // La plata está reservada en la tarjeta: el cobro sale solo.
        stage == 2 && deal.isCompleted && deal.tarjetaViva ->
            MoodParts(Mood.TRANQUILO, "El cobro está en camino; no hace falta tocar nada.", ChatEmote.ESPERA)
        stage == 2 && tokens == ChatAction.CONFIRMAR_PAGO_RECIBIDO ->
            MoodParts(Mood.ALEGRE, "$partnerFirst dice que te pagó. Confirmá cuando lo veas en tu cuenta.")
        stage == 2 && deal.isCompleted && cliente && deal.clientPaymentConfirmed == true ->
            MoodParts(Mood.ALEGRE, "Listo, quedó registrado. Falta que $partnerFirst confirme que le llegó.")
        /**
         * The live-card wording must come before the generic CONFIRMAR_RECIBO_Y_PAGO branch, which
         * would otherwise catch it.
         */
        stage == 2 && tokens == ChatAction.CONFIRMAR_RECIBO_Y_PAGO && deal.tarjetaViva ->
            MoodParts(
                mood = Mood.ALEGRE,
                line = if (priceFormatted != null) "$partnerFirst entregó. Tus $priceFormatted siguen reservados: se cobran cuando confirmes abajo." else "$partnerFirst entregó. Fijate y confirmá abajo.",
            )
        stage == 2 && tokens == ChatAction.CONFIRMAR_RECIBO_Y_PAGO ->
            MoodParts(
                mood = Mood.ALEGRE,
                line = if (priceFormatted != null) "$partnerFirst entregó. Fijate y, si está bien, pagale $priceFormatted por fuera y registralo abajo." else "$partnerFirst entregó. Fijate y confirmá abajo.",
            )
        stage == 2 && !cliente && deal.tarjetaViva ->
            MoodParts(Mood.ALEGRE, "Entregaste. La plata está reservada en su tarjeta: se cobra cuando $partnerFirst confirme.")
        stage == 2 && !cliente && leToca ->
            MoodParts(Mood.ALEGRE, "Entregaste. Falta que $partnerFirst confirme y te pague.")
        stage == 3 && tokens == ChatAction.CALIFICAR ->
            MoodParts(
                Mood.ALEGRE,
                (if (cliente) "¡Listo el pago! Último paso: contá cómo te fue con "
                else "¡Ya te pagaron! Último paso: contá cómo fue trabajar con ") + partnerFirst + ".",
            )
        stage == 3 && calificado ->
            MoodParts(Mood.ALEGRE, "Ya calificaste. Falta $partnerFirst: no ve tu nota hasta que escriba la suya.")
        else -> MoodParts(if (mio == null) Mood.SERIO else Mood.TRANQUILO, null)
    }

    // Gesto final: el propuesto si es quieto, de espera o fijo; si no, el que toca por etapa.
    val h = parts.emote
    // Resolution order: celebration at stage 4 without a proposed gesture, then PARADO, ESPERA or
    // override kept as is, then waiting whenever it is the partner's turn. Example: stage 2 with
    // no proposed gesture, mio true and not leToca gives MONEDA.
    val emote: ChatEmote = if (stage == 4 && h == null) {
        ChatEmote.FESTEJA
    } else if (h == ChatEmote.PARADO || h == ChatEmote.ESPERA || parts.override) {
        h ?: ChatEmote.PARADO
    } else when {
        leToca -> ChatEmote.ESPERA
        h != null -> h
        mio == null -> ChatEmote.PARADO
        else -> when (stage) {
            0 -> ChatEmote.SENALA
            // The non-client in stage 1 gets PESAS unless the action is LLEGAR.
            1 -> if (tokens != ChatAction.LLEGAR && !cliente) ChatEmote.PESAS else ChatEmote.SENALA
            2 -> ChatEmote.MONEDA
            3 -> ChatEmote.ESTRELLA
            else            -> ChatEmote.PARADO
        }
    }

    // Only set while waiting on the other party; stages 0 and 1 share CAFECITO, and stage 3 or 4
    // falls to MATITA.
    val meetingPlace = if (!leToca) null else when {
        stage == 0 -> MeetingPlace.CAFECITO
        stage == 1 -> MeetingPlace.CAFECITO
        stage == 2 -> MeetingPlace.MALABARES
        else         -> MeetingPlace.MATITA
    }

    // La ficha: 4 puntos (firmado / entregado / pagado / calificado o cerrado solo).
    val calificadoCerrado = calificado || deal.ratingAutoClosedAt != null
    val hechos = listOf(progress.firmado, progress.entregado, progress.pagado, calificadoCerrado)
    // Is -1 when all four points are done, so no point is ACTUAL.
    val actual = hechos.indexOfFirst { !it }
    val catchers: List<MilestoneStatus> = hechos.mapIndexed { index, done ->
        when {
            // done is checked first, so REGISTRADA and RESERVADA only replace pending points; with
            // a live card and signing done, point 2 is RESERVADA even before it is current.
            done                          -> MilestoneStatus.HECHA
            // Pago del cliente confirmado sin reserva viva: queda registrado, no cobrado.
            index == 2 && deal.clientPaymentConfirmed == true && !deal.escrowVivo && !deal.segundaOportunidad -> MilestoneStatus.REGISTRADA
            index == 2 && deal.tarjetaViva && progress.firmado -> MilestoneStatus.RESERVADA
            index == actual   -> MilestoneStatus.ACTUAL
            else              -> MilestoneStatus.DESPUES
        }
    }

    // The celebration flag also needs the FESTEJA gesture, so a low own rating, which sets PARADO,
    // turns it off.
    val festeja = stage == 4 && emote == ChatEmote.FESTEJA && !disputeOpened
    val enReclamo = disputeOpened || (deal.disputeReportedAt != null && !abierto)
    // Only stage 1 shows a fraction; a zero total gives 1.0, and 3 of 4 done gives 0.75.
    val progressFraction = if (stage == 1) {
        (if (progress.total > 0) progress.hechos.toDouble() / progress.total else 1.0).coerceIn(0.0, 1.0)
    } else {
        0.0
    }

    val label = cp.label
    // The notice text wins; otherwise only a closed, self-rated deal that the other party has not
    // rated and that was not auto-closed gets a note.
    val nota = label?.text
        ?: if (stage == 4 && calificado && !progress.calificado && deal.ratingAutoClosedAt == null) {
            "$partnerFirst todavía no calificó: no ve tu nota hasta que escriba la suya."
        } else {
            null
        }

    // Hechos y total, topados en 8.
    val puntos = progress.total.takeIf { it > 0 }?.let { total ->
        Pair(progress.hechos.coerceAtMost(8), total.coerceAtMost(8))
    }

    // Arguments are positional, so their order must follow the ChatMessageState constructor.
    return ChatMessageState(
        stage,
        emote,
        parts.mood,
        leToca,
        meetingPlace,
        parts.line,
        nota,
        catchers,
        puntos,
        warning,
        festeja,
        enReclamo,
        progressFraction,
        parts.correccion,
    )
}

/** Los términos de la propuesta (" ₡2.000, para el 4 de junio y pago por fuera"), con espacio inicial. */
fun describeTerms(cp: FormState, ui: DealUiState?): String {
    // The date part is always added, so the list holds one to three items and is never empty.
    val deal = cp.state.deal
    val partes = buildList {
        // The price comes first and is skipped when SinPrecio says there is none.
        deal.price?.takeIf { SinPrecio.tienePrecio(it) }?.let { add(formatCRC(it)) }
        add(Bitacora.diaCorto(deal.deliveryDate)?.let { "para el $it" } ?: "sin día fijo")
        when { // "pago por fuera" solo si no es con tarjeta ni ofrece pago protegido.
            deal.pagadaConTarjeta -> add("pago con tarjeta")
            // A null ui makes the let null, which is not true, so "pago por fuera" is added.
            ui?.let { offersProtectedPayment(it) } != true -> add("pago por fuera")
        }
    }
    // One item is returned alone; two or three join all but the last with commas and put " y "
    // before the last, always with a leading space.
    return when (partes.size) {
        1 -> " ${partes[0]}"
        else -> " ${partes.dropLast(1).joinToString(", ")} y ${partes.last()}"
    }
}
