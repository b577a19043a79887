/*
 * Groups an act's papers into three lists whose field names match the upper-case JSON keys ACT,
 * NOTIFICATION and RULE; a missing key leaves its list null.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Paper;

import java.util.List;

public class ActPapers {

    public List<Paper> ACT;
    public List<Paper> NOTIFICATION;
    public List<Paper> RULE;

    public List<Paper> getACT() {return ACT;}
    public List<Paper> getNOTIFICATION() {return NOTIFICATION;}
    public List<Paper> getRULE() {return RULE;}

}
