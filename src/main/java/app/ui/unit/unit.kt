// The restorer's readable package app.ui.unit (ui-unit).
package app.ui.unit

typealias DensityConverter = androidx.compose.ui.unit.Density // ui-unit Density
