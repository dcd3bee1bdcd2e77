package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC
import kotlin.math.max
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Helpers del cobro con tarjeta, leídos de lo que manda el servidor.
 */

/** true si la forma de pago del mandado es «tarjeta». */
val MandadoEnCursoRespuesta.esConTarjeta: Boolean
    get() = montos?.formaDePago == "tarjeta"

/**
 * La acción del dueño según la clave que manda el servidor.
 */
val MandadoEnCursoRespuesta.accionDuenoDelServidor: AccionDelDueno? // null for an unknown key; its readers test for null
    get() = AccionDelDueno.deClave(accionDueno)

/**
 * La reserva según el estado que manda el servidor en los montos del mandado.
 */
val MandadoEnCursoRespuesta.reservaDelServidor: ReservaDelMandado?
    get() = ReservaDelMandado.deClave(montos?.reserva?.estado)

/**
 * Pagar con tarjeta un mandado: la lógica pura (textos, montos, reglas).
 * Cero red, cero contexto de Android.
 */
object SytetoTarjeta {

    /** La tarjeta para pagar mandados, si hay ([SytetoRed.tarjetaDisponible]); the draft sheet's read. */
    suspend fun tarjetaDisponible(): TarjetaDisponible? = SytetoRed.tarjetaDisponible()

    /** Disputa la compra [compra] con [motivo] ([SytetoTarjetaRed.disputarCompra]); a failure throws its text (the dispute dialog's read). */
    suspend fun disputarCompra(compra: CompraDisputable, motivo: String) {
        val r = SytetoTarjetaRed.disputarCompra(compra.hito, motivo)
        if (r is ResultadoDeSyteto.Fallo) error(r.texto)
    }


    // MARK: - Texto

    const val AL_RECIBIR = "Al recibir"

    const val CON_TARJETA = "Con tarjeta"

    const val CON_TARJETA_ACTIVA_COBROS = "Con tarjeta · activá cobros"

    const val AYUDA_DE_LA_RESERVA_ANTES_DE_PEDIR =
        "No se te pide la tarjeta ahora: se reserva cuando aceptás a quien lo haga, y se cobra lo que cueste de verdad."

    const val BANCO_NO_APROBO =
        "Tu banco no aprobó la reserva, así que no quedó nada tomado en tu tarjeta. Probá de nuevo con la misma tarjeta o con otra."

    const val COMO_PAGAS = "¿CÓMO PAGÁS?"

    const val TEXTO_DEL_NETO_DE_QUIEN_LO_HACE =
        "Pagás las compras y te llega con tu depósito de ONVO (aprox.)"

    const val TEXTO_DE_LA_LIBERACION =
        "Lo que sobre se libera; tu banco puede tardar unos días en mostrarlo"

    const val TEXTO_DE_ESPERAR_EL_BANCO =
        "Esperando que confirmes la tarjeta con tu banco"

    const val YA_CONFIRME_CON_MI_BANCO = "Ya confirmé con mi banco"

    const val SE_PAGA_CON_TARJETA_DESDE_LA_PANTALLA =
        "Se paga con tarjeta: se cobra lo que cueste de verdad, desde la pantalla del mandado."

    // MARK: - Reglas y fórmulas

    // El recargo de fábrica por pagar con tarjeta (5,5 %).
    const val RECARGO_DE_FABRICA = 0.055

    /** Las propinas que se ofrecen, en colones. */
    val PROPINAS_QUE_SE_OFRECEN: List<Int> = listOf(0, 500, 1000, 2000)

    /**
     * El texto de una propina. Una propina de 0 se nombra por lo que pasa
     * (no se cobra), no se esconde.
     */
    fun textoDeLaPropina(colones: Int, T: (String) -> String = { mapearTexto(it) }): String {
        if (colones == 0) {
            return T("Sin propina")
        }
        return formatCRC(colones)
    }

    /** El recargo de pagar con tarjeta sobre un monto; 0 si no aplica. */
    fun recargoDe(monto: Int, k: Double = RECARGO_DE_FABRICA): Int {
        // Amounts of zero or less, and rates outside (0, 1), give no surcharge. The rate is scaled
        // to millionths and the sum adds 999,999 before dividing, so any fraction of a colón
        // rounds up. The product is a Long, so large amounts do not overflow Int before the final
        // toInt(). For example, 1000 at 0.055 gives 55,000,000 + 999,999, divided by 1,000,000,
        // which is 55. 1001 gives 56, because 55.055 rounds up.
        if (monto <= 0 || k <= 0 || k >= 1) {
            return 0
        }
        // Redondeo hacia arriba, con k en millonésimas.
        return ((monto * Math.round(k * 1_000_000) + 999_999L) / 1_000_000L).toInt()
    }

