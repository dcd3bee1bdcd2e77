package widget

/**
 * The "Tu turno" widget under the name ChatComposableLambda2 (kind 24) uses: the one that
 * ChatWidgetAction.provideGlance hands to that lambda (`ChatComposableLambda2(this, context)`).
 * Its preference keys are ChatWidgetAction's, under the names the lambda reads (see the companion's
 * pendingCountKey ... routeKey).
 */
typealias CamaronWidget = app.widget.ChatWidgetAction
