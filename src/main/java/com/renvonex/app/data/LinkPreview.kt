/*
 * Carries what is needed to show a link preview and open its in-app path.
 */
package com.renvonex.app.data

data class LinkPreview(
    val kind: RenvonexLinkKind,
    val entityId: String,
    val title: String,
    val subtitle: String?,
    val avatarUrl: String?,
    val deepLinkPath: String
)
