/*
 * Writes an InvitePartnerActivity.DataHandler into an Android Parcel and rebuilds it from one, so
 * the invite screen's month and partner state can pass through saved instance state. write and
 * read must agree on field order: an identity key, then the calendar, then a presence flag and
 * value for partner, then the same for month. An IdentityCollection tracks the instances already
 * handled in one pass, so an object seen twice is written once and is afterwards referred to only
 * by its key.
 */
package com.valvitor.mjy.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Partner;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InvitePartnerActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<InvitePartnerActivity.DataHandler> {

    /**
     * The wrapped instance: getParcel returns it and writeToParcel serializes it.
     */
    private InvitePartnerActivity.DataHandler dataHandler$$0;

    public InvitePartnerActivity$DataHandler$$Parcelable(InvitePartnerActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts with a fresh identity map, so keys mean something only
        // within a single parcel pass.
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(InvitePartnerActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
        // getKey returns -1 for an instance not yet seen; a known instance is written as its key
        // alone, with no fields after it.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
            parcel$$1.writeSerializable(dataHandler$$1.calendar);
            if (dataHandler$$1.partner == null) {
                // -1 marks a null ObservableField and 1 a present one; only the wrapped value is
                // written, not the field object itself.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeSerializable(dataHandler$$1.partner.get());
            }
            if (dataHandler$$1.month == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeString(dataHandler$$1.month.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InvitePartnerActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<InvitePartnerActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<InvitePartnerActivity$DataHandler$$Parcelable>() {
        @Override
        public InvitePartnerActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh identity map mirrors the one used in writeToParcel, so keys match those
            // assigned while writing.
            return new InvitePartnerActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public InvitePartnerActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new InvitePartnerActivity$DataHandler$$Parcelable[size];
        }
    };

    public static InvitePartnerActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A key already in the map means this instance was read earlier in the pass, so the same
        // object is returned instead of a copy.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InvitePartnerActivity.DataHandler) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            InvitePartnerActivity.DataHandler dataHandler$$3 = new InvitePartnerActivity.DataHandler();
            // The new instance is registered under a reservation before its fields are read, then
            // stored under its written key once it is complete.
            identityMap$$1.put(reservation$$0, dataHandler$$3);
            dataHandler$$3.calendar = ((Calendar) parcel$$3.readSerializable());
            int int$$1 = parcel$$3.readInt();
            // A negative flag restores null; otherwise a new ObservableField wraps the value, so
            // no observers of the old field carry over.
            dataHandler$$3.partner = int$$1 < 0 ? null : new ObservableField<Partner>((Partner) parcel$$3.readSerializable());
            int int$$2 = parcel$$3.readInt();
            dataHandler$$3.month = int$$2 < 0 ? null : new ObservableField<String>((String) parcel$$3.readString());
            identityMap$$1.put(identity$$1, dataHandler$$3);
            return dataHandler$$3;
        }
    }

}
