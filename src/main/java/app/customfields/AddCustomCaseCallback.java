package app.customfields;

/**
 * Result of adding a case from custom fields; handled as a submitted case.
 */
public class AddCustomCaseCallback extends SubmitCaseCallback {
    public AddCustomCaseCallback(AddCaseFragment fragment) {
        super(fragment);
    }
}
