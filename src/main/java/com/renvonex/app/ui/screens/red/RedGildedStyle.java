/*
 * Value holder for four packed color longs (gold, background, border and text) with value-based
 * equality. equals compares each pair through ColorUtils.colorsEqual in that order and stops at
 * the first difference. hashCode combines all four with a multiplier of 31, and toString prints
 * each color through ColorUtils.colorToString.
 */
package com.renvonex.app.ui.screens.red;

import app.auth.sign.ComposeUtilsKt;
import app.dispatch.BuilderAppender;
import app.tasks.ColumnEnds;
import graphics.ColorUtils;

public final class RedGildedStyle {
    public final long background;
    public final long border;
    public final long gold;
    public final long text;

    /**
     * Parameters arrive as gold, background, border and text, which is not the order the fields
     * are declared in.
     */
    public RedGildedStyle(long gold, long fondo, long borde, long texto) {
        this.gold = gold;
        this.background = fondo;
        this.border = borde;
        this.text = texto;
    }

    /**
     * text is the only color with a getter; the other colors are read through the public fields.
     */
    public final long getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RedGildedStyle)) {
            return false;
        }
        RedGildedStyle other = (RedGildedStyle)object;
        if (!ColorUtils.colorsEqual(this.gold, other.gold)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.background, other.background)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.border, other.border)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = ColorUtils.hashSeed;
        // gold's hash times 31 is passed with background to ComposeUtilsKt.hashLong, that result
        // is passed with border, and text's hash is added last with no further multiply.
        int n4 = Long.hashCode(this.gold) * 31;
        int n3 = ComposeUtilsKt.hashLong(this.background, n4, 31);
        int n = ComposeUtilsKt.hashLong(this.border, n3, 31);
        return Long.hashCode(this.text) + n;
    }

    @Override
    public final String toString() {
        String str = ColorUtils.colorToString(this.gold);
        String str2 = ColorUtils.colorToString(this.background);
        String str3 = ColorUtils.colorToString(this.border);
        String str4 = ColorUtils.colorToString(this.text);
        // Output reads Dorado(oro=…, fondo=…, borde=…, texto=…) with each color in its string
        // form.
        return ColumnEnds.finish(BuilderAppender.appendAll("Dorado(oro=", str, ", fondo=", str2, ", borde="), str3, ", texto=", str4, ")");
    }
}
