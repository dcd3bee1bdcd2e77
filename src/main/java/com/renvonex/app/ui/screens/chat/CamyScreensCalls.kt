@file:JvmName("CamyScreens") // the Java restart lambdas name this file class CamyScreens

package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// ChatChipLambda's CamyScreens.CamyLayout(ChatInfo, EstadoDeCamy, RiveStateBinder, Float, Float, () -> Unit, Color, Color,
// Boolean) is CamyStage (CamyScreensParts.kt): the same nine values in the same order. Colour values mangle CamyStage's
// JVM name, so this hand-on carries the name the Java calls.
@Composable
@JvmName("CamyLayout")
fun camyStageCall(
    state: ChatMessageState,
    scene: CamySceneState,
    camy: CamyRiveCargado?,
    availableWidth: Float,
    stageWidth: Float,
    onCamyClick: () -> Unit,
    color: Color,
    labelColor: Color,
    darkBubble: Boolean,
) = CamyStage(state, scene, camy, availableWidth, stageWidth, onCamyClick, color, labelColor, darkBubble)
