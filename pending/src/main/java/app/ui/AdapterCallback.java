package app.ui;

import jh.a_2;
import kh.k_2;
import yg.j_2;

/**
 * Relays e() to the MissionAdapter's callback and returns j_2.a.
 */
public final class AdapterCallback extends k_2 implements a_2 {

    public final MissionAdapter adapter;

    public AdapterCallback(MissionAdapter missionAdapter) {
        super(0);
        this.adapter = missionAdapter;
    }

    @Override
    public final Object e() {
        this.adapter.callback.e();
        return j_2.a;
    }
}
