/*
 * Holds the arguments of one composable call so that the call can be repeated on recomposition.
 * The first constructor stores a chat screen's arguments, which invoke passes to
 * ChatScreenKt.ChatScreen. The second stores a JSON object and callbacks, which invoke passes to
 * BarrioSaberesComposables.OficioDelBarrio. Several fields are typed Object or kotlin.Function and
 * are cast back in invoke according to branch, so each field's meaning depends on which
 * constructor built the object.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables;
import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

// Recomposition lambda: branch 0 re-invokes ChatScreen, branch 1 re-invokes the barrio trade screen (OficioDelBarrio)
public final class ChatScreenLambda7 implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor used: 0 for the form that calls ChatScreen, 1 for the form that
     * calls OficioDelBarrio.
     */
    public final int branch;

    /**
     * A String in branch 0 and a JsonObject in branch 1; invoke casts it back.
     */
    public final Object rawInput;
    public final String dealId;
    public final String userId;
    /**
     * A String message in branch 0 and a Function0 in branch 1.
     */
    public final Object message;
    public final androidx.navigation.NavController navController;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * The ChatViewModel in branch 0 and a Function1 callback in branch 1.
     */
    public final Object viewModel;
    /**
     * A Function3 in branch 0 and a Function0 in branch 1, which is why it has the shared
     * kotlin.Function type.
     */
    public final kotlin.Function onSelect;
    /**
     * Changed bits of the original call, reused with the low bit set each time invoke runs; a
     * stored 8, for example, reaches k1.b_2.L as 9.
     */
    public final int changed;

    public ChatScreenLambda7(final String dealId, final String userId, final String rawInput, final String message, final androidx.navigation.NavController navController, final ChatViewModel viewModel, final kotlin.jvm.functions.Function1 onAction, final kotlin.jvm.functions.Function3 onSelect, final int changed) {
        this.branch = 0;
        this.dealId = dealId;
        this.userId = userId;
        this.rawInput = rawInput;
        this.message = message;
        this.navController = navController;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Arguments arrive in OficioDelBarrio's order rather than the field order: the JSON object
     * first, then dealId, navController and userId.
     */
    public ChatScreenLambda7(final kotlinx.serialization.json.JsonObject rawInput, final String dealId, final androidx.navigation.NavController navController, final String userId, final Function0 message, final kotlin.jvm.functions.Function1 onAction, final kotlin.jvm.functions.Function1 viewModel, final Function0 onSelect, final int changed) {
        this.branch = 1;
        this.rawInput = rawInput;
        this.dealId = dealId;
        this.navController = navController;
        this.userId = userId;
        this.message = message;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (this.branch) {
            case 0: {
                // These casts hold only for the first constructor's values; the branch field keeps
                // them matched.
                String rawText = (String)this.rawInput;
                String messageText = (String)this.message;
                ChatViewModel chatViewModel = (ChatViewModel)this.viewModel;
                kotlin.jvm.functions.Function3 selectContent = (kotlin.jvm.functions.Function3)this.onSelect;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
                ((Integer)changedObj).intValue();
                int flags = k1.b_2.L(this.changed | 1);
                ChatScreenKt.ChatScreen(this.dealId, this.userId, rawText, messageText, this.navController, chatViewModel, this.onAction, selectContent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            // Any branch other than 0 ends here, and only the second constructor sets another
            // value.
            default: {
                kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject)this.rawInput;
                Function0 messageAction = (Function0)this.message;
                kotlin.jvm.functions.Function1 viewModelAction = (kotlin.jvm.functions.Function1)this.viewModel;
                Function0 selectAction = (Function0)this.onSelect;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
                ((Integer)changedObj).intValue();
                int flags = k1.b_2.L(this.changed | 1);
                // onAction goes between messageAction and viewModelAction, in the same order as
                // the second constructor's parameters.
                BarrioSaberesComposables.OficioDelBarrio(json, this.dealId, this.navController, this.userId, messageAction, this.onAction, viewModelAction, selectAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
