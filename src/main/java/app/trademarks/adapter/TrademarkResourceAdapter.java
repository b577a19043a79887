/*
 * Displays trademark resource items in a RecyclerView, each row being a vertical stack of
 * key/value field views inside the row's parent layout. On every bind the layout is emptied, and
 * one field view is inflated and added for each non-null property of the item, in a fixed order.
 * An item therefore shows only the fields it has. Date fields go through DateFormatUtils, and the
 * boolean "for me" flag is shown as Me or Others. The adapter keeps the caller's list reference
 * rather than a copy.
 */
package app.trademarks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkResourceItem;

import java.util.List;

public class TrademarkResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  public List<TrademarkResourceItem> items;

  public TrademarkResourceAdapter(List<TrademarkResourceItem> items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    ResourceViewHolder holder = (ResourceViewHolder) viewHolder;
    TrademarkResourceItem item = items.get(i);
    // Rows are recycled, so the previous item's field views must be removed first. Without this, a
    // reused row would show the fields of both items.
    holder.parentLayout.removeAllViews();
    // Fields are checked in this order and stacked top to bottom in the same order. Labels repeat:
    // "Date" is used for changedAt, date and oppDate, and "Status" for status and oppStatus. One
    // row can therefore show two entries with the same label.
    if(item.getChangedAt()!=null){
      // Inflating with a null root means the layout parameters on the XML root are not applied, so
      // addView gives the field view the parent's defaults.
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Date");
      // changedAt and date both use the long date format.
      value.setText(DateFormatUtils.formatLongDate(item.getChangedAt()));
      holder.parentLayout.addView(view);
    }
    // Alert text is shown as given, with no formatting.
    if(item.getAlert()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Alert");
      value.setText(item.getAlert());
      holder.parentLayout.addView(view);
    }
    if(item.getStatus()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Status");
      value.setText(item.getStatus());
      holder.parentLayout.addView(view);
    }
    if(item.getDate()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Date");
      value.setText(DateFormatUtils.formatLongDate(item.getDate()));
      holder.parentLayout.addView(view);
    }
    // The name is shown as given, under the "Name" label.
    if(item.getName()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Name");
      value.setText(item.getName());
      holder.parentLayout.addView(view);
    }
    // isForMe returns a boxed Boolean. Null skips the row, true shows Me and false shows Others.
    // The unboxing in the inner if is reached only after the null check.
    if(item.isForMe()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("For");
      if(item.isForMe()){
        value.setText("Me");
      }else{
        value.setText("Others");
      }

      holder.parentLayout.addView(view);
    }
    // The opposition fields from here to the end form a separate group, shown only when their
    // values are present.
    if(item.getOppNumber()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Number");
      value.setText(item.getOppNumber());
      holder.parentLayout.addView(view);
    }
    if(item.getOppDate()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Date");
      // oppDate uses the dashed formatter, unlike the long-date formatter used for changedAt and
      // date.
      value.setText(DateFormatUtils.formatDashedDateString(item.getOppDate()));
      holder.parentLayout.addView(view);
    }
    if(item.getOpponentCode()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Opponent Code");
      value.setText(item.getOpponentCode());
      holder.parentLayout.addView(view);
    }
    if(item.getOpponentName()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Opponent Name");
      value.setText(item.getOpponentName());
      holder.parentLayout.addView(view);
    }
    if(item.getOpponentAddress()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Opponent Address");
      value.setText(item.getOpponentAddress());
      holder.parentLayout.addView(view);
    }
    // The opposition status gets the same "Status" label as status above.
    if(item.getOppStatus()!=null){
      View view = holder.inflater.inflate(R.layout.item_zallatro_list_field, null);
      TextView key = (TextView) view.findViewById(R.id.key);
      TextView value = (TextView) view.findViewById(R.id.value);
      key.setText("Status");
      value.setText(item.getOppStatus());
      holder.parentLayout.addView(view);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tmresource,viewGroup,false);
    return new ResourceViewHolder(view);
  }

  public class ResourceViewHolder extends RecyclerView.ViewHolder{

    public LinearLayout parentLayout;
    /**
     * Created once per holder from the row's context and reused for every field view inflated
     * during binding.
     */
    public LayoutInflater inflater;

    public ResourceViewHolder(@NonNull View itemView) {
      super(itemView);

      inflater = LayoutInflater.from(itemView.getContext());
      // Container that onBindViewHolder empties and refills on each bind.
      parentLayout =  (LinearLayout) itemView.findViewById(R.id.parent_layout);
    }
  }
}
