/*
 * RecyclerView adapter that lists time log periods, each row showing the start and end weekdays
 * and the time logged taken from the period's first stat. Tapping a row reports the period at the
 * current adapter position to OnLogClickListener.
 */
package app.approvals.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TimeLogStatsResponse;

import java.util.List;

public class TimeLogAdapter extends RecyclerView.Adapter {
	
	public List<TimeLogStatsResponse> logs;
	public OnLogClickListener listener;
	
	public TimeLogAdapter(final List<TimeLogStatsResponse> logs, final OnLogClickListener listener) {
		this.logs = logs;
		this.listener = listener;
	}
	
	@Override
	public int getItemCount() {
		return logs.size();
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		
		final TimeLogViewHolder viewHolder = (TimeLogViewHolder) holder;
		final TimeLogStatsResponse timeLogStats = logs.get(position);
		
		final String duration = DateFormatUtils.formatWeekdayDate(timeLogStats.getLogStart()) + " - "
			+ DateFormatUtils.formatWeekdayDate(timeLogStats.getLogEnd());
		viewHolder.duration.setText(duration);
		
		// Requires at least one stat per period, since only get(0) is read. For 5430 seconds: 5430
		// / 3600 gives 1 hour, and 5430 % 3600 = 1830, which divided by 60 and truncated gives 30
		// mins.
		final int hours = ((int) timeLogStats.getStats().get(0).getTimeLogged() / 3600);
		final int minutes = ((int) ((timeLogStats.getStats().get(0).getTimeLogged() % 3600) / 60));
		
		final String timeLogged = hours + " hours " + minutes + " mins";
		viewHolder.timeLogged.setText(timeLogged);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		return new TimeLogViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_submitted_logs, viewGroup, false));
	}
	
	public class TimeLogViewHolder extends RecyclerView.ViewHolder {
		
		public TextView duration;
		public TextView timeLogged;
		
		public TimeLogViewHolder(final View itemView) {
			super(itemView);
			
			duration = itemView.findViewById(R.id.time_log_duration);
			timeLogged = itemView.findViewById(R.id.time_logged);
			
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// The position is read once so the check and the lookup use the same value; -1
					// means the row has no adapter position.
					final int position = getAdapterPosition();
					if (position != -1) {
						listener.onLogClick(logs.get(position));
					}
				}
			});
		}
	}
	
	public interface OnLogClickListener {
		void onLogClick(TimeLogStatsResponse timeLogStatsResponse);
	}
}
