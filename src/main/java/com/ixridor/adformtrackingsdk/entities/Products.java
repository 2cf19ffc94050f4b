/*
 * Wraps a list of ProductItem entries so it can be parceled or serialized. The parcel form is a
 * presence byte followed by the list, whose items rebuild themselves through ProductItem's class
 * loader.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class Products implements Parcelable, Serializable {
    public static final Parcelable.Creator<Products> CREATOR = new ProductsCreator();

    private ArrayList<ProductItem> items = new ArrayList<>();

    public Products() {
    }

    /**
     * Shares the source's list instead of copying it. A null argument keeps the new empty list.
     */
    public Products(Products products) {
        if (products != null) {
            items = products.getItems();
        }
    }

    public ArrayList<ProductItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "Products{" +
                ", itms=" + items +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.items);
        }
    }

    /**
     * A 0x01 flag rebuilds the list using ProductItem's class loader. Any other flag leaves items
     * null, so getItems can return null for an instance that came from a parcel.
     */
    protected Products(Parcel in) {
        if (in.readByte() == 0x01) {
            this.items = new ArrayList<>();
            in.readList(this.items, ProductItem.class.getClassLoader());
        } else {
            this.items = null;
        }
    }
}
