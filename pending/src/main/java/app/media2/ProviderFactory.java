/*
 * Builds a new nc.a_2 on every get() call from the stored Context, the owner's f() result and the
 * fc.c_2 instance that the owner's d returns for that class.
 */
package app.media2;

import android.content.Context;

import app.media2.f_2;

public final class ProviderFactory implements ic.b_2 {
    public final f_2 owner;
    public final Context context;

    public ProviderFactory(f_2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public final Object get() {
        Context context = this.context;
        f_2 owner = this.owner;
        return new nc.a_2(context, owner.f(), (fc.c_2) owner.d.a(fc.c_2.class));
    }
}
