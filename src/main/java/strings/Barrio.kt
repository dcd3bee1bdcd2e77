package strings

import com.renvonex.app.data.RedChatDelBarrio

/** The barrio's texts under the names the restored chat rows read (ChatAnterioresItem); they hand on to [RedChatDelBarrio.T]. */
object Barrio {
    object Chat {
        /** The "older messages" button of the barrio chat ("Ver mensajes anteriores"). */
        val anteriores: String get() = RedChatDelBarrio.T.verAnteriores
    }
}
