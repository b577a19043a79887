/*
 * Holds four Float expense permission values (view, add, approve, markAsPaid) as a Realm object,
 * the type CasePerms refers to for its expenses. The constructor injects the proxy context when
 * this is a RealmObjectProxy, then writes 0F to each value through realmSet$. Each getter reads
 * through realmGet$ and substitutes 0F for null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.ExpensePermsInterface;
import io.realm.internal.RealmObjectProxy;

public class ExpenseRPerms extends RealmObject implements ExpensePermsInterface {
    public Float view;
    public Float add;
    public Float approve;
    public Float markAsPaid;

    public ExpenseRPerms() {
        // Context injection must come before the setters below, because on a proxy instance those
        // setters are the proxy's overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$approve(0F);
        realmSet$markAsPaid(0F);
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    public Float getApprove() {
        return realmGet$approve() != null? realmGet$approve() : 0F;
    }

    /**
     * Returns markAsPaid, or 0F if it is null.
     */
    public Float getMarkAsPaid() {
        return realmGet$markAsPaid() != null ? realmGet$markAsPaid() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view() : 0F;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(Float view) {
        this.view = view;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public void realmSet$add(Float add) {
        this.add = add;
    }

    @Override
    public Float realmGet$approve() {
        return approve;
    }

    @Override
    public void realmSet$approve(Float approve) {
        this.approve = approve;
    }

    @Override
    public Float realmGet$markAsPaid() {
        return markAsPaid;
    }

    @Override
    public void realmSet$markAsPaid(Float markAsPaid) {
        this.markAsPaid = markAsPaid;
    }
}
