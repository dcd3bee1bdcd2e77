package f;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

/** activity-compose LocalOnBackPressedDispatcherOwner (short name f.h_2), for call sites that pass the Composer by hand. */
public final class h_2 {
    private h_2() {}

    /** activity-compose LocalOnBackPressedDispatcherOwner.current */
    public static OnBackPressedDispatcherOwner a(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
    }
}
