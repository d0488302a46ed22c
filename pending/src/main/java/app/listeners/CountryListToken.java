package app.listeners;

import com.renlefen.create.net.data.CountryBean;

import java.util.List;

import wc.a_2;

/**
 * Subclassing records List<? extends CountryBean> in the class's generic superclass, where
 * reflection can read it.
 */
public final class CountryListToken extends a_2<List<? extends CountryBean>> {
}
