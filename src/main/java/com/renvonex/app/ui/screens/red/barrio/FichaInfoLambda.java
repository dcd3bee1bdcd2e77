/*
 * Function2 that calls BarrioCalleKt.personaje with the captured CaraState, DisenoDeCalle, size,
 * border flag and loading flag, plus the received composer. The constructor's flags argument is
 * dropped.
 */
package com.renvonex.app.ui.screens.red.barrio;

/* Calls BarrioCalleKt.personaje with the captured arguments and the composer it receives. */
public final class FichaInfoLambda implements kotlin.jvm.functions.Function2 {
    public final CaraState $info;
    public final DisenoDeCalle $config;
    public final boolean $cargando;
    public final boolean $personajeFilaBordePropio;
    public final float $personajeFilaPersonajeTam;

    /**
     * personajeTam, bordePropio and cargando are forwarded to personaje in the order given here.
     */
    public FichaInfoLambda(CaraState caraState, DisenoDeCalle disenoDeCalle, float personajeTam, boolean bordePropio, boolean cargando, int flags) {
        this.$info = caraState;
        this.$config = disenoDeCalle;
        this.$personajeFilaPersonajeTam = personajeTam;
        this.$personajeFilaBordePropio = bordePropio;
        this.$cargando = cargando;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // changedObj is ignored; the flags passed on always come from k1.b_2.L(24577).
        int changed = k1.b_2.L(24577);
        BarrioCalleKt.personaje(this.$info, this.$config, this.$personajeFilaPersonajeTam, this.$personajeFilaBordePropio, this.$cargando, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
