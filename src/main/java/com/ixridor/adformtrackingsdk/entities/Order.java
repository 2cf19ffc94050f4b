/*
 * A purchase record with optional customer details, sale amount, basket size and three keyed
 * variable maps. It travels between components as a Parcelable and can also be written with Java
 * serialization. writeToParcel and the Parcel constructor must handle fields in the same order.
 * Null boxed numbers and maps are marked with a flag byte; strings are written as they are.
 * addCustomVariable is the only mutator here, and it creates its map on first use.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class Order implements Parcelable, Serializable {
    public static final Parcelable.Creator<Order> CREATOR = new OrderCreator();

    /**
     * Every field is nullable. For boxed numbers and maps, null means unset, and the parcel format
     * marks that case with a flag byte.
     */
    String orderId;
    Double sale;
    String email;
    String firstName;
    String lastName;
    String address1;
    String address2;
    String phone;
    String zip;
    String country;
    String ageGroup;
    String gender;
    String currency;
    String orderStatus;
    Integer basketSize;
    HashMap<Integer, String> customVariables;
    HashMap<Integer, String> systemVariables;
    HashMap<Integer, Double> numericSystemVariables;

    public Order() {
    }

    /**
     * A null argument leaves every field null. Fields are copied as references, so the three maps
     * are shared with the source order. Putting into a shared map through either order changes
     * both.
     */
    public Order(Order order) {
        if (order != null) {
            orderId = order.getOrderId();
            sale = order.getSale();
            email = order.getEmail();
            firstName = order.getFirstName();
            lastName = order.getLastName();
            address1 = order.getAddress1();
            address2 = order.getAddress2();
            phone = order.getPhone();
            zip = order.getZip();
            country = order.getCountry();
            ageGroup = order.getAgeGroup();
            gender = order.getGender();
            currency = order.getCurrency();
            orderStatus = order.getOrderStatus();
            basketSize = order.getBasketSize();
            customVariables = order.getCustomVariables();
            systemVariables = order.getSystemVariables();
            numericSystemVariables = order.getNumericSystemVariables();
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getSale() {
        return sale;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPhone() {
        return phone;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Integer getBasketSize() {
        return basketSize;
    }

    public HashMap<Integer, String> getCustomVariables() {
        return customVariables;
    }

    public HashMap<Integer, String> getSystemVariables() {
        return systemVariables;
    }

    public HashMap<Integer, Double> getNumericSystemVariables() {
        return numericSystemVariables;
    }

    /**
     * Creates the map on first use. A repeated key replaces its earlier value.
     */
    public void addCustomVariable(Integer key, String value) {
        if (customVariables == null) {
            customVariables = new HashMap<>();
        }
        customVariables.put(key, value);
    }

    @Override
    public String toString() {
        return "Order{" +
                "orderId='" + orderId + '\'' +
                ", sale=" + sale +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", phone='" + phone + '\'' +
                ", zip='" + zip + '\'' +
                ", country='" + country + '\'' +
                ", ageGroup='" + ageGroup + '\'' +
                ", gender='" + gender + '\'' +
                ", currency='" + currency + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", basketSize='" + basketSize + '\'' +
                ", customVariables=" + customVariables +
                ", systemVariables=" + systemVariables +
                ", numericSystemVariables=" + numericSystemVariables +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor mirrors. Strings are written
     * directly. Each boxed number or map is preceded by a flag byte: 0x00 when null, or 0x01
     * followed by the value. For example, sale 12.5 writes 0x01 then 12.5, while a null sale
     * writes only 0x00.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        if (this.sale == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.sale);
        }
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.phone);
        dest.writeString(this.zip);
        dest.writeString(this.country);
        dest.writeString(this.ageGroup);
        dest.writeString(this.gender);
        dest.writeString(this.currency);
        dest.writeString(this.orderStatus);
        if (this.basketSize == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.basketSize);
        }
        if (this.customVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeValue records the map's type together with its entries, so readValue can
            // rebuild a HashMap. Keys and values must be types that Parcel can write; here they
            // are Integer with String or Double.
            dest.writeValue(this.customVariables);
        }
        if (this.systemVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(this.systemVariables);
        }
        if (this.numericSystemVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(this.numericSystemVariables);
        }
    }

    /**
     * Reads in exactly the write order. Adding or moving a field on only one side shifts every
     * later read.
     */
    protected Order(Parcel in) {
        this.orderId = in.readString();
        // Only a flag of exactly 0x01 counts as present. Any other byte gives null, and no value
        // is read.
        if (in.readByte() == 0x01) {
            this.sale = in.readDouble();
        } else {
            this.sale = null;
        }
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.phone = in.readString();
        this.zip = in.readString();
        this.country = in.readString();
        this.ageGroup = in.readString();
        this.gender = in.readString();
        this.currency = in.readString();
        this.orderStatus = in.readString();
        if (in.readByte() == 0x01) {
            this.basketSize = in.readInt();
        } else {
            this.basketSize = null;
        }
        if (in.readByte() == 0x01) {
            // The cast is unchecked, so the entry types are whatever the parcel held.
            this.customVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        } else {
            this.customVariables = null;
        }
        if (in.readByte() == 0x01) {
            this.systemVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        } else {
            this.systemVariables = null;
        }
        if (in.readByte() == 0x01) {
            this.numericSystemVariables = (HashMap<Integer, Double>) in.readValue(HashMap.class.getClassLoader());
        } else {
            this.numericSystemVariables = null;
        }
    }
}
