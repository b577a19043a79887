package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class to post values to reset passwords
 */
public class ResetPassPOST {
    /**
     * Field names are the posted keys, and the constructor stores all four values as given.
     */
    public String email,password,newpassword,cfmpassword;

    public ResetPassPOST(String email, String password,String newpassword,String cfmpassword){
        this.email=email;
        this.password=password;
        this.newpassword=newpassword;
        this.cfmpassword=cfmpassword;
    }

}
