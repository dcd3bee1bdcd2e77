/*
 * Click handler for an incoming invitation with two modes chosen by constructor: mode 0 accepts it
 * with a code and mode 1 rejects it. Each mode sets the cargando state to true through
 * RedInvitationScreens.setBooleanState, then hands a job (AceptarInvitacionJob or
 * RejectInvitationAction) and the scope to le.d0_2.A. The job receives the invitation, context,
 * navigation controller, loading state and message state. No job starts when the invitation has no
 * id.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.data.InvitacionSalida;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RechazarInvitacionAction implements Function0 {
    public final int $case;
    public final InvitacionSalida invitacion;
    public final CoroutineScope scope;
    public final MutableState codigo;
    public final MutableState cargando;
    public final Context context;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableIntState estadoMensaje;


    /**
     * The parameter order navController, then context, selects the accept mode.
     */
    public RechazarInvitacionAction(InvitacionSalida invitacionSalida, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, androidx.navigation.NavController navController, Context context, androidx.compose.runtime.MutableIntState estadoMensaje) {
        this.$case = 0;
        this.invitacion = invitacionSalida;
        this.scope = coroutineScope;
        this.codigo = mutableState;
        this.cargando = mutableState2;
        this.navController = navController;
        this.context = context;
        this.estadoMensaje = estadoMensaje;
    }

    /**
     * The parameter order context, then navController, selects the reject mode; in this mode the
     * codigo state is written with Boolean.FALSE rather than read as a String.
     */
    public RechazarInvitacionAction(InvitacionSalida invitacionSalida, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, androidx.navigation.NavController navController, androidx.compose.runtime.MutableIntState estadoMensaje) {
        this.$case = 1;
        this.invitacion = invitacionSalida;
        this.scope = coroutineScope;
        this.codigo = mutableState;
        this.cargando = mutableState2;
        this.context = context;
        this.navController = navController;
        this.estadoMensaje = estadoMensaje;
    }

    @Override
    public final java.lang.Object invoke() {
        switch ($case) {
            case 0:
                InvitacionSalida invitacionSalida = invitacion;
                java.lang.String id = invitacionSalida.getId();
                // Accepting needs both an id and a non-null code; if either is missing, the click
                // does nothing and the loading flag keeps its value.
                if (id != null) {
                    MutableState mutableState = codigo;
                    java.lang.String str = (java.lang.String) mutableState.getValue();
                    if (str != null) {
                        // The loading flag is set before the job is built, and the job also
                        // receives cargando.
                        RedInvitationScreens.setBooleanState(cargando, true);
                        AceptarInvitacionJob aceptarInvitacionJob = new AceptarInvitacionJob(
                                id, str, invitacionSalida, navController, cargando,
                                context, estadoMensaje, null
                        );
                        le.d0_2.A(scope, null, null, aceptarInvitacionJob, 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Rejecting writes FALSE into the codigo state first, even when the invitation has
                // no id and nothing else happens.
                codigo.setValue(java.lang.Boolean.FALSE);
                InvitacionSalida invitacionSalida2 = invitacion;
                java.lang.String id2 = invitacionSalida2.getId();
                if (id2 != null) {
                    // Unlike accepting, rejecting needs only the id and no code.
                    RedInvitationScreens.setBooleanState(cargando, true);
                    RejectInvitationAction rejectInvitationAction = new RejectInvitationAction(
                            id2, invitacionSalida2, context, navController, cargando,
                            estadoMensaje, null
                    );
                    le.d0_2.A(scope, null, null, rejectInvitationAction, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