    /** La reserva estimada que se muestra antes de que alguien acepte. */
    fun reservaEstimada(precio: Int, sumaDeTopes: Int, k: Double = RECARGO_DE_FABRICA): Int {
            // The surcharge applies only to the purchase limits, not to the errand price. Negative
            // sums count as 0. For example, a price of 2000 with limits of 10000 reserves 2000 +
            // 10000 + 550 = 12550.
            val suma = max(sumaDeTopes, 0)
            return precio + suma + recargoDe(suma, k)
        }


    /** Lo que vale el mandado en tarjeta con una propina cualquiera. */
    fun totalConPropina(a: ACobrarJson, propina: Int, k: Double = RECARGO_DE_FABRICA): Int? {
            // Without a server total there is nothing to adjust from, so the result is null.
            val internalTotal = a.total ?: return null
            val actual = max(a.propina ?: 0, 0)
            // When the tip is unchanged, the server's total is returned as is, so the client never
            // recomputes it. Otherwise the current tip and its surcharge are taken out and the new
            // ones added. For example, a total of 12000 with a tip of 500 and a surcharge of 28
            // gives a base of 11472. A new tip of 1000 then gives 11472 + 1000 + 55 = 12527.
            if (propina == actual) {
                return internalTotal
            }
            val recargoActual = a.recargoPropina ?: 0
            val base = internalTotal - actual - max(recargoActual, 0)
            return base + max(propina, 0) + recargoDe(max(propina, 0), k)
        }


    /**
     * Las propinas que se pueden ofrecer: las que no pasan el techo reservado.
     * Siempre entra el 0.
     */
    fun propinasPosibles(json: ACobrarJson?): List<Int> {
            // With no response or no tip ceiling, the ceiling is 0 and only the no-tip option
            // remains. The filter keeps the offered order.
            val techo = json?.propinaMax ?: 0
            return PROPINAS_QUE_SE_OFRECEN.filter { it == 0 || it <= techo }
        }


    /**
     * Si el dueño puede reservar: con tarjeta y sin una reserva esperando al
     * banco, viva, cobrándose o cobrada.
     */
    fun sePuedeReservar(m: MandadoEnCursoRespuesta): Boolean =
        m.soyElDueno && m.esConTarjeta && when (m.reservaDelServidor) {
            // These states mean a hold is pending at the bank, live, or already used. FALLIDA,
            // SOLTADA, SIN_RESERVA and null allow reserving again.
            ReservaDelMandado.CONFIRMAR_3DS,
            ReservaDelMandado.RESERVADA,
            ReservaDelMandado.COBRANDO,
            ReservaDelMandado.COBRADA,
            -> false

            else -> true
        }

    /** El botón que va en la propuesta. */
    fun botonDeLaPropuesta(conTarjeta: Boolean, p: PropuestaDelMandado): BotonDePropuesta = when {
            // A proposal carrying a hold amount always gets the reserve button, even when
            // conTarjeta is false. A card errand without a hold amount gets no button.
            p.reservar != null -> BotonDePropuesta.ACEPTAR_Y_RESERVAR
            conTarjeta -> BotonDePropuesta.NINGUNO
            else -> BotonDePropuesta.ACEPTAR
        }

    /** El título del botón, con la plata al costado. */
    fun tituloDelBotonDeReservar(reservar: Int, T: (String) -> String = { adaptarTexto(it) }): String =
        SytetoPantalla.formato(T("Aceptar y reservar %@"), formatCRC(reservar))

    /** El texto de lo que se reserva, antes de pedir el mandado. */
    fun textoDeLaReservaAntesDePedir(reserva: Int, T: (String) -> String = { convertirTexto(it) }): String =
        SytetoPantalla.formato(T("Se reserva %@ cuando aceptes a quien lo haga"), formatCRC(reserva))

