// The restorer's readable package app.ui.layout (foundation layout).
package app.ui.layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues // foundation PaddingValues
