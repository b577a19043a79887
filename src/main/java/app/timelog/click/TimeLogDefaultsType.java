/*
 * Gson TypeToken subclass that captures TimeLogAddDefaults as a reflected type for Gson to
 * deserialize into.
 */
package app.timelog.click;

import com.belvinia.belvinia.data.api.TimeLogAddDefaults;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class TimeLogDefaultsType extends com.google.gson.reflect.TypeToken<TimeLogAddDefaults> {

    public TimeLogDefaultsType(AddTimeLogActivity activity) { }
}
