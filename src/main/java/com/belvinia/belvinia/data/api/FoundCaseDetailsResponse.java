/*
 * Flattens a Case into plain strings: the forum and case-number fields come from the Case's last
 * CaseNums entry, and petitioner and respondent come from the Case itself. The class is
 * Parcelable, so writeToParcel and the Parcel constructor must list the nine fields in identical
 * order, because Parcel values are read back by position. Getters and setters expose each field
 * unchanged.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseNums;

public class FoundCaseDetailsResponse implements Parcelable {
    public String forum_num, case_type_num, case_type, forum, short_forum, case_year, case_id;
    public String petitioner, respondent;
    /**
     * aCase is dereferenced unconditionally, so it must not be null. If case_nums is null or
     * empty, the seven number fields stay null while petitioner and respondent are still copied;
     * for a list of three entries, index 2 is read.
     */
    public FoundCaseDetailsResponse(Case aCase) {
        if (aCase.getCase_nums() != null && aCase.getCase_nums().size()>0) {
            // the last case number entry is used
            CaseNums caseNums = aCase.getCase_nums().get(aCase.getCase_nums().size() - 1);
            // A null element at the end of the list skips the copy rather than throwing, again
            // leaving the seven number fields null.
            if (caseNums != null) {
                this.forum = caseNums.getForum();
                this.forum_num = caseNums.getForum_num();
                this.short_forum = caseNums.getShort_forum();
                this.case_type = caseNums.getCase_type();
                this.case_type_num = caseNums.getCase_type_num();
                this.case_id = caseNums.getCase_id();
                this.case_year = caseNums.getCase_year();
            }
        }
        // Copied whether or not case_nums supplied anything.
        this.petitioner = aCase.getPetitioner();
        this.respondent = aCase.getRespondent();
    }

    /**
     * Reads in the exact order that writeToParcel writes: forum_num, case_type_num, case_type,
     * forum, short_forum, case_year, case_id, petitioner, respondent.
     */
    public FoundCaseDetailsResponse(Parcel in) {
        forum_num = in.readString();
        case_type_num = in.readString();
        case_type = in.readString();
        forum = in.readString();
        short_forum = in.readString();
        case_year = in.readString();
        case_id = in.readString();
        petitioner = in.readString();
        respondent = in.readString();
    }

    /**
     * Used by Android to rebuild instances and arrays of this class from a Parcel.
     */
    public static final Creator<FoundCaseDetailsResponse> CREATOR = new Creator<FoundCaseDetailsResponse>() {
        @Override
        public FoundCaseDetailsResponse createFromParcel(Parcel in) {
            return new FoundCaseDetailsResponse(in);
        }

        @Override
        public FoundCaseDetailsResponse[] newArray(int size) {
            return new FoundCaseDetailsResponse[size];
        }
    };

    public String getCase_id() {
        return case_id;
    }

    public String getCase_type() {
        return case_type;
    }

    public String getCase_type_num() {
        return case_type_num;
    }

    public String getCase_year() {
        return case_year;
    }

    public String getForum() {
        return forum;
    }

    public String getForum_num() {
        return forum_num;
    }

    public String getPetitioner() {
        return petitioner;
    }

    public String getRespondent() {
        return respondent;
    }

    public String getShort_forum() {
        return short_forum;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public void setCase_type_num(String case_type_num) {
        this.case_type_num = case_type_num;
    }

    public void setCase_year(String case_year) {
        this.case_year = case_year;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public void setForum_num(String forum_num) {
        this.forum_num = forum_num;
    }

    public void setPetitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    public void setRespondent(String respondent) {
        this.respondent = respondent;
    }

    public void setShort_forum(String short_forum) {
        this.short_forum = short_forum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Reordering these writes without making the same change in the Parcel constructor would shift
     * every later value into the wrong field; adding a field needs a matching read at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(forum_num);
        dest.writeString(case_type_num);
        dest.writeString(case_type);
        dest.writeString(forum);
        dest.writeString(short_forum);
        dest.writeString(case_year);
        dest.writeString(case_id);
        dest.writeString(petitioner);
        dest.writeString(respondent);
    }
}
