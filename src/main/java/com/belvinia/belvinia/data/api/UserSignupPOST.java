/*
 * Signup request body filled in one constructor call from name, email, phone, password,
 * confirmation password and contact.
 */
package com.belvinia.belvinia.data.api;

public class UserSignupPOST {
    public String firstname;
    public String lastname;
    public String email;
    public String phone;
    public String password;
    public String cfmpassword;
    public String contact;
    /**
     * Fixed to "on" for every instance and not set by the constructor, so each request body built
     * from this class carries that value.
     */
    public String accept = "on";

    public UserSignupPOST(String firstname, String lastname, String email, String phone, String password, String cfmpassword, String contact) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.cfmpassword = cfmpassword;
        this.contact = contact;
    }
}
