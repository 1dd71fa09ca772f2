/*
 * Lets an OrderActivity.DataHandler travel in a Parcel as its single orderStatus int, so the
 * activity can save and restore it. writeToParcel starts a new IdentityCollection for each write,
 * and createFromParcel gives read a new one, so each round trip numbers instances from scratch.
 * write puts an identity int first and adds the status only the first time it sees an instance.
 * read follows that same order, so the two must change together.
 */
package com.valvitor.mjy.ui.activities.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<OrderActivity.DataHandler> {
  private OrderActivity.DataHandler dataHandler$$0;

  public OrderActivity$DataHandler$$Parcelable(OrderActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags$$0) {
    write(dataHandler$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  public static void write(OrderActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen. An instance already seen is written as its
    // identity alone, a back-reference with no fields.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      parcel$$1.writeInt(dataHandler$$1.orderStatus);
    }
  }

  @Override
  public OrderActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<OrderActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<OrderActivity$DataHandler$$Parcelable>() {
    @Override
    public OrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new OrderActivity$DataHandler$$Parcelable(OrderActivity$DataHandler$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public OrderActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new OrderActivity$DataHandler$$Parcelable[size];
    }
  };

  public static OrderActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the instance already built. A reserved identity is still being
    // built, which means there is a loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderActivity.DataHandler) identityMap$$1.get(identity$$1);
    }
    // The new object is stored under a reserved slot before its fields are read, so nested reads
    // can find it. It is then stored again under the identity read from the parcel so that later
    // back-references resolve.
    int key$$3 = identityMap$$1.reserve();
    OrderActivity.DataHandler dataHandler$$3 = new OrderActivity.DataHandler();
    identityMap$$1.put(key$$3, dataHandler$$3);
    dataHandler$$3.orderStatus = parcel$$3.readInt();
    identityMap$$1.put(identity$$1, dataHandler$$3);
    return dataHandler$$3;
  }

}
