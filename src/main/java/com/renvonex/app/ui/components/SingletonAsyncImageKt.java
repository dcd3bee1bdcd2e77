package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/**
 * coil-compose SingletonAsyncImageKt as restored Kotlin calls it (AsyncImage_gl8XCv8 = AsyncImage-gl8XCv8, which
 * Kotlin can't call by hand): hands model, contentDescription, modifier and contentScale on to coil's AsyncImage;
 * the other parameters keep coil's defaults (the restored calls pass them at their defaults).
 */
public final class SingletonAsyncImageKt {
    private SingletonAsyncImageKt() {}

    public static void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier, Object transform,
            Object onState, Object alignment, ContentScale contentScale, float alpha, Object colorFilter, int filterQuality,
            boolean clipToBounds, Object modelEqualityDelegate, Composer composer, int changed, int changed1, int defaults) {
        CoilImages.asyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
