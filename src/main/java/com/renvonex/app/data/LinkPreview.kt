package com.renvonex.app.data

/**
 * Preview data for a link of the given kind.
 */
data class LinkPreview(
    val kind: RenvonexLinkKind,
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val targetRoute: String
)
