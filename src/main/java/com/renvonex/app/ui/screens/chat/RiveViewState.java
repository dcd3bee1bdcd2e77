/*
 * Pairs a Rive file with one view-model instance, both set at construction; Companion holds a
 * single ChatScreenStub created when the class is initialized.
 */
package com.renvonex.app.ui.screens.chat;

import app.rive.runtime.kotlin.core.File;
import app.rive.runtime.kotlin.core.ViewModelInstance;

public final class RiveViewState {
    public static final ChatScreenStub Companion;
    public final File riveFile;
    public final ViewModelInstance viewModel;

    static {
        Companion = new ChatScreenStub();
    }

    public RiveViewState(File riveFile, ViewModelInstance viewModel) {
        this.riveFile = riveFile;
        this.viewModel = viewModel;
    }
}
