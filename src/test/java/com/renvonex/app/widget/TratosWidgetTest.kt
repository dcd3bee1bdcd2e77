package com.renvonex.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import app.widget.ClientRowsHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 27: a placed "Tratos" widget shows the rows the app stored for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TratosWidgetTest {

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun storedRowShowsOnThePlacedWidget() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // The launcher places the manifest's TratosWidgetReceiver widget (id 1).
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, TratosWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(1, info)
        val widget = TratosWidgetReceiver().glanceAppWidget as ClientRowsHolder
        FilasWidgetStore.updateFilas(context, ClientRowsHolder::class.java, widget,
            listOf(FilaWidget("🤝", "TRATO", "Pintar la sala", "Mañana 9:00", "renvonex://deal/d1")))

        // Glance draws the placed widget from its stored state, as its session does.
        val id = GlanceAppWidgetManager(context).getGlanceIds(ClientRowsHolder::class.java).single()
        val view = widget.compose(context, id).apply(context, FrameLayout(context))
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("TRATO", "Pintar la sala", "Mañana 9:00")))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
