/*
 * Wraps a ShipActivity.DataHandler so it can travel in an Android Parcel, using Parceler's
 * identity tracking. The constructor and getParcel hold one handler; writeToParcel and CREATOR
 * hand the work to the static write and read, each with a fresh IdentityCollection. write and read
 * must keep the same field order: identity key, orderCode, a remark presence flag with its value,
 * then selected as a Serializable.
 */
package com.valvitor.mjy.ui.activities.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.OrderForm;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ShipActivity.DataHandler> {

    private ShipActivity.DataHandler dataHandler$$0;

    public ShipActivity$DataHandler$$Parcelable(ShipActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first time a handler is met in this identityMap, a new key is written and then its
     * fields. Any later write of the same instance writes only that key. For example, writing one
     * handler twice with the same map emits the key and all fields, then just the key.
     */
    public static void write(ShipActivity.DataHandler dataHandler$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(dataHandler$$2);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$2));
            parcel$$1.writeString(dataHandler$$2.orderCode);
            // A null remark is written as -1 with no string. A present one is written as 1
            // followed by its current value, so read rebuilds a new ObservableField holding that
            // value.
            if (dataHandler$$2.remark == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeString(dataHandler$$2.remark.get());
            }
            parcel$$1.writeSerializable(dataHandler$$2.selected);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShipActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static ShipActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2.readInt();
        // A key already in the map is a back-reference to an instance read earlier, so that cached
        // instance is returned. A key that is still only reserved means the instance is still
        // being built, and read throws instead of returning it.
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShipActivity.DataHandler) identityMap$$1.get(identity$$2);
        }
        int key$$4 = identityMap$$1.reserve();
        ShipActivity.DataHandler singleton$$0 = new ShipActivity.DataHandler();
        identityMap$$1.put(key$$4, singleton$$0);
        singleton$$0.orderCode = parcel$$2.readString();
        int int$$1 = parcel$$2.readInt();
        singleton$$0.remark = int$$1 < 0 ? null : new ObservableField<String>(parcel$$2.readString());
        singleton$$0.selected = (OrderForm.Express) parcel$$2.readSerializable();
        // The instance is also stored under the identity read from the parcel, so later
        // back-references in the same parcel resolve to this same object.
        identityMap$$1.put(identity$$2, singleton$$0);
        return singleton$$0;
    }

    public static final Parcelable.Creator<ShipActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ShipActivity$DataHandler$$Parcelable>() {
        @Override
        public ShipActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ShipActivity$DataHandler$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public ShipActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ShipActivity$DataHandler$$Parcelable[size];
        }
    };

}
