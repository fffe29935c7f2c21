package cool;

import cleanup.ServiceCleanupActivity;
import coom.bssu.torr.R;

/**
 * Cooling: the same process list and clean, under its own title.
 */
public class CoolCleanActivity extends ServiceCleanupActivity {
    @Override
    protected String defaultTitle() {
        return getString(R.string.手机降温);
    }
}
