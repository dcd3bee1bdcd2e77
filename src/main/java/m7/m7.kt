// Short names of package m7 used by the restored code.
@file:Suppress("unused")

package m7

/** App helper R8 moved into m7.z1_2 (restored readers call it on a Boolean state holder) */
object z1_2 {
    /** Reads a Boolean state holder's current value (ComponentContent variant 9: busy flag) */
    @JvmStatic
    fun l(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean

    // app.syteto.ui.ErrandScreensKt.priceField(valor, alCambiar, etiqueta, tag) called with an explicit
    // Composer (ChatComposeLambda's "¿Cuánto costó lo comprado?", tag mandado.lo_compre.monto): handed on through Java
    @JvmStatic fun c(valor: String, alCambiar: Function1<*, *>, etiqueta: String?, tag: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ErrandCalls.priceField(valor, alCambiar, etiqueta, tag, composer, changed, defaults)
    // app.syteto.ui.ErrandScreensKt.sectionLabel(rotulo, contenido) with an explicit Composer
    // (ChatComposeLambda's "FOTO DEL RECIBO (OPCIONAL)" over the receipt photos): handed on through Java
    @JvmStatic fun d(rotulo: String?, contenido: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ErrandCalls.sectionLabel(rotulo, contenido, composer, changed)
}

/**
 * app.syteto.ui's MandadoComposables file class (ScreenDispatchLambda and HomeFormContent name m7.t2_2 so: its ErrandForm,
 * ActionButton); only the member called
 */
object t2_2 {
    /** MandadoComposables.runAsyncAction(scope, loading, message, context, onDone, label): its one (CoroutineScope, state, state,
     *  Context, (Punto) -> Unit, String) shape; BarrioLambda's location-permission result when any permission was granted */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(
        scope: kotlinx.coroutines.CoroutineScope, loading: androidx.compose.runtime.MutableState<*>, message: androidx.compose.runtime.MutableState<*>,
        context: android.content.Context, onDone: Function1<*, *>, label: String,
    ) = app.syteto.ui.runAsyncAction(
        scope, loading as androidx.compose.runtime.MutableState<Boolean>, message as androidx.compose.runtime.MutableState<String?>,
        context, onDone as (com.renvonex.app.data.Punto) -> Unit, label,
    )
}
