/*
 * Response wrapper whose "data" object carries eight string settings read under keys such as
 * accessKeyId, accessKeySecret, bucketName, endpoint and securityToken. The data object starts
 * null, and each of its eight fields is unset until filled in. Credential's equals, hashCode and
 * toString all walk the eight fields in one fixed order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.AppendHelper;

import internal.Intrinsics;

import annotations.SerializedName;

public final class OSSCredentialsBean extends GlobalBean {

    @SerializedName("data")
    private Credential data;

    public OSSCredentialsBean() {
        super(null, 0, false, 7, null);
    }

    public final Credential getData() {
        return this.data;
    }

    /**
     * Each field takes the key named in its annotation, so the short Java names differ from the
     * serialized ones, for example sTk is read from "securityToken".
     */
    public static final class Credential {

        @SerializedName("accessKeyId")
        private String ackId;

        @SerializedName("accessKeySecret")
        private String ackSecret;

        @SerializedName("bucketName")
        private String bkName;

        @SerializedName("endpoint")
        private String ep;

        @SerializedName("fileName")
        private String fn;

        @SerializedName("securityToken")
        private String sTk;

        @SerializedName("host")
        private String host;

        @SerializedName("callbackUrl")
        private String callback;

        public final String getAckId() {
            return this.ackId;
        }

        public final String getAckSecret() {
            return this.ackSecret;
        }

        public final String getBkName() {
            return this.bkName;
        }

        public final String getCallback() {
            return this.callback;
        }

        public final String getFn() {
            return this.fn;
        }

        public final String getHost() {
            return this.host;
        }

        public final String getSTk() {
            return this.sTk;
        }

        @Override
        public final int hashCode() {
            // Chains the fields in the order ackId, ackSecret, bkName, ep, host, fn, sTk,
            // callback, multiplying by 31 between steps and using 0 for a null field; host is
            // placed before fn and sTk, unlike the declaration order. Example: all fields null
            // except callback with hash 4 gives 4, and all null except sTk with hash 1 gives 1*31
            // = 31.
            String ackId = this.ackId;
            int withAckId = (ackId == null ? 0 : ackId.hashCode()) * 31;
            String ackSecret = this.ackSecret;
            int withAckSecret = (withAckId + (ackSecret == null ? 0 : ackSecret.hashCode())) * 31;
            String bkName = this.bkName;
            int withBkName = (withAckSecret + (bkName == null ? 0 : bkName.hashCode())) * 31;
            String ep = this.ep;
            int withEp = (withBkName + (ep == null ? 0 : ep.hashCode())) * 31;
            String host = this.host;
            int withHost = (withEp + (host == null ? 0 : host.hashCode())) * 31;
            String fn = this.fn;
            int withFn = (withHost + (fn == null ? 0 : fn.hashCode())) * 31;
            String sTk = this.sTk;
            int withSTk = (withFn + (sTk == null ? 0 : sTk.hashCode())) * 31;
            String callback = this.callback;
            return withSTk + (callback != null ? callback.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Credential)) {
                return false;
            }
            Credential credential = (Credential) other;
            // Fields are compared in the same order hashCode uses, stopping at the first
            // difference.
            if (!Intrinsics.areEqual(this.ackId, credential.ackId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ackSecret, credential.ackSecret)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bkName, credential.bkName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ep, credential.ep)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.host, credential.host)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fn, credential.fn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sTk, credential.sTk)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callback, credential.callback)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Writes every field under its short Java name in the hashCode order, ackSecret and
            // sTk included; each value goes through the Object overload of append, so a null field
            // shows as the text null.
            StringBuilder builder = a_2.d("Credential(ackId=");
            builder.append((Object) this.ackId);
            builder.append(", ackSecret=");
            builder.append((Object) this.ackSecret);
            builder.append(", bkName=");
            builder.append((Object) this.bkName);
            builder.append(", ep=");
            builder.append((Object) this.ep);
            builder.append(", host=");
            builder.append((Object) this.host);
            builder.append(", fn=");
            builder.append((Object) this.fn);
            builder.append(", sTk=");
            builder.append((Object) this.sTk);
            builder.append(", callback=");
            return AppendHelper.appendAndClose(builder, this.callback, ')');
        }

    }

}
