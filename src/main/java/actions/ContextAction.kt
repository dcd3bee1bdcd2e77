package actions

import android.content.Context
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.AvisosEnContexto

/**
 * A click action on the [context] and a [target], selected by [kind]. Kind 5 is the "Activar" button of the
 * notifications row (NotificationsPermissionButton): it runs what the row's [AvisosEnContexto.Boton] leads to,
 * as the Kotlin row does (`Avisos.activar`). No caller builds another kind.
 */
class ContextAction(
    private val kind: Int,
    private val context: Context,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        if (kind == 5) Avisos.activar(context, target as AvisosEnContexto.Boton)
    }
}
