/*
 * Packs many one-argument callbacks into one function object, and caseId, fixed at construction,
 * picks which branch invoke runs. The branches read fields from Solicitud, Service and Profile,
 * cast semantics receivers, set up navigation popUpTo calls, set the table on Postgres change
 * filters, and return disposables for DisposableEffect scopes. Cases 16, 21, 24 and 26 build
 * another HomeFilterLambda as their PopUpToBuilder block, so each one depends on a partner case
 * (17, 22, 23 or 25) that sets inclusive.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.isFeatured
import com.renvonex.app.ui.screens.main.AvisosDisposable
import com.renvonex.app.ui.screens.red.ConnectionFlagDisposer
import io.github.jan.supabase.realtime.PostgresChangeFilter

/**
 * Lambdas de un solo argumento agrupadas en una clase; [caseId] elige cuál se ejecuta.
 */
class HomeFilterLambda(@JvmField val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> (p1 as Solicitud).canton
        1 -> (p1 as Solicitud).isFeatured()
        2 -> (p1 as Service).id
        3 -> (p1 as Service).providerId
        4 -> (p1 as Service).canton
        5 -> (p1 as Service).isFeatured
        6 -> (p1 as Service).category
        7 -> (p1 as Solicitud).category
        8 -> (p1 as Solicitud).isFeatured()
        // Comparing with true makes a null paraHoy yield false instead of null.
        9 -> (p1 as Solicitud).paraHoy == true
        10 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        11 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        12 -> (p1 as Profile).canton
        13 -> {
            val profile = p1 as Profile
            // A null coverageCantons becomes an empty list and a null isRemote becomes false, so
            // Atencion never receives nulls from here.
            CantonDelInicio.Atencion(
                profile.coverageCantons ?: emptyList(),
                profile.isRemote == true,
            )
        }
        14 -> {
            app.deeplink.DeepLinkRouter.emitHome(p1 as app.deeplink.DeepLinkDestination)
            Unit
        }
        15 -> {
            p1 as DisposableEffectScope
            AvisosDisposable()
        }
        // Pops back to the "main" route, and because case 17 sets inclusive, "main" itself is
        // removed as well.
        16 -> {
            (p1 as NavOptionsBuilder).popUpTo("main", HomeFilterLambda(17) as PopUpToBuilder.() -> Unit)
            Unit
        }
        17 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        18 -> {
            (p1 as PostgresChangeFilter).table = "messages"
            Unit
        }
        19 -> {
            (p1 as PostgresChangeFilter).table = "notifications"
            Unit
        }
        20 -> {
            p1 as DisposableEffectScope
            ConnectionFlagDisposer()
        }
        21 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "red_conectar_codigo/{codigo}",
                HomeFilterLambda(22) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        22 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        23 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        24 -> {
            (p1 as NavOptionsBuilder).popUpTo("red_invitacion/{id}", HomeFilterLambda(23) as PopUpToBuilder.() -> Unit)
            Unit
        }
        25 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        26 -> {
            (p1 as NavOptionsBuilder).popUpTo("red_invitacion/{id}", HomeFilterLambda(25) as PopUpToBuilder.() -> Unit)
            Unit
        }
        27 -> {
            // The receiver and a MiZonaEmbajador.T value are passed to d3.w_2.b, and case 28 does
            // the same with selector in place of migas.
            val receiver = p1 as SemanticsPropertyReceiver
            d3.w_2.b(MiZonaEmbajador.T.migas, receiver)
            Unit
        }
        28 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            d3.w_2.b(MiZonaEmbajador.T.selector, receiver)
            Unit
        }
        else -> (p1 as Double).toInt().toString()
    }
}
