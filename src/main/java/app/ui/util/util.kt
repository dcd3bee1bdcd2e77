// Short names of package app.ui.util used by the restored code.
package app.ui.util

typealias WorkSpec = androidx.work.impl.model.WorkSpec // WorkManager WorkSpec (the spec a WorkRequest carries)
