/*
 * Defines the key constants used by the input code as packed long values. When the class is first
 * initialized, its static block runs a fixed sequence of VerificationUi.toPackedLong and
 * ComposeUtilsKt.validateAll calls over native key codes. Seventeen of the packed results are kept
 * in public fields, and keyUnknown is set to a raw 0. Callers compare packed values with sameKey.
 * The class is abstract and is never instantiated, so all access goes through its static members.
 */
package app.input.keys;

import app.ui.login.VerificationUi;

import app.auth.sign.ComposeUtilsKt;

public abstract class KeyCodes {
    /**
     * Each long field is final and must be assigned exactly once in the static block, or the class
     * won't compile, so a new key means a declaration here and one assignment there. Field order
     * here is not assignment order: keyL, for example, is filled from code 111 after code 112 has
     * already been packed.
     */
    public static final long keyA;
    public static final long keyB;
    public static final long keyC;
    public static final long keyD;
    public static final long keyE;
    public static final long keyF;
    public static final long keyG;
    public static final long keyH;
    public static final long keyI;
    public static final long keyJ;
    /**
     * Unlike the other fields, this is an int and is never packed; it holds 0 directly.
     */
    public static final int keyUnknown;
    public static final long keyK;
    public static final long keyL;
    public static final long keyM;
    public static final long keyN;
    public static final long keyO;
    public static final long keyP;
    public static final long keyQ;

