package app.alerts.appeal;

import java.io.IOException;

public class CaveatDeleteCallback implements retrofit2.Callback<com.google.gson.JsonObject> {

    public final int position;
    public final EvvaVelFragment f;
    private final Object alert;

    public CaveatDeleteCallback(EvvaVelFragment f, int position) {
        this.f = f;
        this.position = position;
        this.alert = f.adapter.alerts.get(position);
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        // Network IOExceptions show the no-connection message; any other throwable goes only to
        // FirebaseCrashlytics, with nothing shown to the user.
        if (!(t instanceof IOException)) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        } else {
            EvvaVelFragment.showNoConnection2(f);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        if (response.isSuccessful()) {
            EvvaVelFragment.showToast(f, "Caveat Deleted Successfully");
            int index = f.adapter.alerts.indexOf(alert);
            if (index >= 0) {
                f.adapter.alerts.remove(index);
                f.adapter.notifyItemRemoved(index);
                // index is where the deleted alert sits now; rebinding from there keeps
                // later rows' positions in step with the shorter list.
                f.adapter.notifyItemRangeChanged(index, f.adapter.alerts.size());
            }
        } else {
            if (response.errorBody() != null) {
                try {
                    // Shows the "error" field of the JSON error body; any parse failure falls back
                    // to the generic message.
                    String errorBody = com.google.gson.JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("error").getAsString();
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
