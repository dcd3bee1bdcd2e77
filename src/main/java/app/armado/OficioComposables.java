package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable wrappers for the trade screen, each with its own fixed key. The content
 * objects are shared singletons, so several wrappers can draw the same content.
 */
public abstract class OficioComposables {

    public static final ComposableLambda lambda1  = s1.S1Kt.b_2(ChatTextContent.VOICE_HINT, false, -1632731226);
    public static final ComposableLambda lambda2  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_2, false, 833041450);
    public static final ComposableLambda lambda3  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_3, false, 1981858387);
    public static final ComposableLambda lambda4  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_4, false, -1260072142);
    public static final ComposableLambda lambda5  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_5, false, 1007793729);
    public static final ComposableLambda lambda6  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_6, false, 846001392);
    public static final ComposableLambda lambda7  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_7, false, -250407191);
    public static final ComposableLambda lambda8  = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_8, false, -1342892370);
    /**
     * lambda9, lambda10, lambda13 and lambda14 reuse ChatTextContent instances: the amount hint,
     * the colon sign, other canton and search.
     */
    public static final ComposableLambda lambda9  = s1.S1Kt.b_2(ChatTextContent.AMOUNT_HINT, false, -721205427);
    public static final ComposableLambda lambda10 = s1.S1Kt.b_2(ChatTextContent.COLON_SIGN, false, -1139185764);
    public static final ComposableLambda lambda11 = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_11, false, 447831143);
    public static final ComposableLambda lambda12 = s1.S1Kt.b_2(ButtonContent.OFICIO_LAMBDA_12, false, 484966409);
    public static final ComposableLambda lambda13 = s1.S1Kt.b_2(ChatTextContent.OTHER_CANTON, false, -1197752350);
    public static final ComposableLambda lambda14 = s1.S1Kt.b_2(ChatTextContent.SEARCH, false, 241337970);
}
