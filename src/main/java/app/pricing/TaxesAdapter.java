/*
 * Builds a price breakdown list with three parts: the given text rows, one line per tax, and a
 * bold Total line at the end. Each row supplies a label and an amount string. Each tax line is
 * computed from amount and that tax's rate, and total is shown exactly as passed in. Computed
 * values are in hundredths of the currency unit and are printed with two decimals after the rupee
 * sign.
 */
package app.pricing;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Tax;

import java.util.List;

import app.helpers.AppHelpers;

public class TaxesAdapter extends RecyclerView.Adapter {
    public List<Tax> taxes;
    /**
     * Each inner list holds the label at index 0 and the amount text at index 1.
     */
    public List<List<String>> rows;
    public int total;
    /**
     * Base value for the tax lines, in hundredths; total is also in hundredths.
     */
    public int amount;
    public TaxesAdapter(List<List<String>> rows, List<Tax> taxes, int amount, int total){
        this.rows = rows;
        this.taxes = taxes;
        this.amount = amount;
        this.total = total;
    }

    @Override
    public int getItemCount() {
        // The extra item is the Total line. For example, 3 rows and 2 taxes give 6 items: rows at
        // 0 to 2, taxes at 3 and 4, Total at 5.
        return taxes.size() + rows.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaxViewHolder taxViewHolder = (TaxViewHolder) holder;
        // The divider is reset on every bind because recycled holders may have it shown from an
        // earlier row.
        taxViewHolder.dividerView.setVisibility(View.GONE);
        if(position == rows.size() + taxes.size()){
            taxViewHolder.nameView.setText("Total");
            // For example, a total of 123456 prints as ₹1234.56.
            taxViewHolder.subTotalView.setText(AppHelpers.newBuilderWith("\u20b9").append(String.format("%.2f", total/100.0)).toString());
            taxViewHolder.nameView.setTextSize(22);
            taxViewHolder.nameView.setTypeface(null, Typeface.BOLD);
            taxViewHolder.subTotalView.setTextSize(22);
            taxViewHolder.subTotalView.setTypeface(null, Typeface.BOLD);

        }
        else {
            // The Total row sets size 22 and bold, so these resets stop a recycled holder from
            // carrying that style into a normal row.
            taxViewHolder.nameView.setTypeface(null, Typeface.NORMAL);
            taxViewHolder.nameView.setTextSize(14);
            taxViewHolder.subTotalView.setTextSize(14);
            taxViewHolder.subTotalView.setTypeface(null, Typeface.NORMAL);
            if(position < rows.size()) {
                // The divider appears only on the second-to-last text row. With 3 rows that is
                // position 1, and with fewer than 2 rows no row gets it.
                if(position == rows.size() -2){
                    taxViewHolder.dividerView.setVisibility(View.VISIBLE);
                }
                List<String> row = rows.get(position);
                taxViewHolder.nameView.setText(row.get(0));
                AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("\u20b9"), row.get(1), taxViewHolder.subTotalView);
            }
            else{
                // Tax lines come after the rows, so the tax index is the position minus the row
                // count.
                Tax tax = taxes.get(position - rows.size());
                taxViewHolder.nameView.setText(tax.getDisplay_line());
                // Integer math: amount 10000 at rate 18 gives 180000 / 100 = 1800, shown as
                // ₹18.00. intValue drops any fractional part of the rate, and the division
                // truncates.
                int taxVal = (amount * tax.getRate().intValue()) / 100;
                taxViewHolder.subTotalView.setText(AppHelpers.newBuilderWith("\u20b9").append(String.format("%.2f", taxVal/100.0)).toString());
            }
        }


    }

    public static class TaxViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView, subTotalView;
        public View dividerView;

        public TaxViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tax_name);
            subTotalView = itemView.findViewById(R.id.tax_sub_total);
            dividerView = itemView.findViewById(R.id.quotes_divider);
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.taxes_list_item, parent, false);
        return new TaxViewHolder(view);
    }
}
