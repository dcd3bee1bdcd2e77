package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renvonex.app.data.RedBarrios

/** The pedir form's name label (PantallaPedirContent): PedirBarrioContent, campos[0], drawn in place. */
@Composable
internal fun PedirNombreContent(pantalla: RedBarrios.PantallaDePedir) {
    PedirBarrioContent(pantalla).invoke(currentComposer, 0)
}

/** The pedir form's note label (PantallaPedirContent): PedirCampoTextComposable, campos[2], drawn in place. */
@Composable
internal fun PedirAvisoContent(pantalla: RedBarrios.PantallaDePedir) {
    PedirCampoTextComposable(pantalla).invoke(currentComposer, 0)
}

/** A publication type chip's label (PublishSheetContent): PublicationTypeTextLambda, the type's texto. */
internal fun PublicationTypeLabel(tipo: RedBarrios.TipoDePublicacion): @Composable () -> Unit =
    (PublicationTypeTextLambda(tipo) as Any) as @Composable () -> Unit