    /** El aviso del tope con tarjeta, según lo que suman las compras. */
    fun avisoDelTopeConTarjeta(suma: Int, tope: Int): String {
        // Strictly above the limit asks the person to lower one. Equal to the limit is accepted.
        if (suma > tope) {
            return "Con tarjeta, entre todas las compras no pueden pasar de " + formatCRC(tope) +
                ". Ahora suman " + formatCRC(suma) + ": bajá algún tope."
        }
        return "Con tarjeta, entre todas las compras pueden sumar hasta " + formatCRC(tope) +
            ". Toda compra lleva su tope."
    }

    /**
     * El desglose de la reserva que se muestra antes de aceptar; null si la
     * propuesta no reserva.
     */
    fun desgloseDeLaReserva(
        m: MandadoEnCursoRespuesta,
        p: PropuestaDelMandado,
        T: (String) -> String = { formatearTexto(it) },
    ): List<SytetoPantalla.FilaDePlata>? {
        // A proposal without a positive hold amount gets no breakdown.
        val reserva = p.reservar?.takeIf { it > 0 } ?: return null
        val precio = p.precio ?: return null
        // The limit from the amounts is preferred over the errand's own limit. A missing or
        // negative limit counts as 0.
        val tope = maxOf(m.montos?.topeCompras ?: m.mandado?.topeCompras ?: 0, 0)
        // Whatever the hold has beyond price and limit is shown as the card charge, never below 0.
        // For example, a hold of 12550 with a price of 2000 and a limit of 10000 gives 550.
        val pagoTarjeta = max(reserva - precio - tope, 0)
        val filas = mutableListOf<SytetoPantalla.FilaDePlata>()
        // Each row's id is its position, so the order of the calls below fixes the ids and the
        // display order.
        fun agregar(concepto: String, recibo: String, cobrada: Boolean = false) {
            filas += SytetoPantalla.FilaDePlata( // FilaDePlata names them rotulo, nota, valor, esTotal
                id = filas.size,
                rotulo = concepto,
                nota = null,
                valor = recibo,
                esTotal = cobrada,
            )
        }
        agregar(
            concepto = T("Mandado"),
            recibo = formatCRC(precio),
        )
        if (tope > 0) {
            agregar(
                concepto = T("Compras hasta"),
                recibo = formatCRC(tope),
            )
        }
        if (pagoTarjeta > 0) {
            agregar(
                concepto = T("Pago con tarjeta"),
                recibo = "+" + formatCRC(pagoTarjeta),
            )
        }
        agregar(
            concepto = T("Se reserva"),
            recibo = formatCRC(reserva),
            cobrada = true,
        )
        return filas
    }

    /** El título del botón grande. */
    fun tituloDeRecibidoYPagar(total: Int?, T: (String) -> String = { ajustarTexto(it) }): String =
        if (total == null) T("Recibido · pagar") else SytetoPantalla.formato(T("Recibido · pagar %@"), formatCRC(total))

    /** El tope de compras con tarjeta: el del servidor si es positivo, si no el de fábrica. */
    fun topeDeCompras(deFabrica: Int, d: TarjetaDisponible?): Int =
        d?.topeCompras?.takeIf { it > 0 } ?: deFabrica

