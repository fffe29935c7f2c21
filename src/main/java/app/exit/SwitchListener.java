package app.exit;

/**
 * Told when a SwitchView is flipped.
 */
public interface SwitchListener {
    void onCheckedChanged(boolean isChecked);
}
