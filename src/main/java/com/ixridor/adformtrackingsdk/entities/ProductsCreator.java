/*
 * Parcelable creator for Products; because Creator is implemented raw, createFromParcel and
 * newArray return Object types and pass through to helpers that build Products from a Parcel or
 * make a sized array.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;

final class ProductsCreator implements android.os.Parcelable.Creator {
    public Products createProducts(Parcel parcel) {
        return new Products(parcel);
    }

    public Products[] newProductsArray(int i) {
        return new Products[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createProducts(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newProductsArray(size);
    }
}
