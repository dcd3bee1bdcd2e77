package com.renvonex.app.viewmodel

/**
 * Drops every whitespace character, inner ones too: " a b " becomes "ab".
 */
internal fun removeWhitespace(s: String): String =
    buildString {
        for (c in s) if (!c.isWhitespace()) append(c)
    }

/** [removeWhitespace] as the auth pieces call it: `AuthViewModel.removeWhitespace(email)`. */
internal fun AuthViewModel.Companion.removeWhitespace(s: String): String =
    com.renvonex.app.viewmodel.removeWhitespace(s)
