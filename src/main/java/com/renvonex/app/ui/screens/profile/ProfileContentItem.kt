/*
 * Draws one lazy-list item holding a profile's header inside a column: the name, an
 * avatar-dependent VerifiedBadge, header actions, an optional handle, a fixed badge box,
 * verification badges, cards shown only on another user's profile, then either a bio or a
 * generated summary, coverage and canton lines, and a flow row of service badges. Every value
 * comes from reading profileState, avatarUrlState and servicesState, which the code never writes.
 * The two navigation callbacks for ProfileHeader.Actions are kept through Q and o0 and rebuilt
 * only when i or g returns true for their inputs or Q yields k1.m_2.a. When the change flags and
 * E() allow it, invoke calls W() and emits nothing.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.draw.clip
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavController
import app.armado.ArmadoUi
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.switchGroupChangedInstance
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.ChatNavigationAction
import com.renvonex.app.ui.screens.red.RedComponents
import com.renvonex.app.ui.screens.red.ConnectCard
import com.renvonex.app.ui.screens.red.RedRecommendationsScreens
import com.renvonex.app.ui.screens.red.RedScreenState
import header.ProfileHeader
import theme.Brushes
import theme.ColorTokens
import theme.Shapes
import g1.q
import k1.*
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds the item's inputs: invoke only reads the three state holders, and isOwnProfile together
 * with a non-blank viewerName decides whether the cards for another user's profile appear.
 */
