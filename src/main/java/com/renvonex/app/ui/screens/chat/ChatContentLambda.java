package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call to ChatDealBlocks.PapelDelTratoScreen with fifteen captured values. All three
 * kinds make the identical call, so kind currently changes nothing.
 */
public final class ChatContentLambda implements pb.m_2 {
    public final int kind;
    public final pb.j_2 onFirst;
    public final pb.j_2 onSecond;
    public final Function0 onFourth;
    public final String subtitle;
    public final pb.j_2 onFifth;
    public final Function0 onSeventh;
    public final pb.n_2 onValue;
    public final String detail;
    public final pb.j_2 onEighth;
    public final pb.j_2 onSixth;
    public final boolean enabled;
    public final boolean flag;
    public final pb.j_2 onThird;
    public final String title;
    public final String footer;

    /**
     * changed is accepted but never stored, and every invoke uses the constant 3073 in its place.
     */
    public ChatContentLambda(String title, String subtitle, String detail, String footer, boolean enabled, pb.j_2 onFirst, pb.j_2 onSecond, pb.j_2 onThird, Function0 onFourth, pb.n_2 onValue, pb.j_2 onFifth, pb.j_2 onSixth, Function0 onSeventh, boolean flag, pb.j_2 onEighth, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onValue = onValue;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.flag = flag;
        this.onEighth = onEighth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.n_2 composer = (k1.n_2) composerArg;
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).getClass();
                // 3073 is 2048 + 1024 + 1. It goes through k1.b_2.L on every invoke, whatever
                // flags the caller supplied.
                int changed = k1.b_2.L(3073);
                ChatDealBlocks.PapelDelTratoScreen(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed);
                break;
            }
            case 1: {
                ((Integer) changedArg).getClass();
                int changed = k1.b_2.L(3073);
                ChatDealBlocks.PapelDelTratoScreen(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed);
                break;
            }
            default: {
                ((Integer) changedArg).getClass();
                int changed = k1.b_2.L(3073);
                ChatDealBlocks.PapelDelTratoScreen(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed);
                break;
            }
        }
        return za.d0_2.a;
    }
}
