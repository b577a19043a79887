/*
 * Packs one listing's details into the single nested field listing_details. The constructor passes
 * its six strings straight to ListingDetail.
 */
package com.belvinia.belvinia.data.api;

public class ListingPOST {

    public class ListingDetail {
        public String usercase, dated, court_num, item_num, bench, attorneys;

        /**
         * case_id is stored as usercase and date as dated, so those field names, not the parameter
         * names, are what the object carries.
         */
        public ListingDetail(String case_id, String date, String court_num, String item_num, String bench, String attorneys) {
            this.usercase = case_id;
            this.dated = date;
            this.court_num = court_num;
            this.item_num = item_num;
            this.bench = bench;
            this.attorneys = attorneys;
        }
    }

    public ListingDetail listing_details;

    public ListingPOST(String case_id, String date, String court_num, String item_num, String bench, String attorneys) {
        this.listing_details = new ListingDetail(case_id, date, court_num, item_num, bench, attorneys);
    }
}
