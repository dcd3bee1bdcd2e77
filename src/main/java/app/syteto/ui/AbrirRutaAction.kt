package app.syteto.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Punto
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoV2

/**
 * The errand's "how to get there" menu entries (deals' DealsLambda kind 8, which names it AbrirNavegacionAction: the
 * restored AbrirNavegacionAction.java is the same action): closes the menu, then
 * mode 0 opens the point in the maps app and any other mode in Waze; a missing app is ignored.
 */
class AbrirRutaAction(
    private val punto: Punto?,
    private val menuVisible: MutableState<Any?>,
    private val context: Context?,
    private val modo: Int,
) : () -> Unit {
    override fun invoke() {
        menuVisible.value = false
        val uri = if (modo == 0) SytetoV2.uriDelMapa(punto!!) else SytetoSuper.uriDeWaze(punto!!)
        runCatching { context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }
    }
}
