package com.renvonex.app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hold-to-confirm button (`a_2.h`): a full hold runs the action once; a short press or a press while loading does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoldToConfirmButtonTest {
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 0) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    @get:Rule(order = 1) val rule = createComposeRule()

    @Test
    fun aFullHoldConfirmsOnceAndAShortPressDoesNot() {
        var confirmed = 0
        rule.setContent {
            android.support.v4.media.session.a_2.h(
                text = "Mantené para confirmar",
                onClick = { confirmed++ },
                modifier = Modifier.testTag("hold"),
            )
        }
        rule.onNodeWithText("Mantené para confirmar").assertExists()
        // The fill is an animation: the clock moves only as the test says, or idling would run it to the end.
        rule.mainClock.autoAdvance = false

        rule.onNodeWithTag("hold").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(300)
        rule.onNodeWithTag("hold").performTouchInput { up() }
        rule.mainClock.advanceTimeBy(2000)
        assertEquals(0, confirmed)

        rule.onNodeWithTag("hold").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(1800)
        rule.onNodeWithTag("hold").performTouchInput { up() }
        rule.mainClock.advanceTimeBy(500)
        assertEquals(1, confirmed)
    }

    @Test
    fun aHoldWhileLoadingDoesNothing() {
        var confirmed = 0
        rule.setContent {
            android.support.v4.media.session.a_2.h(
                text = "Confirmar pago",
                onClick = { confirmed++ },
                modifier = Modifier.testTag("hold"),
                loading = true,
            )
        }
        rule.onNodeWithText("Confirmar pago").assertDoesNotExist()
        rule.mainClock.autoAdvance = false
        rule.onNodeWithTag("hold").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(1800)
        rule.onNodeWithTag("hold").performTouchInput { up() }
        rule.mainClock.advanceTimeBy(500)
        assertEquals(0, confirmed)
    }
}
