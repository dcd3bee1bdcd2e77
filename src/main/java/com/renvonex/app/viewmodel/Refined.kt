package com.renvonex.app.viewmodel

/**
 * Carries the AI extraction result as a ViewEvent (the type the search area matches on).
 */
data class Refined(val result: AIExtractResponse) : ViewEvent()
