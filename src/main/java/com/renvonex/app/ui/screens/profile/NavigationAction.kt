/*
 * Routes navigation for one completed job and is invoked as a no-argument function. The job's
 * source ordinal picks the route in both branches. Any ordinal other than 0 or 1 throws.
 */
package com.renvonex.app.ui.screens.profile

import androidx.navigation.NavController
import app.deeplink.DeepLinkUrls
import java.net.URLEncoder

/**
 * switchingField 0 opens the job's detail screen; any other value opens the review screen.
 * The source ordinal 0 is a solicitud, 1 a finished deal.
 */
class NavigationAction(
    val completedJob: CompletedJob,
    val navController: NavController,
    val switchingField: Int
) : () -> Unit {

    override fun invoke() {
        if (switchingField != 0) {
            val otherPersonId = completedJob.otherPersonId
            val otherRealName = completedJob.otherRealName
            val workId = completedJob.workId
            // With no other person there is no one to review, so the call does nothing.
            if (otherPersonId != null) {
                val ordinal = completedJob.source.ordinal
                if (ordinal == 0) {
                    var str: String? = null
                    if (otherRealName != null) {
                        var trimmed: String? = otherRealName.trim()
                        // A name that is blank after trimming is dropped, so no query is appended.
                        // For example, "  Ana " becomes "Ana".
                        if (trimmed!!.length <= 0) {
                            trimmed = null
                        }
                        val str2 = trimmed
                        if (str2 != null) {
                            val encoded = URLEncoder.encode(str2, "UTF-8")
                            // URLEncoder form-encodes spaces as '+', so they are swapped for %20.
                            // For example, "Ana María" becomes "?nombre=Ana%20Mar%C3%ADa".
                            str = "?nombre=" + encoded.replace("+", "%20", false)
                        }
                    }
                    // For example, person 7 and work 42 give "write_review_sol/7/42" plus the
                    // optional name query.
                    navController.navigate("write_review_sol/" + otherPersonId + "/" + workId + (str ?: ""))
                    return
                }
                if (ordinal != 1) {
                    throw androidx.datastore.preferences.protobuf.j1_2()
                }
                // Unlike the solicitud branch, the name is passed untrimmed and unencoded to
                // DeepLinkUrls.reviewUrl.
                navController.navigate(DeepLinkUrls.reviewUrl(otherPersonId, workId, otherRealName))
                return
            }
            return
        }
        // switchingField 0 ignores otherPersonId and only needs workId.
        val workId = completedJob.workId
        val ordinal = completedJob.source.ordinal
        if (ordinal == 0) {
            navController.navigate("solicitud_process/" + workId)
        } else {
            if (ordinal != 1) {
                throw androidx.datastore.preferences.protobuf.j1_2()
            }
            navController.navigate("trabajo_terminado/" + workId)
        }
    }
}
