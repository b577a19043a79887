package app.customfields;

/**
 * Result of the add-case search by custom field values. The answer has the same shape as the
 * search by case number, so it is handled the same way.
 */
public class FieldSearchObserver extends CaseSearchObserver {

    public FieldSearchObserver(AddCaseFragment fragment) {
        super(fragment);
    }
}
