package com.renvonex.app.ui.screens.profile

/**
 * Click action on one remembered state, chosen by kind: the first commit's other name for the restored
 * [ProfileFlagAction] (state, kind). Kind 15 (the solicitud card of its owner's sheet, ScreenContentLambda variant 4)
 * opens: it sets the Boolean state to true; kind 19 (the feedback sheet's "Quitar captura") clears it to null.
 */
typealias StateActionLambda = ProfileFlagAction
