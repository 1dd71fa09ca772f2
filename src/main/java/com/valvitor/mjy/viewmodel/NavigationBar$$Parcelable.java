/*
 * Writes a NavigationBar's title-bar settings into an Android Parcel and rebuilds them, so its
 * text, icons, colors, style and visibility flags survive a Bundle. write and read move the same
 * eleven fields in the same order, with booleans as 1 or 0 and strings through writeString and
 * readString. A shared IdentityCollection lets a bar referenced more than once be written as its
 * id and read back as a single instance.
 */
package com.valvitor.mjy.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationBar$$Parcelable
        implements Parcelable, ParcelWrapper<com.valvitor.mjy.viewmodel.NavigationBar> {

    private com.valvitor.mjy.viewmodel.NavigationBar navigationBar$$0;

    public NavigationBar$$Parcelable(com.valvitor.mjy.viewmodel.NavigationBar navigationBar) {
        navigationBar$$0 = navigationBar;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(navigationBar$$0, out, flags, new IdentityCollection());
    }

    public static void write(com.valvitor.mjy.viewmodel.NavigationBar navigationBar,
                             Parcel parcel,
                             int flags,
                             IdentityCollection identityMap) {
        // -1 means this bar has not been written yet: a fresh id from put goes out, then the
        // fields; otherwise only the existing id is written.
        int identity = identityMap.getKey(navigationBar);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(navigationBar));
            // This order is the parcel layout; read consumes values in exactly this sequence, so
            // adding or moving a field needs the same change in both methods.
            parcel.writeString(navigationBar.rightText);
            parcel.writeInt(navigationBar.rightIcon);
            parcel.writeInt(navigationBar.rightTextColor);
            parcel.writeInt(navigationBar.titleBarStyle);
            parcel.writeInt(navigationBar.showHeader ? 1 : 0);
            parcel.writeInt(navigationBar.background);
            parcel.writeInt(navigationBar.leftIcon);
            parcel.writeInt(navigationBar.showLine ? 1 : 0);
            parcel.writeString(navigationBar.title);
            parcel.writeInt(navigationBar.showRight ? 1 : 0);
            parcel.writeInt(navigationBar.showLeft ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valvitor.mjy.viewmodel.NavigationBar getParcel() {
        return navigationBar$$0;
    }

    public static final Creator<NavigationBar$$Parcelable> CREATOR =
            new Creator<NavigationBar$$Parcelable>() {
                public NavigationBar$$Parcelable createFromParcel(Parcel in) {
                    return new NavigationBar$$Parcelable(read(in, new IdentityCollection()));
                }

                public NavigationBar$$Parcelable[] newArray(int size) {
                    return new NavigationBar$$Parcelable[size];
                }
            };

    public static NavigationBar read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id returns the instance already built, unless it is still reserved, which means
        // a loop and ends the read with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NavigationBar) identityMap.get(identity);
            }
        } else {
            // The reserved slot marks the bar as under construction while its fields are read.
            int realIdentity = identityMap.reserve();
            NavigationBar navigationBar = new NavigationBar();
            identityMap.put(realIdentity, navigationBar);
            // The bar starts with its declared defaults, and each value read then overwrites the
            // matching field, in the same sequence write used.
            navigationBar.rightText = parcel.readString();
            //noinspection ResourceType
            navigationBar.rightIcon = parcel.readInt();
            //noinspection ResourceType
            navigationBar.rightTextColor = parcel.readInt();
            navigationBar.titleBarStyle = parcel.readInt();
            // Any stored value other than 1 reads back as false.
            navigationBar.showHeader = parcel.readInt() == 1;
            //noinspection ResourceType
            navigationBar.background = parcel.readInt();
            //noinspection ResourceType
            navigationBar.leftIcon = parcel.readInt();
            navigationBar.showLine = parcel.readInt() == 1;
            navigationBar.title = parcel.readString();
            navigationBar.showRight = parcel.readInt() == 1;
            navigationBar.showLeft = parcel.readInt() == 1;
            // Registering under the id from the parcel makes later references to that id return
            // this same bar.
            identityMap.put(identity, navigationBar);
            return navigationBar;
        }
    }
}
