/*
 * Carries what a share action needs: a link, a title, an image URL and two Android Views, all set
 * once in the constructor and never changed afterwards. toString, hashCode and equals cover all
 * five fields, including the Views.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;
import android.view.View;

import hashing.HashCodes;

import kh.j_2;

import strings.BuilderTail;

public final class ShareBean {

    private final String link;

    private final String title;

    /**
     * Holding these Views keeps them reachable for as long as the bean itself is reachable.
     */
    private final View shareView;

    private final View downloadView;

    private final String shareImgUrl;

    /**
     * link must be non-null because hashCode calls link.hashCode() directly; title, both Views and
     * shareImgUrl are hashed in a way that tolerates null.
     */
    public ShareBean(String link, String title, View shareView, View downloadView, String shareImgUrl) {
        this.link = link;
        this.title = title;
        this.shareView = shareView;
        this.downloadView = downloadView;
        this.shareImgUrl = shareImgUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final View getDownloadView() {
        return this.downloadView;
    }

    @Override
    public final String toString() {
        return BuilderTail.appendAndBuild(a_2.d("ShareBean(link=").append(this.link).append(", title=").append(this.title).append(", shareView=")
                .append(this.shareView).append(", downloadView=").append(this.downloadView).append(", shareImgUrl="), this.shareImgUrl,
                ')');
    }

    @Override
    public final int hashCode() {
        // The Views and shareImgUrl each add 0 when null; for example, with all three null the
        // last steps only multiply by 31 twice and add nothing.
        int result = this.link.hashCode() * 31;
        result = HashCodes.mix(this.title, result, 31);
        result = (result + (this.shareView == null?0:this.shareView.hashCode())) * 31;
        result = (result + (this.downloadView == null?0:this.downloadView.hashCode())) * 31;
        return result + (this.shareImgUrl == null?0:this.shareImgUrl.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five fields in constructor order, so whether two beans are equal also
        // depends on how j_2.a judges their View objects.
        if(this != other) {
            if(other instanceof ShareBean) {
                ShareBean bean = (ShareBean)other;
                if(j_2.a(this.link, bean.link)) {
                    if(j_2.a(this.title, bean.title)) {
                        if(j_2.a(this.shareView, bean.shareView)) {
                            if(j_2.a(this.downloadView, bean.downloadView)) {
                                if(j_2.a(this.shareImgUrl, bean.shareImgUrl)) {
                                    return true;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
