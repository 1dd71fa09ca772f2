/*
 * Serializes a ProductDetailActivity.DataHandler to a Parcel and restores it, field by field, in
 * one fixed order that write and read share. Both entry points wrap the static methods with a
 * fresh IdentityCollection, which maps each instance to an integer key so that a repeated instance
 * is written as just its key. Nullable ObservableField holders are encoded with a presence int (-1
 * absent, 1 present), and boxed values inside them carry a second presence int. The selected
 * string set is stored as a count followed by its elements.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.SpuDetail;

import java.util.LinkedHashSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ProductDetailActivity.DataHandler>
{

    public static final Parcelable.Creator<ProductDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ProductDetailActivity$DataHandler$$Parcelable>() {


        @Override
        public ProductDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$14) {
            // Each top-level unparcel uses its own identity map.
            return new ProductDetailActivity$DataHandler$$Parcelable(ProductDetailActivity$DataHandler$$Parcelable.read(parcel$$14, new IdentityCollection()));
        }

        @Override
        public ProductDetailActivity$DataHandler$$Parcelable[] newArray(int size$$14) {
            return new ProductDetailActivity$DataHandler$$Parcelable[size$$14] ;
        }

    }
    ;
    /**
     * Wrapped DataHandler, returned unchanged by getParcel.
     */
    private ProductDetailActivity.DataHandler dataHandler$$11;

    public ProductDetailActivity$DataHandler$$Parcelable(ProductDetailActivity.DataHandler dataHandler$$11) {
        this.dataHandler$$11 = dataHandler$$11;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$14, int flags$$11) {
        write(dataHandler$$11, parcel$$14, flags$$11, new IdentityCollection());
    }

    public static void write(ProductDetailActivity.DataHandler dataHandler$$12, Parcel parcel$$15, int flags$$12, IdentityCollection identityCollection$$11) {
        // -1 means unseen: the object is registered, its new key is written, and then its fields
        // follow. An object already seen writes only its key.
        int identity$$11 = identityCollection$$11 .getKey(dataHandler$$12);
        if (identity$$11 != -1) {
            parcel$$15 .writeInt(identity$$11);
        } else {
            parcel$$15 .writeInt(identityCollection$$11 .put(dataHandler$$12));
            // spuDetail is written directly through Java serialization, with no separate presence
            // flag.
            parcel$$15 .writeSerializable(dataHandler$$12 .spuDetail);
            // The boolean is stored as 1 or 0; read treats only 1 as true.
            parcel$$15 .writeInt(((dataHandler$$12 .isShowPresents)?1 :0));
            if (dataHandler$$12 .product == null) {
                parcel$$15 .writeInt(-1);
            } else {
                parcel$$15 .writeInt(1);
                parcel$$15 .writeSerializable(dataHandler$$12 .product.get());
            }
            if (dataHandler$$12 .quantity == null) {
                parcel$$15 .writeInt(-1);
            } else {
                parcel$$15 .writeInt(1);
                // Boxed fields carry two flags: the outer one for the ObservableField and the
                // inner one for its Integer. For example, quantity holding 3 writes 1, 1, 3; an
                // empty holder writes 1, -1; a null holder writes only -1.
                if (dataHandler$$12 .quantity.get() == null) {
                    parcel$$15 .writeInt(-1);
                } else {
                    parcel$$15 .writeInt(1);
                    parcel$$15 .writeInt(dataHandler$$12 .quantity.get().intValue());
                }
            }
            if (dataHandler$$12 .count == null) {
                parcel$$15 .writeInt(-1);
            } else {
                parcel$$15 .writeInt(1);
                if (dataHandler$$12 .count.get() == null) {
                    parcel$$15 .writeInt(-1);
                } else {
                    parcel$$15 .writeInt(1);
                    parcel$$15 .writeInt(dataHandler$$12 .count.get().intValue());
                }
            }
            parcel$$15 .writeString(dataHandler$$12 .presentsTags);
            parcel$$15 .writeString(dataHandler$$12 .text);
            parcel$$15 .writeString(dataHandler$$12 .selectStr);
            if (dataHandler$$12 .selected == null) {
                parcel$$15 .writeInt(-1);
            } else {
                // The set's size doubles as its presence flag: -1 for null, otherwise the count
                // followed by that many strings in iteration order. An empty set therefore writes
                // just 0.
                parcel$$15 .writeInt(dataHandler$$12 .selected.size());
                for (String string$$11 : dataHandler$$12 .selected) {
                    parcel$$15 .writeString(string$$11);
                }
            }
            if (dataHandler$$12 .isShow == null) {
                parcel$$15 .writeInt(-1);
            } else {
                parcel$$15 .writeInt(1);
                if (dataHandler$$12 .isShow.get() == null) {
                    parcel$$15 .writeInt(-1);
                } else {
                    parcel$$15 .writeInt(1);
                    // isShow uses the same two-flag layout, with its Boolean stored as 1 or 0.
                    parcel$$15 .writeInt((dataHandler$$12 .isShow.get().booleanValue()?1 :0));
                }
            }

        }
    }

    @Override
    public ProductDetailActivity.DataHandler getParcel() {
        return dataHandler$$11;
    }

    public static ProductDetailActivity.DataHandler read(Parcel parcel$$15, IdentityCollection identityCollection$$12) {
        int identity$$12 = parcel$$15 .readInt();
        if (identityCollection$$12 .containsKey(identity$$12)) {
            // A reserved key means this instance is still under construction higher in the call
            // chain, so deserialization stops rather than return it half-built.
            if (identityCollection$$12 .isReserved(identity$$12)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductDetailActivity.DataHandler) identityCollection$$12 .get(identity$$12));
        }
        // The instance is reserved and stored before its fields are read. Every read below
        // consumes ints and values in exactly the sequence that write produced.
        int reservation$$11 = identityCollection$$12 .reserve();
        ProductDetailActivity.DataHandler dataHandler$$13 = new ProductDetailActivity.DataHandler();
        identityCollection$$12 .put(reservation$$11, dataHandler$$13);
        dataHandler$$13 .spuDetail = ((SpuDetail) parcel$$15 .readSerializable());
        // Only the value 1 gives true, matching the 1/0 encoding in write.
        dataHandler$$13 .isShowPresents = (parcel$$15 .readInt() == 1);
        int i$$11$$12 = parcel$$15 .readInt();
        dataHandler$$13 .product = ((i$$11$$12 < 0)?null:new ObservableField<>((CartItem) parcel$$15 .readSerializable()));
        ObservableField object;
        // A negative outer flag leaves quantity null and reads nothing more for it. Otherwise an
        // inner flag decides between a null Integer and the int that follows.
        if (parcel$$15 .readInt() < 0) {
            object = null;
        } else {
            Integer value$$14;
            if (parcel$$15 .readInt() < 0) {
                value$$14 = null;
            } else {
                value$$14 = Integer.valueOf(parcel$$15 .readInt());
            }
            object = new ObservableField(value$$14);
        }
        dataHandler$$13 .quantity = (object);
        ObservableField object$$11;
        if (parcel$$15 .readInt() < 0) {
            object$$11 = null;
        } else {
            Integer value$$15;
            if (parcel$$15 .readInt() < 0) {
                value$$15 = null;
            } else {
                value$$15 = Integer.valueOf(parcel$$15 .readInt());
            }
            object$$11 = new ObservableField(value$$15);
        }
        dataHandler$$13 .count = (object$$11);
        dataHandler$$13 .presentsTags = parcel$$15 .readString();
        dataHandler$$13 .text = parcel$$15 .readString();
        dataHandler$$13 .selectStr = parcel$$15 .readString();
        int i$$14$$11 = parcel$$15 .readInt();
        LinkedHashSet set$$11;
        // A negative count restores null. Otherwise a LinkedHashSet keeps the written order; for
        // example, a count of 2 reads the next two strings in sequence.
        if (i$$14$$11 < 0) {
            set$$11 = null;
        } else {
            set$$11 = new LinkedHashSet();
            for (int i$$15$$11 = 0; (i$$15$$11 <i$$14$$11); i$$15$$11 ++) {
                set$$11 .add(parcel$$15 .readString());
            }
        }
        dataHandler$$13 .selected = (set$$11);
        ObservableField object$$12;
        if (parcel$$15 .readInt() < 0) {
            object$$12 = null;
        } else {
            Boolean value$$16;
            if (parcel$$15 .readInt() < 0) {
                value$$16 = null;
            } else {
                // With a non-negative inner flag, the next int gives true for 1 and false for
                // anything else.
                value$$16 = Boolean.valueOf(parcel$$15 .readInt() == 1);
            }
            object$$12 = new ObservableField(value$$16);
        }
        dataHandler$$13 .isShow = (object$$12);
        // Registering under the parcel's key lets later references to this object resolve to it.
        identityCollection$$12 .put(identity$$12, dataHandler$$13);
        return dataHandler$$13;
    }

}
