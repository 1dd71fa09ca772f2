/*
 * Converts UpdatePhoneActivity.DataHandler to and from a Parcel. The layout is fixed: an identity
 * key, then newPhone, password and code, each as a flag (-1 for null, 1 for present) plus its
 * string. Last comes oldPhone as a plain string with no flag. read must consume exactly what write
 * produced, in that order. IdentityCollection collapses a repeated instance to its key and
 * rebuilds it as one shared object.
 */
package com.valvitor.mjy.ui.activities.user.update;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdatePhoneActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<UpdatePhoneActivity.DataHandler>
{
    private UpdatePhoneActivity.DataHandler dataHandler;

    public UpdatePhoneActivity$DataHandler$$Parcelable(UpdatePhoneActivity.DataHandler handler) {
        this.dataHandler = handler;}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity keys only span this
        // one Parcel.
        write(dataHandler, parcel, flags, new IdentityCollection());}

    public static void write(UpdatePhoneActivity.DataHandler handler, Parcel parcel, int i, IdentityCollection collection) {
        int identity = collection.getKey(handler);
        // A handler already in the collection is written as its key alone, since its fields appear
        // earlier in the same Parcel.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(collection.put(handler));
            if (handler.newPhone == null) {
                parcel.writeInt(-1);
            } else {
                // Example: newPhone "x", password "", code null writes key, 1, "x", 1, "", -1,
                // then oldPhone.
                parcel.writeInt(1);
                parcel.writeString(handler.newPhone.get());
            }
            if (handler.password == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.password.get());
            }
            if (handler.code == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.code.get());
            }
            // oldPhone is a plain String written directly, with no presence flag in front of it.
            parcel.writeString(handler.oldPhone);
        }
    }

    @Override
    public UpdatePhoneActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<UpdatePhoneActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<UpdatePhoneActivity$DataHandler$$Parcelable>()
    {
        @Override
        public UpdatePhoneActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new UpdatePhoneActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));}

        @Override
        public UpdatePhoneActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UpdatePhoneActivity$DataHandler$$Parcelable[size];}};

    public static UpdatePhoneActivity.DataHandler read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A reserved key means the instance is still mid-read, which is reported as a loop; an
        // unreserved key returns the instance already built.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((UpdatePhoneActivity.DataHandler)collection.get(identity));
        }
        int reservedKey = collection.reserve();
        UpdatePhoneActivity.DataHandler handler = new UpdatePhoneActivity.DataHandler();
        // Registered under a reserved key before its fields are read, then under the Parcel's key
        // once reading ends.
        collection.put(reservedKey, handler);
        handler.newPhone = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        handler.password = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        handler.code = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        // Read last and without a flag, mirroring its position in write.
        handler.oldPhone = parcel.readString();
        collection.put(identity, handler);
        return handler;
    }
}
