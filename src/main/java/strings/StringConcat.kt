package strings

/**
 * The restorer's readable name for a string concatenation R8 compiled to one call (Java's makeConcatWithConstants):
 * the constant text, then the value.
 */
object StringConcat {
    /** [text] followed by [value] ("Proteger ₡" + amount). */
    @JvmStatic fun concat(value: Int, text: String): String = text + value
}
