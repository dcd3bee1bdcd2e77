// Short names of package z6 joined to the real classes.
package z6

import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Verified

/** z6.f_2: an R8-merged holder; here only the lazy backing fields of material-icons vectors its callers build once */
object f_2 {
    // material-icons Filled.Feedback's cached ImageVector (settings' "Reportar problema o idea")
    @JvmField var d: androidx.compose.ui.graphics.vector.ImageVector? = null
    // material-icons Filled.Logout's cached ImageVector (settings' "Cerrar sesión")
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    // material-icons Filled.Phone's cached ImageVector (settings' "Verificar teléfono")
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null
    // material-icons Filled.Settings's cached ImageVector (ProfileContentLambda2's settings icon)
    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null
    // material-icons-extended Icons.Filled.Verified (likely): the profile's 24dp icon tinted ColorTokens.Verified (p7.c_2.d)
    @JvmStatic fun A(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Verified
    // material-icons Icons.Filled.Share (likely): ProfileContentLambda2's case 0, an untinted Icon with no description, as the
    // profile top bar's first action (ProfileLazyItem's Share) draws it
    @JvmStatic fun w(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Share
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias n_2 = androidx.datastore.core.SimpleActor<*> // datastore-core SimpleActor (j = messageQueue; its scope-cancel handler)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias r_2 = androidx.compose.runtime.RememberManager // runtime CompositionImpl.RememberEventDispatcher (private; its interface RememberManager): SlotWriter.removeCurrentGroup's rememberManager

/** ui-text EditProcessor.apply(editCommands) */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.text.input.EditProcessor.n0(operations: List<*>): androidx.compose.ui.text.input.TextFieldValue =
    apply(operations as List<androidx.compose.ui.text.input.EditCommand>)
