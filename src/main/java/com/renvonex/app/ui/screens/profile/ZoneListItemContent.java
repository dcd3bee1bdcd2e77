package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.EstadoDeLasZonas;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Draws one canton row of a lazy list. index must be below cantons.size(), or get throws.
 */
public final class ZoneListItemContent implements pb.o_2 {

    public final List cantons;
    public final Set selectedKeys;
    public final ProfileActionHolder holder;
    public final String province;
    public final boolean locked;
    public final pb.j_2 onToggle;

    public ZoneListItemContent(List cantons, Set selectedKeys, ProfileActionHolder holder, String province, boolean locked, pb.j_2 onToggle) {
        this.cantons = cantons;
        this.selectedKeys = selectedKeys;
        this.holder = holder;
        this.province = province;
        this.locked = locked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        k1.n_2 composer = (k1.n_2) obj3;
        int dirty = ((Number) obj4).intValue();
        // Fills in the dirty bits the caller left unset: 4 or 2 for the scope, and 32 or 16 for
        // the index.
        if ((dirty & 6) == 0) {
            dirty |= ((k1.s_2) composer).g(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= ((k1.s_2) composer).e(index) ? 32 : 16;
        }
        k1.s_2 composerImpl = (k1.s_2) composer;
        // When T reports nothing to do, W() is called and the row is not drawn.
        if (!composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.W();
            return za.d0_2.a;
        }
        String canton = (String) this.cantons.get(index);
        composerImpl.d0(-621603514);
        CoverageCatalog coverageCatalog = CoverageCatalog.INSTANCE;
        // Selection is looked up by the normalized key, so selectedKeys must hold normalized
        // values, not raw canton names.
        String key = CoverageCatalog.normalizeKey(canton);
        boolean selected = this.selectedKeys.contains(key);
        ProfileActionHolder holder = this.holder;
        pb.m_2 activityLookup;
        // Null when there is no holder or the holder has no activity lookup.
        EstadoDeLasZonas.Actividad actividad = (holder == null || (activityLookup = holder.activity) == null) ? null : (EstadoDeLasZonas.Actividad) activityLookup.invoke(this.province, canton);
        // For example, canton "Centro" gives the tag "canton.fila.Centro".
        String testTag = "canton.fila.".concat(canton);
        boolean enabled = !this.locked;
        composerImpl.d0(-712782683);
        pb.j_2 onToggle = this.onToggle;
        boolean changed = composerImpl.g(onToggle) | composerImpl.g(canton);
        Object remembered = composerImpl.Q();
        // The click action is rebuilt only when a g check on onToggle or canton is true, or when
        // the slot still holds k1.m_2.a. Otherwise the stored action is reused.
        if (changed || remembered == k1.m_2.a) {
            remembered = new DeferredCallbackAction(2, onToggle, canton);
            composerImpl.o0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.q(false);
        ProfileComposables.ActivityItem(canton, actividad, selected, testTag, enabled, onClick, composerImpl, 0);
        // Closes the group opened with -621603514; the inner group was closed above.
        composerImpl.q(false);
        return za.d0_2.a;
    }
}
