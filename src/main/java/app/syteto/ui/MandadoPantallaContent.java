/*
 * Replays a call to MandadoEnCursoUiKt.CobroEnCurso with the stored response, step number, three
 * translators and flags. Both branches of the switch make the same call, so modo only picks
 * between identical paths.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MandadoPantallaContent implements Function2 {
    public final int modo;
    public final MandadoEnCursoRespuesta respuesta;
    /**
     * Passed unchanged as the second argument of CobroEnCurso.
     */
    public final int paso;
    /**
     * The three translators keep their order: traductorUno, traductorDos and traductorTres become
     * CobroEnCurso's third, fourth and fifth arguments.
     */
    public final Function1 traductorUno;
    public final Function1 traductorDos;
    public final Function1 traductorTres;
    public final int codigo;

    /**
     * The flags come sixth and modo last in the constructor.
     */
    public MandadoPantallaContent(MandadoEnCursoRespuesta mandadoEnCursoRespuesta, int i, Function1 function1, Function1 function12, Function1 function13, int i2, int i3) {
        this.modo = i3;
        this.respuesta = mandadoEnCursoRespuesta;
        this.paso = i;
        this.traductorUno = function1;
        this.traductorDos = function12;
        this.traductorTres = function13;
        this.codigo = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.modo) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is forced into the saved flags before updateChangedFlags; for example, 4
                // becomes 5.
                int L = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoEnCursoUiKt.CobroEnCurso(this.respuesta, this.paso, this.traductorUno, this.traductorDos, this.traductorTres, composer, L);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int L2 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoEnCursoUiKt.CobroEnCurso(this.respuesta, this.paso, this.traductorUno, this.traductorDos, this.traductorTres, composer2, L2);
                break;
        }
        return Unit.INSTANCE;
    }
}
