/*
 * Holds a goods response. A GoodsDataBean carries a list of Goods and one ChargeEventBean, whose
 * conditions map String keys to ChargeEventConditions. Callers reach the entries through getData,
 * then getGoodsList or getChargeActivity. Every nested type has boxed or reference fields that may
 * be null. Each type's toString, equals and hashCode visit its fields in one shared order, and a
 * null field adds 0 to the hash.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.HashMap;
import java.util.List;

import kh.j_2;

import tc.b_2;

//商品列表 标签之类
public final class GoodsBean extends GlobalBean {
  
  /**
   * Nothing in this class assigns data, so getData can return null and callers must check it.
   */
  @b_2("data")
  private GoodsDataBean data;
  
  /**
   * Several b_2 keys differ from the field names: bannerImg feeds adImage, previewImg feeds
   * eventImage, rules feeds rule and rulesSubtitle feeds ruleSubtitle. When matching a field to a
   * response, search by the key string.
   */
  public static final class ChargeEventBean {
    
    @b_2("bannerImg")
    private String adImage;
    /**
     * No getter exposes this map; it is read only by toString, equals and hashCode. Per
     * java.util.Map, its hash is the sum of its entry hashes, so it does not depend on iteration
     * order.
     */
    @b_2("conditions")
    private HashMap<String, ChargeEventConditions> conditions;
    /**
     * endTime is boxed and can be null, so unboxing the value from getEndTime into a long would
     * throw NullPointerException.
     */
    @b_2("endTime")
    private Long endTime;
    @b_2("previewImg")
    private String eventImage;
    @b_2("jump")
    private String jump;
    @b_2("rules")
    private String rule;
    @b_2("rulesSubtitle")
    private String ruleSubtitle;
    @b_2("rulesTitle")
    private String rulesTitle;
    @b_2("subtitle")
    private String subtitle;
    @b_2("title")
    private String title;
    @b_2("type")
    private Integer type;
    
    @Override
    public final String toString() {
      // Starts with endTime and follows the same field order that equals and hashCode use, which
      // is not the declaration order.
      StringBuilder builder = a_2.d("ChargeEventBean(endTime=");
      builder.append(endTime);
      builder.append(", conditions=");
      builder.append(conditions);
      builder.append(", type=");
      builder.append(type);
      builder.append(", title=");
      builder.append(title);
      builder.append(", subtitle=");
      builder.append(subtitle);
      builder.append(", rule=");
      builder.append(rule);
      builder.append(", rulesTitle=");
      builder.append(rulesTitle);
      builder.append(", ruleSubtitle=");
      builder.append(ruleSubtitle);
      builder.append(", jump=");
      builder.append(jump);
      builder.append(", eventImage=");
      builder.append(eventImage);
      builder.append(", adImage=");
      builder.append(adImage);
      builder.append(')');
      return builder.toString();
    }
    
    public final String getAdImage() {
      return adImage;
    }
    
    public final Long getEndTime() {
      return endTime;
    }
    
    public final String getEventImage() {
      return eventImage;
    }
    
    public final String getJump() {
      return jump;
    }
    
    public final String getRule() {
      return rule;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GoodsBean.ChargeEventBean)) {
        return false;
      }
      GoodsBean.ChargeEventBean other = (GoodsBean.ChargeEventBean) obj;
      if (!j_2.a(endTime, other.endTime)) {
        return false;
      }
      if (!j_2.a(conditions, other.conditions)) {
        return false;
      }
      if (!j_2.a(type, other.type)) {
        return false;
      }
      if (!j_2.a(title, other.title)) {
        return false;
      }
      if (!j_2.a(subtitle, other.subtitle)) {
        return false;
      }
      if (!j_2.a(rule, other.rule)) {
        return false;
      }
      if (!j_2.a(rulesTitle, other.rulesTitle)) {
        return false;
      }
      if (!j_2.a(ruleSubtitle, other.ruleSubtitle)) {
        return false;
      }
      if (!j_2.a(jump, other.jump)) {
        return false;
      }
      if (!j_2.a(eventImage, other.eventImage)) {
        return false;
      }
      if (!j_2.a(adImage, other.adImage)) {
        return false;
      }
      return true;
    }
    
    public final String getRuleSubtitle() {
      return ruleSubtitle;
    }
    
    public final String getRulesTitle() {
      return rulesTitle;
    }
    
    public final String getSubtitle() {
      return subtitle;
    }
    
    @Override
    public final int hashCode() {
      // Begins with endTime's hash and folds in each later field as (i + hash) * 31, where a null
      // field adds 0. With only type = 2 set, i stays 0 through endTime and conditions, becomes (0
      // + 2) * 31 = 62 after type, and is multiplied by 31 again at each step until adImage is
      // added last.
      int i = (endTime == null ? 0 : endTime.hashCode()) * 31;
      // conditions is hashed like every other field: a null map counts as 0.
      i = ((conditions == null ? 0 : conditions.hashCode()) + i) * 31;
      i = (i + (type == null ? 0 : type.hashCode())) * 31;
      i = (i + (title == null ? 0 : title.hashCode())) * 31;
      i = (i + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      i = (i + (rule == null ? 0 : rule.hashCode())) * 31;
      i = (i + (rulesTitle == null ? 0 : rulesTitle.hashCode())) * 31;
      i = (i + (ruleSubtitle == null ? 0 : ruleSubtitle.hashCode())) * 31;
      i = (i + (jump == null ? 0 : jump.hashCode())) * 31;
      i = (i + (eventImage == null ? 0 : eventImage.hashCode())) * 31;
      return i + (adImage == null ? 0 : adImage.hashCode());
    }
    
    public final String getTitle() {
      return title;
    }
    
    public final Integer getType() {
      return type;
    }
  }
  /**
   * Value type of the conditions map. Its b_2 key stays lable while the field is displayText, and
   * since it has no getters, its two fields are read only by toString, equals and hashCode.
   */
  public static final class ChargeEventConditions {
    
    @b_2("lable")
    private String displayText;
    @b_2("num")
    private Integer num;
    
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("ChargeEventConditions(displayText=");
      builder.append(displayText);
      builder.append(", num=");
      builder.append(num);
      builder.append(')');
      return builder.toString();
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GoodsBean.ChargeEventConditions)) {
        return false;
      }
      GoodsBean.ChargeEventConditions other = (GoodsBean.ChargeEventConditions) obj;
      if (!j_2.a(displayText, other.displayText)) {
        return false;
      }
      if (!j_2.a(num, other.num)) {
        return false;
      }
      return true;
    }
    
    @Override
    public final int hashCode() {
      // i is always 0 and only seeds k, so a null num adds 0. For displayText "a" (hash 97) and
      // num 2 the result is 97*31 + 2 = 3009; with displayText null and num 5 it is 0*31 + 5 = 5.
      int i = 0;
      String str = displayText;
      int j;
      if (str == null) {
        j = 0;
      } else {
        j = str.hashCode();
      }
      j *= 31;
      Integer number = num;
      int k = i;
      if (number != null) {
        k = number.hashCode();
      }
      return j + k;
    }
  }
  
  /**
   * Keeps GlobalBean's declared defaults for msg, code and state.
   */
  public GoodsBean() {
    super(null, 0, false, 7, null);
  }
  
  /**
   * One goods entry. The snId key feeds itemId, and info, rank and status have no getters, so
   * those three are read only by toString, equals and hashCode.
   */
  public static final class Goods
  {
    @b_2("type")
    private Integer type;
    @b_2("snId")
    private String itemId;
    @b_2("label")
    private String label;
    @b_2("name")
    private String name;
    @b_2("info")
    private String info;
    @b_2("rank")
    private Integer rank;
    @b_2("status")
    private Integer status;
   
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("Goods(type=");
      builder.append(type);
      builder.append(", itemId=");
      builder.append(itemId);
      builder.append(", label=");
      builder.append(label);
      builder.append(", name=");
      builder.append(name);
      builder.append(", info=");
      builder.append(info);
      builder.append(", rank=");
      builder.append(rank);
      builder.append(", status=");
      builder.append(status);
      builder.append(')');
      return builder.toString();
    }
    
    public final String getItemId() {
      return itemId;
    }
    
    public final String getLabel() {
      return label;
    }
    
    public final String getName() {
      return name;
    }
    
    public final Integer getType() {
      return type;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GoodsBean.Goods)) {
        return false;
      }
      GoodsBean.Goods other = (GoodsBean.Goods) obj;
      if (!j_2.a(type, other.type)) {
        return false;
      }
      if (!j_2.a(itemId, other.itemId)) {
        return false;
      }
      if (!j_2.a(label, other.label)) {
        return false;
      }
      if (!j_2.a(name, other.name)) {
        return false;
      }
      if (!j_2.a(info, other.info)) {
        return false;
      }
      if (!j_2.a(rank, other.rank)) {
        return false;
      }
      if (!j_2.a(status, other.status)) {
        return false;
      }
      return true;
    }
    
    @Override
    public final int hashCode() {
      // Folds the seven fields in toString order as (i + hash) * 31, with null as 0. With only
      // type = 1 set, i is 31 after type and keeps being multiplied by 31, overflowing silently,
      // until status is added last.
      int i = (type == null ? 0 : type.hashCode()) * 31;
      i = (i + (itemId == null ? 0 : itemId.hashCode())) * 31;
      i = (i + (label == null ? 0 : label.hashCode())) * 31;
      i = (i + (name == null ? 0 : name.hashCode())) * 31;
      i = (i + (info == null ? 0 : info.hashCode())) * 31;
      i = (i + (rank == null ? 0 : rank.hashCode())) * 31;
      return i + (status == null ? 0 : status.hashCode());
    }
  }
  
  /**
   * Both getters return the stored objects themselves, so a change a caller makes to the list
   * shows up here.
   */
  public static final class GoodsDataBean
  {
    @b_2("goods")
    private List<GoodsBean.Goods> goodsList;
    @b_2("chargeActivity")
    private GoodsBean.ChargeEventBean chargeActivity;
    
    @Override
    public final String toString() {
      StringBuilder builder = a_2.d("GoodsDataBean(goodsList=");
      builder.append(goodsList);
      builder.append(", chargeActivity=");
      builder.append(chargeActivity);
      builder.append(')');
      return builder.toString();
    }
    
    public final GoodsBean.ChargeEventBean getChargeActivity() {
      return chargeActivity;
    }
    
    public final List<GoodsBean.Goods> getGoodsList() {
      return goodsList;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof GoodsBean.GoodsDataBean)) {
        return false;
      }
      GoodsBean.GoodsDataBean other = (GoodsBean.GoodsDataBean) obj;
      if (!j_2.a(goodsList, other.goodsList)) {
        return false;
      }
      if (!j_2.a(chargeActivity, other.chargeActivity)) {
        return false;
      }
      return true;
    }
    
    @Override
    public final int hashCode() {
      // Combines as goodsList hash * 31 + chargeActivity hash, with null counting as 0. i is
      // reused for the second hash only after j has captured the first.
      List<GoodsBean.Goods> goods = this.goodsList;
      int i;
      if (goods == null) {
        i = 0;
      } else {
        i = goods.hashCode();
      }
      int j = i * 31;
      GoodsBean.ChargeEventBean chargeEvent = this.chargeActivity;
      if (chargeEvent == null) {
        i = 0;
      } else {
        i = chargeEvent.hashCode();
      }
      return j + i;
    }
  }
  
  /**
   * Can return null when data was never filled, so check before calling getGoodsList or
   * getChargeActivity.
   */
  public final GoodsDataBean getData() {
    return data;
  }
}