    /** El resumen en plata del pago con tarjeta del mandado. */
    fun filasDelPagoConTarjeta(
        m: MandadoEnCursoRespuesta,
        T: (String) -> String = { prepararTexto(it) },
    ): List<SytetoPantalla.FilaDePlata> {
        // Only errands in progress or finished have a card summary. An errand without a price also
        // yields an empty list.
        if (!m.enCurso && !m.terminado) {
            return emptyList()
        }
        val precio = SytetoPantalla.montoDelMandado(m)
            ?: return emptyList()
        val filas = mutableListOf<SytetoPantalla.FilaDePlata>()
        fun agregar(concepto: String, soporte: String?, recibo: String, cobrada: Boolean = false) {
            filas += SytetoPantalla.FilaDePlata( // FilaDePlata names them rotulo, nota, valor, esTotal
                id = filas.size,
                rotulo = concepto,
                nota = soporte,
                valor = recibo,
                esTotal = cobrada,
            )
        }
        // ¿El mandado ya se entregó?
        val cierre = m.fase == "entregado_falta_confirmar"
            || m.fase == "falta_confirmar_cobro"
            || m.fase == "calificar"
            || m.fase == "cerrado"
        // Con el mandado entregado, las líneas son las que calculó el servidor.
        val aCobrar = m.montos?.aCobrar
        val total = aCobrar?.total
        // Server-computed lines are used only for the owner, after delivery, and when a total
        // exists. In every other case the in-progress estimate below is shown.
        if (m.soyElDueno && cierre && aCobrar != null && total != null) {
            agregar(
                concepto = T("Mandado"),
                soporte = null,
                recibo = formatCRC(aCobrar.mandado ?: precio),
            )
            // Purchases or tips that are zero or missing get no row.
            aCobrar.compras?.takeIf { it > 0 }?.let {
                agregar(
                    concepto = T("Compras"),
                    soporte = T("recibo"),
                    recibo = formatCRC(it),
                )
            }
            aCobrar.propina?.takeIf { it > 0 }?.let {
                agregar(
                    concepto = T("Propina"),
                    soporte = null,
                    recibo = formatCRC(it),
                )
            }
            // The purchase and tip surcharges are shown together as one row. Missing parts count
            // as 0.
            val recargo = (aCobrar.recargoCompras ?: 0) + (aCobrar.recargoPropina ?: 0)
            if (recargo > 0) {
                agregar(
                    concepto = T("Pago con tarjeta"),
                    soporte = null,
                    recibo = "+" + formatCRC(recargo),
                )
            }
            // A COBRADA hold always reads as charged. Otherwise pagoConfirmado decides, falling
            // back to terminado when it is null.
            val cobrado = if (m.reservaDelServidor == ReservaDelMandado.COBRADA)
                true else m.pagoConfirmado ?: m.terminado
            agregar(
                concepto = T(
                    if (cobrado) "Se cobró a tu tarjeta" else "Se cobra a tu tarjeta",
                ),
                soporte = null,
                recibo = formatCRC(total),
                cobrada = true,
            )
            return filas
        }

        // Mandado en marcha
        val compras = SytetoPantalla.comprasAnotadas(m)
        val tope = SytetoPantalla.topeDeCompras(m)
        agregar(
            concepto = T("Mandado"),
            soporte = null,
            recibo = formatCRC(precio),
        )
        // Once purchases are noted, their amount is shown. Before that, the row says "with
        // receipt", with the limit as support text when there is one.
        if (SytetoPantalla.tieneCompras(m)) {
            if (compras > 0) {
                agregar(
                    concepto = T("Compras"),
                    soporte = T("recibo"),
                    recibo = formatCRC(compras),
                )
            } else {
                val soporte = if (tope > 0)
                    SytetoPantalla.formato(T("hasta %@"), formatCRC(tope)) else null
                agregar(
                    concepto = T("Compras"),
                    soporte = soporte,
                    recibo = T("con recibo"),
                )
            }
        }
        val reservado = m.montos?.reserva?.monto
        val dueno = m.reservaDelServidor
        // The hold row appears only for the owner, while the hold is RESERVADA or COBRANDO and its
        // amount is known.
        if (m.soyElDueno && reservado != null &&
            (dueno == ReservaDelMandado.RESERVADA || dueno == ReservaDelMandado.COBRANDO)
        ) {
            agregar(
                concepto = T("Reservado en tu tarjeta"),
                soporte = null,
                recibo = formatCRC(reservado),
                cobrada = true,
            )
        }
        return filas
    }

