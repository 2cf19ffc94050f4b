/*
 * An optional-field product line for an order, with category, product identity, weight, step,
 * sales, count and a custom string. It can be parceled or serialized. The parcel layout writes
 * strings directly and puts a presence byte before each boxed number. The reader must consume
 * fields in the same order as writeToParcel produces them.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProductItem implements Parcelable, Serializable {
    public static final Parcelable.Creator<ProductItem> CREATOR = new ProductItemCreator();

    /**
     * Within this class, only the Parcel constructor assigns these fields; the public constructor
     * leaves all of them null.
     */
    private String categoryName;
    private String categoryId;
    private String productName;
    private String productId;
    private Integer weight;
    private Byte step;
    private Double productSales;
    private Integer productCount;
    private String custom;

    public ProductItem() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getWeight() {
        return weight;
    }

    public Byte getStep() {
        return step;
    }

    public Double getProductSales() {
        return productSales;
    }

    public Integer getProductCount() {
        return productCount;
    }

    @Override
    public String toString() {
        return "ProductItem{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", productName='" + productName + '\'' +
                ", productId='" + productId + '\'' +
                ", weight='" + weight + '\'' +
                ", step='" + step + '\'' +
                ", productSales='" + productSales + '\'' +
                ", productCount='" + productCount + '\'' +
                ", custom='" + custom + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: the four strings first. Then weight, step, productSales and productCount, each as a
     * flag byte followed by the value when non-null. custom comes last. For example, weight 5 with
     * a null step writes 0x01, 5, then 0x00.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.productName);
        dest.writeString(this.productId);
        if (this.weight == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.weight);
        }
        if (this.step == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeByte(this.step);
        }
        if (this.productSales == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.productSales);
        }
        if (this.productCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.productCount);
        }
        dest.writeString(this.custom);
    }

    protected ProductItem(Parcel in) {
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.productName = in.readString();
        this.productId = in.readString();
        // The writer always uses 0x01, but the reader treats any flag other than 0x00 as present
        // and reads the value right after it. These lines must stay in the same order as
        // writeToParcel.
        this.weight = (in.readByte() == 0x00) ? null : in.readInt();
        // The flag and the step value are both single bytes, read one after the other.
        this.step = (in.readByte() == 0x00) ? null : in.readByte();
        this.productSales = (in.readByte() == 0x00) ? null : in.readDouble();
        this.productCount = (in.readByte() == 0x00) ? null : in.readInt();
        this.custom = in.readString();
    }
}
