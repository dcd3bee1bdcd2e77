package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.renvonex.app.data.RemoteConfig;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The home cards' members under the names and argument orders the restored callers use (the Kotlin
 * caller HomeComposables passes a Composer, so the hand-on is Java); each hands on to the member of HomeCards.kt.
 */
public final class HomeCards {
    private HomeCards() {
    }

    /** setFlag(state, value): a card's first flag. */
    @SuppressWarnings("unchecked")
    public static void setFlag(MutableState state, boolean value) {
        HomeCardsKt.setFlag(state, value);
    }

    /** setSecondaryFlag(state, value): a card's second flag. */
    @SuppressWarnings("unchecked")
    public static void setSecondaryFlag(MutableState state, boolean value) {
        HomeCardsKt.setSecondaryFlag(state, value);
    }

    /** renderBanner(banner) with the caller's Composer and changed flags. */
    public static void renderBanner(RemoteConfig.HomeBanner banner, Composer composer, int changed) {
        HomeCardsKt.renderBanner(banner, composer, changed);
    }

    /** statusChip(text, color, background, bold) with the caller's Composer, changed flags and default mask. */
    public static void statusChip(String text, long color, long background, boolean bold, Composer composer, int changed,
            int defaults) {
        HomeCardsKt.statusChip(text, color, background, bold, composer, changed, defaults);
    }

    /** SlideSection(icon, title, subtitle, colors, onClick, style, modifier). */
    @SuppressWarnings("unchecked")
    public static void SlideSection(int icon, String title, String subtitle, List colors, Function0 onClick, SlideStyle style,
            Modifier modifier, Composer composer, int changed) {
        HomeCardsKt.SlideSection(icon, title, subtitle, colors, onClick, style, modifier, composer, changed);
    }

    /**
     * SectionHeader(title, subtitle, key, modifier, onClick) as HomeComposables slot 0 calls it: changed flags first,
     * the Composer before the modifier (null: none). The caller's flags describe its own order, so none is handed on.
     */
    @SuppressWarnings("unchecked")
    public static void SectionHeader(int changed, String title, String subtitle, String key, Composer composer,
            Modifier modifier, Function0 onClick) {
        HomeCardsKt.SectionHeader(title, subtitle, key, modifier != null ? modifier : Modifier.Companion, onClick, composer, 0);
    }

    /**
     * (a guess) ProviderAvatar(name, avatarUrl, size) as app ContentLambdas kind 7 calls it (44, changed 384):
     * home's ProfileAvatar, the tree's only home avatar of that shape (name, url, size in dp as Int).
     */
    public static void ProviderAvatar(String name, String url, int size, Composer composer, int changed) {
        ProfileAvatarKt.ProfileAvatar(name, url, size, composer, changed);
    }
}
