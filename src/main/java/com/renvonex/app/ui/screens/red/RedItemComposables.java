/*
 * Each field wraps its source lambda with false and its own fixed int key. Callers reach the
 * instances by field name.
 */
package com.renvonex.app.ui.screens.red;

import composables.ComposableLambdaImpl;

/**
 * Ten lambdas created once at class load and shared. Their sources alternate between
 * RedScreenTexts and RedButtonLambda.
 */
public abstract class RedItemComposables {
    /**
     * Fields uno through diez all follow this pattern, and only the source and key change.
     */
    public static final ComposableLambdaImpl estiloUno = new ComposableLambdaImpl(RedScreenTexts.uno, false, -61332194);
    public static final ComposableLambdaImpl estiloDos = new ComposableLambdaImpl(RedScreenTexts.dos, false, -1761275778);
    public static final ComposableLambdaImpl estiloTres = new ComposableLambdaImpl(RedButtonLambda.tres, false, 100386539);
    public static final ComposableLambdaImpl estiloCuatro = new ComposableLambdaImpl(RedButtonLambda.cuatro, false, -1863554415);
    public static final ComposableLambdaImpl estiloCinco = new ComposableLambdaImpl(RedScreenTexts.cinco, false, -1874828669);
    public static final ComposableLambdaImpl estiloSeis = new ComposableLambdaImpl(RedButtonLambda.seis, false, 234972413);
    public static final ComposableLambdaImpl estiloSiete = new ComposableLambdaImpl(RedScreenTexts.siete, false, 868281152);
    public static final ComposableLambdaImpl estiloOcho = new ComposableLambdaImpl(RedButtonLambda.ocho, false, 1945623260);
    public static final ComposableLambdaImpl estiloNueve = new ComposableLambdaImpl(RedScreenTexts.nueve, false, -2021612552);
    public static final ComposableLambdaImpl estiloDiez = new ComposableLambdaImpl(RedButtonLambda.diez, false, 687888782);
}
