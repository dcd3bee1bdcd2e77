package app.armado

import androidx.compose.runtime.Composable

/** A selectable option of the request builder: the builder's [Chip] under the name and argument order its option rows use. */
@Composable
fun OpcionSeleccionable(title: String, testTag: String, onSelect: () -> Any?, selected: Boolean) =
    Chip(title, selected, testTag) { onSelect() }
