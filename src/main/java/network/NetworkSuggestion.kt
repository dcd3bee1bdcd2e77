package network

import com.renvonex.app.data.ConsultaSalida

/**
 * The red consulta's state that ChatScreenContent shows above the composer: rememberConsultaRed's
 * (franja, salida, userId), the `ac.d0_2` Triple the compiled caller (ChatScaffoldLambda, value 23)
 * hands in. ChatScreenContent draws it with red `AtajosConsulta` (renderAtajos): its shape
 * (estado, nombre, onEscribir) is the one the card was written with, and an atajo is written into the
 * composer without sending.
 */
typealias NetworkSuggestion = Triple<String?, ConsultaSalida, String>
