package com.renvonex.app.viewmodel

/**
 * The type Rechazado (a refusal carrying only its message) implements. No file reads a member of it, so it
 * declares none; its other implementers are in no file.
 */
interface ClassifierRequestBuilder
