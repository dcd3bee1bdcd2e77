/*
 * Click handler that starts an errand step in the background. Each invoke passes three guards in
 * order: habilitado must be true, the busy flag in estado must read false, and SytetoRed.miId()
 * must return a non-null id. It then clears estadoError, sets estado to true and hands
 * CoroutineBuilders.A, on scope, a ManoContinuacion carrying the context, id, action, response,
 * numero, both callbacks and all four states.
 */
package app.syteto.ui;

import android.content.Context;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.SytetoPantalla;
import com.renvonex.app.data.SytetoRed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import le.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IniciarMandadoAction implements Function0 {
    public final boolean habilitado;
    public final CoroutineScope scope;
    public final MutableState estado;
    public final MutableState estadoError;
    public final Context contexto;
    public final Function1 traductor;
    public final SytetoPantalla.AccionDePaso accion;
    public final MandadoEnCursoRespuesta respuesta;
    public final Integer numero;
    public final Function0 alCancelar;
    public final Function0 alExito;
    public final MutableState estadoCargando;
    public final MutableState estadoTexto;

    /**
     * Parameter order differs from the fields: the third and fourth states become estadoCargando
     * and estadoTexto, and habilitado comes last.
     */
    public IniciarMandadoAction(Context context, MandadoEnCursoRespuesta mandadoEnCursoRespuesta, SytetoPantalla.AccionDePaso accionDePaso, Integer num, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0, Function0 function02, CoroutineScope coroutineScope, Function1 function1, boolean z) {
        this.habilitado = z;
        this.scope = coroutineScope;
        this.estado = mutableState;
        this.estadoError = mutableState2;
        this.contexto = context;
        this.traductor = function1;
        this.accion = accionDePaso;
        this.respuesta = mandadoEnCursoRespuesta;
        this.numero = num;
        this.alCancelar = function0;
        this.alExito = function02;
        this.estadoCargando = mutableState3;
        this.estadoTexto = mutableState4;
    }

    @Override
    public final Object invoke() {
        if (this.habilitado) {
            MutableState mutableState = this.estado;
            if (!MandadoComponents.leerBooleano(mutableState)) {
                SytetoRed sytetoRed = SytetoRed.INSTANCE;
                String miId = sytetoRed.miId();
                // Without an id the call ends quietly and leaves both states untouched.
                if (miId != null) {
                    MutableState mutableState2 = this.estadoError;
                    // The previous error is cleared before the new attempt starts.
                    mutableState2.setValue(null);
                    // Because the flag is set before the work is handed off, a second tap fails
                    // the leerBooleano guard and does nothing until the flag goes back to false.
                    mutableState.setValue(Boolean.TRUE);
                    ManoContinuacion manoContinuacion = new ManoContinuacion(this.contexto, miId, this.traductor, this.accion, this.respuesta, this.numero, this.alCancelar, this.alExito, this.estadoCargando, this.estadoTexto, mutableState, mutableState2, null);
                    CoroutineBuilders.A(this.scope, null, null, manoContinuacion, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
