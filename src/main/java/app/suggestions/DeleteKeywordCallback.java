package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import java.io.IOException;

import o.g0;

import q.c0;

/**
 * Removes the keyword at the position captured when the menu item was tapped, once the delete
 * succeeds.
 */
public class DeleteKeywordCallback implements q.d_2<g.k.d.m_2> {

    public final AddSuggestionListActivity activity;
    public final int position;

    public DeleteKeywordCallback(AddSuggestionListActivity addSuggestionListActivity, int position) {
        activity = addSuggestionListActivity;
        this.position = position;
    }

    @Override
    public void a(q.b_2<g.k.d.m_2> call, Throwable t) {
        // An IOException shows "No Internet"; any other throwable goes to g.k.c.i.d_2 with no
        // toast.
        if(!(t instanceof IOException))
            g.k.c.i.d_2.a().c(t);
        else
            AddSuggestionListActivity.showToast(activity, "No Internet");
    }

    @Override
    public void b(q.b_2<g.k.d.m_2> call, c0<g.k.d.m_2> response) {
        if (response.a()) {
            AddSuggestionListActivity.showToast(activity, "Keyword Deleted Successfully");
            KeywordsAdapter adapter = activity.adapter;
            int position = this.position;
            // a_6.d runs before the item leaves keywords, and a_6.b runs after it, taking the new
            // size.
            adapter.a_6.d(position, 1);
            adapter.keywords.remove(position);
            adapter.a_6.b(position, adapter.keywords.size());
        } else {
            g0 err = response.c;
            if (err != null) {
                try {
                    // The error body is parsed as JSON; a bad body or a missing "error" field ends
                    // in the generic message.
                    g.k.d.m_2 res = g.k.d.o_2.b(err.e()).h();
                    AddSuggestionListActivity.showToast(activity, res.u("error").m());

                } catch (Exception e) {
                    AddSuggestionListActivity.showToast(activity, "Some Error Occurred");
                }
            } else {
                AddSuggestionListActivity.showToast(activity, "Some Error Occurred");
            }
        }
    }
}
