// Short names of package app.ui.composables that stand for library classes.
// v1_2 is the app's own merged content lambda class ContentLambdas (its body 18), which is itself still out of the build
// (build-excludes.txt), so it is not declared here yet.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.composables

// foundation TextFieldSelectionManager (d = state, k(isStartHandle) = getHandlePosition, m() = value; the restored
// TextFieldSelectionHandle and isSelectionHandleInVisibleBound in io.sentry.config.a_2 take it)
internal typealias o1_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager // foundation TextFieldSelectionManager

// foundation TextFieldSelectionManagerKt$TextFieldSelectionHandle$1$1 (package-private; javap: manager, isStartHandle): the
// handle's OffsetProvider { manager.getHandlePosition(isStartHandle) }, built through its constructor
internal fun p1_2(manager: o1_2, isStartHandle: Boolean): androidx.compose.foundation.text.selection.OffsetProvider =
    Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt\$TextFieldSelectionHandle\$1\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(manager, isStartHandle) as androidx.compose.foundation.text.selection.OffsetProvider

