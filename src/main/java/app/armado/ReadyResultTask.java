/*
 * A no-argument callback that builds an ArmadoListo from a key and fourteen captured state objects
 * via ArmadoKt.buildArmadoListo and hands it to onResult. The mode field selects one of three
 * switch branches, but every branch makes the same two calls with the same arguments, so each mode
 * has the same effect. Nothing is cached: each invoke builds a new ArmadoListo from whatever the
 * states hold at that moment.
 */
package app.armado;

import com.renvonex.app.data.ArmadoListo;

import kotlin.jvm.functions.Function0;

public final class ReadyResultTask implements Function0 {
    public final int mode;
    /**
     * Receives each ArmadoListo that invoke builds, once per call.
     */
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState stateJ;
    public final String key;
    public final androidx.compose.runtime.MutableState stateL;
    public final androidx.compose.runtime.MutableState stateM;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableState stateR;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final androidx.compose.runtime.MutableState stateX;

    public ReadyResultTask(kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState stateJ, String key, androidx.compose.runtime.MutableState stateL, androidx.compose.runtime.MutableState stateM, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW, androidx.compose.runtime.MutableState stateX, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.stateJ = stateJ;
        this.key = key;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // stateX is copied to a local before the call. The arguments keep the
                // constructor's order from stateJ through stateX, with the key in second place.
                androidx.compose.runtime.MutableState stateX = this.stateX;
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                // onResult runs only after buildArmadoListo returns, so an exception thrown while
                // building propagates out of invoke and onResult is not called.
                this.onResult.invoke(listo);
                break;
            }

            case 1: {
                androidx.compose.runtime.MutableState stateX = this.stateX;
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                this.onResult.invoke(listo);
                break;
            }

            default: {
                androidx.compose.runtime.MutableState stateX = this.stateX;
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                this.onResult.invoke(listo);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
