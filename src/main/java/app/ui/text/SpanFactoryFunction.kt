/*
 * Gives a new SpanHolder on each call; instance is the shared factory.
 */
package app.ui.text

class SpanFactoryFunction : () -> SpanHolder {
    override fun invoke(): SpanHolder = SpanHolder()
    companion object {
        val instance = SpanFactoryFunction()
    }
}
