package app.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.a_2
import app.startup.ActionBase
import app.startup.SessionRef
import com.renvonex.app.MainActivity
import com.renvonex.app.widget.FilasWidgetContent
import composable.ComposableLambda

abstract class FilaWidgetAction(
    val action: String, val destination: String
) : ActionBase() {
    /**
     * Always targets MainActivity; with a url it also becomes a VIEW intent on that uri.
     */
    fun createViewIntent(context: Context, url: String?): Intent {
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
        a_2.S(
            ComposableLambda(
                FilasWidgetContent(
                    this, context
                ), true, -866551500
            )
        )
    }

}
