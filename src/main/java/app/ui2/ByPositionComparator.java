/*
 * Orders kotlin Pair values by their Integer first element in ascending order; compareValues
 * places a null first element before any number.
 */
package app.ui2;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ByPositionComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      Pair pa = (Pair) a;
      Pair pair = (Pair) b;

      return ComparisonsKt.compareValues((Integer) pa.getFirst(), (Integer) pair.getFirst());
   }
}
