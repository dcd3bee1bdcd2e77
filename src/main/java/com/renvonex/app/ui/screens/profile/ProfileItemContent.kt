/*
 * Builds one lazy-list row per call, picking the layout by mode and reading that row's entry from
 * items at the given index. Each branch first merges the composer's answers about its arguments
 * into the incoming changed flags. It then builds the row, or calls W when the skip test says
 * nothing needs rebuilding. Click handlers are read back through Q and stored through o0, and are
 * replaced only when their inputs differ, so one lambda instance is kept across rebuilds. The
 * target field carries what each mode's handler needs: a reopen callback, a navigation controller
 * or the removal state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import d2.b
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.ui.components.SingletonAsyncImageKt // coil-compose AsyncImage, the tree's hand-on (as ContentLambdas.kt)
import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.HomeCards
import k1.c1
import k1.n_2
import k1.s_2
import g1.q
import g1.r
import k1.*

// Lazy list rows: mode 0 shows a solicitud with a "Reabrir" button, mode 1 a service card, others a picked photo.
class ProfileItemContent(
    val mode: Int,
    val items: Any?,
    val target: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // All four arguments arrive untyped and each branch casts them itself, so arguments of the
    // wrong kind for the chosen mode end in a ClassCastException.
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                val onReopen = target as Function1<Any?, Any?>
                var dirty: Int
                // Bits 0x6 of changed belong to the scope: only when the caller left them at zero
                // is the composer asked, adding 4 if g returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as s_2).g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Bits 0x30 do the same for the index: 32 when e returns true, 16 when it returns
                // false.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as s_2).e(index)) 32 else 16
                }
                // Skipping needs the masked bits to equal exactly 146, which requires bit 0x80
                // from changedArg. For example changed = 0x80 with both checks false gives
                // 0x80|2|16 = 146 and can skip, while changed = 0 gives 18 and always builds.
                val shouldCompose = (dirty and 0x93) != 146
                // Bit 1 goes to T separately from the skip decision.
                val force = dirty and 1
                val compose = composer as s_2
                if (compose.T(force, shouldCompose)) {
                    // The index must lie inside the ArrayList or get throws
                    // IndexOutOfBoundsException.
                    val solicitud = (items as ArrayList<*>)[index] as Solicitud
                    compose.d0(1246574771)
                    val modifier = w1.p_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // One value of 14 feeds the clip shape, the shape passed with the 0.12-alpha
                    // border colour and the outer spacing, so changing one means changing all
                    // three.
                    val cardDp = 14f
                    val clipped = fullWidth.clip(o0.e_2.b(cardDp))
                    val colorsLocal = g1.g1_2.a
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        a.a_2.n(clipped, 1f, d2.w_2.c((compose.k(colorsLocal) as g1.e1).q, 0.12f), o0.e_2.b(cardDp)),
                        cardDp,
                    )
                    val centerVertically = w1.d_2.r
                    val rowPolicy = g0.q1_2.a(g0.j_2.h(10f), centerVertically, compose, 54)
                    val rowKey = compose.T.hashCode()
                    val rowLocals = compose.m()
                    val rowModifier = w1.a_2.c(compose, cardModifier)
                    val nodeFactory = v2.j_2.b
                    compose.h0()
                    if (compose.S) {
                        compose.l(nodeFactory)
                    } else {
                        compose.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(rowPolicy, compose, setMeasurePolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(rowLocals, compose, setLocals)
                    val setCompositeKey = v2.j_2.g
                    if (compose.S || compose.Q() != rowKey) {
                        k7.h_2.w(rowKey, compose, rowKey, setCompositeKey)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(rowModifier, compose, setModifier)
                    // The weight must be greater than zero; with the literal 1.0 the message is
                    // never reached.
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = g0.t_2.a(g0.j_2.h(3f), w1.d_2.t, compose, 6)
                    val columnKey = compose.T.hashCode()
                    val columnLocals = compose.m()
                    val columnModifier = w1.a_2.c(compose, weightElement)
                    compose.h0()
                    if (compose.S) {
                        compose.l(nodeFactory)
                    } else {
                        compose.r0()
                    }
                    k1.b_2.I(columnPolicy, compose, setMeasurePolicy)
                    k1.b_2.I(columnLocals, compose, setLocals)
                    if (compose.S || compose.Q() != columnKey) {
                        k7.h_2.w(columnKey, compose, columnKey, setCompositeKey)
                    }
                    k1.b_2.I(columnModifier, compose, setModifier)
                    // The title is drawn in colour q at 0.6 alpha and size 13. The category below
                    // uses 0.4 alpha and size 10, and its text comes from NombreDeCategoria for
                    // the solicitud's category.
                    val title = solicitud.title
                    val titleWeight = FontWeight.Black
                    val titleSize = j0.t_2.w(13)
                    g1.ib_2.b(title, null, d2.w_2.c((compose.k(colorsLocal) as g1.e1).q, 0.6f), titleSize, null, titleWeight, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, null, compose, 1597440, 24576, 245674)
                    val categoryName = NombreDeCategoria.de(solicitud.category)
                    val categoryWeight = FontWeight.Bold
                    val categorySize = j0.t_2.w(10)
                    g1.ib_2.b(categoryName, null, d2.w_2.c((compose.k(colorsLocal) as g1.e1).q, 0.4f), categorySize, null, categoryWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, compose, 1597440, 0, 262058)
                    compose.q(true)
                    val buttonBackground = androidx.compose.foundation.a_2.a(modifier.clip(p7.a_2.d), p7.b_2.a, null, 6)
                    compose.d0(-1142154068)
                    // The reopen lambda is rebuilt when g returns true for onReopen or for
                    // solicitud, or when Q returns the k1.m_2.a marker; otherwise the stored
                    // ProfileActions is reused.
                    val invalid = compose.g(onReopen) or compose.g(solicitud)
                    var onClickCached = compose.Q()
                    if (invalid || onClickCached === k1.m_2.a) {
                        // ProfileActions in mode 3 gets the callback together with this row's
                        // solicitud.
                        onClickCached = ProfileActions(3, onReopen, solicitud)
                        compose.o0(onClickCached)
                    }
                    val onClick = onClickCached as Function0<*>
                    compose.q(false)
                    // The clickable receives onClick with false and nulls for its other inputs,
                    // and the spacing of 12 and 6 is applied around it.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(buttonBackground,
                            false, null, null, onClick, 15), 12f, 6f)
                    val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                    val boxKey = compose.T.hashCode()
                    val boxLocals = compose.m()
                    val boxModifier = w1.a_2.c(compose, buttonModifier)
                    compose.h0()
                    if (compose.S) {
                        compose.l(nodeFactory)
                    } else {
                        compose.r0()
                    }
                    k1.b_2.I(boxPolicy, compose, setMeasurePolicy)
                    k1.b_2.I(boxLocals, compose, setLocals)
                    if (compose.S || compose.Q() != boxKey) {
                        k7.h_2.w(boxKey, compose, boxKey, setCompositeKey)
                    }
                    k1.b_2.I(boxModifier, compose, setModifier)
                    val buttonSize = j0.t_2.w(11)
                    // The label is the fixed text Reabrir, using the title's Black weight at size
                    // 11 in colour d.
                    g1.ib_2.b("Reabrir", null, d2.w_2.d, buttonSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, compose, 1597830, 0, 262058)
                    g1.e_2.C(compose, true, true, false)
                } else {
                    // On the skip path items is never read, so the index is not checked.
                    compose.W()
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Here target must be the navigation controller; NavigationActions in mode 1
                // receives it together with the tapped service.
                val navController = target as androidx.navigation.t_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as s_2).g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as s_2).e(index)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val force = dirty and 1
                val compose = composer as s_2
                if (compose.T(force, shouldCompose)) {
                    // This branch only needs items to be a List, unlike the ArrayList cast in mode
                    // 0.
                    val service = (items as List<*>)[index] as Service
                    compose.d0(940929656)
                    compose.d0(1692923519)
                    // The controller is compared through i and the service through g. A difference
                    // in either, or the k1.m_2.a marker from Q, creates a new NavigationActions.
                    val invalid = compose.i(navController) or compose.g(service)
                    var onClickCached = compose.Q()
                    if (invalid || onClickCached === k1.m_2.a) {
                        onClickCached = NavigationActions(navController, service, 1)
                        compose.o0(onClickCached)
                    }
                    val onClick = onClickCached as Function0<*>
                    compose.q(false)
                    // ServiceCard receives the service, the cached click and true, with 24576 as
                    // its flags.
                    HomeCards.ServiceCard(service, onClick, true, compose, 24576)
                    compose.q(false)
                } else {
                    compose.W()
                }
                return Unit
            }
            else -> {
                // This branch ignores scopeArg and checks only the index bits. Its skip test uses
                // mask 0x91: 144 needs bit 0x80 from changedArg, 16 from an unchanged index and
                // bit 1 clear, and E must also return true.
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Here items is a state whose value must be a List of Uri; the entry is read from
                // it at index on every build, so the index must be inside the current list.
                val photosState = items as c1<Any?>
                val dirty = if ((changed and 0x30) == 0) changed or (if ((composer as s_2).e(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && (composer as s_2).E()) {
                    (composer as s_2).W()
                } else {
                    val uri = (photosState.value as List<*>)[index] as Uri
                    val modifier = w1.p_2.a
                    // The box uses 80 and the image is clipped with 10. The remove button uses 22
                    // clipped with 11, half its size, so its corners form a circle.
                    val thumbnailSize = androidx.compose.foundation.layout.d_2.o(modifier, 80f)
                    val removeTarget = target as c1<Any?>
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val compose = composer as s_2
                    val boxKey = compose.T.hashCode()
                    val boxLocals = compose.m()
                    val boxModifier = w1.a_2.c(composer, thumbnailSize)
                    val nodeFactory = v2.j_2.b
                    compose.h0()
                    if (compose.S) {
                        compose.l(nodeFactory)
                    } else {
                        compose.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(boxLocals, composer, setLocals)
                    val setCompositeKey = v2.j_2.g
                    if (compose.S || compose.Q() != boxKey) {
                        k7.h_2.w(boxKey, compose, boxKey, setCompositeKey)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(boxModifier, composer, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.d_2.c.clip(o0.e_2.b(10f))
                    val colorsLocal = g1.g1_2.a
                    val placeholderColor = (compose.k(colorsLocal) as g1.e1).r
                    val backgroundShape = d2.q0_2.a
                    // The image loads the picked Uri with no content description and
                    // ContentScale.Crop, over placeholder colour r in shape d2.q0_2.a.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(uri, null,
                            androidx.compose.foundation.a_2.b(imageModifier, placeholderColor, backgroundShape), null, null, null, ContentScale.Crop, 0.0f, null,
                            0, false, null, composer, 1572912, 0, 4024)
                    val removeAlignment = w1.d_2.j
                    val removeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.b_2.a.align(modifier,
                            removeAlignment), 2f), 22f).clip(o0.e_2.b(11f)), d2.w_2.c(d2.w_2.b, 0.5f), backgroundShape)
                    compose.d0(-417581938)
                    // Only the index bits decide the rebuild: a value of 32 there forces a new
                    // RemovePhotoAction. removeTarget and photosState are not compared, so the
                    // stored action keeps the state instances it was built with until the index
                    // changes.
                    val indexChanged = if ((dirty and 0x70) == 32) 1 else 0
                    var onRemoveCached = compose.Q()
                    if (indexChanged != 0 || onRemoveCached === k1.m_2.a) {
                        // RemovePhotoAction receives the removal state, the photo list state and
                        // this row's index.
                        onRemoveCached = RemovePhotoAction(removeTarget, photosState, index)
                        compose.o0(onRemoveCached)
                    }
                    val onRemove = onRemoveCached as Function0<*>
                    compose.q(false)
                    val removeClickable = androidx.compose.foundation.a_2.f(removeModifier, false, null, null, onRemove, 15)
                    val iconBoxPolicy = g0.o_2.d(w1.d_2.l, false)
                    val iconBoxKey = compose.T.hashCode()
                    val iconBoxLocals = compose.m()
                    val iconBoxModifier = w1.a_2.c(composer, removeClickable)
                    compose.h0()
                    if (compose.S) {
                        compose.l(nodeFactory)
                    } else {
                        compose.r0()
                    }
                    k1.b_2.I(iconBoxPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(iconBoxLocals, composer, setLocals)
                    if (compose.S || compose.Q() != iconBoxKey) {
                        k7.h_2.w(iconBoxKey, compose, iconBoxKey, setCompositeKey)
                    }
                    k1.b_2.I(iconBoxModifier, composer, setModifier)
                    val removeIcon = ab.h0_2.A()
                    val iconColor = d2.w_2.d
                    // The icon carries the description Quitar foto and is drawn at 14 in colour d.
                    g1.r4_2.b(removeIcon, "Quitar foto", androidx.compose.foundation.layout.d_2.o(modifier, 14f), iconColor, composer, 3504, 0)
                    // These two q(true) calls come after the icon box and then after the thumbnail
                    // box, in that order.
                    compose.q(true)
                    compose.q(true)
                }
                return Unit
            }
        }
    }
}
