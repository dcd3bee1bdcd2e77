@file:JvmName("ChatContentRenderer") // the Java restart lambdas name this file class ChatContentRenderer

package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// ChatRetryAction's ChatContentRenderer.CamyBubble(ChatInfo, Dp?, Color, Boolean, Boolean, changed, default) is CamyBubble
// (CamyScreensParts.kt): the same five values, the last defaulted. Its colour mangles the JVM name; this hand-on carries
// the name the Java calls.
@Composable
@JvmName("CamyBubble")
fun camyBubbleCall(state: ChatMessageState, tailOffset: Dp?, color: Color, darkBubble: Boolean, tagged: Boolean = true) =
    CamyBubble(state, tailOffset, color, darkBubble, tagged)

// ChatActionLambda5 kind 1's ProfileTaxScreens.LabeledValue(changed, Color, label, value, Composer) (R8's order) is profile's
// LabeledValue(label, value, color) (ProfileTaxScreens.kt); its colour mangles that JVM name, so the Java calls this hand-on.
@Composable
@JvmName("LabeledValue")
fun labeledValueCall(label: String, value: String, color: Color) =
    com.renvonex.app.ui.screens.profile.LabeledValue(label, value, color)