    // Builds the packed key values from their native key codes; only some are kept in fields.
    static {
        keyUnknown = 0;
        // These calls run in exactly this order during class initialization, so any side effect of
        // toPackedLong or validateAll happens once, here, before any field can be read.
        VerificationUi.toPackedLong(0);
        VerificationUi.toPackedLong(1);
        VerificationUi.toPackedLong(2);
        VerificationUi.toPackedLong(3);
        // keyA is the packed form of code 4 and is the first result kept; codes 0 to 3 are packed
        // but not stored.
        keyA = VerificationUi.toPackedLong(4);
        VerificationUi.toPackedLong(259);
        keyB = VerificationUi.toPackedLong(260);
        keyC = VerificationUi.toPackedLong(261);
        // Each validateAll call takes five codes at once and its return value is not kept, so none
        // of these codes gets a field.
        ComposeUtilsKt.validateAll(262, 263, 280, 281, 282);
        VerificationUi.toPackedLong(283);
        VerificationUi.toPackedLong(5);
        VerificationUi.toPackedLong(6);
        // keyD through keyH come from the consecutive codes 19 to 23.
        keyD = VerificationUi.toPackedLong(19);
        keyE = VerificationUi.toPackedLong(20);
        keyF = VerificationUi.toPackedLong(21);
        keyG = VerificationUi.toPackedLong(22);
        keyH = VerificationUi.toPackedLong(23);
        ComposeUtilsKt.validateAll(268, 269, 270, 271, 24);
        ComposeUtilsKt.validateAll(25, 26, 27, 28, 7);
        ComposeUtilsKt.validateAll(8, 9, 10, 11, 12);
        ComposeUtilsKt.validateAll(13, 14, 15, 16, 81);
        ComposeUtilsKt.validateAll(69, 17, 70, 18, 29);
        ComposeUtilsKt.validateAll(30, 31, 32, 33, 34);
        ComposeUtilsKt.validateAll(35, 36, 37, 38, 39);
        ComposeUtilsKt.validateAll(40, 41, 42, 43, 44);
        ComposeUtilsKt.validateAll(45, 46, 47, 48, 49);
        ComposeUtilsKt.validateAll(50, 51, 52, 53, 54);
        ComposeUtilsKt.validateAll(55, 56, 57, 58, 59);
        VerificationUi.toPackedLong(60);
        keyI = VerificationUi.toPackedLong(61);
        keyJ = VerificationUi.toPackedLong(62);
        VerificationUi.toPackedLong(63);
        VerificationUi.toPackedLong(64);
        VerificationUi.toPackedLong(65);
        keyK = VerificationUi.toPackedLong(66);
        VerificationUi.toPackedLong(67);
        VerificationUi.toPackedLong(112);
        keyL = VerificationUi.toPackedLong(111);
        ComposeUtilsKt.validateAll(113, 114, 115, 116, 117);
        VerificationUi.toPackedLong(118);
        VerificationUi.toPackedLong(119);
        VerificationUi.toPackedLong(120);
        VerificationUi.toPackedLong(121);
        keyM = VerificationUi.toPackedLong(122);
        keyN = VerificationUi.toPackedLong(123);
        ComposeUtilsKt.validateAll(124, 277, 278, 279, 68);
        ComposeUtilsKt.validateAll(71, 72, 76, 73, 74);
        ComposeUtilsKt.validateAll(75, 77, 78, 79, 80);
        VerificationUi.toPackedLong(82);
        VerificationUi.toPackedLong(83);
        VerificationUi.toPackedLong(84);
        keyO = VerificationUi.toPackedLong(92);
        keyP = VerificationUi.toPackedLong(93);
        ComposeUtilsKt.validateAll(94, 95, 96, 97, 98);
        ComposeUtilsKt.validateAll(99, 100, 101, 102, 103);
        ComposeUtilsKt.validateAll(104, 105, 106, 107, 108);
        ComposeUtilsKt.validateAll(109, 110, 188, 189, 190);
        ComposeUtilsKt.validateAll(191, 192, 193, 194, 195);
        ComposeUtilsKt.validateAll(196, 197, 198, 199, 200);
        ComposeUtilsKt.validateAll(201, 202, 203, 125, 131);
        ComposeUtilsKt.validateAll(132, 133, 134, 135, 136);
        ComposeUtilsKt.validateAll(137, 138, 139, 140, 141);
        ComposeUtilsKt.validateAll(142, 143, 144, 145, 146);
        ComposeUtilsKt.validateAll(147, 148, 149, 150, 151);
        ComposeUtilsKt.validateAll(152, 153, 154, 155, 156);
        VerificationUi.toPackedLong(157);
        VerificationUi.toPackedLong(158);
        VerificationUi.toPackedLong(159);
        // keyQ, from code 160, is the last stored value; every call after it packs or validates
        // without keeping a result.
        keyQ = VerificationUi.toPackedLong(160);
        ComposeUtilsKt.validateAll(161, 162, 163, 126, 127);
        ComposeUtilsKt.validateAll(85, 86, 130, 87, 88);
        ComposeUtilsKt.validateAll(89, 90, 128, 222, 129);
        ComposeUtilsKt.validateAll(226, 272, 273, 274, 275);
        ComposeUtilsKt.validateAll(91, 164, 165, 166, 167);
        ComposeUtilsKt.validateAll(168, 169, 170, 171, 172);
        ComposeUtilsKt.validateAll(173, 174, 175, 176, 177);
        ComposeUtilsKt.validateAll(178, 179, 180, 181, 182);
        ComposeUtilsKt.validateAll(183, 184, 185, 186, 187);
        ComposeUtilsKt.validateAll(204, 205, 206, 207, 208);
        ComposeUtilsKt.validateAll(209, 210, 211, 212, 213);
        ComposeUtilsKt.validateAll(214, 215, 216, 217, 218);
        ComposeUtilsKt.validateAll(219, 220, 221, 223, 224);
        ComposeUtilsKt.validateAll(276, 225, 229, 230, 231);
        ComposeUtilsKt.validateAll(232, 233, 234, 235, 236);
        ComposeUtilsKt.validateAll(237, 238, 239, 240, 241);
        ComposeUtilsKt.validateAll(242, 243, 244, 245, 246);
        ComposeUtilsKt.validateAll(247, 248, 249, 250, 251);
        ComposeUtilsKt.validateAll(252, 253, 254, 255, 256);
        ComposeUtilsKt.validateAll(257, 258, 264, 265, 266);
        ComposeUtilsKt.validateAll(267, 284, 285, 286, 287);
        VerificationUi.toPackedLong(288);
    }

    /**
     * Compares the two values with plain ==, with no masking or conversion, so keys match only
     * when their packed longs are identical; pass values that went through the same packing, such
     * as the fields above.
     */
    public static final boolean sameKey(long j10, long j11) {
        return j10 == j11;
    }
}
