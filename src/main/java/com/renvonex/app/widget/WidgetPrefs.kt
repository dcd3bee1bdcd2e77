package com.renvonex.app.widget

/** The rows widgets' state keys under the name CoroutineStep's restored state write uses. */
typealias WidgetPrefs = FilasWidgetStore
