package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PropuestaDelTrato;

/**
 * Fills the title from the prefill without suspending. create builds a fresh instance carrying the
 * same prefill and state holders.
 */
public final class ChatTitlePrefillCoroutine extends gb.j_2 implements pb.m_2 {
    public final PropuestaDelTrato.Precarga $precarga;
    public final k1.c1 $titleTouched;
    public final k1.c1 $titleState;

    public ChatTitlePrefillCoroutine(PropuestaDelTrato.Precarga precarga, k1.c1 titleTouched, k1.c1 titleState, eb.d_2 continuation) {
        super(2, continuation);
        this.$precarga = precarga;
        this.$titleTouched = titleTouched;
        this.$titleState = titleState;
    }

    @Override
    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        return new ChatTitlePrefillCoroutine(this.$precarga, this.$titleTouched, this.$titleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so it runs to completion here and unit is returned.
        ChatTitlePrefillCoroutine coroutine = (ChatTitlePrefillCoroutine) create(scope, (eb.d_2) continuation);
        za.d0_2 unit = za.d0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        float baseDp = ChatScreenKt.baseDp;
        // The prefill is written only while titleTouched is false and he.p_2.C0 accepts the
        // current title. Once titleTouched is true, the title stays as it is.
        if (!((Boolean) this.$titleTouched.getValue()).booleanValue() && he.p_2.C0((String) this.$titleState.getValue())) {
            this.$titleState.setValue(this.$precarga.getTitulo());
        }
        return za.d0_2.a;
    }
}
