package ad.listener;

/**
 * Told when an ad could not be shown and when a shown one is closed.
 */
public interface AdStateListener {
    void onFailure();

    void onDismiss();
}
