/*
 * Stores an account's email, team and display preferences as a Realm object, with a public getter
 * and setter for each field that both go through the realmGet$/realmSet$ accessors at the end of
 * the class. A proxy subclass that overrides those accessors therefore sees every read and write
 * made through the public methods, while direct access to the public fields goes around them.
 */
package com.belvinia.belvinia.data.db;

import app.db.proxy.AccountSettingsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AccountSettings extends RealmObject implements AccountSettingsRealmProxyInterface {

    /**
     * Boxed preferences: null marks an unset value, and the setters pass null through unchanged.
     */
    public Boolean email_daily_updates, email_task_reminders;
    /**
     * Primitive, so it reads false until set and cannot be cleared to null.
     */
    public boolean show_fnum;
    public Boolean team_notify_mine, team_view_mine;

    /**
     * Only an instance that is a RealmObjectProxy runs the context injection; a plain new
     * AccountSettings() skips it.
     */
    public AccountSettings() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for an unset preference, so unboxing the result directly throws a
     * NullPointerException.
     */
    public Boolean getEmail_daily_updates() {
        return realmGet$email_daily_updates();
    }



    public Boolean getEmail_task_reminders() {
        return realmGet$email_task_reminders();
    }



    public boolean isShow_fnum() {
        return realmGet$show_fnum();
    }



    public Boolean getTeam_notify_mine() {
        return realmGet$team_notify_mine();
    }



    public Boolean getTeam_view_mine() {
        return realmGet$team_view_mine();
    }



    public void setEmail_daily_updates(Boolean email_daily_updates) {
        realmSet$email_daily_updates(email_daily_updates);
    }

    public void setEmail_task_reminders(Boolean email_task_reminders) {
        realmSet$email_task_reminders(email_task_reminders);
    }

    public void setShow_fnum(boolean show_fnum) {
        realmSet$show_fnum(show_fnum);
    }

    public void setTeam_notify_mine(Boolean team_notify_mine) {
        realmSet$team_notify_mine(team_notify_mine);
    }

    public void setTeam_view_mine(Boolean team_view_mine) {
        realmSet$team_view_mine(team_view_mine);
    }

    /**
     * Overrides of AccountSettingsRealmProxyInterface's accessors. Names and types must stay in step with that interface.
     */
    @Override
    public Boolean realmGet$email_daily_updates() {
        return this.email_daily_updates;
    }

    @Override
    public void realmSet$email_daily_updates(Boolean val) {
        this.email_daily_updates = val;
    }

    @Override
    public Boolean realmGet$email_task_reminders() {
        return this.email_task_reminders;
    }

    @Override
    public void realmSet$email_task_reminders(Boolean val) {
        this.email_task_reminders = val;
    }

    @Override
    public boolean realmGet$show_fnum() {
        return this.show_fnum;
    }

    @Override
    public void realmSet$show_fnum(boolean val) {
        this.show_fnum = val;
    }

    @Override
    public Boolean realmGet$team_notify_mine() {
        return this.team_notify_mine;
    }

    @Override
    public void realmSet$team_notify_mine(Boolean val) {
        this.team_notify_mine = val;
    }

    @Override
    public Boolean realmGet$team_view_mine() {
        return this.team_view_mine;
    }

    @Override
    public void realmSet$team_view_mine(Boolean val) {
        this.team_view_mine = val;
    }
}
