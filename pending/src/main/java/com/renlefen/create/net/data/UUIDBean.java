/*
 * Carries a device identifier response; getData falls back to a generated value when the payload
 * is absent.
 */
package com.renlefen.create.net.data;

import kh.Intrinsics;

import rh.StringUtils;

import tc.SerializedName;

/**
 * UUID实体
 */
public final class UUIDBean extends GlobalBean {
    @SerializedName("data")
    private UUID data;

    public UUIDBean() {
        super(null, 0, false, 7, null);
    }

    public final UUID getData() {
        UUID data = this.data;
        /* 没有数据时临时生成一个标识，不写回字段 */
        if (data == null) {
            String uuid = java.util.UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            // The generated value is "an", then the random UUID text passed through
            // StringUtils.replace with "-" and "", then the current time in milliseconds, so two
            // calls on an empty bean return different values.
            data = new UUID("an" + StringUtils.replace(uuid, "-", "") +
                    System.currentTimeMillis());
        }
        return data;
    }

    public static final class UUID {
        /*imei*/
        @SerializedName("imei")
        private final String imei;

        public UUID(String str) {
            Intrinsics.checkNotNullParameter(str, "imei");
            imei = str;
        }

        public final String getImei() {
            return imei;
        }
    }

}