    /** El recuadro con el aviso de la tarjeta, según la etapa y el rol. */
    fun avisoDeLaTarjeta(m: MandadoEnCursoRespuesta, T: (String) -> String = { resolverTexto(it) }): AvisoDeTarjeta? {
            // Cash errands and cancelled errands show no card notice.
            if (!m.esConTarjeta || m.fase == "cancelado") {
                return null
            }
            // For the owner, the other party is whoever does the errand. For that person, it is
            // whoever asked for it.
            val elOtro = SytetoPantalla.textoSiHay(
                if (m.soyElDueno) m.quienLoHace?.nombre
                else m.pedidoPor?.nombre,
            )
            val nombre = elOtro?.let { SytetoPantalla.primerNombre(it) }
            val dueno = m.reservaDelServidor
            if (!m.soyElDueno) {
                // El lado de quien hace el mandado.
                if (m.esperandoReserva == true) {
                    return AvisoDeTarjeta(
                        tono = AvisoDeTarjeta.Tono.ESPERA,
                        titulo = nombre?.let {
                            SytetoPantalla.formato(T("Esperando que %@ reserve con su tarjeta"), it)
                        }
                            ?: T("Esperando que quien lo pidió reserve con su tarjeta"),
                        lineas = emptyList(),
                        puedeReleer = false,
                    )
                }
                // The person doing the errand sees nothing for 3DS, failure or release. Those
                // notices are only for the owner.
                return when (dueno) {
                    ReservaDelMandado.RESERVADA -> AvisoDeTarjeta(
                        tono = AvisoDeTarjeta.Tono.BIEN,
                        titulo = T("Ya está reservado: podés salir"),
                        lineas = listOf(T(TEXTO_DEL_NETO_DE_QUIEN_LO_HACE)),
                        puedeReleer = false,
                    )

                    ReservaDelMandado.COBRANDO -> AvisoDeTarjeta(
                        tono = AvisoDeTarjeta.Tono.ESPERA,
                        titulo = T("Se está cobrando"),
                        lineas = listOf(T(TEXTO_DEL_NETO_DE_QUIEN_LO_HACE)),
                        puedeReleer = false,
                    )

                    ReservaDelMandado.COBRADA -> AvisoDeTarjeta(
                        tono = AvisoDeTarjeta.Tono.BIEN,
                        titulo = T("Ya se cobró"),
                        lineas = listOf(T(TEXTO_DEL_NETO_DE_QUIEN_LO_HACE)),
                        puedeReleer = false,
                    )

                    else -> null
                }
            }
            // A blank card label yields null and is dropped by listOfNotNull below.
            val marca = SytetoPantalla.textoSiHay(m.montos?.reserva?.tarjeta)?.let {
                SytetoPantalla.formato(T("Tarjeta %@"), it)
            }
            return when (dueno) {
                // This is the only notice with puedeReleer set, so it is the only place that
                // offers a re-read.
                ReservaDelMandado.CONFIRMAR_3DS -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.ESPERA,
                    titulo = T(TEXTO_DE_ESPERAR_EL_BANCO),
                    lineas = emptyList(),
                    puedeReleer = true,
                )


                ReservaDelMandado.RESERVADA -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.BIEN,
                    titulo = m.montos?.reserva?.monto?.let {
                        SytetoPantalla.formato(
                            T("Reservamos %@ en tu tarjeta; se cobra lo que cueste de verdad"),
                            formatCRC(it),
                        )
                    } ?: T("Reservamos tu tarjeta; se cobra lo que cueste de verdad"),
                    lineas = listOfNotNull(
                        marca,
                        T(TEXTO_DE_LA_LIBERACION),
                    ),
                    puedeReleer = false,
                )

