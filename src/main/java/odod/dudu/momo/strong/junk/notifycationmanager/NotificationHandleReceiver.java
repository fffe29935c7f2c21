package odod.dudu.momo.strong.junk.notifycationmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cleaning.CleaningActivity;

/**
 * Takes the notifications' taps: the clean action closes the clean notification and opens the
 * one-key cleanup; other actions do nothing.
 */
public class NotificationHandleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action.ymnet.clean.fromnotifition".equals(intent.getAction())) {
            NotificationHelper.getInstance(context).cancelCleanNotification();
            context.startActivity(new Intent(context, CleaningActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
