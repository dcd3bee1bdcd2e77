/*
 * Draws one entry of a lazy list whose backing List is shared by every entry. invoke receives the
 * item scope, the item index, the composer and the incoming changed bits, works out which inputs
 * changed, and then either emits the entry or skips it. caseIndex 0 reads the list as
 * AppNotification objects and draws a NotificationRow with a remembered click handler, followed by
 * one more call. Any other caseIndex reads the list as Strings and shows each one as a circular,
 * cropped image.
 */
package com.renvonex.app.ui.screens.chat;

import actions.NotificationClick;
import com.renvonex.app.ui.components.SingletonAsyncImageKt;

import androidx.compose.ui.layout.ContentScale;
import java.util.List;

import kotlin.jvm.functions.Function0;
import notifications.NotificationRows;
import theme.AppShapes;

/* Lazy list item content: caseIndex 0 shows a notification row, otherwise an image. */
public final class ChatItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects notification rows and every other value selects images. The list must hold the
     * element type that matches, or the cast after get fails.
     */
    public final int caseIndex;
    public final List items;

    public ChatItemContent(final int caseIndex, final List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.caseIndex) {
            case 0: {
                final androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                final int intValue = ((Number) o2).intValue();
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
                final int intValue2 = ((Number) o4).intValue();
                int dirty;
                // Bits 0x6 describe the scope argument. When the caller left them 0, the composer
                // is asked, and 4 (changed) or 2 (not changed) is stored alongside the caller's
                // other bits.
                if ((intValue2 & 0x6) == 0x0) {
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // Bits 0x30 do the same for the index: 32 if it differs from the last composition,
                // 16 if not.
                if ((intValue2 & 0x30) == 0x0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // Skipping is possible only when the masked bits equal 0x92, meaning bit 0x80 is
                // set, both arguments are marked unchanged (0x10 and 0x02) and bit 0x1 is clear.
                // Example: 0x80|0x10|0x02 = 0x92 gives false, while 0x80|0x10|0x04 = 0x94 masks to
                // 0x90 and gives true.
                final boolean shouldCompose = (dirty & 0x93) != 0x92;
                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (k1.K1Kt.T(composerImpl, dirty & 0x1, shouldCompose)) {
                    // The index must lie within items, or List.get throws.
                    final AppNotification appNotification = (AppNotification) this.items.get(intValue);
                    // Starts and ends must pair in nesting order: 1123412026 closes before the row
                    // is drawn, and 466015004 closes after the trailing call.
                    composerImpl.startReplaceGroup(466015004);
                    composerImpl.startReplaceGroup(1123412026);
                    final boolean changedNotification = composerImpl.changedInstance(appNotification);
                    Object onClick = composerImpl.rememberedValue();
                    // A new NotificationClick is built only when a different notification instance
                    // arrives or the remembered slot still holds k1.m_2.a. Otherwise later
                    // recompositions of the same item reuse the stored handler.
                    if (changedNotification || onClick == k1.m_2.a) {
                        onClick = new NotificationClick(appNotification, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    final Function0 onClickFunction = (Function0) onClick;
                    composerImpl.endReplaceGroup();
                    NotificationRows.NotificationRow(appNotification, onClickFunction, composerImpl, 0);
                    g1.w_2.i(androidx.compose.foundation.layout.a_2.r(w1.p_2.a, 64, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composerImpl, 6, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    // When skipped, nothing new is emitted for this entry and the composer keeps
                    // what it drew before.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) o;
                final int intValue3 = ((Number) o2).intValue();
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o3;
                final int intValue4 = ((Number) o4).intValue();
                int dirty;
                if ((intValue4 & 0x6) == 0x0) {
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer2).changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    dirty = intValue4;
                }
                if ((intValue4 & 0x30) == 0x0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                final boolean shouldCompose = (dirty & 0x93) != 0x92;
                final androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (k1.K1Kt.T(composerImpl2, dirty & 0x1, shouldCompose)) {
                    // The String is the image model. The image is clipped to AppShapes.CIRCLE at
                    // 80, cropped to fill, and given a color taken from the current ColorScheme
                    // and adjusted by 0.08f.
                    final String s = (String) this.items.get(intValue3);
                    composerImpl2.startReplaceGroup(-482560903);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(s, null,
                            androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.d_2.o(w1.p_2.a,
                            80), AppShapes.CIRCLE), d2.w_2.c(g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) composerImpl2.consume(g1.g1_2.a)), 0.08f), d2.q0_2.a), null, null,
                            null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composerImpl2, 1572912, 0, 4024);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