                ReservaDelMandado.COBRANDO -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.ESPERA,
                    titulo = T("Cobrando…"),
                    lineas = listOf(
                        T("Estamos cobrando a tu tarjeta. En un momento queda listo."),
                    ),
                    puedeReleer = false,
                )

                ReservaDelMandado.COBRADA -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.BIEN,
                    titulo = m.montos?.aCobrar?.total?.let {
                        SytetoPantalla.formato(
                            T("Se cobraron %@ a tu tarjeta"),
                            formatCRC(it),
                        )
                    } ?: T("Ya se cobró a tu tarjeta"),
                    lineas = listOfNotNull(
                        marca,
                        T(TEXTO_DE_LA_LIBERACION),
                    ),
                    puedeReleer = false,
                )

                ReservaDelMandado.FALLIDA -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.MAL,
                    titulo = T(BANCO_NO_APROBO),
                    lineas = emptyList(),
                    puedeReleer = false,
                )

                ReservaDelMandado.SOLTADA -> AvisoDeTarjeta(
                    tono = AvisoDeTarjeta.Tono.ESPERA,
                    titulo = T("Soltamos la reserva de tu tarjeta"),
                    lineas = listOf(
                        T("Tu banco puede tardar unos días en mostrarlo"),
                    ),
                    puedeReleer = false,
                )

                // This when covers every state plus null without an else, so adding a state
                // requires a branch here.
                ReservaDelMandado.SIN_RESERVA,
                null,
                -> null
            }
        }

    /** Si el dueño tiene que dar el recibido y pagar con tarjeta. */
    fun hayQueRecibirYPagar(m: MandadoEnCursoRespuesta): Boolean =
        m.soyElDueno
        && m.fase == "entregado_falta_confirmar"
        && !SytetoPantalla.hayBloqueo(m)
        && m.accionDuenoDelServidor == AccionDelDueno.RECIBIDO_Y_COBRAR
        && m.trato?.id != null

    /**
     * Las compras con recibo que el dueño puede disputar: las paradas de
     * comprar ya hechas, con monto.
     */
    fun comprasDisputables(
        m: MandadoEnCursoRespuesta,
        T: (String) -> String = { procesarTexto(it) },
    ): List<CompraDisputable> {
        // Disputes are listed only for the owner, and only while the server's owner action is
        // RECIBIDO_Y_COBRAR.
        if (!m.soyElDueno || m.accionDuenoDelServidor != AccionDelDueno.RECIBIDO_Y_COBRAR) {
            return emptyList()
        }
        return (m.paradas ?: emptyList<ParadaEnCurso>()).mapNotNull { j ->
            val hito = j.hitoId ?: return@mapNotNull null
            val monto = j.montoComprado ?: return@mapNotNull null
            // Only completed "comprar" stops with a stop id and a positive amount can be disputed.
            if (j.tipo != "comprar" || j.estado != "hecha" || monto <= 0) {
                return@mapNotNull null
            }
            CompraDisputable(
                hito = hito,
                lugar = SytetoPantalla.textoSiHay(j.nombreDelLugar) ?: T("Compra"),
                monto = monto,
            )
        }
    }

    /** El cuerpo para aceptar la propuesta y reservar la tarjeta. */
    fun cuerpoDeAceptarYReservar(trato: String, paymentMethodId: String): Map<String, String> =
        mapOf(
            "accion" to "aceptar_y_reservar",
            "trato_id" to trato.lowercase(),
            "payment_method_id" to paymentMethodId,
            "vuelta" to "app",
        )

    /** El cuerpo para cobrar, con la propina elegida (nunca negativa). */
    fun cuerpoDeCobrar(trato: String, propina: Int): Map<String, Any> =
        mapOf(
            "accion" to "cobrar",
            "trato_id" to trato.lowercase(),
            "propina" to max(propina, 0),
        )

    /** El cuerpo para volver a leer la reserva. */
    fun cuerpoDeReleer(trato: String): Map<String, String> =
        mapOf(
            "accion" to "releer",
            "trato_id" to trato.lowercase(),
        )

    /** Los parámetros para disputar una compra; el motivo va sin espacios de más. */
    fun paramsDeDisputar(hito: String, motivo: String): Map<String, String> =
        mapOf(
            "p_hito" to hito.lowercase(),
            "p_motivo" to motivo.trim(),
        )

    /** Si el motivo de la disputa tiene entre 5 y 300 letras. */
    fun motivoDeDisputaValido(texto: String): Boolean =
        texto.trim().length in 5..300

    /** El texto para la persona según el motivo con que se rechazó la disputa. */
    fun textoDeLaDisputa(reason: String?): String {
        return when (reason)
        {
            "ya_se_recibio" -> "Ya diste el recibido: ya no se puede disputar esta compra."

            "no_ha_terminado" -> "Todavía no terminan los pasos del mandado."

            "sin_compra" -> "Esa parada no tiene una compra con recibo."

            "motivo" -> "Contá qué pasó con la compra (entre 5 y 300 letras)."

            "se_esta_cobrando" -> "Ya se está cobrando: esta disputa no entra."

            null,
                -> Syteto.texto(reason)

            else -> Syteto.texto(reason)

        }
    }

    /**
     * Lo que falta para mandar el mandado con tarjeta: el tope de las
     * compras. Pagar al recibir no exige tope.
     */
    fun loQueFalta(
        b: Syteto.Borrador,
        d: SytetoV2.Detalles,
        v: SytetoSuper.Vuelta,
        topeTarjeta: Int,
    ): String? {
        // Paying on receipt never needs a limit, so nothing is missing.
        if (!b.pagoConTarjeta) {
            return null
        }
        return when (b.tipo) {
            // For a "vuelta", the sum of the stop limits is checked against the card limit.
            TipoDeMandado.VUELTA -> if (SytetoSuper.sumaDeTopes(v) > topeTarjeta)
                "tope_tarjeta" else null

            TipoDeMandado.COMPRAR_TRAER -> {
                // A limit that does not parse as an amount is reported as missing. A limit that
                // parses but exceeds the card limit is reported as too high.
                val tope = Syteto.monto(d.topeTexto)
                when {
                    tope == null -> "tarjeta_sin_tope"
                    tope > topeTarjeta -> "tope_tarjeta"
                    else -> null
                }
            }

            else -> null
        }
    }

    /** Lo que suman los topes de compras del borrador. */
    fun sumaDeTopesDelBorrador(
        b: Syteto.Borrador,
        d: SytetoV2.Detalles,
        v: SytetoSuper.Vuelta,
    ): Int = when (b.tipo) {
        TipoDeMandado.VUELTA -> SytetoSuper.sumaDeTopes(v)
        // A limit that does not parse counts as 0 here.
        TipoDeMandado.COMPRAR_TRAER -> Syteto.monto(d.topeTexto) ?: 0
        else -> 0
    }

    /** El número de un elemento JSON, si es un primitivo que se lee como número. */
    internal fun numero(el: JsonElement?): Double? =
        (el as? JsonPrimitive)?.content?.trim()?.toDoubleOrNull()

    /** La salida del cobro según la respuesta del servidor. */
    fun salidaDeCobrar(r: RespuestaDeOnvoMandado): ResultadoDeCobro {
        // The status strings are checked before the ok flag. Any other status counts as charged
        // only when ok is true and a charged amount is present.
        if (r.estado == "succeeded") return ResultadoDeCobro.Cobrado
        if (r.estado == "processing") return ResultadoDeCobro.EnVuelo
        return if (r.ok == true && r.cobrado != null) ResultadoDeCobro.Cobrado
        else ResultadoDeCobro.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
    }

    /** La salida de reservar: aceptada, esperando al banco (3DS), o fallida. */
    fun salidaDeReservar(r: RespuestaDeOnvoMandado): ResultadoDeReserva {
        // An explicit acceptance or a requires_capture status both mean the hold is in place.
        if (r.aceptado == true || r.estado == "requires_capture") {
            return ResultadoDeReserva.Aceptado
        }
        val url = TarjetaOnvo.urlDel3ds(r.accionSiguiente)
        // A 3DS URL counts as waiting on the bank even when the status is not requires_action.
        // Only an https URL is handed on to open. Any other URL keeps waiting.
        if (r.estado == "requires_action" || url != null) {
            return if (url != null && url.startsWith("https://"))
                ResultadoDeReserva.EsperandoBanco(url) else ResultadoDeReserva.SigueEsperando
        }
        // Only canceled and requires_payment_method are definite failures. Any unknown status
        // keeps waiting rather than failing.
        return if (r.estado == "canceled" || r.estado == "requires_payment_method") {
            ResultadoDeReserva.Fallo(BANCO_NO_APROBO)
        } else {
            ResultadoDeReserva.SigueEsperando
        }
    }

    /** El texto para la persona según el error del servidor al pagar con tarjeta. */
    fun textoDelErrorDeTarjeta(cuerpo: String, status: Int?): String {
        // The raw body is matched by substring and the first matching code wins, so the order of
        // the branches matters. The HTTP status is consulted only after every code has failed to
        // match, except 503, which shares a branch with "apagado".
        fun tiene(vararg xs: String) = xs.any { cuerpo.contains(it) }
        when {
            tiene("reintento_en_curso") ->
                return "Ya hay un intento de pago en curso. Esperá unos segundos y mirá el mandado antes de volver a intentar."

            tiene("el_proveedor_no_puede_cobrar") ->
                return "Esta persona todavía no terminó de configurar sus cobros. Pedile que lo complete y volvé a intentar."

            tiene("cuenta_no_disponible") ->
                return "La tarjeta no está disponible para esta cuenta."

            tiene("tope_sin_verificar") ->
                return "Para pagar este monto con tarjeta, primero verificá tu identidad."

            tiene("tope_del_proveedor_sin_verificar") ->
                return "Para pagarle con tarjeta a este proveedor, primero verificá tu identidad."

            tiene("es_de_mandado") ->
                return "Este mandado se paga al recibirlo, no con tarjeta."

            tiene("sin_metodo_de_pago") ->
                return "Primero poné los datos de tu tarjeta."

            tiene(
                "metodo_invalido",
                "metodo_no_encontrado",
                "metodo_no_activo",
                "metodo_no_es_tarjeta",
                "metodo_de_otro_modo",
            ) ->
                return "No pudimos usar esa tarjeta. Probá con otra."

            tiene("confirmacion_rechazada", "onvo_rechazo") ->
                return "Tu banco no aprobó la reserva. Probá con otra tarjeta."

            tiene("no_se_pudo_aceptar") ->
                return "No se pudo aceptar la propuesta y soltamos la reserva de tu tarjeta. Probá de nuevo."

            tiene("sin_respuesta_de_onvo") ->
                return "ONVO no contestó a tiempo. Esperá un momento y mirá el mandado antes de volver a intentar."

            tiene("ya_hay_reserva") ->
                return "Ya hay una reserva en curso. Esperá unos segundos y mirá el mandado."

            tiene("ya_lo_tomaron") ->
                return "Ya lo tomó otra persona."

            tiene("la_propuesta_ya_no_esta") ->
                return "Esa propuesta ya no está. Revisá el mandado."

            tiene("el_mandado_ya_no_esta") ->
                return "Este mandado ya no está disponible."

            tiene("no_sos_el_cliente", "no_podes_cobrar") ->
                return "Esto lo hace solo quien pidió el mandado."

            tiene("el_mandado_no_termino") ->
                return "Todavía no terminan los pasos del mandado."

            tiene("hay_una_disputa_abierta") ->
                return "Hay una disputa abierta: el equipo la está revisando."

            tiene("sin_reserva_viva") ->
                return "No hay una reserva viva para cobrar. Escribinos desde el chat y lo vemos."

            tiene("propina_alta", "monto_sobre_el_maximo") ->
                return "Esa propina no entra en lo reservado. Elegí una más chica."

            tiene("captura_rechazada") ->
                return "Tu banco no aprobó el cobro. Probá de nuevo en un momento."

            tiene("demasiados_intentos") ->
                return "Hubo demasiados intentos de pago rechazados. Probá de nuevo más tarde."

            // A 429 with none of the codes above in the body still gets the rate-limit text.
            status == 429 ->
                return "Demasiados intentos. Esperá un rato y probá de nuevo."

            tiene("apagado") || status == 503 ->
                return "Pagar con tarjeta todavía no está disponible."

            else ->
                return "No se pudo. Revisá tu conexión y probá de nuevo."

        }
    }

    /** El texto del pedido rechazado, si el motivo es de la tarjeta; si no, null. */
    fun textoDelPedidoSiEsDeLaTarjeta(r: RespuestaDeSyteto): String? {
        // "apagado" counts as a card reason only when the response also says the card is off.
        if (r.reason == "apagado" && r.tarjetaApagada == true) {
            return "Pagar con tarjeta todavía no está disponible. Elegí «Al recibir»."
        }
        val techo = r.max
        // Without a maximum from the server, a tope_tarjeta rejection is not treated as a card
        // message.
        if (r.reason == "tope_tarjeta" && techo != null) {
            return "Con tarjeta, entre todas las compras no pueden pasar de " +
                "${formatCRC(techo)}. Bajá algún tope."
        }
        return null
    }

    data class AvisoDeTarjeta(
        val tono: Tono,
        val titulo: String,
        val lineas: List<String>,
        /** El único caso que pide acción: el banco todavía no confirmó. */
        val puedeReleer: Boolean,
    ) {
        enum class Tono {

            ESPERA,
            BIEN,
            MAL,

        }
    }

    enum class BotonDePropuesta { ACEPTAR, ACEPTAR_Y_RESERVAR, NINGUNO }

    data class CompraDisputable(val hito: String, val lugar: String, val monto: Int)


    // The default T (no translation) of the eight functions that take one, in source order (SytetoDispatcher's cases 12 to 19).
    @JvmStatic fun mapearTexto(s: String) = s
    @JvmStatic fun adaptarTexto(s: String) = s
    @JvmStatic fun convertirTexto(s: String) = s
    @JvmStatic fun formatearTexto(s: String) = s
    @JvmStatic fun ajustarTexto(s: String) = s
    @JvmStatic fun prepararTexto(s: String) = s
    @JvmStatic fun resolverTexto(s: String) = s
    @JvmStatic fun procesarTexto(s: String) = s
}
