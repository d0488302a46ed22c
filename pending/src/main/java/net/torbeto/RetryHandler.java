/*
 * Decides whether a failed request is retried. It uses two exception class sets filled at class
 * load, a cap on attempts and a fixed pause.
 */
package net.torbeto;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import jf.x_2;

import lf.g_2;

public final class RetryHandler implements g_2 {
  public static final HashSet<Class<?>> retriableExceptions = new HashSet<>();
  public static final HashSet<Class<?>> nonRetriableExceptions = new HashSet<>();

  @Override
  public final boolean a(IOException exception, int executionCount, og.e_2 context) {
    Boolean value = (Boolean) context.b("http.request_sent");
    boolean sent = (value != null && value);

    // Attempts 1 to 5 may retry and attempt 6 never does. An exception in the retriable set or in
    // neither set is retried, so SocketTimeoutException, a subclass of InterruptedIOException, is
    // refused.
    boolean retry = (executionCount <= 5) && (containsInstanceOf(retriableExceptions, exception)
        || !containsInstanceOf(nonRetriableExceptions, exception));

    if (retry) {
      // Without an http.request attribute the method returns false at once, with no pause and no
      // stack trace.
      if ((of.i_2) context.b("http.request") == null) {
        return false;
      }
    }

    if (retry) {
      // Blocks the calling thread for 1.5 s before the retry.
      SystemClock.sleep(1500L);
    } else {
      exception.printStackTrace();
    }

    return retry;
  }

  public final boolean containsInstanceOf(HashSet<Class<?>> hashSet, Throwable e) {
    for (Class<?> cls : hashSet) {
      // isInstance also matches subclasses.
      if (cls.isInstance(e)) {
        return true;
      }
    }

    return false;
  }

  static {
    retriableExceptions.add(x_2.class);
    retriableExceptions.add(UnknownHostException.class);
    retriableExceptions.add(SocketException.class);

    nonRetriableExceptions.add(InterruptedIOException.class);
    nonRetriableExceptions.add(SSLException.class);
  }
}
