/*
 * Wraps a list and an int kind as a one-argument Kotlin function; invoke turns its argument into
 * an int index and reads that position of the list. Every kind, the twenty-eight numbered cases
 * and the default alike, runs the same two steps, so kind changes nothing about the outcome, and
 * invoke returns null in all of them. The element read is not kept, so what a caller can observe
 * is whether the read succeeds or throws.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.List;

public final class ListIndexAction implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the switch branch in invoke; values 0 to 27 hit their own case, and any other value,
     * negative ones included, falls to default, which does the same work.
     */
    public final int kind;
    /**
     * Read by index on each invoke and never changed here; the list object is stored as given, so
     * changes a caller later makes to it are seen by the next invoke.
     */
    public final List items;

    public ListIndexAction(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Number or the cast throws; intValue truncates, so Double
                // 2.9 gives index 2 and Long 5000000000 wraps to 705032704. List.get then throws
                // IndexOutOfBoundsException for an index below 0 or at or past size, for example
                // index 3 on a three-element list.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                break;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                break;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                break;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                break;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                break;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                break;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                break;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                break;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.items.get(intValue10);
                break;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                break;
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                break;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                this.items.get(intValue13);
                break;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                this.items.get(intValue14);
                break;
            case 14:
                int intValue15 = ((Number) obj).intValue();
                this.items.get(intValue15);
                break;
            case 15:
                int intValue16 = ((Number) obj).intValue();
                this.items.get(intValue16);
                break;
            case 16:
                int intValue17 = ((Number) obj).intValue();
                this.items.get(intValue17);
                break;
            case 17:
                int intValue18 = ((Number) obj).intValue();
                this.items.get(intValue18);
                break;
            case 18:
                int intValue19 = ((Number) obj).intValue();
                this.items.get(intValue19);
                break;
            case 19:
                int intValue20 = ((Number) obj).intValue();
                this.items.get(intValue20);
                break;
            case 20:
                int intValue21 = ((Number) obj).intValue();
                this.items.get(intValue21);
                break;
            case 21:
                int intValue22 = ((Number) obj).intValue();
                this.items.get(intValue22);
                break;
            case 22:
                int intValue23 = ((Number) obj).intValue();
                this.items.get(intValue23);
                break;
            case 23:
                int intValue24 = ((Number) obj).intValue();
                this.items.get(intValue24);
                break;
            case 24:
                int intValue25 = ((Number) obj).intValue();
                this.items.get(intValue25);
                break;
            case 25:
                int intValue26 = ((Number) obj).intValue();
                this.items.get(intValue26);
                break;
            case 26:
                int intValue27 = ((Number) obj).intValue();
                this.items.get(intValue27);
                break;
            case 27:
                int intValue28 = ((Number) obj).intValue();
                this.items.get(intValue28);
                break;
            default:
                int intValue29 = ((Number) obj).intValue();
                this.items.get(intValue29);
                break;
        }
        // Reached only when the read has not thrown, and the result is null whatever the kind and
        // index.
        return null;
    }
}
