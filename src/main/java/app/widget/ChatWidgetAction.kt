package app.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvonex.app.ui.screens.chat.ChatComposableLambda2
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.GlanceAppWidget as ActionBase // Glance's widget base
import androidx.glance.GlanceId as SessionRef // Glance's id of one placed widget

class ChatWidgetAction : ActionBase() {

    /**
     * Each call hands a new chat composable, bound to this action and context, to Glance's
     * provideContent (the restored a_2.S): ChatComposableLambda2 kind 24 is the compiled body of
     * that content lambda, wrapped as the compiler wraps it (composableLambdaInstance, key
     * 787724811, tracked).
     */
    override suspend fun provideGlance(context: Context, id: SessionRef) {
        val content = composableLambdaInstance(787724811, true, ChatComposableLambda2(this, context))
        provideContent {
            content(currentComposer, 0)
        }
    }

    companion object {


        /**
         * These key names are what gets stored, so renaming one leaves existing saved values
         * unread.
         */
        @JvmField val PENDING_KEY = intPreferencesKey("pendientes")

        @JvmField val GOOD_NEWS_KEY = stringPreferencesKey("buena_noticia")

        @JvmField val GOOD_NEWS_EN_KEY = longPreferencesKey("buena_noticia_en")

        @JvmField val LAST_OPEN_KEY = longPreferencesKey("ultima_apertura")

        @JvmField val TITLE_KEY = stringPreferencesKey("titulo_1")

        @JvmField val DETAIL_KEY = stringPreferencesKey("detalle_1")

        @JvmField val DESTINATION_KEY = stringPreferencesKey("destino")


        val ACCENT_COLOR = Color(0xFFFF00A5)

        // The same keys under the names ChatComposableLambda2 reads through widget.CamaronWidget.
        val pendingCountKey get() = PENDING_KEY
        val highlightTextKey get() = GOOD_NEWS_KEY
        val highlightTimeKey get() = GOOD_NEWS_EN_KEY
        val lastActivityKey get() = LAST_OPEN_KEY
        val headlineKey get() = TITLE_KEY
        val detailKey get() = DETAIL_KEY
        val routeKey get() = DESTINATION_KEY
        // The widget's background color, under the name kind 24 reads (it wraps it in a color provider).
        val widgetSize get() = ACCENT_COLOR
    }

}
