package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState

/** The profile sections' display labels (ProfileComposables4 case 4), those of ProfileSectionOrder.kt. */
object ProfileSections {
    @JvmField val labels: Map<String, String> = sectionLabels
}

/**
 * The first commit's other name for the restored [StepAction] (index, kind, context, state): kind 0 moves the section at
 * index one place up, any other kind down, in the order of "Personalizar perfil" (ProfileComposables4 case 4), through
 * a.a_2.m, whose body is [moveSection].
 */
typealias MoveSectionAction = StepAction

/**
 * The body of a.a_2.m (R8 moved it there): moves the section at [index] by [step] (-1 up, +1 down) and saves the order
 * where loadSectionOrder reads it.
 */
fun moveSection(index: Int, step: Int, context: Context, sections: MutableState<Any?>) {
    val list = (sections.value as List<*>).map { it as String }.toMutableList()
    val other = index + step
    if (index !in list.indices || other !in list.indices) return
    list[index] = list[other].also { list[other] = list[index] }
    sections.value = list
    context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE).edit()
        .putString("profile_section_order", list.joinToString(",")).apply()
}

/**
 * The first commit's other name for the restored [ProfileRatingContent] (index, sections, kind): kind 0 is the "Bajar"
 * icon of a section's down button (ProfileComposables4 case 4), tinted with the accent while the section can go down.
 */
typealias SectionOrderLambda = ProfileRatingContent
