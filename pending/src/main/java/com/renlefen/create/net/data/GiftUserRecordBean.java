/*
 * Holds one parsed response that lists records, likely prize records. The response is a GlobalBean
 * (msg, code, state) plus a data object that wraps an ArrayList of UserPool entries. Each field
 * carries a b_2 key string equal to its own name. The nested types only hold values. Their
 * toString, equals and hashCode each visit every field in declaration order, so adding or removing
 * a field means changing all three together.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

//中奖列表
public final class GiftUserRecordBean extends GlobalBean {
  
  /**
   * Nothing in this class assigns data, so getData returns null unless the field is filled from
   * outside the class.
   */
  @b_2("data")
  private GiftUserRecordData data;
  
  public static final class GiftUserRecordData {
    
    /**
     * getUserPoolList returns this same list object, not a copy, so a caller who changes the list
     * also changes this object.
     */
    @b_2("userPoolList")
    private ArrayList<UserPool> userPoolList;
    
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("GiftUserRecordData(userPoolList=");
      builder.append(userPoolList);
      builder.append(')');
      return builder.toString();
    }
    
    public final ArrayList<UserPool> getUserPoolList() {
      return userPoolList;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GiftUserRecordData)) {
        return false;
      }
      GiftUserRecordData other = (GiftUserRecordData) obj;
      if (!j_2.a(userPoolList, other.userPoolList)) {
        return false;
      }
      return true;
    }
    
    @Override
    public final int hashCode() {
      // Uses the list's own hash, which java.util.List defines from its elements in order. Two
      // lists holding equal UserPool entries in the same order therefore hash the same, which
      // matches equals.
      return userPoolList.hashCode();
    }
  }
  /**
   * One list entry with seventeen fields. Only id, nickId, nickName, prizeId, prizeName, state and
   * updateTime have getters; the other ten are read only by toString, equals and hashCode.
   */
  public static final class UserPool {
    
    @b_2("channel")
    private int channel;
    @b_2("createTime")
    private long createTime;
    @b_2("head")
    private String head;
    @b_2("id")
    private int id;
    @b_2("nickId")
    private String nickId;
    @b_2("nickName")
    private String nickName;
    @b_2("optName")
    private String optName;
    @b_2("optType")
    private int optType;
    @b_2("optUid")
    private long optUid;
    @b_2("prizeId")
    private String prizeId;
    @b_2("prizeName")
    private String prizeName;
    @b_2("prizeType")
    private int prizeType;
    @b_2("state")
    private int state;
    @b_2("tid")
    private long tid;
    @b_2("type")
    private int type;
    @b_2("uid")
    private long uid;
    @b_2("updateTime")
    private long updateTime;
    
    @Override
    public final int hashCode() {
      // Folds each field in declaration order as i = (i + fieldHash) * 31, and adds updateTime
      // last with no final multiply. Int overflow wraps silently, so the result can be negative.
      // String fields add their own hashCode, and int fields add their value.
      int i = channel * 31;
      // A long is folded with value ^ (value >>> 32), then cast to int. Because the shift binds
      // tighter than ^, createTime = 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296,
      // whose low 32 bits are 0, so it adds 0.
      i = (i + (int) (createTime ^ createTime >>> 32)) * 31;
      i = (i + head.hashCode()) * 31;
      i = (i + id) * 31;
      i = (i + nickId.hashCode()) * 31;
      i = (i + nickName.hashCode()) * 31;
      i = (i + optName.hashCode()) * 31;
      i = (i + optType) * 31;
      i = (i + (int) (optUid ^ optUid >>> 32)) * 31;
      i = (i + prizeId.hashCode()) * 31;
      i = (i + prizeName.hashCode()) * 31;
      i = (i + prizeType) * 31;
      i = (i + state) * 31;
      i = (i + (int) (tid ^ tid >>> 32)) * 31;
      i = (i + type) * 31;
      i = (i + (int) (uid ^ uid >>> 32)) * 31;
      return i + (int) (updateTime ^ updateTime >>> 32);
    }
    
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("UserPool(channel=");
      builder.append(channel);
      builder.append(", createTime=");
      builder.append(createTime);
      builder.append(", head=");
      builder.append(head);
      builder.append(", id=");
      builder.append(id);
      builder.append(", nickId=");
      builder.append(nickId);
      builder.append(", nickName=");
      builder.append(nickName);
      builder.append(", optName=");
      builder.append(optName);
      builder.append(", optType=");
      builder.append(optType);
      builder.append(", optUid=");
      builder.append(optUid);
      builder.append(", prizeId=");
      builder.append(prizeId);
      builder.append(", prizeName=");
      builder.append(prizeName);
      builder.append(", prizeType=");
      builder.append(prizeType);
      builder.append(", state=");
      builder.append(state);
      builder.append(", tid=");
      builder.append(tid);
      builder.append(", type=");
      builder.append(type);
      builder.append(", uid=");
      builder.append(uid);
      builder.append(", updateTime=");
      builder.append(updateTime);
      builder.append(')');
      return builder.toString();
    }
    
    public final int getId() {
      return id;
    }
    
    public final String getNickId() {
      return nickId;
    }
    
    public final String getNickName() {
      return nickName;
    }
    
    public final String getPrizeId() {
      return prizeId;
    }
    
    public final String getPrizeName() {
      return prizeName;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof UserPool)) {
        return false;
      }
      UserPool other = (UserPool) obj;
      if (channel != other.channel) {
        return false;
      }
      if (createTime != other.createTime) {
        return false;
      }
      if (!j_2.a(head, other.head)) {
        return false;
      }
      if (id != other.id) {
        return false;
      }
      if (!j_2.a(nickId, other.nickId)) {
        return false;
      }
      if (!j_2.a(nickName, other.nickName)) {
        return false;
      }
      if (!j_2.a(optName, other.optName)) {
        return false;
      }
      if (optType != other.optType) {
        return false;
      }
      if (optUid != other.optUid) {
        return false;
      }
      if (!j_2.a(prizeId, other.prizeId)) {
        return false;
      }
      if (!j_2.a(prizeName, other.prizeName)) {
        return false;
      }
      if (prizeType != other.prizeType) {
        return false;
      }
      if (state != other.state) {
        return false;
      }
      if (tid != other.tid) {
        return false;
      }
      if (type != other.type) {
        return false;
      }
      if (uid != other.uid) {
        return false;
      }
      if (updateTime != other.updateTime) {
        return false;
      }
      return true;
    }
    
    public final int getState() {
      return state;
    }
    
    public final long getUpdateTime() {
      return updateTime;
    }
  }
  
  /**
   * Goes through GlobalBean's five-argument constructor, so msg, code and state keep the defaults
   * declared in GlobalBean.
   */
  public GiftUserRecordBean() {
    super(null, 0, false, 7, null);
  }
  
  public final GiftUserRecordData getData() {
    return data;
  }
}
