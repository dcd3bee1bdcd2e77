package com.renvonex.app

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub

/** The steps the whole-app tests share: an account ready for the main tabs, waiting for a text, the login screen's email sign-in. */

/** An account that finished onboarding and accepted the terms (made once per class: the stand-in's database lives for it); the intro was seen on an earlier launch. */
internal fun onboardedAccount(email: String, password: String = "secreto1") {
    if (SupabaseStub.admin("select count(*) from auth.users where email = ?", email) == "0") {
        SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", email, password)
    }
    SupabaseStub.admin("update profiles set onboarding_completed = true, eula_accepted_at = now() where email = ? returning id", email)
    RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).commit()
}

/** Lets the app run (its network calls answer on other threads) until [done] holds, or 20 s pass ([what] names it). */
internal fun AndroidComposeTestRule<*, *>.awaitUntil(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "$what: " + onRoot().printToString() }
        Thread.sleep(50)
        waitForIdle()
    }
}

/** Lets the app run until [text] shows, or 20 s pass. */
internal fun AndroidComposeTestRule<*, *>.await(text: String) =
    awaitUntil("\"$text\" did not show") { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

/** Opens "o con tu correo" on the login screen and types [email] and [password]; "Ingresar" is left to the caller. */
internal fun AndroidComposeTestRule<*, *>.typeCredentials(email: String, password: String) {
    await("o con tu correo")
    onNodeWithText("o con tu correo", substring = true).performScrollTo().performClick()
    val fields = onAllNodes(hasSetTextAction())
    fields[0].performScrollTo().performTextInput(email)
    fields[1].performScrollTo().performTextInput(password)
}

/** Signs in on the login screen and waits for the main tabs. */
internal fun AndroidComposeTestRule<*, *>.signIn(email: String, password: String = "secreto1") {
    typeCredentials(email, password)
    onNodeWithText("Ingresar").performScrollTo().performClick()
    await("Tu red")
}

/** The start tests' rule: MainActivity under ui-test, the app's effect coroutines on [MainLooperTestDispatcher] (the main thread, as on a device). */
@OptIn(ExperimentalTestApi::class)
internal fun startRule() = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
