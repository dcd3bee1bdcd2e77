package com.renvonex.app.viewmodel

/**
 * Carries the AI extraction result as a CreateRequestEvent.
 */
data class Refined(val result: AIExtractResponse) : CreateRequestEvent()
