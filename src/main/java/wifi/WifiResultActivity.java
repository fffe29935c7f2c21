/*
 * Shows whether a connect attempt succeeded. openResultPage passes the outcome as a boolean extra,
 * and onCreate turns it into the success or failure text.
 */
package wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalriria.wifi.R;

/**
 * The result of a connect attempt: connected or not.
 */
public class WifiResultActivity extends AppCompatActivity {
    public static final String EXTRA_CONNECTED = "connected";

    public static void openResultPage(Activity activity, boolean connected) {
        activity.startActivity(new Intent(activity, WifiResultActivity.class).putExtra(EXTRA_CONNECTED, connected));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_result);
        // A missing extra reads as false, so the page then shows the failure text.
        boolean connected = getIntent().getBooleanExtra(EXTRA_CONNECTED, false);
        ((TextView) findViewById(R.id.result_text)).setText(connected ? R.string.WIFI连接成功 : R.string.WIFI连接失败);
        findViewById(R.id.leftBack).setOnClickListener(v -> finish());
    }
}
