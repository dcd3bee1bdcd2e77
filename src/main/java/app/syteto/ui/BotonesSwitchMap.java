/*
 * Two int tables indexed by enum ordinal, filled once in the static initializer, one each for
 * SytetoSuper.TipoDeParada and SytetoTarjeta.BotonDePropuesta. A switch reads
 * table[value.ordinal()] and branches on small fixed case numbers.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoSuper;
import com.renvonex.app.data.SytetoTarjeta;

// Ordinal lookup tables for switches over TipoDeParada and BotonDePropuesta
public abstract class BotonesSwitchMap {
    /**
     * COMPRAR maps to 1 and RECOGER to 2; any other constant keeps the default 0.
     */
    public static final int[] $SwitchMap$com$renvonex$app$data$SytetoSuper$TipoDeParada;
    public static final int[] $SwitchMap$com$renvonex$app$data$SytetoTarjeta$BotonDePropuesta;

    static {
        int[] iArr = new int[SytetoSuper.TipoDeParada.values().length];
        // If a listed constant does not exist at runtime, the NoSuchFieldError is swallowed and
        // only that entry stays 0.
        try {
            iArr[SytetoSuper.TipoDeParada.COMPRAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SytetoSuper.TipoDeParada.RECOGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$SytetoSuper$TipoDeParada = iArr;
        // ACEPTAR_Y_RESERVAR gives 1, ACEPTAR gives 2 and NINGUNO gives 3.
        int[] iArr2 = new int[SytetoTarjeta.BotonDePropuesta.values().length];
        try {
            iArr2[SytetoTarjeta.BotonDePropuesta.ACEPTAR_Y_RESERVAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[SytetoTarjeta.BotonDePropuesta.ACEPTAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[SytetoTarjeta.BotonDePropuesta.NINGUNO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$SytetoTarjeta$BotonDePropuesta = iArr2;
    }
}
