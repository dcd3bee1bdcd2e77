package com.renvonex.app.ui.screens.home;

/**
 * Companion object of {@link RiveHomeAsset}.
 */
public
final
class RiveFilesCompanion {
    /**
     * Stateless; the shared instance is RiveHomeAsset.Companion.
     */
    public
    RiveFilesCompanion() {
        super();
    }
}
