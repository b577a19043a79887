/*
 * Response with the full list of case types and a favourites list, each as ModelCaseTypes, with
 * setters to replace either list.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class CaseTypesResponse {
    public List<ModelCaseTypes> all;
    public List<ModelCaseTypes> favourites;

    public List<ModelCaseTypes> getAll() {return all;}
    public List<ModelCaseTypes> getFavourites() {return favourites;}

    public void setAll(List<ModelCaseTypes> all) {
        this.all = all;
    }

    public void setFavourites(List<ModelCaseTypes> favourites) {
        this.favourites = favourites;
    }
}
