/*
 * Holds text styles for five roles (display, headline, title, body and label), each in three
 * sizes, plus an emphasized variant of every one. The fifteen base styles default to
 * TypographyDefaults. Each emphasized style defaults to whatever its base style resolved to, so a
 * constructor call that overrides only bodyLarge also changes bodyLargeEmphasized. As a data class
 * it gets generated equals, hashCode and copy over all thirty properties, while toString is
 * written by hand.
 */
package app.tasks

import app.decode.TextStyle
import j1.TypographyDefaults

data class Typography(
    val displayLarge: TextStyle = TypographyDefaults.displayLarge,
    val displayMedium: TextStyle = TypographyDefaults.displayMedium,
    val displaySmall: TextStyle = TypographyDefaults.displaySmall,
    val headlineLarge: TextStyle = TypographyDefaults.headlineLarge,
    val headlineMedium: TextStyle = TypographyDefaults.headlineMedium,
    val headlineSmall: TextStyle = TypographyDefaults.headlineSmall,
    val titleLarge: TextStyle = TypographyDefaults.titleLarge,
    val titleMedium: TextStyle = TypographyDefaults.titleMedium,
    val titleSmall: TextStyle = TypographyDefaults.titleSmall,
    val bodyLarge: TextStyle = TypographyDefaults.bodyLarge,
    val bodyMedium: TextStyle = TypographyDefaults.bodyMedium,
    val bodySmall: TextStyle = TypographyDefaults.bodySmall,
    val labelLarge: TextStyle = TypographyDefaults.labelLarge,
    val labelMedium: TextStyle = TypographyDefaults.labelMedium,
    val labelSmall: TextStyle = TypographyDefaults.labelSmall,
    val displayLargeEmphasized: TextStyle = displayLarge,
    val displayMediumEmphasized: TextStyle = displayMedium,
    val displaySmallEmphasized: TextStyle = displaySmall,
    val headlineLargeEmphasized: TextStyle = headlineLarge,
    val headlineMediumEmphasized: TextStyle = headlineMedium,
    val headlineSmallEmphasized: TextStyle = headlineSmall,
    val titleLargeEmphasized: TextStyle = titleLarge,
    val titleMediumEmphasized: TextStyle = titleMedium,
    val titleSmallEmphasized: TextStyle = titleSmall,
    val bodyLargeEmphasized: TextStyle = bodyLarge,
    val bodyMediumEmphasized: TextStyle = bodyMedium,
    val bodySmallEmphasized: TextStyle = bodySmall,
    val labelLargeEmphasized: TextStyle = labelLarge,
    val labelMediumEmphasized: TextStyle = labelMedium,
    val labelSmallEmphasized: TextStyle = labelSmall,
) {
    // Lists all thirty properties by name in declaration order, base styles first and then the
    // emphasized ones.
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall, " +
            "displayLargeEmphasized=$displayLargeEmphasized, displayMediumEmphasized=$displayMediumEmphasized, " +
            "displaySmallEmphasized=$displaySmallEmphasized, headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, bodyLargeEmphasized=$bodyLargeEmphasized, " +
            "bodyMediumEmphasized=$bodyMediumEmphasized, bodySmallEmphasized=$bodySmallEmphasized, " +
            "labelLargeEmphasized=$labelLargeEmphasized, labelMediumEmphasized=$labelMediumEmphasized, " +
            "labelSmallEmphasized=$labelSmallEmphasized)"
}
