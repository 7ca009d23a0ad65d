/*
 * Runnable posted by CrashHandler that shows the throwable's message as a toast.
 */
package app.crash;

import app.network.AppUtils;

public final class CrashToastTask implements Runnable {
    public final CrashHandler handler;
    public final Throwable throwable;

    public CrashToastTask(final CrashHandler crash, final Throwable throwable) {

        this.handler = crash;
        this.throwable = throwable;
    }

    @Override
    public final void run() {

        // handler.context is read when this runs, not when the task is built; getMessage may be
        // null for a throwable without a message.
        AppUtils.showToast(handler.context, throwable.getMessage());
    }
}
