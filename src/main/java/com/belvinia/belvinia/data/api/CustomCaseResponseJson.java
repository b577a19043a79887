package com.belvinia.belvinia.data.api;

import g.k.d.v.c;

/**
 * Response after creating a custom case. custom is a boxed Boolean, so it is null, not false, when
 * absent.
 */
public class CustomCaseResponseJson {

    public String id;
    public String team;
    public String location;
    @c("case")
    public String cases;
    public String forum;
    public Boolean custom;
    public String createdAt;

}
