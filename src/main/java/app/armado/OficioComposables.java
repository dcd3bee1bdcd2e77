/*
 * Holds fourteen static wrappers, created once when the class is initialised. Each one pairs a
 * shared ChatTextContent or ButtonContent instance with a distinct integer key via s1.S1Kt.b_2,
 * always passing false as the middle argument. Because the fields are static finals, every screen
 * that reads them gets the same objects.
 */
package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OficioComposables {

    /**
     * Wraps ChatTextContent kind 0, the hint that the text can be typed or spoken.
     */
    public static final ComposableLambda lambda1  = s1.S1Kt.b_2(ChatTextContent.VOICE_HINT, false, -1632731226);
    // lambda2-8, lambda11 and lambda12 draw ButtonContent kinds 3-9, 1 and 2 (guess by merge order: the merged lambdas sort
    // by name, lambda11, lambda12, lambda2 ... lambda8, and take the kinds before the report holder's 10-11).
    public static final ComposableLambda lambda2  = s1.S1Kt.b_2(ButtonContent.writeOwnButton, false, 833041450);
    public static final ComposableLambda lambda3  = s1.S1Kt.b_2(ButtonContent.backButtonAlt, false, 1981858387);
    public static final ComposableLambda lambda4  = s1.S1Kt.b_2(ButtonContent.backButtonSectors, false, -1260072142);
    public static final ComposableLambda lambda5  = s1.S1Kt.b_2(ButtonContent.removeButton, false, 1007793729);
    public static final ComposableLambda lambda6  = s1.S1Kt.b_2(ButtonContent.notNowButton, false, 846001392);
    public static final ComposableLambda lambda7  = s1.S1Kt.b_2(ButtonContent.writeOwnButtonAlt, false, -250407191);
    public static final ComposableLambda lambda8  = s1.S1Kt.b_2(ButtonContent.retryButtonAlt, false, -1342892370);
    /**
     * Wraps kind 4, the "O escribí el monto" hint shown for typing an amount by hand.
     */
    public static final ComposableLambda lambda9  = s1.S1Kt.b_2(ChatTextContent.AMOUNT_HINT, false, -721205427);
    /**
     * Wraps kind 1, the literal "₡" sign.
     */
    public static final ComposableLambda lambda10 = s1.S1Kt.b_2(ChatTextContent.COLON_SIGN, false, -1139185764);
    public static final ComposableLambda lambda11 = s1.S1Kt.b_2(ButtonContent.backButton, false, 447831143);
    public static final ComposableLambda lambda12 = s1.S1Kt.b_2(ButtonContent.doneButton, false, 484966409);
    /**
     * Wraps kind 2, "Otro cantón".
     */
    public static final ComposableLambda lambda13 = s1.S1Kt.b_2(ChatTextContent.OTHER_CANTON, false, -1197752350);
    /**
     * Wraps kind 3, "Buscar". Its key, like every key here, differs from the other thirteen.
     */
    public static final ComposableLambda lambda14 = s1.S1Kt.b_2(ChatTextContent.SEARCH, false, 241337970);
}
