/*
 * Parcel creator for AppDetailModel: it makes an empty model and lets
 * AppDetailModelParcelizer.readFields fill it from the parcel, so the field layout is whatever
 * that parcelizer writes and reads.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores an AppDetailModel from the fields AppDetailModelParcelizer wrote.
 */
final class AppDetailModelCreator implements Parcelable.Creator<AppDetailModel> {
    @Override
    public AppDetailModel createFromParcel(Parcel source) {
        AppDetailModel model = new AppDetailModel();
        AppDetailModelParcelizer.readFields(model, source);
        return model;
    }

    @Override
    public AppDetailModel[] newArray(int size) {
        return new AppDetailModel[size];
    }
}
