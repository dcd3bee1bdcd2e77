package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The profile sections' display labels (ProfileComposables4 case 4), those of ProfileSectionOrder.kt. */
object ProfileSections {
    @JvmField val labels: Map<String, String> = sectionLabels
}

/**
 * Moves the section at [index] one place up ([direction] 0) or down (1) in the order of "Personalizar perfil"
 * (ProfileComposables4 case 4) and saves the order where loadSectionOrder reads it.
 */
class MoveSectionAction(
    @JvmField val index: Int,
    @JvmField val direction: Int,
    @JvmField val context: Context,
    @JvmField val sections: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val list = (sections.value as List<*>).map { it as String }.toMutableList()
        val other = if (direction == 0) index - 1 else index + 1
        if (index !in list.indices || other !in list.indices) return
        list[index] = list[other].also { list[other] = list[index] }
        sections.value = list
        context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE).edit()
            .putString("profile_section_order", list.joinToString(",")).apply()
    }
}

/**
 * The "Bajar" icon of a section's down button (ProfileComposables4 case 4), tinted with the accent while the section
 * can go down, as ComposeStepBadge mode 2 draws "Subir".
 */
class SectionOrderLambda(
    @JvmField val index: Int,
    @JvmField val sections: MutableState<Any?>,
    @JvmField val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val canMove = index < (sections.value as List<*>).lastIndex
            Icon(
                Icons.Filled.KeyboardArrowDown, "Bajar", Modifier.size(22.dp),
                tint = if (canMove) theme.ColorTokens.buttonContainer else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
