package com.renvonex.app.ui.screens.solicitudes

/**
 * The label of the applications buttons of the solicitud owner's sheet (ScreenContentLambda variant 4, kinds 0 and 1,
 * both leading to "solicitud_applications/<id>"): the first commit's other name for the restored
 * [ApplicationsButtonContent] (state, mode) of this package: "Ver propuestas (n)" (mode 0) and "👥 Ver propuestas (n)"
 * (mode 1), without the count while it is unknown.
 */
typealias CountLabelContent = ApplicationsButtonContent
