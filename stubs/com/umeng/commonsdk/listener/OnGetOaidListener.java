// Stand-in for Umeng's analytics SDK (com.umeng.commonsdk): the OAID callback.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
