// Short names of androidx.compose.ui.text.input (package l3) joined to the real library classes.
package l3

typealias r_2 = androidx.compose.ui.text.input.PasswordVisualTransformation // ui-text PasswordVisualTransformation
typealias x_2 = androidx.compose.ui.text.input.TextFieldValue // ui-text TextFieldValue
typealias q_2 = androidx.compose.ui.text.input.OffsetMapping // ui-text OffsetMapping
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand // ui-text DeleteSurroundingTextCommand

// ui-text TextFieldValue.annotatedString (field a)
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
// ui-text TextFieldValue.selection (field b)
val androidx.compose.ui.text.input.TextFieldValue.b: androidx.compose.ui.text.TextRange get() = selection

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand // ui-text CommitTextCommand
typealias d0_2 = androidx.compose.ui.text.input.TextInputSession // ui-text TextInputSession

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias n_2 = androidx.compose.ui.text.input.NullableInputConnectionWrapper // ui-text NullableInputConnectionWrapper (InputMethodSession.dispose's connections; its Api21 class is private)
