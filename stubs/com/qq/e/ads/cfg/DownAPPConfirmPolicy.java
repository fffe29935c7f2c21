// Stand-in for the GDT (Tencent) ad SDK's download confirm policy, handed to a request as an extra.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
