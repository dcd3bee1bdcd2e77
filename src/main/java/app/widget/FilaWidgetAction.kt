package app.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.appwidget.provideContent
import com.renvonex.app.MainActivity
import com.renvonex.app.widget.FilasWidgetContent
import androidx.glance.appwidget.GlanceAppWidget as ActionBase // Glance's widget base
import androidx.glance.GlanceId as SessionRef // Glance's id of one placed widget

abstract class FilaWidgetAction(
    val action: String, val destination: String
) : ActionBase() {
    /**
     * Always targets MainActivity; with a url it also becomes a VIEW intent on that uri.
     */
    fun launchIntent(context: Context, url: String?): Intent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // A new task is needed when the activity is started from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (url != null) {
                setAction("android.intent.action.VIEW")
                setData(Uri.parse(url))
            }
        }
        return intent
    }

    /**
     * Final, so subclasses vary only action and destination.
     */
    final override suspend fun provideGlance(context: Context, id: SessionRef) {
        launchWidgetAction(context)
    }

    suspend fun launchWidgetAction(context: Context) {
        // Glance provideContent with the rows composable (FilasWidgetContent is a @Composable
        // function, not a lambda class, so it is called inside the content lambda).
        provideContent {
            FilasWidgetContent(this, context)
        }
    }

}
