/*
 * ThreadFactory that gives every new thread the same name, fixed at construction. Priority and
 * daemon status are left as the Thread constructor sets them from the calling thread.
 */
package app.threads;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = Util.a_4;
        return new Thread(runnable, threadName);
    }
}
