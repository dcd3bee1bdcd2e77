// The restorer's readable names for compose ui-unit's sp as the widget contents (app/widget DetailsContent,
// FilaWidgetContent) build their font sizes: TextUnit(sp(15)).
package app.ui.login

import androidx.compose.ui.unit.sp as unitSp

// ui-unit TextUnitKt.getSp(Int): the size in sp
fun sp(value: Int): androidx.compose.ui.unit.TextUnit = value.unitSp

// ui-unit TextUnit.box-impl: the compiled code boxes the packed size; here it is the TextUnit itself
fun TextUnit(unit: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.unit.TextUnit = unit
