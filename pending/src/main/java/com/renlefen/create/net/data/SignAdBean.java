/*
 * Holds the sign-page content as nested data objects. SignAdBean wraps one SignAdData, which
 * groups four lists: banner entries, activity entries, missions and resource entries. Each nested
 * type keeps its values in private fields marked with a key string and exposes some of them
 * through getters. Each type also defines equals, hashCode and toString, which visit its fields in
 * one fixed order. No code here writes a field after construction, so all state is per instance,
 * and these three methods must be changed together whenever a field is added or removed.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.BuilderText;

import resource.ResourceItemCallback;

import java.util.ArrayList;

import kh.j_2;

import hash.HashMixer;

import tc.b_2;

public final class SignAdBean extends GlobalBean {
    /**
     * Has no initializer and no setter in this class, so getData returns null until something else
     * assigns it; callers must check for null before reading the lists.
     */
    private SignAdData data;

    public SignAdBean() {
        // Kotlin default-argument constructor with all three defaults applied
        super(null, 0, false, 7, null);
    }

    public final SignAdData getData() {
        return data;
    }

    /**
     * Groups the four content lists, each field marked with its key string; unlike the other
     * nested types, all four start as empty lists rather than null.
     */
    public static final class SignAdData {
        @b_2("banners")
        private ArrayList<SignBannerAd> banners;
        @b_2("events")
        private ArrayList<SignActivityAd> events;
        @b_2("mission")
        private ArrayList<Mission> mission;
        @b_2("molds")
        private ArrayList<ResourceDetailBean.ResourceDetailSimpleData> molds;

        /**
         * Starting every list empty keeps the getters from returning null on a new object. It also
         * lets hashCode, which calls hashCode on each list with no null check, run without a
         * NullPointerException.
         */
        public SignAdData() {
            ArrayList<SignBannerAd> signBannerAdArrayList = new ArrayList<>();
            ArrayList<SignActivityAd> signActivityAdArrayList = new ArrayList<>();
            ArrayList<Mission> missionArrayList = new ArrayList<>();
            ArrayList<ResourceDetailBean.ResourceDetailSimpleData> resourceDetailList = new ArrayList<>();

            banners = signBannerAdArrayList;
            events = signActivityAdArrayList;
            mission = missionArrayList;
            molds = resourceDetailList;
        }

        public String toString() {
            // The builder returned by a_2.d is filled with each label and list in declaration
            // order, and each list prints through its own toString, so an empty list shows as [].
            StringBuilder sb = a_2.d("SignAdData(banners=");
            sb.append(this.banners);
            sb.append(", events=");
            sb.append(this.events);
            sb.append(", mission=");
            sb.append(this.mission);
            sb.append(", molds=");
            sb.append(this.molds);
            sb.append(')');
            return sb.toString();
        }

        public final ArrayList<SignBannerAd> getBanners() {
            return this.banners;
        }

        public final ArrayList<SignActivityAd> getEvents() {
            return this.events;
        }

        public final ArrayList<Mission> getMission() {
            return this.mission;
        }

        public final ArrayList<ResourceDetailBean.ResourceDetailSimpleData> getMolds() {
            return this.molds;
        }

        /**
         * Compares the four lists through j_2.a in the same order hashCode folds them; the first
         * mismatch returns false and later lists are not examined.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignAdData)) {
                return false;
            }
            SignAdData signAdData = (SignAdData) other;
            if (!j_2.a(banners, signAdData.banners)) {
                return false;
            }
            if (!j_2.a(events, signAdData.events)) {
                return false;
            }
            if (!j_2.a(mission, signAdData.mission)) {
                return false;
            }
            if (!j_2.a(molds, signAdData.molds)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Folds the list hashes as ((banners*31 + events)*31 + mission)*31 + molds, with int
            // overflow wrapping. An empty ArrayList hashes to 1, so a new SignAdData gives
            // ((1*31+1)*31+1)*31+1 = 30784. A null list here throws NullPointerException, so all
            // four fields must stay non-null.
            return this.molds.hashCode() + ((this.mission.hashCode() + ((this.events.hashCode() + (this.banners.hashCode() * 31)) * 31)) * 31);
        }
    }

    /**
     * One banner entry of twenty-two string, int and long fields, each marked with its key;
     * strings start null and numbers 0. Only cover, important, jump, showtime and title have
     * getters, but every field takes part in equals, hashCode and toString.
     */
    public static final class SignBannerAd {
        @b_2("channel")
        private String channel;
        @b_2("cover")
        private String cover;
        @b_2("coverTag")
        private String coverTag;
        @b_2("desc")
        private String desc;
        @b_2("endTime")
        private long endTime;
        @b_2("id")
        private int id;
        @b_2("important")
        private int important;
        @b_2("json")
        private String json;
        @b_2("jump")
        private String jump;
        @b_2("jumpType")
        private int jumpType;
        @b_2("label")
        private String label;
        @b_2("osType")
        private String osType;
        @b_2("pname")
        private String pname;
        @b_2("rank")
        private int rank;
        @b_2("showtime")
        private long showtime;
        @b_2("startTime")
        private long startTime;
        @b_2("status")
        private int status;
        @b_2("subTitle")
        private String subTitle;
        @b_2("tag")
        private String tag;
        @b_2("title")
        private String title;
        @b_2("type")
        private int type;
        @b_2("version")
        private int version;


        @Override
        public String toString() {
            // Lists every field as label=value in declaration order, and a null string prints as
            // null. version is passed with the closing parenthesis to BuilderText.finishWithInt,
            // whose result is returned as the text.
            StringBuilder sb = a_2.d("SignBannerAd(channel=");
            sb.append(this.channel);
            sb.append(", cover=");
            sb.append(this.cover);
            sb.append(", coverTag=");
            sb.append(this.coverTag);
            sb.append(", desc=");
            sb.append(this.desc);
            sb.append(", endTime=");
            sb.append(this.endTime);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", important=");
            sb.append(this.important);
            sb.append(", json=");
            sb.append(this.json);
            sb.append(", jump=");
            sb.append(this.jump);
            sb.append(", jumpType=");
            sb.append(this.jumpType);
            sb.append(", label=");
            sb.append(this.label);
            sb.append(", osType=");
            sb.append(this.osType);
            sb.append(", pname=");
            sb.append(this.pname);
            sb.append(", rank=");
            sb.append(this.rank);
            sb.append(", showtime=");
            sb.append(this.showtime);
            sb.append(", startTime=");
            sb.append(this.startTime);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", subTitle=");
            sb.append(this.subTitle);
            sb.append(", tag=");
            sb.append(this.tag);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", version=");
            return BuilderText.finishWithInt(sb, this.version, ')');
        }

        public final String getCover() {
            return this.cover;
        }

        public final int getImportant() {
            return this.important;
        }

        public final String getJump() {
            return this.jump;
        }

        public final long getShowtime() {
            return this.showtime;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Checks fields in declaration order, strings through j_2.a and numbers with !=. The longs
         * endTime, showtime and startTime are compared as full 64-bit values here, while hashCode
         * folds each one to 32 bits.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignBannerAd)) {
                return false;
            }
            SignBannerAd signBannerAd = (SignBannerAd) other;
            if (!j_2.a(channel, signBannerAd.channel)) {
                return false;
            }
            if (!j_2.a(cover, signBannerAd.cover)) {
                return false;
            }
            if (!j_2.a(coverTag, signBannerAd.coverTag)) {
                return false;
            }
            if (!j_2.a(desc, signBannerAd.desc)) {
                return false;
            }
            if (this.endTime != signBannerAd.endTime) {
                return false;
            }
            if (this.id != signBannerAd.id) {
                return false;
            }
            if (this.important != signBannerAd.important) {
                return false;
            }
            if (!j_2.a(json, signBannerAd.json)) {
                return false;
            }
            if (!j_2.a(jump, signBannerAd.jump)) {
                return false;
            }
            if (this.jumpType != signBannerAd.jumpType) {
                return false;
            }
            if (!j_2.a(label, signBannerAd.label)) {
                return false;
            }
            if (!j_2.a(osType, signBannerAd.osType)) {
                return false;
            }
            if (!j_2.a(pname, signBannerAd.pname)) {
                return false;
            }
            if (this.rank != signBannerAd.rank) {
                return false;
            }
            if (this.showtime != signBannerAd.showtime) {
                return false;
            }
            if (this.startTime != signBannerAd.startTime) {
                return false;
            }
            if (this.status != signBannerAd.status) {
                return false;
            }
            if (!j_2.a(subTitle, signBannerAd.subTitle)) {
                return false;
            }
            if (!j_2.a(tag, signBannerAd.tag)) {
                return false;
            }
            if (!j_2.a(title, signBannerAd.title)) {
                return false;
            }
            if (this.type != signBannerAd.type) {
                return false;
            }
            if (this.version != signBannerAd.version) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // A null channel contributes 0, so the seed passed on for cover is 0; a channel of "a"
            // would seed 97 * 31 = 3007.
            int channelHash = (channel == null ? 0 : channel.hashCode()) * 31;
            // Each HashMixer.mix call takes the field, the running value and the multiplier 31,
            // and its result feeds the next step, so the order of these lines fixes the final
            // hash.
            int coverHash = HashMixer.mix(cover, channelHash, 31);
            int coverTagHash = HashMixer.mix(coverTag, coverHash, 31);
            int descHash = HashMixer.mix(desc, coverTagHash, 31);
            long endTime = this.endTime;
            // A long is folded to an int by XORing its high half into its low half, the same fold
            // Long.hashCode uses: endTime 0x100000002 gives 0x100000003, whose int cast is 3. id
            // and important are then added, each followed by a multiply by 31.
            int afterImportant = (((descHash + (int) (endTime ^ (endTime >>> 32))) * 31 + id) * 31 + important) * 31;
            int jsonHash = HashMixer.mix(json, afterImportant, 31);
            int afterJumpType = (HashMixer.mix(jump, jsonHash, 31) + jumpType) * 31;
            int labelHash = HashMixer.mix(label, afterJumpType, 31);
            int osTypeHash = HashMixer.mix(osType, labelHash, 31);
            int afterRank = (HashMixer.mix(pname, osTypeHash, 31) + rank) * 31;
            long showtime = this.showtime;
            long startTime = this.startTime;
            // showtime and startTime use the same 32-bit fold, and status is added after them
            // before the running value passes on to subTitle.
            int afterStatus = (((afterRank + (int) (showtime ^ (showtime >>> 32))) * 31
                    + (int) (startTime ^ (startTime >>> 32))) * 31 + status) * 31;
            int subTitleHash = HashMixer.mix(subTitle, afterStatus, 31);
            int tagHash = HashMixer.mix(tag, subTitleHash, 31);
            // type and version are added without a mix call. All the arithmetic is int, so
            // overflow wraps and the hash can be negative.
            return (HashMixer.mix(title, tagHash, 31) + type) * 31 + version;
        }
    }

    /**
     * Four string fields that start as empty strings rather than null, so a new instance has no
     * null field for the getters or hashCode to hit.
     */
    public static final class SignActivityAd {
        @b_2("cover")
        private String cover = "";
        @b_2("subtitle")
        private String subtitle = "";
        @b_2("title")
        private String title = "";
        @b_2("jump")
        private String jump = "";

        public String toString() {
            StringBuilder sb = a_2.d("SignActivityAd(cover=");
            sb.append(this.cover);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", jump=");
            // jump and the closing parenthesis go to ResourceItemCallback.finishWithString, whose
            // result is the finished text.
            return ResourceItemCallback.finishWithString(sb, this.jump, ')');
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getJump() {
            return this.jump;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Compares the four strings through j_2.a, in the same order hashCode combines them.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignActivityAd)) {
                return false;
            }
            SignActivityAd signActivityAd = (SignActivityAd) other;
            if (!j_2.a(cover, signActivityAd.cover)) {
                return false;
            }
            if (!j_2.a(subtitle, signActivityAd.subtitle)) {
                return false;
            }
            if (!j_2.a(title, signActivityAd.title)) {
                return false;
            }
            if (!j_2.a(jump, signActivityAd.jump)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // cover and jump are dereferenced directly, so a null in either throws
            // NullPointerException, and the empty-string defaults are what keep this working.
            // cover seeds the chain as cover.hashCode() * 31, which is 0 for the default. subtitle
            // and title then go through HashMixer.mix, and jump's hash is added last without a
            // further multiply.
            return this.jump.hashCode() + HashMixer.mix(this.title, HashMixer.mix(this.subtitle, this.cover.hashCode() * 31, 31), 31);
        }
    }

    /**
     * One mission entry with its prize details; strings start null and ints start 0. There are
     * getters for finish, jump, miId, name, prizeId, prizeName, prizeType, prizeValue and type,
     * but not for desc, icon or mechanism.
     */
    public static final class Mission {
        @b_2("desc")
        private String desc;
        @b_2("finish")
        private int finish;
        @b_2("icon")
        private String icon;
        @b_2("jump")
        private String jump;
        @b_2("mechanism")
        private int mechanism;
        @b_2("miId")
        private String miId;
        @b_2("name")
        private String name;
        @b_2("prizeId")
        private String prizeId;
        @b_2("prizeName")
        private String prizeName;
        @b_2("prizeType")
        private int prizeType;
        @b_2("prizeValue")
        private int prizeValue;
        @b_2("type")
        private int type;

        /**
         * Prints prizeType before prizeName, which differs from the declaration order but matches
         * equals and hashCode. The (Object) cast selects append(Object), which prints null for a
         * missing prizeName.
         */
        public String toString() {
            StringBuilder sb = a_2.d("Mission(desc=");
            sb.append(this.desc);
            sb.append(", finish=");
            sb.append(this.finish);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", jump=");
            sb.append(this.jump);
            sb.append(", mechanism=");
            sb.append(this.mechanism);
            sb.append(", miId=");
            sb.append(this.miId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", prizeId=");
            sb.append(this.prizeId);
            sb.append(", prizeType=");
            sb.append(this.prizeType);
            sb.append(", prizeName=");
            sb.append((Object) this.prizeName);
            sb.append(", prizeValue=");
            sb.append(this.prizeValue);
            sb.append(", type=");
            return BuilderText.finishWithInt(sb, this.type, ')');
        }

        public final int getFinish() {
            return this.finish;
        }

        public final String getJump() {
            return this.jump;
        }

        public final String getMiId() {
            return this.miId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrizeId() {
            return this.prizeId;
        }

        /**
         * Compares fields one by one in the same order toString uses and returns false at the
         * first difference; strings go through j_2.a and ints use !=.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mission)) {
                return false;
            }
            Mission mission = (Mission) other;
            if (!j_2.a(desc, mission.desc)) {
                return false;
            }
            if (this.finish != mission.finish) {
                return false;
            }
            if (!j_2.a(icon, mission.icon)) {
                return false;
            }
            if (!j_2.a(jump, mission.jump)) {
                return false;
            }
            if (this.mechanism != mission.mechanism) {
                return false;
            }
            if (!j_2.a(miId, mission.miId)) {
                return false;
            }
            if (!j_2.a(name, mission.name)) {
                return false;
            }
            if (!j_2.a(prizeId, mission.prizeId)) {
                return false;
            }
            if (this.prizeType != mission.prizeType) {
                return false;
            }
            if (!j_2.a(prizeName, mission.prizeName)) {
                return false;
            }
            if (this.prizeValue != mission.prizeValue) {
                return false;
            }
            if (this.type != mission.type) {
                return false;
            }

            return true;
        }

        public final String getPrizeName() {
            return this.prizeName;
        }

        public final int getPrizeType() {
            return this.prizeType;
        }

        public final int getPrizeValue() {
            return this.prizeValue;
        }

        public final int getType() {
            return this.type;
        }

        public int hashCode() {
            // A null desc contributes 0, so with desc null and finish 2 the seed handed to the
            // icon step is (0 * 31 + 2) * 31 = 62.
            int afterFinish = ((desc == null ? 0 : desc.hashCode()) * 31 + finish) * 31;
            int iconHash = HashMixer.mix(icon, afterFinish, 31);
            int afterMechanism = (HashMixer.mix(jump, iconHash, 31) + mechanism) * 31;
            int miIdHash = HashMixer.mix(miId, afterMechanism, 31);
            int nameHash = HashMixer.mix(name, miIdHash, 31);
            // mechanism and prizeType are each added to the mix of the string before them and then
            // multiplied by 31 before the next string joins.
            int afterPrizeType = (HashMixer.mix(prizeId, nameHash, 31) + prizeType) * 31;
            // prizeName, like desc, has an explicit null branch. A null
            // prizeName contributes 0 to the sum.
            String prizeName = this.prizeName;
            return ((((afterPrizeType + (prizeName == null ? 0 : prizeName.hashCode())) * 31) + prizeValue) * 31) + type;
        }
    }
}
