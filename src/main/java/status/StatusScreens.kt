package status

import androidx.compose.runtime.Composable
import app.armado.maintenanceScreen
import app.armado.updateRequiredScreen

// The status screens AppContent draws over the nav host; their bodies live in
// app.armado.StatusScreens under lower-case names.

/** Full-screen notice that this version must be updated (RemoteConfig android_min_build). */
@Composable
fun UpdateRequiredScreen(message: String) = updateRequiredScreen(message)

/** Full-screen maintenance notice (RemoteConfig maintenance_mode). */
@Composable
fun MaintenanceScreen(message: String) = maintenanceScreen(message)
