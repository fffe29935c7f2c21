package permission;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

/**
 * The app's entry to permission requests: PermissionX's.
 */
public class PermissionHelper {

    public static PermissionMediator init(FragmentActivity activity) {
        return PermissionX.init(activity);
    }
}
