/*
 * Turns an AddressActivity.DataHandler into a Parcel and rebuilds it, so the address screen's
 * state can be saved and restored. write and read must visit the fields in exactly the same order,
 * because a Parcel stores no field names. Each nullable wrapper or list is preceded by an int
 * marker: -1 for null, otherwise 1 or the list size. An IdentityCollection maps each object to an
 * int id, so an instance already written appears only as its id, and read returns the earlier
 * instance for that id. createFromParcel and writeToParcel each start with a fresh collection.
 */
package com.valvitor.mjy.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.City;
import com.valvitor.mjy.model.District;
import com.valvitor.mjy.model.Province;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AddressActivity.DataHandler> {

    /**
     * Android rebuilds the wrapper through CREATOR. It reads the DataHandler with read, using a
     * new identity map.
     */
    public static final Parcelable.Creator<AddressActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddressActivity$DataHandler$$Parcelable>() {
        @Override
        public AddressActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new AddressActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AddressActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new AddressActivity$DataHandler$$Parcelable[size];
        }
    };
    private AddressActivity.DataHandler dataHandler$$0;

    public AddressActivity$DataHandler$$Parcelable(AddressActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AddressActivity.DataHandler dataHandler, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet seen in this map. Any other value means the
        // object was already written, so only its id goes into the parcel.
        int identity$$0 = identityMap$$0.getKey(dataHandler);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // put gives the object its id before its fields are written, so a later reference to
            // the same instance inside this parcel is written as that id.
            parcel$$2.writeInt(identityMap$$0.put(dataHandler));
            if (dataHandler.address == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                // Only the Address held by the ObservableField is stored, through Java
                // serialization. read wraps it in a new ObservableField.
                parcel$$2.writeSerializable(dataHandler.address.get());
            }
            if (dataHandler.listCity == null) {
                parcel$$2.writeInt(-1);
            } else {
                // A list writes its size in place of the 1 marker, so read uses the same int both
                // as the null check and as the loop count. An empty list writes 0 and comes back
                // as an empty list, not null.
                parcel$$2.writeInt(dataHandler.listCity.size());
                for (City city$$0 : dataHandler.listCity) {
                    parcel$$2.writeSerializable(city$$0);
                }
            }
            // city, province and district use writeSerializable directly with no marker, because
            // writeSerializable itself records a null value.
            parcel$$2.writeSerializable(dataHandler.city);
            parcel$$2.writeInt(dataHandler.current);
            parcel$$2.writeInt(dataHandler.currentOperation);
            // isDefault has two markers: one for the field and one for the Boolean inside it, then
            // 1 or 0. For example, a field holding true writes 1, 1, 1, and a field holding null
            // writes 1, -1.
            if (dataHandler.isDefault == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                if (dataHandler.isDefault.get() == null) {
                    parcel$$2.writeInt(-1);
                } else {
                    parcel$$2.writeInt(1);
                    parcel$$2.writeInt(dataHandler.isDefault.get() ? 1 : 0);
                }
            }
            if (dataHandler.listProvince == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(dataHandler.listProvince.size());
                for (Province province$$0 : dataHandler.listProvince) {
                    parcel$$2.writeSerializable(province$$0);
                }
            }
            parcel$$2.writeSerializable(dataHandler.province);
            if (dataHandler.phone == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeString(dataHandler.phone.get());
            }
            // isEdit is a plain boolean written as 1 or 0 with no marker.
            parcel$$2.writeInt(dataHandler.isEdit ? 1 : 0);
            parcel$$2.writeSerializable(dataHandler.district);
            if (dataHandler.contact == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeString(dataHandler.contact.get());
            }
            if (dataHandler.cityInfo == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeString(dataHandler.cityInfo.get());
            }
            if (dataHandler.detail == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeString(dataHandler.detail.get());
            }
            if (dataHandler.listDistrict == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(dataHandler.listDistrict.size());
                for (District district$$0 : dataHandler.listDistrict) {
                    parcel$$2.writeSerializable(district$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AddressActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Reads the fields in the order write produced them. The first int is the object's id. If the
     * map already holds that id, the earlier instance is returned and no fields are read.
     */
    public static AddressActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable " + "and deseralization cannot continue.  This error is most likely due to using " + "@ParcelConstructor or @ParcelFactory.");
            }
            return (AddressActivity.DataHandler) identityMap$$1.get(identity$$1);
        }
        // The new instance starts with the DataHandler field defaults. Every field is then
        // overwritten from the parcel below, so none of those defaults survive.
        AddressActivity.DataHandler addressActivity$DataHandler = new AddressActivity.DataHandler();
        // The instance is registered under a reserved key before any field is read, so the map
        // knows about it while its contents are still being built.
        int key$$0 = identityMap$$1.reserve();
        identityMap$$1.put(key$$0, addressActivity$DataHandler);
        ArrayList<City> list$$0;
        ArrayList<Province> list$$1;
        ObservableField<String> field$$0;
        ArrayList<District> list$$2;
        // A negative marker gives a null field. Otherwise the serialized Address is wrapped in a
        // new ObservableField.
        addressActivity$DataHandler.address = parcel$$3.readInt() < 0 ? null : new ObservableField<>((Address) parcel$$3.readSerializable());
        int int$$1 = parcel$$3.readInt();
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<>(int$$1);
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                list$$0.add((City) parcel$$3.readSerializable());
            }
        }
        addressActivity$DataHandler.listCity = list$$0;
        addressActivity$DataHandler.city = (City) parcel$$3.readSerializable();
        addressActivity$DataHandler.current = parcel$$3.readInt();
        addressActivity$DataHandler.currentOperation = parcel$$3.readInt();
        int int$$3 = parcel$$3.readInt();
        ObservableField<Boolean> field$$1;
        if (int$$3 < 0) {
            field$$1 = null;
        } else {
            // The inner marker is read first, then the value. Only 1 becomes true, so the sequence
            // 1, 1, 0 restores a field holding false.
            Boolean obj$$1 = parcel$$3.readInt() < 0 ? null : Boolean.valueOf(parcel$$3.readInt() == 1);
            field$$1 = new ObservableField<>(obj$$1);
        }
        addressActivity$DataHandler.isDefault = field$$1;
        int int$$4 = parcel$$3.readInt();
        if (int$$4 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<>(int$$4);
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                list$$1.add((Province) parcel$$3.readSerializable());
            }
        }
        addressActivity$DataHandler.listProvince = list$$1;
        addressActivity$DataHandler.province = (Province) parcel$$3.readSerializable();
        addressActivity$DataHandler.phone = parcel$$3.readInt() < 0 ? null : new ObservableField<>(parcel$$3.readString());
        // Only 1 reads as true, matching the 1 or 0 that write stores.
        addressActivity$DataHandler.isEdit = parcel$$3.readInt() == 1;
        addressActivity$DataHandler.district = (District) parcel$$3.readSerializable();
        addressActivity$DataHandler.contact = parcel$$3.readInt() < 0 ? null : new ObservableField<>(parcel$$3.readString());
        if (parcel$$3.readInt() < 0) {
            field$$0 = null;
        } else {
            field$$0 = new ObservableField<>(parcel$$3.readString());
        }
        addressActivity$DataHandler.cityInfo = field$$0;
        addressActivity$DataHandler.detail = parcel$$3.readInt() < 0 ? null : new ObservableField<>(parcel$$3.readString());
        int int$$6 = parcel$$3.readInt();
        if (int$$6 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<>(int$$6);
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                list$$2.add((District) parcel$$3.readSerializable());
            }
        }
        addressActivity$DataHandler.listDistrict = list$$2;
        // The finished instance is also stored under the id read from the parcel, so later
        // references to that id in the same parcel resolve to it.
        identityMap$$1.put(identity$$1, addressActivity$DataHandler);
        return addressActivity$DataHandler;
    }
}
