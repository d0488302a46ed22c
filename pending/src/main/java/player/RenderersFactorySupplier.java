/*
 * Returns the renderers factory supplied at construction on every call, always the same instance;
 * the kind argument is ignored.
 */
package player;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier {
    public final RenderersFactory renderersFactory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory, int kind) {
        this.renderersFactory = renderersFactory;
    }
    @Override
    public Object get() {
        return renderersFactory;
    }
}
