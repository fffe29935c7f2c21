package odod.dudu.momo.strong;

import base.BT;

/**
 * The base of the app's full screens.
 */
public class ImmersiveActivity extends BT {
}
