package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.core.File;
import app.rive.runtime.kotlin.core.ViewModelInstance;

/**
 * A loaded Rive file together with its view model instance.
 */
public
final
class RiveHomeAsset {

    public static final RiveFilesCompanion Companion = new RiveFilesCompanion();

    public final File animation;

    public final ViewModelInstance viewModel;

    static {
        // Reads the Compose stability markers of the Rive types.
        int viewModelStable = ViewModelInstance.$stable;
        int fileStable = File.$stable;
    }

    /**
     * Stores both references as given, with no null check.
     */
    public RiveHomeAsset(File animation, ViewModelInstance viewModel) {
        this.animation = animation;
        this.viewModel = viewModel;
    }
}
