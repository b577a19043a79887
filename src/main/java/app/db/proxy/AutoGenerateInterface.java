/*
 * Declares the getter and setter pairs that Realm-backed objects implement for four AutoFName
 * links, company, companygroup, client and project, plus the auto_generate string.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AutoFName;

public interface AutoGenerateInterface {
    public AutoFName realmGet$company();
    public void realmSet$company(AutoFName value);
    public AutoFName realmGet$companygroup();
    public void realmSet$companygroup(AutoFName value);
    public AutoFName realmGet$client();
    public void realmSet$client(AutoFName value);
    public AutoFName realmGet$project();
    public void realmSet$project(AutoFName value);
    public String realmGet$auto_generate();
    public void realmSet$auto_generate(String value);
}
