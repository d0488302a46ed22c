/*
 * Models a search reply whose data holds a list of ResourceDetailBean.ResourceDetailData entries
 * under the key molds. The constructor always builds the data object, so getData() and getMold()
 * never return null on the shown paths. Equality and hashing of SearchMoldDataBean delegate
 * entirely to its list.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.e_2;
import kh.j_2;

import tc.b_2;

public final class SearchMoldBean extends GlobalBean{
    @b_2("data")
    private final SearchMoldDataBean data;

    public SearchMoldBean() {
        super(null, 0, false, 7, null);
        // data is final and set here, so unlike ResourceRelatedItemBean it never starts out null.
        this.data = new SearchMoldDataBean((List)null, 1, (e_2)null);
    }

    public final SearchMoldDataBean getData() {
        return this.data;
    }


    public static final class SearchMoldDataBean{

        @b_2("molds")
        private final List<ResourceDetailBean.ResourceDetailData> mold;

        public SearchMoldDataBean() {
            this.mold = new ArrayList();
        }

        // Default-argument constructor: the arguments are ignored and an empty list is used.
        public SearchMoldDataBean(List list, int mask, e_2 marker) {
            this.mold = new ArrayList();
        }

        /**
         * Returns the live list, so changes made through it alter this bean's hashCode and equals.
         */
        public final List<ResourceDetailBean.ResourceDetailData> getMold() {
            return this.mold;
        }

        @Override
        public final String toString() {
            return a_2.d("SearchMoldDataBean(mold=").append(this.mold).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.mold.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if(this != other) {
                if(other instanceof SearchMoldDataBean) {
                    SearchMoldDataBean bean = (SearchMoldDataBean)other;
                    if(j_2.a(this.mold, bean.mold)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }
}
