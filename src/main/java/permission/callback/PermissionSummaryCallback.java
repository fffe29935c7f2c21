package permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

/** The outcome of a permission request: whether all were allowed, the allowed and the denied. */
public interface PermissionSummaryCallback {
    void onSummaryResult(boolean allAllow, @NonNull List<String> allowedWithDoNotAskAgain,
                         @NonNull List<String> denied);
}
