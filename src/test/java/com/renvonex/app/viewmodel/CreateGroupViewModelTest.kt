package com.renvonex.app.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

/** Picking members for a new group: the selection toggles by member id. */
class CreateGroupViewModelTest {

    @Test
    fun togglingAnIdAgainRemovesItEvenWhenTheOtherFieldsDiffer() {
        val vm = CreateGroupViewModel()
        vm.toggleMember(GroupMemberInfo("u1", "Ana", null))
        vm.toggleMember(GroupMemberInfo("u2", "Beto", "https://a/b.png"))
        assertEquals(listOf("u1", "u2"), vm.uiState.value.selected.map { it.id })

        // Same id, another name and avatar: still the same member, so it is deselected.
        vm.toggleMember(GroupMemberInfo("u1", "Ana María", "https://a/c.png"))
        assertEquals(listOf("u2"), vm.uiState.value.selected.map { it.id })
    }
}
