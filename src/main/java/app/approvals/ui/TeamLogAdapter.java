/*
 * RecyclerView adapter that lists TeamLogModel entries, each row showing the period, the time
 * logged and the member name with a bullet separator. Row taps and taps on the options view both
 * report the log at the current position through TeamLogListener, and the options callback also
 * receives the tapped view. The showOptions flag, read when each holder is created, hides the
 * options view for all rows.
 */
package app.approvals.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TeamLogModel;

import java.util.List;

public class TeamLogAdapter extends RecyclerView.Adapter {
	
	public List<TeamLogModel> logs;
	public TeamLogListener listener;
	/**
	 * Read only in the holder constructor, so changing it later affects only holders created
	 * afterwards.
	 */
	public boolean showOptions;
	
	public TeamLogAdapter(final List<TeamLogModel> logs, TeamLogListener listener, boolean showOptions) {
		this.logs = logs;
		this.listener = listener;
		this.showOptions = showOptions;
	}
	
	@Override
	public int getItemCount() {
		return logs.size();
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		
		final TeamLogViewHolder viewHolder = (TeamLogViewHolder) holder;
		final TeamLogModel timeLogStats = logs.get(position);
		
		viewHolder.duration.setText(timeLogStats.getDuration());
		viewHolder.timeLogged.setText(timeLogStats.getTimeLogged());
		// The name gets a trailing " • " to separate it from the next piece of text in the row.
		viewHolder.memberName.setText(timeLogStats.getMemberName() + " • ");
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		return new TeamLogViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_team_logs, viewGroup, false));
	}
	
	public class TeamLogViewHolder extends RecyclerView.ViewHolder {
		
		public TextView duration;
		public TextView timeLogged;
		public TextView memberName;
		public TextView optionsButton;
		
		public TeamLogViewHolder(final View itemView) {
			super(itemView);
			
			duration = itemView.findViewById(R.id.time_log_duration);
			timeLogged = itemView.findViewById(R.id.time_logged);
			memberName = itemView.findViewById(R.id.team_member_name);
			optionsButton = itemView.findViewById(R.id.team_log_options);
			
			// The options view is only ever hidden here, never made visible again, because the
			// choice is fixed per holder at creation.
			if (!showOptions) {
				optionsButton.setVisibility(View.GONE);
			}
			
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// Both tap handlers skip clicks while the row has no adapter position (-1) to
					// avoid indexing past the list.
					if (getAdapterPosition() != -1) {
						listener.onLogClicked(logs.get(getAdapterPosition()));
					}
				}
			});
			
			optionsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					if (getAdapterPosition() != -1) {
						listener.onOptionsClicked(logs.get(getAdapterPosition()), view);
					}
				}
			});
		}
	}
	
	public interface TeamLogListener {
		void onLogClicked(TeamLogModel timeLogStatsResponse);
		
		/**
		 * Receives the clicked options view together with the log it belongs to.
		 */
		void onOptionsClicked(TeamLogModel teamLogModel, View view);
	}
}
