/*
 * Holds a display board for one forum. Gson maps "key" to forumName and "courts" to forumData, and
 * config carries the header names used for extra details. convertExtraDetails turns each court's
 * extra_details list into a map keyed by header. The copy constructor rebuilds a response around a
 * new court list and keeps the other fields.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.IdValueModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisplayBoardResponse {

    @SerializedName("key")
    public String forumName;
    @SerializedName("courts")
    public List<DisplayBoardData> forumData;
    public List<HeardItem> heardItems;

    public class DisplayBoardDetailsConfig
    {
        public String displayCourtKey;
        public List<String> headers;

        public String getDisplayCourtKey() {
            return displayCourtKey;
        }
    }
    public DisplayBoardDetailsConfig config;

    /**
     * heardItems and config are shared with src by reference; only the court list is replaced.
     */
    public DisplayBoardResponse(DisplayBoardResponse src,List<DisplayBoardData> newForumData)
    {
        this.forumName = src.getForumName();
        this.forumData = newForumData;
        this.heardItems=src.getHeardItems();
        this.config = src.getConfig();
    }

    // maps each non-blank extra_details value to the header at the same index
    public void convertExtraDetails()
    {
        // With no config or no headers there is nothing to key on, so every extraDetails map is
        // left as it was. forumData must not be null past this point, or the loop throws.
        if(config==null || config.headers==null)
            return;
        for (DisplayBoardData d:forumData)
        {
            if(d.getExtra_details()==null || d.getExtra_details().isEmpty())
                continue;
            // A fresh map replaces any earlier one, so running the method twice gives the same
            // result. Example: headers [A, B] and values ["x", " ", "y"] give {A=x}, because index
            // 1 is blank and index 2 has no header. If two headers are equal, the later index
            // wins.
            Map<String,String> u= new HashMap<>();
            for(int i=0;i<d.getExtra_details().size();i++)
            {
                if(d.getExtra_details().get(i)!=null && d.getExtra_details().get(i).getValue()!=null && d.getExtra_details().get(i).getValue().trim().length()>0 && config.headers.size()>i)
                {
                    u.put(config.headers.get(i),d.getExtra_details().get(i).getValue());
                }
            }
            d.setExtraDetails(u);
        }
    }

    public DisplayBoardDetailsConfig getConfig() {
        return config;
    }

    public List<DisplayBoardData> getForumData() {
        return forumData;
    }

    public String getForumName() {
        return forumName;
    }

    public List<HeardItem> getHeardItems() {
        return heardItems;
    }
}
