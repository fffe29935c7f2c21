package com.ralrobex.scanlibrary.dialog;

import android.view.View;

/**
 * Copies the dialog's text when its copy label is tapped.
 */
public final class CopyClickListener implements View.OnClickListener {
    private final DiscernTipsDialog dialog;

    public CopyClickListener(DiscernTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.copyToClipboard();
    }
}
