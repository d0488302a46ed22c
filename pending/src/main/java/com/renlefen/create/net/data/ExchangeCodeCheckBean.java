/*
 * Wraps one ExchangeCodeCheck record under the "data" key of a GlobalBean response. The record
 * holds thirteen fields: mostly strings, plus a long endTime and an int ishave. None has an
 * initialiser, so unset strings are null and unset numbers are 0. Getters cover only some fields;
 * crcode, jump, slogan and title are used only by toString, equals and hashCode. equals walks
 * every field in declaration order and returns at the first difference.
 */
package com.renlefen.create.net.data;

import kh.j_2;

import tc.b_2;

import util.HashHelper;

/**
 * 兑换码检测
 */
public final class ExchangeCodeCheckBean extends GlobalBean {
    /**
     * This field has no initialiser, so getData returns null on a bean whose data was never set.
     */
    @b_2("data")
    private ExchangeCodeCheck data;

    public ExchangeCodeCheckBean() {
        super(null, 0, false, 7, null);
    }

    public ExchangeCodeCheck getData() {
        return data;
    }

    public static final class ExchangeCodeCheck {
        @b_2("code")
        private String code;
        @b_2("cover")
        private String cover;
        @b_2("crcode")
        private String crcode;
        @b_2("endTime")
        private long endTime;
        @b_2("ishave")
        private int ishave;
        @b_2("jump")
        private String jump;
        @b_2("logo")
        private String logo;
        @b_2("name")
        private String name;
        @b_2("recover")
        private String recover;
        @b_2("rename")
        private String rename;
        @b_2("shareUrl")
        private String shareUrl;
        @b_2("slogan")
        private String slogan;
        @b_2("title")
        private String title;

        /**
         * 兑换码
         */
        public String getCode() {
            return code;
        }

        public String getCover() {
            return cover;
        }

        /**
         * 过期时间
         */
        public long getEndTime() {
            return endTime;
        }

        public int getIshave() {
            return ishave;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getRecover() {
            return recover;
        }

        public String getRename() {
            return rename;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        @Override
        public String toString() {
            // shareUrl is printed before rename here, which is the reverse of their declaration
            // order.
            return "ExchangeCodeCheck(" + "code=" + code +
                    ", cover=" + cover +
                    ", crcode=" + crcode +
                    ", endTime=" + endTime +
                    ", ishave=" + ishave +
                    ", jump=" + jump +
                    ", logo=" + logo +
                    ", name=" + name +
                    ", recover=" + recover +
                    ", shareUrl=" + shareUrl +
                    ", rename=" + rename +
                    ", slogan=" + slogan +
                    ", title=" + title +
                    ')';
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31. code starts the chain
            // through its own hashCode(), code, rename and title get inline null checks, and
            // title's hash is added last without a final multiply.
            int result = (code == null ? 0 : code.hashCode()) * 31;
            result = HashHelper.hash(cover, result, 31);
            result = HashHelper.hash(crcode, result, 31);
            // Reduces the long endTime to an int by XORing its high 32 bits into its low 32, the
            // same mix Long.hashCode uses. For endTime = 4294967298 (2^32 + 2), the high half is 1
            // and the low half is 2, giving 3. ishave is then added after one more *31.
            result = ((result + (int) (endTime ^ endTime >>> 32)) * 31 + ishave) * 31;
            result = HashHelper.hash(jump, result, 31);
            result = HashHelper.hash(logo, result, 31);
            result = HashHelper.hash(name, result, 31);
            result = HashHelper.hash(recover, result, 31);
            result = HashHelper.hash(shareUrl, result, 31);
            result = (result + (rename == null ? 0 : rename.hashCode())) * 31;
            result = HashHelper.hash(slogan, result, 31);
            return (title == null ? 0 : title.hashCode()) + result;
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            if (!(another instanceof ExchangeCodeCheck)) {
                return false;
            }
            ExchangeCodeCheck that = (ExchangeCodeCheck) another;
            if (!j_2.a(code, that.code)) {
                return false;
            }
            if (!j_2.a(cover, that.cover)) {
                return false;
            }
            if (!j_2.a(crcode, that.crcode)) {
                return false;
            }
            // endTime and ishave are primitives, so they are compared with != rather than through
            // j_2.a.
            if (this.endTime != that.endTime) {
                return false;
            }
            if (this.ishave != that.ishave) {
                return false;
            }
            if (!j_2.a(jump, that.jump)) {
                return false;
            }
            if (!j_2.a(logo, that.logo)) {
                return false;
            }
            if (!j_2.a(name, that.name)) {
                return false;
            }
            if (!j_2.a(recover, that.recover)) {
                return false;
            }
            if (!j_2.a(shareUrl, that.shareUrl)) {
                return false;
            }
            if (!j_2.a(rename, that.rename)) {
                return false;
            }
            if (!j_2.a(slogan, that.slogan)) {
                return false;
            }
            return j_2.a(title, that.title);
        }
    }
}
