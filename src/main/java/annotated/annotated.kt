// The restorer's readable package `annotated`: compose-ui text.
package annotated

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString // ui-text AnnotatedString
