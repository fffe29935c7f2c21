/*
 * Holds one WifiScanItem row and hands it each WifiItem to display.
 */
package wifi;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one Wi-Fi row.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(WifiScanItem itemView) {
        super(itemView);
    }

    public void bind(WifiItem item) {
        ((WifiScanItem) itemView).setData(item);
    }
}
