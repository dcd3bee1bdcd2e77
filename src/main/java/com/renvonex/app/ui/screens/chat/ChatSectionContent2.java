/*
 * Wraps one captured value, a boolean and changed bits as a Function2 that the Compose runtime can
 * call again. invoke picks the composable from caseIndex and passes payload, cast to that
 * composable's type, along with flag and changedBits | 0x1 through k1.b_2.L. Cases 0, 1 and 2 draw
 * DealBlock, ArmadoSection and RecorridoStop. Any other caseIndex, including the 3 set by the List
 * constructor, draws MandadoLists.ItemList.
 */
package com.renvonex.app.ui.screens.chat;

import app.armado.ArmadoScreenKt;
import app.armado.ArmadoViewModel;
import com.renvonex.app.data.SytetoPantalla;
import app.syteto.ui.MandadoComponents;
import syteto.MandadoLists;

import java.util.List;

/* Composable content lambda taking one captured value and a flag; caseIndex selects the target function. */
public final class ChatSectionContent2 implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: ChatScreenState for 0, ArmadoViewModel for 1,
     * FilaDelRecorrido for 2, and a List otherwise. A mismatch fails with ClassCastException when
     * invoke runs.
     */
    public final Object payload;
    public final boolean flag;
    public final int changedBits;

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.caseIndex) {
            // Written first but taken only when no other case matches; ItemList takes flag before
            // the list, unlike the other three calls.
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                MandadoLists.ItemList(this.flag, (List) this.payload, composer, k1.b_2.L(this.changedBits | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                MandadoComponents.RecorridoStop((SytetoPantalla.FilaDelRecorrido) this.payload, this.flag, composer2, k1.b_2.L(this.changedBits | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ArmadoScreenKt.ArmadoSection((ArmadoViewModel) this.payload, this.flag, composer3, k1.b_2.L(this.changedBits | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ChatDealBlocks.DealBlock((ChatScreenState) this.payload, this.flag, composer4, k1.b_2.L(this.changedBits | 0x1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General form: the caller picks caseIndex and must pair it with a payload of the type that
     * case casts to.
     */
    public ChatSectionContent2(final Object payload, final boolean flag, final int changedBits, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * Always yields caseIndex 3, which no case names, so invoke falls through to the default
     * branch and draws ItemList.
     */
    public ChatSectionContent2(final boolean flag, final List payload, final int changedBits) {
        this.caseIndex = 3;
        this.flag = flag;
        this.payload = payload;
        this.changedBits = changedBits;
    }
}