class ProfileContentItem(
    val userId: String,
    val isOwnProfile: Boolean,
    val navController: NavController,
    val viewerName: String,
    val actions: RedScreenState,
    val profileState: k1.c1<Profile?>,
    val avatarUrlState: k1.c1<String?>,
    val servicesState: k1.c1<List<Service>>,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Always returns Unit. The untyped arguments must be a LazyItemScope, a k1.n_2 and a Number,
     * since the casts below throw ClassCastException on anything else.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        scope as LazyItemScope
        val composer = composerArg as k1.n_2
        val changed = (changedArg as Number).toInt()
        // Masking with 0x11 keeps bits 0 and 4. Only the result 16 (bit 4 set, bit 0 clear),
        // together with E() returning true, takes the W() branch. For example, changed 18 masks to
        // 16, while 17 masks to 17 and goes on to draw.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            val baseModifier = w1.p_2.a
            // Full width at fraction 1.0f, then 20f passed as horizontalPadding. The coverage line
            // and the flow row reuse that 20f, while the bio and the summary use smallPadding of
            // 12f.
            val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            val horizontalPadding = 20f
            val columnModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, horizontalPadding, 0.0f, 2)
            val horizontalAlignment = w1.d_2.u
            val columnPolicy = g0.t_2.a(g0.j_2.h(8f), horizontalAlignment, composer, 54)
            val composerImpl = composer as k1.s_2
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnContent = w1.a_2.c(composer, columnModifier)
            val nodeFactory = v2.j_2.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
            val setLocals = v2.j_2.e
            k1.b_2.I(columnLocals, composer, setLocals)
            val setCompositeKeyHash = v2.j_2.g
            // w runs only when S is true or Q() returns something other than columnHash, so an
            // equal hash skips it; the box applies the same test with boxHash.
            if (composerImpl.S || composerImpl.Q() != columnHash) {
                k7.h_2.w(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = v2.j_2.d
            k1.b_2.I(columnContent, composer, setModifier)
            // A missing profile passes null to DisplayName.of, so the name text is still emitted
            // with whatever that call returns.
            val name = DisplayName.of(profileState.value?.fullName)
            val nameSize = j0.t_2.w(22)
            val boldWeight = FontWeight.Black
            g1.ib_2.b(
                name,
                null,
                0L,
                nameSize,
                null,
                boldWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597440,
                0,
                262062
            )
            val avatarUrl = avatarUrlState.value
            // Across this method d0 and q(false) each appear nine times and nest in order, and the
            // two h0 calls are matched by the two q(true) calls. Any branch added or removed must
            // keep these pairs balanced.
            composerImpl.d0(93365474)
            if (avatarUrl != null) {
                VerifiedBadge(avatarUrl, composer, 0)
            }
            composerImpl.q(false)
            val fullName = profileState.value?.fullName
            // Passed as the relation argument of ProfileHeader.Actions: "yo" when isOwnProfile is
            // true, "otro" for anyone else.
            val relation = if (isOwnProfile) {
                "yo"
            } else {
                "otro"
            }
            composerImpl.d0(93376747)
            val navChanged = composerImpl.i(navController)
            var firstAction = composerImpl.Q()
            val empty = k1.m_2.a
            // The object Q returned is reused unless i reports true for navController or that
            // object is k1.m_2.a. Only then is a new ProfileNavigationAction with 15 built and
            // handed to o0, so the callback keeps its identity across passes.
            if (navChanged || firstAction === empty) {
                firstAction = ProfileNavigationAction(navController, 15)
                composerImpl.o0(firstAction)
            }
            val onFirstAction = firstAction as Function0<Unit>
            val navChangedAgain =
                switchGroupChangedInstance(composerImpl, false, 93380530, navController)
            // Kotlin's or evaluates both sides, so g(userId) is called even when navChangedAgain
            // is already true. Either one being true rebuilds the ChatNavigationAction.
            val actionInputsChanged = navChangedAgain or composerImpl.g(userId)
            var chatAction = composerImpl.Q()
            if (actionInputsChanged || chatAction === empty) {
                chatAction = ChatNavigationAction(5, navController, userId)
                composerImpl.o0(chatAction)
            }
            val onChatAction = chatAction as Function0<Unit>
            composerImpl.q(false)
            ProfileHeader.Actions(0, userId, fullName, relation, composer, onFirstAction, onChatAction)
            // Blank handles count as absent. A handle "abc" is shown as "#abc" in the accent color
            // at size 13.
            val handle = profileState.value?.handle?.takeUnless { it.isBlank() }
            composerImpl.d0(93386258)
            if (handle != null) {
                val handleText = "#" + handle
                val handleSize = j0.t_2.w(13)
                g1.ib_2.b(
                    handleText,
                    null,
                    ColorTokens.accent.value.toLong(),
                    handleSize,
                    null,
                    boldWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597824,
                    0,
                    262058
                )
            }
            composerImpl.q(false)
            // The badge box clips baseModifier to Shapes.pill, fills it with
            // Brushes.badgeGradient, then pads it with 12f and 4f. The text inside is fixed and
            // does not depend on the profile.
            val badgeBackground = androidx.compose.foundation.a_2.a(
                baseModifier.clip(
                    Shapes.pill
                ), Brushes.badgeGradient, null, 6
            )
            val smallPadding = 12f
            val badgeModifier = androidx.compose.foundation.layout.a_2.o(badgeBackground, smallPadding, 4f)
            val boxPolicy = g0.o_2.d(w1.d_2.h, false)
            val boxHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxContent = w1.a_2.c(composer, badgeModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
            k1.b_2.I(boxLocals, composer, setLocals)
            if (composerImpl.S || composerImpl.Q() != boxHash) {
                k7.h_2.w(
                    boxHash,
                    composerImpl,
                    boxHash,
                    setCompositeKeyHash
                )
            }
            k1.b_2.I(boxContent, composer, setModifier)
            val badgeSize = j0.t_2.w(12)
            val mediumWeight = FontWeight.Bold
            g1.ib_2.b(
                "Camarón \uD83E\uDD90",
                null,
                d2.w_2.d,
                badgeSize,
                null,
                mediumWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597830,
                0,
                262058
            )
            composerImpl.q(true)
            // Each flag falls back to false when profileState holds no profile, while the
            // remaining values stay null. The fourth argument of VerificationBadges is always
            // null.
            val isIdVerified = profileState.value?.isIdVerified ?: false
            val isTopRated = profileState.value?.isTopRated ?: false
            val phoneVerified = profileState.value?.phoneVerified ?: false
            val isTaxVerified = profileState.value?.isTaxVerified ?: false
            val inscritoHaciendaAt = profileState.value?.inscritoHaciendaAt
            val regimenPadron = profileState.value?.regimenPadron
            val avgResponseMinutes = profileState.value?.avgResponseMinutes
            val jobsCount = profileState.value?.jobsCount
            ArmadoUi.VerificationBadges(
                isIdVerified,
                isTopRated,
                phoneVerified,
                null,
                isTaxVerified,
                inscritoHaciendaAt,
                regimenPadron,
                avgResponseMinutes,
                jobsCount,
                profileState.value?.createdAt,
                composer,
                0
            )
            composerImpl.d0(93443737)
            // Shown only on someone else's profile and only with a non-blank viewerName. firstName
            // is the first space-separated word after trimming: " A B " gives "A", a blank name
            // gives an empty string, and a missing name gives null.
            if (!isOwnProfile && !viewerName.isBlank()) {
                val firstName = profileState.value?.fullName?.trim()?.split(" ")?.firstOrNull()
                androidx.glance.appwidget.protobuf.h1_2.e(
                    userId,
                    firstName,
                    composer,
                    0
                )
                androidx.glance.appwidget.protobuf.h1_2.a(
                    0,
                    navController,
                    userId,
                    firstName,
                    composer
                )
                RedComponents.ConnectCard(
                    profileState.value?.fullName,
                    actions,
                    composer,
                    0
                )
                RedRecommendationsScreens.Recommendations(userId, null, composer, 0, 2)
            }
            composerImpl.q(false)
            // A non-blank bio takes the place of the generated summary, which is built only when
            // the bio is null or blank.
            val bio = profileState.value?.bio?.takeUnless { it.isBlank() }
            if (bio != null) {
                composerImpl.d0(-1397357180)
                val bioSize = j0.t_2.w(14)
                val normalWeight = FontWeight.SemiBold
                val colorScheme = composerImpl.k(g1.g1_2.a) as g1.e1
                val bioColor = d2.w_2.c(colorScheme.q, 0.6f)
                g1.ib_2.b(
                    bio,
                    androidx.compose.foundation.layout.a_2.p(baseModifier, smallPadding, 0.0f, 2),
                    bioColor,
                    bioSize,
                    null,
                    normalWeight,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597488,
                    0,
                    261032
                )
                composerImpl.q(false)
            } else {
                composerImpl.d0(-1397081342)
                val serviceCount = servicesState.value.size
                val category = profileState.value?.category
                val responseMinutes = profileState.value?.avgResponseMinutes
                val parts = ArrayList<String>()
                // Zero services add nothing, exactly one uses the singular text, and more than one
                // uses the plural with the count; for example, 3 gives "3 servicios publicados".
                if (serviceCount == 1) {
                    parts.add("1 servicio publicado")
                } else if (serviceCount > 1) {
                    parts.add("$serviceCount servicios publicados")
                }
                // Only the first of the comma-separated categories is shown.
                val mainCategory = category?.split(",")?.firstOrNull()?.trim() ?: ""
                if (mainCategory.isNotEmpty()) {
                    // An empty or missing category skips the lookup entirely, and a category whose
                    // CategoryStore label is blank adds nothing.
                    val label = CategoryStore.label(mainCategory).takeUnless { it.isBlank() }
                    if (label != null) {
                        parts.add(label)
                    }
                }
                // A missing response time counts as 0 and is skipped, as is anything above 60.
                // From 1 to 9 minutes the text reads "responde ya", and from 10 to 60 the minutes
                // go to g1.e_2.h with the two text fragments.
                val minutes = responseMinutes ?: 0
                if (minutes in 1..60) {
                    parts.add(if (minutes < 10) "responde ya" else g1.e_2.h(minutes, "responde en ~", " min"))
                }
                // With no parts there is no summary line at all. Otherwise the parts are joined in
                // the order added: for example, 3 services, a category label and 5 minutes give
                // the count text, the label, then "responde ya".
                val summary = if (parts.isEmpty()) {
                    null
                } else {
                    parts.joinToString(" \u00b7 ")
                }
                if (summary != null) {
                    val summarySize = j0.t_2.w(14)
                    val normalWeight = FontWeight.SemiBold
                    val colorScheme = composerImpl.k(g1.g1_2.a) as g1.e1
                    // Same styling as the bio, except that 0.45f is passed to d2.w_2.c where the
                    // bio passes 0.6f.
                    val summaryColor = d2.w_2.c(colorScheme.q, 0.45f)
                    g1.ib_2.b(
                        summary,
                        androidx.compose.foundation.layout.a_2.p(baseModifier, smallPadding, 0.0f, 2),
                        summaryColor,
                        summarySize,
                        null,
                        normalWeight,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597488,
                        0,
                        261032
                    )
                }
                composerImpl.q(false)
            }
            composerImpl.d0(93514551)
            // A missing profile means an empty canton list and isRemote false, since a null
            // isRemote fails the == true test. The first service's canton, if there is one, is the
            // third input to atiendeEn.
            val coverageCantons = profileState.value?.coverageCantons ?: emptyList()
            val isRemote = profileState.value?.isRemote == true
            val zonas = ZonasDeAtencion
            val firstService = servicesState.value.firstOrNull()
            val coverage = zonas.atiendeEn(coverageCantons, isRemote, firstService?.canton)
            composerImpl.d0(93521189)
            // No line is drawn when atiendeEn returns null. Otherwise soloADistancia, fed the same
            // cantons and remote flag, picks which of two prefixes goes before the text.
            if (coverage != null) {
                val coverageText = (if (zonas.soloADistancia(coverageCantons, isRemote)) "\uD83D\uDCBB " else "\uD83D\uDCCD ") +
                    coverage
                val coverageSize = j0.t_2.w(13)
                val coverageColor = ColorTokens.muted.value.toLong()
                g1.ib_2.b(
                    coverageText,
                    androidx.compose.foundation.layout.a_2.p(baseModifier, horizontalPadding, 0.0f, 2),
                    coverageColor,
                    coverageSize,
                    null,
                    mediumWeight,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597872,
                    0,
                    261032
                )
            }
            composerImpl.q(false)
            // Blank cantons are skipped. The "%@" in the string from j0.o_2.I is replaced with the
            // canton, and a null result becomes an empty string through orEmpty, so an empty text
            // is passed on.
            val canton = profileState.value?.canton?.takeUnless { it.isBlank() }
            composerImpl.d0(93537806)
            if (canton != null) {
                val livesIn = j0.o_2.I("Vive en %@", null, composer, 2).orEmpty().replace("%@", canton)
                val cantonSize = j0.t_2.w(12)
                val colorScheme = composerImpl.k(g1.g1_2.a) as g1.e1
                g1.ib_2.b(
                    livesIn,
                    null,
                    d2.w_2.c(colorScheme.q, 0.55f),
                    cantonSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    262122
                )
            }
            composerImpl.q(false)
            composerImpl.q(false)
            // The one 6f value feeds both g0.j_2.i and g0.j_2.h, so horizontal and vertical chip
            // spacing stay equal.
            val chipSpacing = 6f
            // The flow row's content (FlowRowScope, Composer, Int): ServicesSection kind 0, the badges.
            @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
            val servicesBadges: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit =
                { ServicesSection(profileState as k1.c1<Any?>, servicesState as k1.c1<Any?>, 0)() }
            val horizontalSpacing = g0.j_2.i(chipSpacing)
            val verticalSpacing = g0.j_2.h(chipSpacing)
            // The flow row gets the same 20f side padding as the column content, and its content
            // is servicesBadges passed through s1.b_2 with true and a fixed number.
            g0.d_2.b(
                androidx.compose.foundation.layout.a_2.p(baseModifier, horizontalPadding, 0.0f, 2),
                horizontalSpacing,
                verticalSpacing,
                null,
                0,
                0,
                // Already a composable lambda (written in place of the restored one): handed on as it is.
                s1.b_2(servicesBadges, true, -1930389510),
                composer,
                1573302,
                56
            )
            composerImpl.q(true)
        }
        return Unit
    }
}
