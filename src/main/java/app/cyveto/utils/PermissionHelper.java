/*
 * Checks an Activity's runtime permission state and launches the system permission dialog for
 * fixed groups of permissions. Each request method gathers the permissions that are still denied
 * and whose "already requested" flag in the default MMKV store is not set, then asks for them all
 * in one call under a group-specific request code. It returns false when a dialog was started and
 * true when nothing had to be asked. The mark methods write boolean flags into the same default
 * MMKV store that the isRequested methods read, so those flags persist across launches.
 */
package app.cyveto.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.common.Strings;

public class PermissionHelper {
    /**
     * REQUEST_CODE_FIRST is used by both requestBasicPermissions and requestStoragePermissions, so
     * an onRequestPermissionsResult handler cannot tell those two apart by request code alone.
     */
    public static final int REQUEST_CODE_FIRST = 9;
    public static final int REQUEST_CODE_SECOND = 10;
    public static final int REQUEST_CODE_THIRD = 11;
    private static final String REQUESTED_FLAG_KEY = Strings.decryptString("", "");

    /**
     * Any result other than PERMISSION_GRANTED counts as denied, so this is true for every
     * permission not yet granted.
     */
    public static boolean isPermissionDenied(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same check as isPermissionDenied, but for one fixed permission, so callers need not pass its
     * name.
     */
    public static boolean isPermissionDeniedFor(Activity activity) {
        return ContextCompat.checkSelfPermission(activity,
                Strings.decryptString("", "")) !=
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * decodeBool falls back to false when the key has never been written, so on a fresh install
     * every request method below still checks the live permission state.
     */
    public static boolean isRequested() {
        return MMKV.defaultMMKV().decodeBool(Strings.decryptString("", ""), false);
    }

    public static boolean isRequestedLegacy() {
        return MMKV.defaultMMKV().decodeBool(Strings.decryptString("", ""), false);
    }

    public static boolean isRequestedOther() {
        return MMKV.defaultMMKV().decodeBool(Strings.decryptString("", ""), false);
    }

    /**
     * Stores true; nothing here ever writes false, so once set the flag keeps the matching checks
     * in the request methods skipped on later launches.
     */
    public static void markFirstRequest() {
        MMKV.defaultMMKV().encode(Strings.decryptString("", ""), true);
    }

    public static void markSecondRequest() {
        MMKV.defaultMMKV().encode(Strings.decryptString("", ""), true);
    }

    public static void markThirdRequest() {
        MMKV.defaultMMKV().encode(Strings.decryptString("", ""), true);
    }

    // Requests the missing permissions; returns true when nothing had to be requested.
    public static boolean requestBasicPermissions(Activity activity) {
        // Each check adds a permission only when its flag is unset and it is still denied; for
        // example, if all four are already granted the list stays empty, no dialog is shown and
        // the method returns true.
        List<String> perms = new ArrayList<>();
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequestedLegacy() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }

        new StringBuilder().append(Strings.decryptString("", "")).append(perms.size());
        if (perms.size() != 0) {
            // requestPermissions returns at once and the user's answer arrives later through the
            // Activity's callback with REQUEST_CODE_FIRST, so false here means "pending", not
            // "refused".
            ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]),
                    PermissionHelper.REQUEST_CODE_FIRST);
            return false;
        }

        return true;
    }

    public static boolean requestSecondGroupPermissions(Activity activity) {
        List<String> perms = new ArrayList<>();
        // These two checks are gated by isRequestedOther rather than isRequested, so they follow a
        // separate stored flag from the basic group.
        if (!isRequestedOther() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequestedOther() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }

        new StringBuilder().append(Strings.decryptString("", "")).append(perms.size());
        if (perms.size() != 0) {
            // Uses REQUEST_CODE_SECOND, so the result callback can route this group's answer
            // separately.
            ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]),
                    PermissionHelper.REQUEST_CODE_SECOND);
            return false;
        }

        return true;
    }

    public static boolean requestStoragePermissions(Activity activity) {
        List<String> perms = new ArrayList<>();
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }

        // The last checks in this method are gated by other stored flags (isRequestedOther, and
        // isRequestedLegacy below), so parts of the list can be skipped independently of the first
        // four.
        if (!isRequestedOther() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequestedOther() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        // Only asked for below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isRequestedLegacy() &&
                isPermissionDenied(activity,
                        Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }

        new StringBuilder().append(Strings.decryptString("", "")).append(perms.size());
        if (perms.size() != 0) {
            // If requestPermissions throws IllegalArgumentException, control falls through to
            // return true, so the caller proceeds as if nothing had needed asking.
            try {
                ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]),
                        PermissionHelper.REQUEST_CODE_FIRST);
                return false;
            } catch (IllegalArgumentException e) {
                // Empty permission names (hidden in this build) can't be asked for
            }
        }

        return true;
    }

    public static boolean requestPermissionGroupC(Activity activity) {
        List<String> perms = new ArrayList<>();
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }
        if (!isRequested() && isPermissionDenied(activity,
                Strings.decryptString("", ""))) {
            perms.add(Strings.decryptString("", ""));
        }

        new StringBuilder().append(Strings.decryptString("", "")).append(perms.size());
        if (perms.size() != 0) {
            // Uses REQUEST_CODE_THIRD so the result callback can tell this group from the others.
            ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]),
                    PermissionHelper.REQUEST_CODE_THIRD);
            return false;
        }

        return true;
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns false.
     */
    public static boolean anyPermissionDenied(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like isPermissionDeniedFor, this checks one fixed permission rather than one the caller
     * passes.
     */
    public static boolean isPermissionDeniedOther(Activity activity) {
        return ContextCompat.checkSelfPermission(activity,
                Strings.decryptString("", "")) !=
                PackageManager.PERMISSION_GRANTED;
    }
}
