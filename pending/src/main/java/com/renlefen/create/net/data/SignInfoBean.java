/*
 * Holds sign counters and sign settings as nested data objects: SignInfoBean wraps one
 * SignInfoData, which carries five int counters and one SignConfig of twelve ints and two strings.
 * Every field is marked with its key string, and most fields have a getter. In each type, equals,
 * hashCode and toString walk the fields in one shared order, so a field added to one of them must
 * be added to all three. No code here writes a field after construction.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.BuilderText;

import resource.ResourceItemCallback;

import kh.j_2;

import hash.HashMixer;

import tc.b_2;

public final class SignInfoBean extends GlobalBean {
    /**
     * Has no initializer and no setter here, so getData returns null until something else assigns
     * it.
     */
    private SignInfoData data;

    public SignInfoBean() {
        // Kotlin default-argument constructor with all three defaults applied
        super(null, 0, false, 7, null);
    }

    public final SignInfoData getData() {
        return data;
    }

    /**
     * Five int fields that start at 0, plus one SignConfig in cofing that starts null; hashCode
     * maps a null cofing to 0, and toString prints it as null.
     */
    public static final class SignInfoData {
        @b_2("allSignNum")
        private int allSignNum;
        @b_2("cofing")
        private SignConfig cofing;
        @b_2("continueNum")
        private int continueNum;
        @b_2("resignAfterContinueNum")
        private int resignAfterContinueNum;
        @b_2("resignNum")
        private int resignNum;
        @b_2("signRemind")
        private int signRemind;

        /**
         * Prints cofing after resignNum rather than in declaration order, matching equals and
         * hashCode; the nested object is printed through SignConfig.toString.
         */
        public String toString() {
            StringBuilder sb = a_2.d("SignInfoData(allSignNum=");
            sb.append(this.allSignNum);
            sb.append(", continueNum=");
            sb.append(this.continueNum);
            sb.append(", resignAfterContinueNum=");
            sb.append(this.resignAfterContinueNum);
            sb.append(", resignNum=");
            sb.append(this.resignNum);
            sb.append(", cofing=");
            sb.append(this.cofing);
            sb.append(", signRemind=");
            return BuilderText.finishWithInt(sb, this.signRemind, ')');
        }

        public final int getAllSignNum() {
            return this.allSignNum;
        }

        public final SignConfig getCofing() {
            return this.cofing;
        }

        public final int getContinueNum() {
            return this.continueNum;
        }

        public final int getResignAfterContinueNum() {
            return this.resignAfterContinueNum;
        }

        public final int getResignNum() {
            return this.resignNum;
        }

        /**
         * Checks the four counters first, then cofing through j_2.a, then signRemind; the first
         * difference returns false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignInfoData)) {
                return false;
            }
            SignInfoData signInfoData = (SignInfoData) other;
            if (this.allSignNum != signInfoData.allSignNum) {
                return false;
            }
            if (this.continueNum != signInfoData.continueNum) {
                return false;
            }
            if (this.resignAfterContinueNum != signInfoData.resignAfterContinueNum) {
                return false;
            }
            if (this.resignNum != signInfoData.resignNum) {
                return false;
            }
            if (!j_2.a(cofing, signInfoData.cofing)) {
                return false;
            }
            if (this.signRemind != signInfoData.signRemind) {
                return false;
            }

            return true;
        }

        public final int getSignRemind() {
            return this.signRemind;
        }

        public int hashCode() {
            // Chains allSignNum, continueNum, resignAfterContinueNum and resignNum as h*31 + next,
            // then adds cofing's hash (0 when null), multiplies by 31 and adds signRemind. With
            // allSignNum 1, all else 0 and cofing null: 31^4 = 923521, times 31 gives 28629151.
            return (((this.cofing == null ? 0 : this.cofing.hashCode()) + (((((((this.allSignNum * 31) + this.continueNum) * 31) + this.resignAfterContinueNum) * 31) + this.resignNum) * 31)) * 31) + this.signRemind;
        }
    }

    /**
     * Fourteen settings, twelve ints and two strings, remindTime and resignRules, which stay null
     * until set; id and rid have no getters here but still count in equals, hashCode and toString.
     */
    public static final class SignConfig {
        @b_2("basePoint")
        private int basePoint;
        @b_2("continueOpen")
        private int continueOpen;
        @b_2("continuePointMax")
        private int continuePointMax;
        @b_2("continueSpend")
        private int continueSpend;
        @b_2("id")
        private int id;
        @b_2("monthViewBeginLimit")
        private int monthViewBeginLimit;
        @b_2("monthViewEndLimit")
        private int monthViewEndLimit;
        @b_2("pointOpen")
        private int pointOpen;
        @b_2("remindTime")
        private String remindTime;
        @b_2("resignNum")
        private int resignNum;
        @b_2("resignRules")
        private String resignRules;
        @b_2("rid")
        private int rid;
        @b_2("weekViewBeginLimit")
        private int weekViewBeginLimit;
        @b_2("weekViewEndLimit")
        private int weekViewEndLimit;

        public int hashCode() {
            // Chains the first eight ints as h*31 + next, then passes that value times 31 with
            // remindTime to HashMixer.mix. It continues with resignNum, rid and both week limits,
            // and finally adds resignRules' hash (0 when null) without a further multiply.
            // basePoint alone is scaled by 31^8 before the mix, far past the int range, so
            // overflow wraps.
            return (this.resignRules == null ? 0 : this.resignRules.hashCode()) + ((((((((HashMixer.mix(remindTime, ((((((((((((((basePoint * 31) + continueOpen) * 31) + continuePointMax) * 31) + continueSpend) * 31) + id) * 31) + monthViewBeginLimit) * 31) + monthViewEndLimit) * 31) + pointOpen) * 31, 31) + resignNum) * 31) + rid) * 31) + weekViewBeginLimit) * 31) + weekViewEndLimit) * 31);
        }

        /**
         * Fields print in declaration order except resignRules, which goes last with the closing
         * parenthesis to ResourceItemCallback.finishWithString; equals and hashCode use that same
         * order.
         */
        public String toString() {
            StringBuilder sb = a_2.d("SignConfig(basePoint=");
            sb.append(this.basePoint);
            sb.append(", continueOpen=");
            sb.append(this.continueOpen);
            sb.append(", continuePointMax=");
            sb.append(this.continuePointMax);
            sb.append(", continueSpend=");
            sb.append(this.continueSpend);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", monthViewBeginLimit=");
            sb.append(this.monthViewBeginLimit);
            sb.append(", monthViewEndLimit=");
            sb.append(this.monthViewEndLimit);
            sb.append(", pointOpen=");
            sb.append(this.pointOpen);
            sb.append(", remindTime=");
            sb.append(this.remindTime);
            sb.append(", resignNum=");
            sb.append(this.resignNum);
            sb.append(", rid=");
            sb.append(this.rid);
            sb.append(", weekViewBeginLimit=");
            sb.append(this.weekViewBeginLimit);
            sb.append(", weekViewEndLimit=");
            sb.append(this.weekViewEndLimit);
            sb.append(", resignRules=");
            return ResourceItemCallback.finishWithString(sb, this.resignRules, ')');
        }

        public final int getBasePoint() {
            return this.basePoint;
        }

        public final int getContinueOpen() {
            return this.continueOpen;
        }

        public final int getContinuePointMax() {
            return this.continuePointMax;
        }

        public final int getContinueSpend() {
            return this.continueSpend;
        }

        public final int getMonthViewBeginLimit() {
            return this.monthViewBeginLimit;
        }

        /**
         * Compares the twelve ints with != and the two strings through j_2.a, in the order
         * hashCode folds them; the first mismatch ends the check with false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignConfig)) {
                return false;
            }
            SignConfig signConfig = (SignConfig) other;
            if (this.basePoint != signConfig.basePoint) {
                return false;
            }
            if (this.continueOpen != signConfig.continueOpen) {
                return false;
            }
            if (this.continuePointMax != signConfig.continuePointMax) {
                return false;
            }
            if (this.continueSpend != signConfig.continueSpend) {
                return false;
            }
            if (this.id != signConfig.id) {
                return false;
            }
            if (this.monthViewBeginLimit != signConfig.monthViewBeginLimit) {
                return false;
            }
            if (this.monthViewEndLimit != signConfig.monthViewEndLimit) {
                return false;
            }
            if (this.pointOpen != signConfig.pointOpen) {
                return false;
            }
            if (!j_2.a(remindTime, signConfig.remindTime)) {
                return false;
            }
            if (this.resignNum != signConfig.resignNum) {
                return false;
            }
            if (this.rid != signConfig.rid) {
                return false;
            }
            if (this.weekViewBeginLimit != signConfig.weekViewBeginLimit) {
                return false;
            }
            if (this.weekViewEndLimit != signConfig.weekViewEndLimit) {
                return false;
            }
            if (!j_2.a(resignRules, signConfig.resignRules)) {
                return false;
            }

            return true;
        }

        public final int getMonthViewEndLimit() {
            return this.monthViewEndLimit;
        }

        public final int getPointOpen() {
            return this.pointOpen;
        }

        public final String getRemindTime() {
            return this.remindTime;
        }

        public final int getResignNum() {
            return this.resignNum;
        }

        public final String getResignRules() {
            return this.resignRules;
        }

        public final int getWeekViewBeginLimit() {
            return this.weekViewBeginLimit;
        }

        public final int getWeekViewEndLimit() {
            return this.weekViewEndLimit;
        }
    }

}
