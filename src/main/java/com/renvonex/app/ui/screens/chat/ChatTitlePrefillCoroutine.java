/*
 * Coroutine body that copies the title from a Precarga into the title state if the user has not
 * edited it. create builds a fresh instance over the same three captured objects. invoke runs that
 * instance's invokeSuspend at once, on the thread that called it.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PropuestaDelTrato;
import kotlin.text.StringsKt;

public final class ChatTitlePrefillCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PropuestaDelTrato.Precarga $precarga;
    public final androidx.compose.runtime.MutableState $titleTouched;
    public final androidx.compose.runtime.MutableState $titleState;

    public ChatTitlePrefillCoroutine(PropuestaDelTrato.Precarga precarga, androidx.compose.runtime.MutableState titleTouched, androidx.compose.runtime.MutableState titleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$precarga = precarga;
        this.$titleTouched = titleTouched;
        this.$titleState = titleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ChatTitlePrefillCoroutine(this.$precarga, this.$titleTouched, this.$titleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends and returns Unit on every path, so invoke can drop its
        // result and return Unit directly.
        ChatTitlePrefillCoroutine coroutine = (ChatTitlePrefillCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        float baseDp = ChatScreenKt.baseDp;
        // The prefill is written only while titleTouched is false and isBlank accepts the
        // current title. Once titleTouched is true, the title stays as it is.
        if (!((Boolean) this.$titleTouched.getValue()).booleanValue() && StringsKt.isBlank((String) this.$titleState.getValue())) {
            // Both states are read when the body runs, not when the coroutine was created, so an
            // edit made in between is respected. For example, a title of three spaces is blank and
            // is replaced by getTitulo(), while a title of Pintar is kept.
            this.$titleState.setValue(this.$precarga.getTitulo());
        }
        return kotlin.Unit.INSTANCE;
    }
}
