package app.customfields2;

public class FieldDisposableConsumer implements k.b.r.c {
    public final CustomFieldsFragment owner;

    public FieldDisposableConsumer(CustomFieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        // Adds the object to owner.disposables; unlike the activity consumers, it shows no
        // progress.
        k.b.p.b_2 disposable = (k.b.p.b_2) obj;
        owner.disposables.b(disposable);
    }
}
