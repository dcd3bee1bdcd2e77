package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.BotonDeLaMano
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.PasoDeLaMano
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ManoScreenContent's two callbacks for the hand's panel (KitManoScreen's onPaso and onBoton).

/** The step chip tapped: the model's elegir(paso), launched in [scope] (as KitScreens' own host does). */
internal class OnPasoDeLaMano(
    private val scope: CoroutineScope,
    private val mano: ModeloDeLaMano,
) : (PasoDeLaMano) -> Unit {
    override fun invoke(paso: PasoDeLaMano) {
        scope.launch { mano.elegir(paso.paso) }
    }
}

/** A channel button tapped: sends the hand through the button's canal, handing on to [KitManoEnviarRef]. */
internal class OnAccionDeLaMano(
    scope: CoroutineScope,
    mano: ModeloDeLaMano,
    context: Context,
    navController: NavController,
    pendiente: MutableState<Boolean>,
) : (BotonDeLaMano) -> Unit {
    private val enviar = KitManoEnviarRef(scope, mano, context, navController, pendiente)

    override fun invoke(boton: BotonDeLaMano) = enviar(boton.canal)
}
