/*
 * Builds one row of a lazy canton list. From the item index it takes the canton name, checks
 * selection through the canton's normalized key and looks up activity for the province and canton.
 * It then draws ProfileComposables.ActivityItem with a remembered click action bound to onToggle
 * and that canton. When locked is true the row gets enabled false.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.EstadoDeLasZonas;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ZoneListItemContent implements kotlin.jvm.functions.Function4 {

    public final List cantons;
    public final Set selectedKeys;
    public final ProfileActionHolder holder;
    public final String province;
    public final boolean locked;
    public final kotlin.jvm.functions.Function1 onToggle;

    public ZoneListItemContent(List cantons, Set selectedKeys, ProfileActionHolder holder, String province, boolean locked, kotlin.jvm.functions.Function1 onToggle) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // Bits 1-2 describe itemScope and bits 4-5 describe the index. When the caller left them
        // unset, they are filled from the composer's change check: 4 or 32 if changed, 2 or 16 if
        // unchanged.
        if ((dirty & 6) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Example: dirty 146 (2 + 16 + 128, with bit 0 clear) makes the third argument false, and
        // any other combination of those four bits makes it true. When k1.K1Kt.T returns false,
        // the row is skipped.
        if (!k1.K1Kt.T(composerImpl, dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String canton = (String) this.cantons.get(index);
        composerImpl.startReplaceGroup(-621603514);
        CoverageCatalog coverageCatalog = CoverageCatalog.INSTANCE;
        // selectedKeys is matched against the normalized key rather than the raw name, so it must
        // hold keys produced by CoverageCatalog.normalizeKey.
        String key = CoverageCatalog.normalizeKey(canton);
        boolean selected = this.selectedKeys.contains(key);
        ProfileActionHolder holder = this.holder;
        kotlin.jvm.functions.Function2 activityLookup;
        // A null holder, or a null activity function, gives a null actividad instead of a lookup.
        EstadoDeLasZonas.Actividad actividad = (holder == null || (activityLookup = holder.activity) == null) ? null : (EstadoDeLasZonas.Actividad) activityLookup.invoke(this.province, canton);
        String testTag = "canton.fila.".concat(canton);
        boolean enabled = !this.locked;
        composerImpl.startReplaceGroup(-712782683);
        kotlin.jvm.functions.Function1 onToggle = this.onToggle;
        boolean changed = composerImpl.changed(onToggle) | composerImpl.changed(canton);
        Object remembered = composerImpl.rememberedValue();
        // The DeferredCallbackAction is rebuilt only when onToggle or canton changed or the slot
        // holds k1.m_2.a; otherwise the stored action is reused.
        if (changed || remembered == k1.m_2.a) {
            remembered = new DeferredCallbackAction(2, onToggle, canton);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.endReplaceGroup();
        ProfileComposables.ActivityItem(canton, actividad, selected, testTag, enabled, onClick, composerImpl, 0);
        composerImpl.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
