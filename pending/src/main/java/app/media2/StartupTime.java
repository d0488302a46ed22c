/*
 * Immutable value holding three clock readings: wall-clock epoch millis, elapsed realtime and
 * uptime. The accessors a(), b() and c() return elapsed, epoch and uptime in that order. equals
 * reads the other object through those l_2 accessors, so it matches any l_2 with the same three
 * values.
 */
package app.media2;

import app.media2.l_2;

public final class StartupTime extends l_2 {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public final String toString() {
      return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
   }

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   // Elapsed realtime
   public final long a() {
      return this.elapsedRealtime;
   }

   // Epoch millis
   public final long b() {
      return this.epochMillis;
   }

   // Uptime millis
   public final long c() {
      return this.uptimeMillis;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof l_2) {
         l_2 that = (l_2)other;
         return this.epochMillis == that.b() && this.elapsedRealtime == that.a() && this.uptimeMillis == that.c();
      } else {
         return false;
      }
   }

   /**
    * Each long is folded to an int by XORing its high and low halves, then mixed in epoch,
    * elapsed, uptime order; for example 5 folds to 5, and 4294967296 (1L << 32) folds to 1.
    */
   public final int hashCode() {
      long epoch = this.epochMillis;
      int epochHash = (int)(epoch >>> 32 ^ epoch);
      long elapsed = this.elapsedRealtime;
      int elapsedHash = (int)(elapsed >>> 32 ^ elapsed);
      long uptime = this.uptimeMillis;
      return ((epochHash ^ 1000003) * 1000003 ^ elapsedHash) * 1000003 ^ (int)(uptime >>> 32 ^ uptime);
   }
}
