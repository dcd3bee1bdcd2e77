// Readable names of package app.decode joined to the library (GUIDE rules 1-5).
package app.decode

// ui-text TextStyle (the field type of material3 Typography, app/tasks/Typography.kt)
typealias TextStyle = androidx.compose.ui.text.TextStyle
