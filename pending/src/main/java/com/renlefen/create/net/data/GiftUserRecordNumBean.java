/*
 * Holds a response that carries four int counts (prizeNum, exRealNum, all and num) inside a nested
 * data object, on top of GlobalBean's msg, code and state. The nested type's toString, equals and
 * hashCode all cover the four counts in one fixed order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import tc.b_2;

//中奖列表个数
public final class GiftUserRecordNumBean extends GlobalBean {
  
  /**
   * Nothing in this class assigns data, so getData returns null unless the field is filled from
   * outside the class.
   */
  @b_2("data")
  private GiftUserRecordNumData data;
  
  public static final class GiftUserRecordNumData {
    
    @b_2("prizeNum")
    private int prizeNum;
    @b_2("exRealNum")
    private int exRealNum;
    @b_2("all")
    private int all;
    @b_2("num")
    private int num;
    
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("GiftUserRecordNumData(prizeNum=");
      builder.append(prizeNum);
      builder.append(", exRealNum=");
      builder.append(exRealNum);
      builder.append(", all=");
      builder.append(all);
      builder.append(", num=");
      builder.append(num);
      builder.append(')');
      return builder.toString();
    }
    
    public final int getAll() {
      return all;
    }
    
    public final int getExRealNum() {
      return exRealNum;
    }
    
    public final int getNum() {
      return num;
    }
    
    public final int getPrizeNum() {
      return prizeNum;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GiftUserRecordNumData)) {
        return false;
      }
      GiftUserRecordNumData other = (GiftUserRecordNumData) obj;
      if (prizeNum != other.prizeNum) {
        return false;
      }
      if (exRealNum != other.exRealNum) {
        return false;
      }
      if (all != other.all) {
        return false;
      }
      if (num != other.num) {
        return false;
      }
      return true;
    }
    
    @Override
    public final int hashCode() {
      // This equals folding prizeNum, exRealNum, all and num in that order with multiplier 31. For
      // prizeNum 1, exRealNum 2, all 3 and num 4: 1*31+2 = 33, 33*31 = 1023, +3 = 1026, 1026*31 =
      // 31806, +4 = 31810.
      return (all + (prizeNum * 31 + exRealNum) * 31) * 31 + num;
    }
  }
  
  /**
   * Keeps GlobalBean's declared defaults for msg, code and state.
   */
  public GiftUserRecordNumBean() {
    super(null, 0, false, 7, null);
  }
  
  public final GiftUserRecordNumData getData() {
    return data;
  }
}
