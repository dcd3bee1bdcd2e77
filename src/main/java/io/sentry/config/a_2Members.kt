package io.sentry.config

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The members of a_2 that built files call while a_2.kt (R8's merged holder, ~391 errors) is out of the
 * build. When a_2.kt comes in, its own members stand for these and this file goes.
 */
object a_2 {
    /** material-icons-extended Icons.Filled.DeliveryDining (a_2.kt's y() builds the same "Filled.DeliveryDining" vector) */
    @JvmStatic fun y(): ImageVector = Icons.Filled.DeliveryDining
    /** material-icons-extended Icons.Filled.CameraAlt (a_2.kt's x() builds the same "Filled.CameraAlt" vector) */
    @JvmStatic fun x(): ImageVector = Icons.Filled.CameraAlt
}
