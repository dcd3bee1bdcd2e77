package app.widget

import android.content.Context
import android.support.v4.media.session.a_2
import app.startup.ActionBase
import app.startup.SessionRef
import app.ui.login.nameOf
import com.renvonex.app.ui.screens.chat.ChatComposableLambda2
import composable.ComposableLambda
import graphics.ColorFactory
import prefs.PreferenceKey

class ChatWidgetAction : ActionBase() {

    /**
     * Each call hands a new chat composable, bound to this action and context, to a_2.S.
     */
    override suspend fun provideGlance(context: Context, id: SessionRef) {
        a_2.S(
            ComposableLambda(
                ChatComposableLambda2(
                    this, context
                ), true, 787724811
            )
        )
    }

    companion object {


        /**
         * These key names are what gets stored, so renaming one leaves existing saved values
         * unread.
         */
        val PENDING_KEY = PreferenceKey("pendientes")

        val GOOD_NEWS_KEY = nameOf("buena_noticia")

        val GOOD_NEWS_EN_KEY = PreferenceKey("buena_noticia_en")

        val LAST_OPEN_KEY = PreferenceKey("ultima_apertura")

        val TITLE_KEY = nameOf("titulo_1")

        val DETAIL_KEY = nameOf("detalle_1")

        val DESTINATION_KEY = nameOf("destino")


        val ACCENT_COLOR = ColorFactory.fromLong(4294901925L)
    }

}
