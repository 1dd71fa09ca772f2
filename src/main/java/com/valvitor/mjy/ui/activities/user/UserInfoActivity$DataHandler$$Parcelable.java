/*
 * Writes UserInfoActivity.DataHandler to an Android Parcel and reads it back, so the handler can
 * be saved with the activity's state. write and read share an IdentityCollection that maps each
 * instance to an int key. An instance met twice is therefore written once and restored as the same
 * object. The user field is encoded as a presence flag followed by the serialized User.
 */
package com.valvitor.mjy.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<UserInfoActivity.DataHandler> {

  private UserInfoActivity.DataHandler dataHandler$$0;

  public UserInfoActivity$DataHandler$$Parcelable(UserInfoActivity.DataHandler dataHandler) {
    dataHandler$$0 = dataHandler;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(dataHandler$$0, out, flags, new IdentityCollection());
  }

  public static void write(UserInfoActivity.DataHandler dataHandler, Parcel parcel,
      int flags, IdentityCollection identityMap) {
    // -1 means this instance has not yet been written in this pass. Otherwise only its earlier key
    // is written.
    int mapped = identityMap.getKey(dataHandler);
    if (mapped != -1) {
      parcel.writeInt(mapped);
    } else {
      parcel.writeInt(identityMap.put(dataHandler));
      // A null field writes -1. A non-null field writes 1 and then the User from get(), which must
      // be Serializable.
      if (dataHandler.user == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(dataHandler.user.get());
      }
    }
  }

  @Override
  public UserInfoActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<UserInfoActivity$DataHandler$$Parcelable> CREATOR
      = new Parcelable.Creator<UserInfoActivity$DataHandler$$Parcelable>() {
    @Override
    public UserInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identity map, matching the fresh map that writeToParcel
      // uses.
      return new UserInfoActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UserInfoActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new UserInfoActivity$DataHandler$$Parcelable[size];
    }
  };

  public static UserInfoActivity.DataHandler read(Parcel parcel,
      IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A reserved key belongs to an instance that is still being built, so meeting it again means
      // a reference cycle.
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UserInfoActivity.DataHandler) identityMap.get(key);
    } else {
      // Reserving a slot before reading the fields marks the instance as under construction until
      // it is stored under its real key.
      int reserve = identityMap.reserve();
      UserInfoActivity.DataHandler dataHandler = new UserInfoActivity.DataHandler();
      identityMap.put(reserve, dataHandler);
      // Any negative flag gives a null field. Otherwise a new ObservableField wraps the
      // deserialized User and replaces the default that the DataHandler initializer read from
      // UserDao.
      dataHandler.user = (parcel.readInt() < 0 ? null : new ObservableField<User>((User) parcel.readSerializable()));
      identityMap.put(key, dataHandler);
      return dataHandler;
    }
  }
}
