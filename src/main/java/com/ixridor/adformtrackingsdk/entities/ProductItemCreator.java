/*
 * Restores ProductItem objects from a Parcel: the raw Creator overrides return Object and delegate
 * to typed helpers, one calling ProductItem(Parcel), the other allocating a ProductItem array of
 * the given size.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;

final class ProductItemCreator implements android.os.Parcelable.Creator {
    public ProductItem createProductItem(Parcel parcel) {
        return new ProductItem(parcel);
    }

    public ProductItem[] newProductItemArray(int i) {
        return new ProductItem[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createProductItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newProductItemArray(size);
    }
}
