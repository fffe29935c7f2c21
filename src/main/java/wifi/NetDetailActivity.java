/*
 * Shows the current connection's name, IP, MAC and mask through an activity-scoped
 * WifiStateViewModel. onCreate reads the connection once, puts it into the view model's LiveData,
 * and the observer fills the text views. The detection button passes the same details on to
 * NetDetectionActivity.
 */
package wifi;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.jalriria.wifi.R;

/**
 * The current connection: its name, IP, MAC and mask, or that there is none; its button opens the
 * network protection page.
 */
@SuppressWarnings("deprecation")
public class NetDetailActivity extends AppCompatActivity {
    private WifiStateViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_detail);
        viewModel = ViewModelProviders.of(this).get(WifiStateViewModel.class);
        // The observer is registered before the value is set below, so show runs with it once the
        // activity starts.
        viewModel.getWifiInfo().observe(this, this::show);
        findViewById(R.id.leftBack).setOnClickListener(v -> finish());
        findViewById(R.id.detectionButton).setOnClickListener(v ->
                NetDetectionActivity.start(this, viewModel.getWifiInfo().getValue()));
        // setValue runs on the main thread here, so the value is in place before any click.
        viewModel.getWifiInfo().setValue(readConnection());
    }

    private WifiDetails readConnection() {
        WifiDetails details = new WifiDetails();
        boolean connected = NetworkControl.isWifiConnected(this);
        details.setWifiConnect(connected);
        // When not connected, only the connection flag and status are set; the other fields keep
        // WifiDetails' defaults.
        details.setWifiStatus(getString(connected ? R.string.WIFI已连接 : R.string.未连接));
        if (connected) {
            WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            DhcpInfo dhcp = manager.getDhcpInfo();
            details.setWifiName(SsidUtils.stripQuotes(info.getSSID()));
            // Formatter reads WifiInfo's int address byte by byte from its low end, so 0x0100A8C0
            // becomes 192.168.0.1.
            details.setIpAddress(Formatter.formatIpAddress(info.getIpAddress()));
            details.setMacAddress(info.getMacAddress());
            // A null DhcpInfo leaves the mask empty instead of failing.
            details.setSubnetMask(dhcp == null ? "" : Formatter.formatIpAddress(dhcp.netmask));
        }
        return details;
    }

    private void show(WifiDetails details) {
        ((TextView) findViewById(R.id.wifiName)).setText(details.getWifiName());
        ((TextView) findViewById(R.id.wifiStatusTv)).setText(details.getWifiStatus());
        ((TextView) findViewById(R.id.ipTv)).setText(details.getIpAddress());
        ((TextView) findViewById(R.id.macTv)).setText(details.getMacAddress());
        ((TextView) findViewById(R.id.maskTv)).setText(details.getSubnetMask());
    }
}
