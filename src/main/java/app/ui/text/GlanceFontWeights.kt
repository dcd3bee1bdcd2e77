// The restorer's readable name FontWeight(weight) as the widget contents (app/widget DetailsContent,
// FilaWidgetContent) build it: glance's text FontWeight, whose constructor is private (Normal 400,
// Medium 500, Bold 700).
package app.ui.text

fun FontWeight(weight: Int): androidx.glance.text.FontWeight = when (weight) {
    700 -> androidx.glance.text.FontWeight.Bold
    500 -> androidx.glance.text.FontWeight.Medium
    else -> androidx.glance.text.FontWeight.Normal
}
