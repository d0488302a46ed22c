/*
 * Passes camera initialization to an executor: when run, it reads the owner's context and submits
 * an InitTask that carries the same owner, executor, completer and delay.
 */
package app.camera.task;

import android.content.Context;

import java.util.concurrent.Executor;

import i0.CallbackToFutureAdapter;

public final class ContextExecuteTask implements Runnable {

    public ContextExecuteTask(AdapterListener cameraX, Executor executor,
                                               long delayMillis, CallbackToFutureAdapter.Completer callback) {
        this.owner = cameraX;
        this.executor = executor;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public final long delayMillis;
    public final CallbackToFutureAdapter.Completer callback;
    public final AdapterListener owner;
    public final Executor executor;

    @Override // java.lang.Runnable
    public final void run() {
        AdapterListener cameraX = owner;
        Executor executor = this.executor;
        long delayMillis = this.delayMillis;
        CallbackToFutureAdapter.Completer callback = this.callback;
        // The context is read when the task runs, not when it is built, so it picks up the owner's
        // value at that moment.
        Context context = cameraX.context;
        executor.execute(new InitTask(cameraX, context, executor, callback, delayMillis));
    }

}
