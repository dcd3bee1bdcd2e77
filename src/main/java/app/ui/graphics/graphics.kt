// The restorer's readable package app.ui.graphics (ui-graphics helpers), joined to the tree's holders.
package app.ui.graphics

typealias ColorUtils = graphics.ColorUtils // packed ui-graphics Color helpers (graphics/ColorUtils.kt)
