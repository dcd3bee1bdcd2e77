// Short names of androidx.compose.ui.draganddrop (package z1) joined to the real library classes (GUIDE rules 1-5).
package z1

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.compose.ui.draganddrop.DragAndDropNode // ui DragAndDropNode (traversed for the drop target)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias a_2 = androidx.compose.ui.draganddrop.DragAndDropManager // ui DragAndDropManager (AndroidComposeView.dragAndDropManager; its class DragAndDropModifierOnDragListener is private)
