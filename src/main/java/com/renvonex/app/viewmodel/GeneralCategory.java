/*
 * A single GENERAL instance of q6.c0_2, built with 0. Every GeneralCategory counts as equal, and
 * toString returns "General".
 */
package com.renvonex.app.viewmodel;

public final class GeneralCategory extends q6.c0_2 {
    public static final GeneralCategory GENERAL = new GeneralCategory();

    public GeneralCategory() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GeneralCategory;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because any two GeneralCategory objects
        // are equal.
        return 264556830;
    }

    @Override
    public String toString() {
        return "General";
    }
}
