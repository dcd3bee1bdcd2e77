// coil-compose SingletonSubcomposeAsyncImageKt as the restored street (BarrioCalleKt.cabezaDeCalle) calls it.
package com.renvonex.app.ui.screens.red.barrio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/**
 * SubcomposeAsyncImage_J_FEaFM = coil's SubcomposeAsyncImage-J-FEaFM, which Kotlin can't call by hand: hands model,
 * contentDescription, modifier, the loading and error slots and contentScale on to coil; the restored call's defaults mask
 * (128936) leaves every other parameter at coil's default.
 */
public final class SingletonSubcomposeAsyncImageKt {
    private SingletonSubcomposeAsyncImageKt() {}

    public static void SubcomposeAsyncImage_J_FEaFM(Object model, String contentDescription, Modifier modifier, Object transform,
            Object loading, Object success, Object error, Object onLoading, Object onSuccess, Object onError, Object alignment,
            ContentScale contentScale, float alpha, Object colorFilter, int filterQuality, boolean clipToBounds,
            Object modelEqualityDelegate, Composer composer, int changed, int changed1, int defaults) {
        BarrioCoilImages.subcomposeAsyncImage(model, contentDescription, modifier, loading, error, contentScale, composer, 0);
    }
}
