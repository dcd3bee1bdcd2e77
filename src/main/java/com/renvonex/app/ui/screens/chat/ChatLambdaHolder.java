package com.renvonex.app.ui.screens.chat;

/**
 * Three shared s1.b_2 instances, built once when the class loads, each with its own numeric key: the create-group
 * screen's name-field label, name-field placeholder and member-search placeholder (ChatComposables entries 7, 8 and 9,
 * which no other holder takes). The restored `ProfileActionLambda.primary/secondary/tertiary` (in no file)
 * joined to those entries, in their order; the fields named as their one reader (components/ScreenComposable) reads them.
 */
public abstract class ChatLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda nameLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda namePlaceholder;
    public static final androidx.compose.runtime.internal.ComposableLambda searchPlaceholder;

    static {
        ChatComposables profileActionLambda = ChatComposables.GroupNameLabel;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = s1.S1Kt.b_2(profileActionLambda, false, 1170220834);
        nameLabel = composableLambdaImpl;
        ChatComposables profileActionLambda2 = ChatComposables.GroupNamePlaceholder;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = s1.S1Kt.b_2(profileActionLambda2, false, 1248341923);
        namePlaceholder = composableLambdaImpl2;
        ChatComposables profileActionLambda3 = ChatComposables.SearchNamePlaceholder;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl3 = s1.S1Kt.b_2(profileActionLambda3, false, -608610100);
        searchPlaceholder = composableLambdaImpl3;
    }
}
