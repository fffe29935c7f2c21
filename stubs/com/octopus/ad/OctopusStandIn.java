// Stand-in state of the Octopus ad SDK (com.octopus.ad): ads are served only after an init with an
// app id, for a non-empty slot id, at the price a test sets; the bidding notices are kept here.
package com.octopus.ad;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

import standin.AdPlaceholder;

public final class OctopusStandIn {
    /** The price of the ads served. */
    public static volatile int price;
    /** The notices sent, in order: "win price" or "loss price reason adn". */
    public static final List<String> notices = new CopyOnWriteArrayList<>();
    static volatile boolean initialised;

    static boolean serves(String slotId) {
        return initialised && slotId != null && !slotId.isEmpty();
    }

    /** What the Octopus ads share: their load, price and bidding notices. */
    abstract static class Ad {
        final int price = OctopusStandIn.price;
        volatile boolean loaded;

        void load(String slotId, Runnable onLoaded, IntConsumer onFailed) {
            boolean serves = serves(slotId);
            AdPlaceholder.onMain(() -> {
                loaded = serves;
                if (serves) {
                    onLoaded.run();
                } else {
                    onFailed.accept(30001);
                }
            });
        }

        public boolean isLoaded() {
            return loaded;
        }

        public int getPrice() {
            return price;
        }

        public void openAdInNativeBrowser(boolean open) {
        }

        public void sendWinNotice(int price) {
            notices.add("win " + price);
        }

        public void sendLossNotice(int price, String reason, String adn) {
            notices.add("loss " + price + " " + reason + " " + adn);
        }

        public void destroy() {
            loaded = false;
        }
    }
}
