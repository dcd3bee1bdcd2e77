/*
 * Builds the rows of the profile screen's lazy list. Invoking the object with a LazyListScope
 * first adds a fixed run of header, banner, stats and action items. It then walks the section
 * names in order and adds the items each one maps to, and it ends with a 32 dp spacer. The
 * captured states and launchers are only passed on to the row composables. The values read here,
 * such as the loading flag, the service list and the selected tab, decide which items exist when
 * the list is built.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every value the rows need and is itself a function from LazyListScope to Unit, so it can
 * be passed where a lazy list expects its content lambda.
 */
class ProfileSectionsContent(
    private val sections: List<String>,
    private val uiState: State<ProfileState>,
    private val profileId: String,
    private val context: Context,
    private val navController: NavController,
    private val dealsState: State<RemoteConfig.State>,
    private val tabState: MutableState<Boolean>,
    private val refreshTrigger: State<Int>,
    private val dealsFilter: MutableState<Boolean>,
    private val pickerLauncher: ManagedActivityResultLauncher<*, *>,
    private val editing: MutableState<Boolean>,
    private val scrollLauncher: ManagedActivityResultLauncher<*, *>,
    private val showHandleDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val canEdit: State<Boolean>,
    private val viewModel: ProfileViewModel,
    private val pendingDelete: MutableState<String?>,
    private val showServices: MutableState<Boolean>,
    private val showAvailability: MutableState<Boolean>,
    private val showPortfolio: MutableState<Boolean>,
    private val dealsSort: MutableState<String>,
    private val selectedTab: MutableIntState,
    private val editingService: MutableState<*>,
    private val serviceToDelete: MutableState<*>,
    private val portfolioEnabled: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazy: LazyListScope) {
        with(lazy) {
                item {
                    // ProfileLazyItem is built fresh inside the item, and its Content runs with
                    // that object as receiver.
                    with(ProfileLazyItem(uiState, profileId, context, navController, dealsState, tabState, refreshTrigger, dealsFilter)) { Content() }
                }
                item {
                    HandlePickerDialogHost(pickerLauncher, uiState, editing, scrollLauncher, showHandleDialog)
                }
                item {
                    ProfileContentItem2(profileId, navController, scope, uiState, canEdit, viewModel, pendingDelete, showServices, showAvailability, showPortfolio)
                }
                item {
                    PaymentBanner(uiState, navController, profileId)
                }
                item {
                    ProfileQuickLinks(navController, profileId)
                }
                item {
                    ProfileStatsRow(uiState, navController, dealsSort)
                }
                // A fixed key ties this row's identity, and any state it remembers, to the key
                // rather than to its position when earlier items come and go.
                item(key = "pregunta-syteto") {
                    SytetoQuestion()
                }
                item {
                    ProfileActionsRow(scrollLauncher, navController, uiState, showPortfolio)
                }

                // Sections are added in list order; a name matched by no branch adds nothing, and
                // a name listed twice adds its items twice.
                for (section in sections) {
                    when (section) {
                    "wallet" -> {
                        item {
                            WalletHeader(navController)
                        }
                        item {
                            WalletCard(navController, uiState)
                        }
                    }
                    "tabs" -> {
                        item {
                            // PlaceCardContent gets the mutable tab index; the items that follow
                            // depend on its current value, and a value outside 0 to 3 adds nothing
                            // after it.
                            PlaceCardContent(selectedTab)
                        }
                        // Contenido del tab seleccionado
                        when (selectedTab.intValue) {
                            0 -> {
                                // While loading, a blank full-width 220 dp box takes the place of
                                // the service rows; loading is checked before emptiness, so an
                                // empty list during loading still shows the box.
                                if (uiState.value.isLoading) {
                                    item { Box(Modifier.fillMaxWidth().height(220.dp)) }
                                } else if (uiState.value.services.isEmpty()) {
                                    item { EmptyServicesCard(navController) }
                                } else {
                                    item { ServicesHeader(navController) }
                                    // The grace banner is added only when loading is done and
                                    // services exist, directly under the services header.
                                    item(key = "gracia-de-verificacion") {
                                        VerificationGraceBanner(profileId, uiState, navController)
                                    }

                                    // Servicios activos primero; los pausados van debajo con su propio encabezado
                                    val pub = uiState.value.services.filter { it.isActive }
                                    val off = uiState.value.services.filter { !it.isActive }
                                    // Services are split by isActive and keyed by id. For example,
                                    // services A (active), B (paused) and C (active) give
                                    // ServiceCard A, ServiceCard C, then PausedServicesHeader and
                                    // PausedServiceCard B.
                                    items(pub, key = { it.id }) { service ->
                                        ServiceCard(service, viewModel, profileId, context, editingService, serviceToDelete, navController, uiState)
                                    }
                                    // The paused header appears only when at least one service is
                                    // paused.
                                    if (off.isNotEmpty()) {
                                        item {
                                            PausedServicesHeader()
                                        }
                                        items(off, key = { it.id }) { service ->
                                            PausedServiceCard(service, context, viewModel, profileId, editingService, serviceToDelete, navController)
                                        }
                                    }
                                }
                            }
                            // Tabs 1 to 3 each add a single item.
                            1 -> item { DealsTab(navController) }
                            2 -> item { SytetoTab(navController, profileId) }
                            3 -> item { HistoryTab(navController) }
                        }
                    }
                    "avail" -> {
                        item {
                            ProfileAvailabilityItem(uiState, viewModel, profileId)
                        }
                        item {
                            AvailabilityLink(navController)
                        }
                    }
                    "video" -> {
                        item {
                            ProfileVideoItem(profileId, viewModel, uiState)
                        }
                    }
                    "portfolio" -> {
                        item {
                            ProfilePortfolioItem(profileId, navController, portfolioEnabled)
                        }
                    }
                }
            }

            // Spacer final
            item { Spacer(Modifier.height(32.dp)) }
        }
    }
}
