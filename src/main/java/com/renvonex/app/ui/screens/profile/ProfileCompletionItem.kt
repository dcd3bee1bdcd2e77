package com.renvonex.app.ui.screens.profile

/**
 * What a profile still lacks to be complete (s22-prof, written from ProfileCompletionSwitchMap, which names these
 * seven in this order): the photo, the bio, the canton, the coverage, the availability, the tax profile, the identity.
 */
enum class ProfileCompletionItem { PHOTO, BIO, CANTON, COVERAGE, AVAILABLE, TAX, IDENTITY }
