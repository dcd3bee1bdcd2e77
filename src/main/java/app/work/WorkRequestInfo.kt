/*
 * Holds a work request's UUID, its WorkSpec and its tags.
 */
package app.work

import app.ui.util.WorkSpec
import java.util.UUID

class WorkRequestInfo(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>
)
