/*
 * Checks UsernameRules.validate alone, with no lookup. Lengths outside three to twenty give CORTO;
 * uppercase, accented letters and spaces give INVALIDO; lowercase letters, digits and underscore
 * give LIBRE.
 */
package com.renvonex.app.ui.screens.profile

import org.junit.Assert.assertEquals
import org.junit.Test

/** The local handle rules checked before the availability lookup (own profile edit: @handle). */
class UsernameRulesTest {
    @Test
    fun lengthOutsideThreeToTwentyIsShort() {
        // Both cases sit one past a bound: two characters and twenty-one.
        assertEquals(UsernameStatus.CORTO, UsernameRules.validate("ab"))
        assertEquals(UsernameStatus.CORTO, UsernameRules.validate("a".repeat(21)))
    }

    @Test
    fun upperCaseAccentsAndSpacesAreInvalid() {
        assertEquals(UsernameStatus.INVALIDO, UsernameRules.validate("Juan"))
        assertEquals(UsernameStatus.INVALIDO, UsernameRules.validate("josé"))
        assertEquals(UsernameStatus.INVALIDO, UsernameRules.validate("juan perez"))
    }

    @Test
    fun lowercaseDigitsAndUnderscorePass() {
        assertEquals(UsernameStatus.LIBRE, UsernameRules.validate("juan_perez9"))
        assertEquals(UsernameStatus.LIBRE, UsernameRules.validate("abc"))
        // Exactly twenty characters, the upper bound, still passes, as three does above.
        assertEquals(UsernameStatus.LIBRE, UsernameRules.validate("a".repeat(20)))
    }
}
