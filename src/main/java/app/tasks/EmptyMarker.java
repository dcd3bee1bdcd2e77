package app.tasks;

/**
 * Has no members, so an instance is equal only to itself.
 */
public final class EmptyMarker implements androidx.compose.material3.SelectableDates { // material3 DatePickerDefaults.AllDates (object : SelectableDates {})
}
