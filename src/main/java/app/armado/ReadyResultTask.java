package app.armado;

import com.renvonex.app.data.ArmadoListo;

import kotlin.jvm.functions.Function0;

/**
 * Builds an ArmadoListo from the captured state cells and passes it to onResult. Every mode does
 * the same thing.
 */
public final class ReadyResultTask implements Function0 {
    public final int mode;
    public final pb.j_2 onResult;
    public final k1.c1 stateJ;
    public final String key;
    public final k1.c1 stateL;
    public final k1.c1 stateM;
    public final k1.c1 stateN;
    public final k1.c1 stateO;
    public final k1.c1 stateP;
    public final k1.c1 stateQ;
    public final k1.c1 stateR;
    public final k1.c1 stateS;
    public final k1.c1 stateT;
    public final k1.c1 stateU;
    public final k1.c1 stateV;
    public final k1.c1 stateW;
    public final k1.c1 stateX;

    public ReadyResultTask(pb.j_2 onResult, k1.c1 stateJ, String key, k1.c1 stateL, k1.c1 stateM, k1.c1 stateN, k1.c1 stateO, k1.c1 stateP, k1.c1 stateQ, k1.c1 stateR, k1.c1 stateS, k1.c1 stateT, k1.c1 stateU, k1.c1 stateV, k1.c1 stateW, k1.c1 stateX, int mode) {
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
                k1.c1 stateX = this.stateX;
                // The cells themselves are passed, not their values, so the result reflects the
                // state at the moment of invocation rather than at construction.
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                this.onResult.invoke(listo);
                break;
            }

            case 1: {
                k1.c1 stateX = this.stateX;
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                this.onResult.invoke(listo);
                break;
            }

            default: {
                k1.c1 stateX = this.stateX;
                ArmadoListo listo = ArmadoKt.buildArmadoListo(this.stateJ, this.key, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, stateX);
                this.onResult.invoke(listo);
                break;
            }
        }
        return za.d0_2.a;
    }
}
