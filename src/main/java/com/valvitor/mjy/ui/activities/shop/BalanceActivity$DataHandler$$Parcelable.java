/*
 * Flattens a BalanceActivity.DataHandler into an Android Parcel and rebuilds it, so the object can
 * be passed in Intents or saved state. The CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * visit the fields in exactly the same order: identity key, address flag and Serializable,
 * totalPrice, freight, then remark flag and string. The identity collection lets an instance met
 * again in the same pass travel as its integer key alone.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Address;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<BalanceActivity.DataHandler>
{

    /**
     * Wrapped instance, set once by the constructor and returned unchanged by getParcel.
     */
    private BalanceActivity.DataHandler dataHandler$$11;
    public static final Parcelable.Creator<BalanceActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BalanceActivity$DataHandler$$Parcelable>() {


            public BalanceActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$11) {
                // Each unparcel starts with an empty identity map, so keys only resolve within
                // this one parcel.
                return new BalanceActivity$DataHandler$$Parcelable(BalanceActivity$DataHandler$$Parcelable.read(parcel$$11, new IdentityCollection()));
            }

            public BalanceActivity$DataHandler$$Parcelable[] newArray(int size$$11) {
                return new BalanceActivity$DataHandler$$Parcelable[size$$11];
            }

    }
    ;

    public BalanceActivity$DataHandler$$Parcelable(BalanceActivity.DataHandler dataHandler$$11) {
        this.dataHandler$$11 = dataHandler$$11;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$11, int flags$$11) {
        write(dataHandler$$11, parcel$$11, flags$$11, new IdentityCollection());
    }

    public static void write(BalanceActivity.DataHandler dataHandler$$12, Parcel parcel$$12, int flags$$31, IdentityCollection identityCollection$$11) {
        // getKey returns -1 for an object not yet seen in this pass. For a known object only its
        // key is written, and read later resolves that key to the same instance.
        int identity$$11 = identityCollection$$11 .getKey(dataHandler$$12);
        if (identity$$11 != -1) {
            parcel$$12 .writeInt(identity$$11);
        } else {
            parcel$$12 .writeInt(identityCollection$$11 .put(dataHandler$$12));
            // A null ObservableField is marked with -1 and its value is skipped. A present holder
            // writes 1 and then its contents, so a remark holding "fast" writes 1, "fast". The
            // flag tells a missing holder apart from a holder that contains null.
            if (dataHandler$$12 .address == null) {
                parcel$$12 .writeInt(-1);
            } else {
                parcel$$12 .writeInt(1);
                parcel$$12 .writeSerializable(dataHandler$$12 .address.get());
            }
            // totalPrice and freight are written without a presence flag; writeString itself
            // accepts a null freight.
            parcel$$12 .writeDouble(dataHandler$$12 .totalPrice);
            parcel$$12 .writeString(dataHandler$$12 .freight);
            if (dataHandler$$12 .remark == null) {
                parcel$$12 .writeInt(-1);
            } else {
                parcel$$12 .writeInt(1);
                parcel$$12 .writeString(dataHandler$$12 .remark.get());
            }

        }
    }

    public BalanceActivity.DataHandler getParcel() {
        return dataHandler$$11;
    }

    public static BalanceActivity.DataHandler read(Parcel parcel$$12, IdentityCollection identityCollection$$12) {
        int identity$$12 = parcel$$12 .readInt();
        if (identityCollection$$12 .containsKey(identity$$12)) {
            // A reserved key means the instance is still being built further up the call chain, so
            // returning it would hand out a half-filled object.
            if (identityCollection$$12 .isReserved(identity$$12)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BalanceActivity.DataHandler) identityCollection$$12 .get(identity$$12));
        }
        // The slot is reserved and filled before any field is read. The reads below mirror write
        // step for step, so any change to write must be matched here or later fields come from the
        // wrong offsets.
        int reservation$$11 = identityCollection$$12 .reserve();
        BalanceActivity.DataHandler dataHandler$$13 = new BalanceActivity.DataHandler();
        identityCollection$$12 .put(reservation$$11, dataHandler$$13);
        int i$$11$$11 = parcel$$12 .readInt();
        dataHandler$$13 .address = ((i$$11$$11 < 0)?null:new ObservableField<>((Address) parcel$$12 .readSerializable()));
        dataHandler$$13 .totalPrice = parcel$$12 .readDouble();
        dataHandler$$13 .freight = parcel$$12 .readString();
        int i$$12$$11 = parcel$$12 .readInt();
        dataHandler$$13 .remark = ((i$$12$$11 < 0)?null:new ObservableField<>(parcel$$12 .readString()));
        // Registering under the parcel's own key lets later references in the same parcel reuse
        // this object.
        identityCollection$$12 .put(identity$$12, dataHandler$$13);
        return dataHandler$$13;
    }

}
