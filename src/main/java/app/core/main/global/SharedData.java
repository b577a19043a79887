package app.core.main.global;

import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

/**
 * Hands the custom field groups of a picked linked resource to the screen that asked for it
 * (AddEditTrademarkActivity reads and clears it on the link result).
 */
public class SharedData {
    public static List<FieldGroup> pendingFieldGroups;
}
