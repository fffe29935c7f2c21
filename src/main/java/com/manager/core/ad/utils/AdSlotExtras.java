package com.manager.core.ad.utils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.zensavo.bb.StringDecryptor;

/**
 * The video durations a request asks for, as its MediationAdSlot extras carry them.
 */
public class AdSlotExtras {
    /** The longest video duration, under its hidden key; 0 unless an Integer. */
    public static int getExtraIntValue(AdSlot adSlot) {
        return intExtra(adSlot, StringDecryptor.decrypt("", ""));
    }

    /** The shortest video duration, under its hidden key; 0 unless an Integer. */
    public static int getExtraInt(AdSlot adSlot) {
        return intExtra(adSlot, StringDecryptor.decrypt("", ""));
    }

    private static int intExtra(AdSlot adSlot, String key) {
        MediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
        Object value = mediationAdSlot == null ? null : mediationAdSlot.getExtraObject().get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
