/*
 * Converts UpdatePasswordActivity.DataHandler to and from a Parcel so its three password fields
 * can be stored and rebuilt. write and read must walk the fields in the same order. First comes an
 * identity key, then for each of oldPassword, newPassword and confirmPassword a flag int (-1 for
 * null, 1 otherwise), followed by the string when present. IdentityCollection maps each instance
 * to a key, so an instance met twice is written once and comes back as the same object.
 */
package com.valvitor.mjy.ui.activities.user.update;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdatePasswordActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<UpdatePasswordActivity.DataHandler>
{
    private UpdatePasswordActivity.DataHandler dataHandler;

    public UpdatePasswordActivity$DataHandler$$Parcelable(UpdatePasswordActivity.DataHandler handler) {
        this.dataHandler = handler;}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so keys are only shared within
        // this one Parcel.
        write(dataHandler, parcel, flags, new IdentityCollection());}

    public static void write(UpdatePasswordActivity.DataHandler handler, Parcel parcel, int i, IdentityCollection collection) {
        // -1 means this handler has not yet been written to this Parcel; any other value is its
        // existing key, and then only that key is written.
        int identity = collection.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(collection.put(handler));
            if (handler.oldPassword == null) {
                parcel.writeInt(-1);
            } else {
                // Example: oldPassword "a", newPassword null, confirmPassword "b" writes key, 1,
                // "a", -1, 1, "b".
                parcel.writeInt(1);
                parcel.writeString(handler.oldPassword.get());
            }
            if (handler.newPassword == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.newPassword.get());
            }
            if (handler.confirmPassword == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.confirmPassword.get());
            }
        }
    }

    @Override
    public UpdatePasswordActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<UpdatePasswordActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<UpdatePasswordActivity$DataHandler$$Parcelable>()
    {
        @Override
        public UpdatePasswordActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new UpdatePasswordActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));}

        @Override
        public UpdatePasswordActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UpdatePasswordActivity$DataHandler$$Parcelable[size];}};

    public static UpdatePasswordActivity.DataHandler read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A reserved key means this instance is still being built, so returning it would give back
        // a half-read object; an unreserved key returns the instance read earlier.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((UpdatePasswordActivity.DataHandler)collection.get(identity));
        }
        int reservedKey = collection.reserve();
        UpdatePasswordActivity.DataHandler handler = new UpdatePasswordActivity.DataHandler();
        // The new handler is registered under a reserved key before its fields are read, and under
        // the key taken from the Parcel once reading ends.
        collection.put(reservedKey, handler);
        // A negative flag leaves the field null in place of its "" default; only a non-negative
        // flag is followed by a string to read, matching write.
        handler.oldPassword = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        handler.newPassword = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        handler.confirmPassword = (parcel.readInt() < 0
            ? null
            : new ObservableField<>(parcel.readString()));
        collection.put(identity, handler);
        return handler;
    }
}
