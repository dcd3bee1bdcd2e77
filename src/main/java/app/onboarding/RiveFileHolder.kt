package app.onboarding

import android.content.Context
import android.view.View
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.ViewModelInstance

/**
 * The intro's loaded animation (OnboardingScreen builds it from R.raw.onboarding): the Rive file and
 * the "Onboarding" view-model instance whose properties ("paso", "reducirMovimiento", "oscuro",
 * "tocar") the pager drives. The home effect reads the instance as [viewModel].
 */
class RiveFileHolder(val file: File, val instance: ViewModelInstance) {
    val viewModel: ViewModelInstance get() = instance

    /**
     * A view showing the file's "Onboarding" artboard, as the pager's own AndroidView factory makes
     * it; [onView] receives the new view (its callers keep it to play and update it).
     */
    fun createView(context: Context, onView: (View) -> Unit): View =
        RiveAnimationView(context).also {
            it.setRiveFile(file, artboardName = "Onboarding")
            onView(it)
        }
}
