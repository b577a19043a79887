package app.alerts.appeal;

import java.io.IOException;

public class CaveatDeleteCallback implements q.d_2<g.k.d.m_2> {

    public final int position;
    public final EvvaVelFragment f;

    public CaveatDeleteCallback(EvvaVelFragment f, int position) {
        this.f = f;
        this.position = position;
    }

    @Override
    public void a(q.b_2<g.k.d.m_2> call, Throwable t) {
        // Network IOExceptions show the no-connection message; any other throwable goes only to
        // g.k.c.i.d_2, with nothing shown to the user.
        if (!(t instanceof IOException)) {
            g.k.c.i.d_2.a().c(t);
        } else {
            EvvaVelFragment.showNoConnection2(f);
        }
    }

    @Override
    public void b(q.b_2<g.k.d.m_2> call, q.c0<g.k.d.m_2> response) {
        if (response.a()) {
            EvvaVelFragment.showToast(f, "Caveat Deleted Successfully");
            f.adapter.notifyItemRemoved(position);
            f.adapter.items.remove(position);
            // position is the index captured when the menu was built; rebinding from there keeps
            // later rows' positions in step with the shorter list.
            f.adapter.notifyItemRangeChanged(position, f.adapter.items.size());
        } else {
            if (response.c != null) {
                try {
                    // Shows the "error" field of the JSON error body; any parse failure falls back
                    // to the generic message.
                    String errorBody = g.k.d.o_2.b(response.c.e()).h().u("error").m();
                    EvvaVelFragment.showToast(f, errorBody);
                } catch (Exception e) {
                    EvvaVelFragment.showToast(f, "Some Error Occurred");
                }

            } else {
                EvvaVelFragment.showToast(f, "Some Error Occurred");
            }
        }
    }
}
