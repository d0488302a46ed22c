/*
 * Holds one search-history record, marked for storage by the ObjectBox @Entity annotation. Its
 * fields are an id, the searched text, create and update times and a user id. The seven-argument
 * constructor only decides whether id falls back to 0 and then delegates to the five-argument one.
 * equals, hashCode and toString read the same five fields in the same order.
 */
package com.renlefen.create.db;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class SearchHistoryDB {
   private long id;
   private long createTime;
   private long userId;
   private long updateTime;
   private String searchContent;

   @Override
   public final int hashCode() {
      // Folds the 64-bit id into 32 bits by XORing its halves, so id 1 gives 1. Each later field
      // is then mixed in as result*31 plus its hash. searchContent must be non-null here, because
      // its hashCode() is called directly.
      int result = (int)(this.id ^ this.id >>> 32);
      result = result * 31 + this.searchContent.hashCode();
      result = result * 31 + (int)(this.createTime ^ this.createTime >>> 32);
      result = result * 31 + (int)(this.updateTime ^ this.updateTime >>> 32);
      result = result * 31 + (int)(this.userId ^ this.userId >>> 32);
      return result;
   }

   @Override
   public final String toString() {
      final StringBuilder sb = new StringBuilder("SearchHistoryDB(");
      sb.append("id=").append(this.id);
      sb.append(", searchContent=").append(this.searchContent);
      sb.append(", createTime=").append(this.createTime);
      sb.append(", updateTime=").append(this.updateTime);
      sb.append(", userId=").append(this.userId);
      sb.append(')');
      return sb.toString();
   }

   public SearchHistoryDB(long id, String searchContent, long createTime, long updateTime, long userId) {
      this.id = id;
      this.searchContent = searchContent;
      this.createTime = createTime;
      this.updateTime = updateTime;
      this.userId = userId;
   }

   // Default-argument constructor: bit 0 of mask makes id fall back to 0
   public SearchHistoryDB(long id, String searchContent, long createTime, long updateTime, long userId, int mask, DefaultConstructorMarker marker) {
      // Only bit 0 is tested: mask 1 or 3 yields id 0, while mask 2 keeps the given id. marker is
      // never read.
      this((mask & 1) != 0 ? 0L : id, searchContent, createTime, updateTime, userId);
   }

   public final long getCreateTime() {
      return this.createTime;
   }

   public final long getId() {
      return this.id;
   }

   public final String getSearchContent() {
      return this.searchContent;
   }

   public final long getUpdateTime() {
      return this.updateTime;
   }

   public final long getUserId() {
      return this.userId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SearchHistoryDB)) {
         return false;
      } else {
         SearchHistoryDB other = (SearchHistoryDB) o;
         // Fields are compared in the same order that hashCode mixes them. The text uses
         // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchContent, other.searchContent)) {
            return false;
         } else if (this.createTime != other.createTime) {
            return false;
         } else if (this.updateTime != other.updateTime) {
            return false;
         } else {
            return this.userId == other.userId;
         }
      }
   }

   /**
    * Changes an input of equals and hashCode, so a record held in a hash-based set or as a map key
    * must be taken out before the change and put back after. setUpdateTime has the same effect.
    */
   public final void setId(long id) {
      this.id = id;
   }

   public final void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
   }
}
