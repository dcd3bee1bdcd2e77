/*
 * Runs a two-argument coroutine body that compresses one image Uri to JPEG through AvatarUploader
 * and yields the result, or null on failure. create builds a fresh instance that carries the same
 * context, Uri and kind, and stores the given scope on it. invoke calls create and then runs
 * invokeSuspend on that copy, so the instance it is called on is never changed. Both kinds run the
 * same compression with the same arguments.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;
import android.net.Uri;

import com.renvonex.app.data.AvatarUploader;

public final class AvatarCompressor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written only by create, on the new instance. invokeSuspend casts it to CoroutineScope, so
     * any other object placed here throws ClassCastException.
     */
    public Object scope;
    // Selects which variant of the body runs.
    public final int kind;
    public final Context context;
    public final Uri imageUri;

    public AvatarCompressor(Context context, Uri uri, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.imageUri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AvatarCompressor avatarCompressor;
        // Kind 0 is copied as 0 and every other kind becomes 1. Both branches then behave the same
        // in invokeSuspend.
        switch (this.kind) {
            case 0:
                avatarCompressor = new AvatarCompressor(this.context, this.imageUri, continuation, 0);
                avatarCompressor.scope = obj;
                return avatarCompressor;
            default:
                avatarCompressor = new AvatarCompressor(this.context, this.imageUri, continuation, 1);
                avatarCompressor.scope = obj;
                return avatarCompressor;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // These casts throw ClassCastException unless the first argument is a CoroutineScope and
        // the second a Continuation.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((AvatarCompressor) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((AvatarCompressor) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Object obj2 = null;
                try {
                    // Any Throwable thrown by the compression is caught and turned into a value
                    // through io.sentry.util.b_2.k. The fixed arguments 1600 and 82 are passed
                    // unchanged for both kinds.
                    obj = AvatarUploader.INSTANCE.compressToJpeg$app_release(this.context, this.imageUri, 1600, 82);
                } catch (Throwable th) {
                    obj = io.sentry.util.b_2.k(th);
                }
                // A kotlin.Result.Failure is mapped to null, so callers receive either the
                // compressed value or null, never the failure object.
                return !(obj instanceof kotlin.Result.Failure) ? obj : obj2;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Object obj3 = null;
                try {
                    obj = AvatarUploader.INSTANCE.compressToJpeg$app_release(this.context, this.imageUri, 1600, 82);
                } catch (Throwable th2) {
                    obj = io.sentry.util.b_2.k(th2);
                }
                return !(obj instanceof kotlin.Result.Failure) ? obj : obj3;
        }
    }
}
