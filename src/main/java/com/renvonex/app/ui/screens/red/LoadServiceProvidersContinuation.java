/*
 * Static holder of four ComposableLambda values, each built once in the static initializer from a
 * RedScreenContent2 lambda with false and a fixed key.
 */
package com.renvonex.app.ui.screens.red;

public abstract class LoadServiceProvidersContinuation {

    public static final androidx.compose.runtime.internal.ComposableLambda FooterStateText;
    public static final androidx.compose.runtime.internal.ComposableLambda HeaderStateText;
    public static final androidx.compose.runtime.internal.ComposableLambda LoadingStateText;
    public static final androidx.compose.runtime.internal.ComposableLambda SuccessStateText;

    static {
        // The names describe state texts, but the sources are titles and icons: for example
        // LoadingStateText wraps personasEnRenvonexTitle and FooterStateText wraps searchIcon.
        LoadingStateText = s1.S1Kt.b_2(
                RedScreenContent2.personasEnRenvonexTitle,
                false, 586681243
        );
        SuccessStateText = s1.S1Kt.b_2(
                RedScreenContent2.backIcon6,
                false, -1962107845
        );
        HeaderStateText = s1.S1Kt.b_2(
                RedScreenContent2.buscaPorNombreTitle,
                false, -1737097317
        );
        FooterStateText = s1.S1Kt.b_2(
                RedScreenContent2.searchIcon,
                false, -785265478
        );
    }
}
