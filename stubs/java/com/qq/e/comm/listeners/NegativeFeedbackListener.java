// Stand-in for the GDT ad SDK's complaint callback (not available from a registry). The
// placeholder has no complaint form, so nothing calls it.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
