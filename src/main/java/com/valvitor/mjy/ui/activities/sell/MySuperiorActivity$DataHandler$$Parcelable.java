/*
 * Parcelable wrapper that carries MySuperiorActivity.DataHandler through a Parcel as a Parceler
 * ParcelWrapper. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Those two must agree on field order: identity key, then type, then a
 * null flag for user, then the User as a Serializable. The identity key lets an instance that was
 * already written be stored as its key alone.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MySuperiorActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler> {

  private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler dataHandler$$0;

  public MySuperiorActivity$DataHandler$$Parcelable(com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey returns -1 when this object has not yet been written in this pass; otherwise only its
    // key is written and the fields are skipped.
    int identity$$0 = identityCollection$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityCollection$$0.put(dataHandler$$1));
      parcel$$0.writeInt(dataHandler$$1.type);
      // Flag -1 marks a null ObservableField, and 1 is followed by the wrapped User. A field that
      // holds a null User still writes 1 and then a null Serializable.
      if (dataHandler$$1.user == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeSerializable((java.io.Serializable) dataHandler$$1.user.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key seen before returns the stored instance. A key that is still reserved means that
    // object is mid-construction, which is reported as an instance loop.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler) identityCollection$$1.get(identity$$1);
    }
    // The slot is reserved and filled with the new instance before its fields are read, so the key
    // maps to it during the read.
    int key$$1 = identityCollection$$1.reserve();
    com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler dataHandler$$3 = new com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler();
    identityCollection$$1.put(key$$1, dataHandler$$3);
    dataHandler$$3.type = parcel$$2.readInt();
    ObservableField<com.valvitor.mjy.model.User> observableField$$0;
    // Any negative flag means null; the read order mirrors write, so changing one side alone
    // misreads the parcel.
    if (parcel$$2.readInt() < 0) {
      observableField$$0 = null;
    } else {
      observableField$$0 = new ObservableField<com.valvitor.mjy.model.User>((com.valvitor.mjy.model.User) parcel$$2.readSerializable());
    }
    dataHandler$$3.user = observableField$$0;
    // Also stored under the key read from the parcel, so later references to that key resolve to
    // this instance.
    identityCollection$$1.put(identity$$1, dataHandler$$3);
    return dataHandler$$3;
  }

  public static final Parcelable.Creator<com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable>() {
    @Override
    public com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  
    @Override
    public com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.valvitor.mjy.ui.activities.sell.MySuperiorActivity$DataHandler$$Parcelable[size];
    }
  };
}
