/*
 * Writes a SellFragment.DataHandler into a Parcel and reads it back, so the handler can be kept in
 * saved state. write and read must use the same order: an identity key, then achivement as a
 * Serializable, then money, totalMoney and showMoney, each behind a presence flag. An
 * IdentityCollection shared across one write or one read lets an object already handled be sent as
 * just its key, so the same instance comes back once. CREATOR rebuilds the wrapper by calling read
 * with a fresh collection.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Achivement;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// GENERATED CODE - DO NOT MODIFY BY HAND
@SuppressWarnings({"StatementWithEmptyBody", "ConstantConditions", "SimplifiableIfStatement", "WeakerAccess", "unchecked", "CharSequenceEquals"})
public class SellFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SellFragment.DataHandler> {
  private SellFragment.DataHandler dataHandler;

  public SellFragment$DataHandler$$Parcelable(SellFragment.DataHandler dataHandler$$3) {
    this.dataHandler = dataHandler$$3;
  }

  @Override
  public SellFragment.DataHandler getParcel() {
    return dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags$$0) {
    write(dataHandler, parcel$$0, flags$$0, new IdentityCollection());
  }

  public static void write(SellFragment.DataHandler dataHandler$$0, Parcel parcel$$0, int flags$$1, IdentityCollection identity$$0) {
    // getKey returns -1 for an object not yet seen. A known object is written as its key alone,
    // and none of its fields follow.
    int identityHash$$0 = identity$$0.getKey(dataHandler$$0);
    if (identityHash$$0 != -1) {
      parcel$$0.writeInt(identityHash$$0);
    } else {
      parcel$$0.writeInt(identity$$0.put(dataHandler$$0));
      parcel$$0.writeSerializable(dataHandler$$0.achivement);
      // Each ObservableField is written as a flag, -1 when the field is null or 1 when it is
      // present, followed by its value only when present. Only the value inside the field is
      // stored, not its observers.
      if (dataHandler$$0.money == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeString(((String)((ObservableField<String>)dataHandler$$0.money).get()));
      }
      if (dataHandler$$0.totalMoney == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeString(((String)((ObservableField<String>)dataHandler$$0.totalMoney).get()));
      }
      if (dataHandler$$0.showMoney == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
          // showMoney needs a second flag because the Boolean inside it can itself be null. For
          // example, a field holding true writes 1, 1, 1, and a null field writes just -1.
          if (((Boolean)((ObservableField<Boolean>)dataHandler$$0.showMoney).get()) == null) {
            parcel$$0.writeInt(-1);
          } else {
            parcel$$0.writeInt(1);
            parcel$$0.writeInt(((Boolean)((ObservableField<Boolean>)dataHandler$$0.showMoney).get()) ? 1 : 0);
          }
      }
    }
  }

  public static SellFragment.DataHandler read(Parcel parcel$$1, IdentityCollection identity$$1) {
    int id$$0 = parcel$$1.readInt();
    // A key already in the collection means this instance was read earlier. A key that is still
    // reserved means the instance is only partly built, and going on would loop.
    if (identity$$1.containsKey(id$$0)) {
      if (identity$$1.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SellFragment.DataHandler) identity$$1.get(id$$0);
    }
    // The new handler is registered under a reserved key before its fields are read, so a
    // reference back to it met during reading resolves to this same instance.
    int key$$1 = identity$$1.reserve();
    SellFragment.DataHandler dataHandler$$1 = new SellFragment.DataHandler();
    identity$$1.put(key$$1, dataHandler$$1);
    dataHandler$$1.achivement = (Achivement)parcel$$1.readSerializable();
    ObservableField<String> money$$0 = null;

    int hasVal$$0 = parcel$$1.readInt();
    // Any flag of 0 or more counts as present, which matches the 1 that write uses. A flag of -1
    // leaves the field null rather than giving it a fresh ObservableField.
    if (hasVal$$0 >= 0) {
      money$$0 = new ObservableField<String>();
      money$$0.set(parcel$$1.readString());
    }
    dataHandler$$1.money = money$$0;
    ObservableField<String> totalMoney$$0 = null;

    int hasVal$$1 = parcel$$1.readInt();
    if (hasVal$$1 >= 0) {
      totalMoney$$0 = new ObservableField<String>();
      totalMoney$$0.set(parcel$$1.readString());
    }
    dataHandler$$1.totalMoney = totalMoney$$0;
    ObservableField<Boolean> showMoney$$0 = null;

    int hasVal$$2 = parcel$$1.readInt();
    Boolean val$$2 = null;
    if (hasVal$$2 >= 0) {
      if (parcel$$1.readInt() < 0) {
        val$$2 = null;
      } else {
        int val$$2$$0 = parcel$$1.readInt();
        val$$2 = val$$2$$0 == 1;
      }
      showMoney$$0 = new ObservableField<Boolean>();
      showMoney$$0.set(val$$2);
    }
    dataHandler$$1.showMoney = showMoney$$0;
    // The handler is also filed under the id read from the parcel, so later references to that id
    // return it.
    identity$$1.put(id$$0, dataHandler$$1);
    return dataHandler$$1;
  }

  public static final Parcelable.Creator<SellFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<SellFragment$DataHandler$$Parcelable>() {
    @Override
    public SellFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new SellFragment$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public SellFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new SellFragment$DataHandler$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
