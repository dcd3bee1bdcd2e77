@file:JvmName("TabIndicators")

package material

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// material3 TabRowDefaults.SecondaryIndicator(modifier) with its default height and color, under a plain JVM name
// (the real one, SecondaryIndicator-9IZ8Weo, is mangled) for the Java hand-on material.BoxComposables.
@Composable
@JvmName("secondaryIndicator")
fun secondaryIndicator(modifier: Modifier) {
    TabRowDefaults.SecondaryIndicator(modifier)
}
