/*
 * Packs a MineFragment.DataHandler into an Android Parcel and rebuilds it, wrapping the instance
 * so it can be passed wherever a Parcelable is expected. write emits an identity number, then for
 * prestore, memberMoney and user in turn a presence flag followed by that field's value written as
 * a Serializable. read consumes the same sequence in the same order and wraps each value in a new
 * ObservableField. One IdentityCollection is shared across a whole write or read pass, so an
 * instance seen again is written as its identity number alone and is resolved back to the same
 * object.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MineFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler>
{

  /**
   * The wrapped instance: set by the constructor or by createFromParcel, and returned by
   * getParcel.
   */
  private com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler dataHandler$$0;

  public MineFragment$DataHandler$$Parcelable(com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty identity map, so numbering restarts for every
    // parcel.
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler dataHandler$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this pass; any other value is its earlier
    // identity, and only that number is written.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put records the instance and returns its new identity, which read later uses as the map
      // key.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      // A flag of -1 marks a null ObservableField and 1 means content follows. Only the holder's
      // nullness is flagged; the value it holds goes straight to writeSerializable.
      if (dataHandler$$1.prestore == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeSerializable((com.valvitor.mjy.model.Prestore) dataHandler$$1.prestore.get());
      }
      if (dataHandler$$1.memberMoney == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeSerializable((com.valvitor.mjy.model.MemberMoney) dataHandler$$1.memberMoney.get());
      }
      if (dataHandler$$1.user == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeSerializable((com.valvitor.mjy.model.User) dataHandler$$1.user.get());
      }
    }
  }

    @Override
    public com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler getParcel() {
        return dataHandler$$0;
    }

    @Override
  public int describeContents() {
    return 0;
  }

  public static com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // A reserved identity belongs to an instance still being built, so reaching it again means
      // the data refers to itself.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler)identityMap$$2.get(identity$$2);
    }
    // The slot is reserved and the empty instance stored before any field is read, so nested reads
    // can detect it.
    int reservation$$1 = identityMap$$2.reserve();
    com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler dataHandler$$3 = new com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler();
    identityMap$$2.put(reservation$$1, dataHandler$$3);
    // The reads must follow the write order (prestore, memberMoney, user), or values land in the
    // wrong fields. A negative flag yields a null field, not an empty ObservableField.
    dataHandler$$3.prestore = (parcel$$5.readInt() < 0
        ? null : new android.databinding.ObservableField((com.valvitor.mjy.model.Prestore) parcel$$5.readSerializable()));
    dataHandler$$3.memberMoney = (parcel$$5.readInt() < 0
        ? null : new android.databinding.ObservableField((com.valvitor.mjy.model.MemberMoney) parcel$$5.readSerializable()));
    dataHandler$$3.user = (parcel$$5.readInt() < 0
        ? null : new android.databinding.ObservableField((com.valvitor.mjy.model.User) parcel$$5.readSerializable()));
    // The finished instance is stored under the identity read from the parcel, so later references
    // to that number resolve to it.
    identityMap$$2.put(identity$$2, dataHandler$$3);
    return dataHandler$$3;
  }

  public static final android.os.Parcelable.Creator<com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable>() {


    public com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
      // A fresh identity map here matches the fresh map used by writeToParcel.
      return new com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable(read(parcel$$10, new org.parceler.IdentityCollection()));
    }

    public com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new com.valvitor.mjy.ui.fragments.tabs.MineFragment$DataHandler$$Parcelable[size];
    }

  };
}
