package com.renvonex.app.ui.text

import androidx.compose.runtime.Composable

/**
 * A lesson bubble's text as shown (ProfileSectionContent4): the intro's texts are read as remote
 * texts, the text being the key (app.onboarding.OnboardingPages), so this is [app.i18n.localized].
 */
@Composable
fun rememberMessageText(text: String): String = app.i18n.localized(text)
