// Short names of androidx.compose.foundation.lazy.layout (foundation, package k0) joined to the real library classes.
@file:Suppress("unused")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package k0

// LazyLayout's measure path (javap, foundation 1.7.6):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias v_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory // foundation LazyLayoutItemContentFactory (b = itemProvider, a = saveableStateHolder)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias y_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl // foundation LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope)

// foundation 1.9's LazyLayoutMeasurePolicy (fun interface, a = LazyLayoutMeasureScope.measure(constraints)); foundation
// 1.7.6's LazyLayout takes the same policy as this function type (LazyLayout's measure: measurer.a(LazyLayoutMeasureScopeImpl, constraints))
typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun x_2.a(scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope, constraints: Long): androidx.compose.ui.layout.MeasureResult =
    invoke(scope, androidx.compose.ui.unit.Constraints(constraints)) // LazyLayoutMeasurePolicy.measure on the packed Constraints
