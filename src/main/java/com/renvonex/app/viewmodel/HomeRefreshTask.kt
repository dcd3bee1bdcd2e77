package com.renvonex.app.viewmodel

/**
 * Thin aliases; each passes userId unchanged to the HomeViewModel member.
 */
private suspend fun HomeViewModel.refreshServices(userId: String) = loadServices(userId)
private suspend fun HomeViewModel.requestExtract(userId: String) = extractNeed(userId)
