/*
 * Static holders of six composable lambdas, built once at class load and shared. RedEquipoButton
 * uses estiloContenido as its button content, and RetirarPedidoButton uses estiloTexto.
 */
package com.renvonex.app.ui.screens.red;

import composables.ComposableLambdaImpl;

public abstract class RedPantallaComposables {
    public static final ComposableLambdaImpl estiloCabecera = new ComposableLambdaImpl(RedScreenTexts.cabecera, false, 466168293);
    public static final ComposableLambdaImpl estiloCuerpo = new ComposableLambdaImpl(RedButtonLambda.cuerpo, false, -964654402);
    public static final ComposableLambdaImpl estiloPie = new ComposableLambdaImpl(RedButtonLambda.pie, false, 1567487168);
    /**
     * Unlike the others, this source is read through a getter, and the next one comes from a
     * singleton INSTANCE.
     */
    public static final ComposableLambdaImpl estiloTexto = new ComposableLambdaImpl(RetirarSiButtonTextKt.getRetirarSiButtonText(), false, -1399954405);
    public static final ComposableLambdaImpl estiloContenido = new ComposableLambdaImpl(RetirarNoButtonLabel.INSTANCE, false, 1036604829);
    public static final ComposableLambdaImpl estiloIcono = new ComposableLambdaImpl(RedButtonLambda.icono, false, 253703674);
}
