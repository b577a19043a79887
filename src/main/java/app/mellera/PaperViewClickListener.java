/*
 * Opens one paper's document in ViewPdfActivity when its row on a case card is tapped. The
 * adapter's context starts the activity, and the extras carry the paper's key as "name" and its
 * PVURL as "link", along with fixed "what" and "share_name" values.
 */
package app.mellera;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

public class PaperViewClickListener implements View.OnClickListener {

    public final MelleRaAdapter.CaseActionHolder holder;
    public final Paper paper;

    public PaperViewClickListener(MelleRaAdapter.CaseActionHolder holder, Paper paper) {
        this.holder = holder;
        this.paper = paper;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.adapter.context, ViewPdfActivity.class);
        intent.putExtra("what", 5);
        intent.putExtra("share_name", "Case Order");
        intent.putExtra("name", paper.getKey());
        intent.putExtra("link", paper.getPVURL());
        holder.adapter.context.startActivity(intent);
    }

}
