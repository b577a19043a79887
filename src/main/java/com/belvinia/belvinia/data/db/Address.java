/*
 * Models a postal address as a Realm object with eight string parts, each read and written through
 * realmGet$/realmSet$ accessors that the public getters and setters wrap. getAsString joins the
 * non-blank parts into a multi-line display text. equals and hashCode compare all eight parts,
 * including stateCode, which the display text leaves out. Because every method reads through the
 * accessors, a proxy subclass overriding them gets the same logic applied to its values.
 */
package com.belvinia.belvinia.data.db;

import app.db.proxy.AddressRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Address extends RealmObject implements AddressRealmProxyInterface {
    public String building;
    public String street;
    public String district;
    public String city;
    public String state;
    /**
     * Counts for equals and hashCode but is never printed by getAsString.
     */
    public String stateCode;
    public String pincode;
    public String country;

    /**
     * Only an instance that is a RealmObjectProxy runs the context injection.
     */
    public Address() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getStateCode() {
        return realmGet$stateCode();
    }

    public void setStateCode(String stateCode) {
        realmSet$stateCode(stateCode);
    }

    public String getPincode() {
        return realmGet$pincode();
    }

    public void setPincode(String pincode) {
        realmSet$pincode(pincode);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Writes a separator before each later part rather than after the earlier one: ", " before
     * street and city, a line break before district, state and country, and " - " before pincode.
     * A part is skipped when null or only whitespace, but is appended untrimmed when kept.
     * Example: building B, street S, city C, pincode P and the rest null give "B, S, C - P";
     * adding district D gives "B, S\nD, C - P". If building is blank the text starts with the next
     * part's separator, and when every part is blank the result is an empty string.
     */
    public String getAsString() {

        StringBuilder sb = new StringBuilder();
        // trim() serves only the emptiness test; the value with its spaces is what gets appended.
        if (realmGet$building() != null && realmGet$building().trim().length()!=0) {
             sb.append(realmGet$building());
        }
        if (realmGet$street() != null && realmGet$street().trim().length()!=0) {
            sb.append(", ");
            sb.append(realmGet$street());
        }
        if (realmGet$district() != null && realmGet$district().trim().length()!=0) {
            sb.append("\n");
            sb.append(realmGet$district());
        }
        // City is skipped when null, empty or whitespace, like the other parts.
        if (realmGet$city() != null && realmGet$city().trim().length()!=0) {
            sb.append(", ");
            sb.append(realmGet$city());
        }
        if (realmGet$state() != null && realmGet$state().trim().length()!=0) {
            sb.append("\n");
            sb.append(realmGet$state());
        }
        if (realmGet$pincode() != null && realmGet$pincode().trim().length()!=0) {
            sb.append(" - ");
            sb.append(realmGet$pincode());
        }
        if (realmGet$country() != null && realmGet$country().trim().length() != 0) {
            sb.append("\n");
            sb.append(realmGet$country());
        }

        return sb.toString();

    }

    public String getBuilding() {
        return realmGet$building();
    }

    public void setBuilding(String building) {
        realmSet$building(building);
    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }


    /**
     * Two addresses are equal only when their classes match exactly and every part, stateCode
     * included, is equal or null on both sides. The getClass test makes an Address and an instance
     * of any subclass unequal even with identical parts. Parts are compared with exact
     * String.equals, so "C" and "C " differ, although getAsString skips blank parts alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Address address = (Address) o;

        if (realmGet$building() != null ? !realmGet$building().equals(address.realmGet$building()) : address.realmGet$building() != null)
            return false;
        if (realmGet$street() != null ? !realmGet$street().equals(address.realmGet$street()) : address.realmGet$street() != null)
            return false;
        if (realmGet$district() != null ? !realmGet$district().equals(address.realmGet$district()) : address.realmGet$district() != null)
            return false;
        if (realmGet$city() != null ? !realmGet$city().equals(address.realmGet$city()) : address.realmGet$city() != null)
            return false;
        if (realmGet$state() != null ? !realmGet$state().equals(address.realmGet$state()) : address.realmGet$state() != null)
            return false;
        if (realmGet$stateCode() != null ? !realmGet$stateCode().equals(address.realmGet$stateCode()) : address.realmGet$stateCode() != null)
            return false;
        if (realmGet$pincode() != null ? !realmGet$pincode().equals(address.realmGet$pincode()) : address.realmGet$pincode() != null)
            return false;
        return realmGet$country() != null ? realmGet$country().equals(address.realmGet$country()) : address.realmGet$country() == null;

    }

    @Override
    public int hashCode() {
        // Folds the same eight parts in the same order as equals, as 31 * result + hash with 0 for
        // null, so equal addresses get equal hashes. All-null parts give 0. Only a building x set
        // gives x's hash times 31 to the seventh power, wrapping on int overflow.
        int result = realmGet$building() != null ? realmGet$building().hashCode() : 0;
        result = 31 * result + (realmGet$street() != null ? realmGet$street().hashCode() : 0);
        result = 31 * result + (realmGet$district() != null ? realmGet$district().hashCode() : 0);
        result = 31 * result + (realmGet$city() != null ? realmGet$city().hashCode() : 0);
        result = 31 * result + (realmGet$state() != null ? realmGet$state().hashCode() : 0);
        result = 31 * result + (realmGet$stateCode() != null ? realmGet$stateCode().hashCode() : 0);
        result = 31 * result + (realmGet$pincode() != null ? realmGet$pincode().hashCode() : 0);
        result = 31 * result + (realmGet$country() != null ? realmGet$country().hashCode() : 0);
        return result;
    }

    /**
     * Plain field accessors that AddressRealmProxyInterface requires; every method above reads and
     * writes through them.
     */
    @Override
    public String realmGet$building() {
        return this.building;
    }

    @Override
    public void realmSet$building(String val) {
        this.building = val;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public void realmSet$city(String val) {
        this.city = val;
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    @Override
    public void realmSet$country(String val) {
        this.country = val;
    }

    @Override
    public String realmGet$district() {
        return this.district;
    }

    @Override
    public void realmSet$district(String val) {
        this.district = val;
    }

    @Override
    public String realmGet$pincode() {
        return this.pincode;
    }

    @Override
    public void realmSet$pincode(String val) {
        this.pincode = val;
    }

    @Override
    public String realmGet$state() {
        return this.state;
    }

    @Override
    public void realmSet$state(String val) {
        this.state = val;
    }

    @Override
    public String realmGet$stateCode() {
        return this.stateCode;
    }

    @Override
    public void realmSet$stateCode(String val) {
        this.stateCode = val;
    }

    @Override
    public String realmGet$street() {
        return this.street;
    }

    @Override
    public void realmSet$street(String val) {
        this.street = val;
    }
}
